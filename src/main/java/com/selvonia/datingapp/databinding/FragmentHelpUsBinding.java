/*
 * Declares the views of the help-us screen that other code reaches directly (the rating image,
 * five star images and the promotion container), plus a bindable HelpUsFragment holder. The
 * subclass passes these views in from its bindings array, and its setViewModel marks the listeners
 * and visibility bindings for a rebind.
 */
package com.selvonia.datingapp.databinding;

import android.annotation.SuppressLint;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selvonia.datingapp.fragment.HelpUsFragment;

/**
 * Binding base for R.layout.fragment_help_us, with one bindable HelpUsFragment view model.
 */
@SuppressLint("RestrictedApi")
public abstract class FragmentHelpUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final LinearLayout promotionContainer;

  /**
   * The five stars share one click handler in the subclass, so the view argument passed to that
   * handler is the only thing that tells them apart.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @Bindable
  protected HelpUsFragment mViewModel;

  protected FragmentHelpUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRating, LinearLayout promotionContainer, ImageView star1, ImageView star2,
      ImageView star3, ImageView star4, ImageView star5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRating = ivRating;
    this.promotionContainer = promotionContainer;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  public abstract void setViewModel(@Nullable HelpUsFragment viewModel);
}
