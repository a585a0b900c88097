/*
 * Declares the help dialog's promotion container as a public view, along with the bindable
 * HelpUsDialog reference that the subclass reads for click handlers and for three observable
 * visibility switches; setViewModel is abstract so that the subclass can flag the change and
 * request a rebind.
 */
package com.selvonia.datingapp.databinding;

import android.annotation.SuppressLint;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.selvonia.datingapp.dialog.HelpUsDialog;

/**
 * Binding base for R.layout.dialog_help_us, with one bindable HelpUsDialog view model.
 */
@SuppressLint("RestrictedApi")
public abstract class DialogHelpUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout promotionContainer;

  @Bindable
  protected HelpUsDialog mViewModel;

  protected DialogHelpUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout promotionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionContainer = promotionContainer;
  }

  public abstract void setViewModel(@Nullable HelpUsDialog viewModel);
}
