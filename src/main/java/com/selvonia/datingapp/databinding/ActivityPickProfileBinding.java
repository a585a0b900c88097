/*
 * Typed view holder for activity_pick_profile with one bindable variable, a
 * PickProfilePhotosActivity used as the view model. inflate and bind create the concrete subclass
 * through ViewDataBinding, which supplies the container, list and toolbar views to the protected
 * constructor. setViewModel is left to the subclass so that it can mark the binding dirty and
 * schedule a rebind; getViewModel only returns the stored field.
 */
package com.selvonia.datingapp.databinding;

import android.annotation.SuppressLint;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.activity.PickProfilePhotosActivity;

@SuppressLint("RestrictedApi")
public abstract class ActivityPickProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerMenuItems;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PickProfilePhotosActivity mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityPickProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerMenuItems, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerMenuItems = recyclerMenuItems;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and request a rebind, so the new model's state reaches the
   * views on the next pass.
   */
  public abstract void setViewModel(@Nullable PickProfilePhotosActivity viewModel);

  @Nullable
  public PickProfilePhotosActivity getViewModel() {
    // May be null before setViewModel is called or after null is passed.
    return mViewModel;
  }

  @NonNull
  public static ActivityPickProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path uses the same layout id, so each one yields this binding type.
    return ViewDataBinding.<ActivityPickProfileBinding>inflateInternal(inflater, R.layout.activity_pick_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityPickProfileBinding>inflateInternal(inflater, R.layout.activity_pick_profile, null, false, component);
  }

  public static ActivityPickProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view that was inflated from activity_pick_profile.
    return (ActivityPickProfileBinding)bind(component, view, R.layout.activity_pick_profile);
  }
}
