/*
 * Typed view holder for activity_pictures_recommendation, exposing the picture list and the quote
 * text view plus one bindable PicturesRecommendationActivity view model. inflate and bind go
 * through ViewDataBinding, which creates the concrete subclass and passes the two views into the
 * protected constructor. The subclass implements setViewModel to store the model and schedule a
 * rebind; getViewModel returns the stored field.
 */
package com.selvonia.datingapp.databinding;

import android.annotation.SuppressLint;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.activity.PicturesRecommendationActivity;

@SuppressLint("RestrictedApi")
public abstract class ActivityPicturesRecommendationBinding extends ViewDataBinding {
  /**
   * Exposed for the caller to set up; no binding expression targets this list.
   */
  @NonNull
  public final RecyclerView recyclerPictures;

  /**
   * Its text and click handler are set by the subclass's bindings.
   */
  @NonNull
  public final TextView tvQuote;

  @Bindable
  protected PicturesRecommendationActivity mViewModel;

  /**
   * The subclass passes its observable slot count here, which is three for this layout.
   */
  protected ActivityPicturesRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerPictures, TextView tvQuote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPictures = recyclerPictures;
    this.tvQuote = tvQuote;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted and clears the bound
   * values.
   */
  public abstract void setViewModel(@Nullable PicturesRecommendationActivity viewModel);

  @Nullable
  public PicturesRecommendationActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPicturesRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicturesRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate and bind paths use R.layout.activity_pictures_recommendation, so each yields
    // this binding type.
    return ViewDataBinding.<ActivityPicturesRecommendationBinding>inflateInternal(inflater, R.layout.activity_pictures_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicturesRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicturesRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated view detached.
    return ViewDataBinding.<ActivityPicturesRecommendationBinding>inflateInternal(inflater, R.layout.activity_pictures_recommendation, null, false, component);
  }

  public static ActivityPicturesRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicturesRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_pictures_recommendation for the lookup by layout id.
    return (ActivityPicturesRecommendationBinding)bind(component, view, R.layout.activity_pictures_recommendation);
  }
}
