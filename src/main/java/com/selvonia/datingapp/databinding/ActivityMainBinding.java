/*
 * Gives typed access to the views of the activity_main layout. The static inflate and bind methods
 * create or attach a binding through ViewDataBinding, which builds the concrete subclass and
 * passes the located views into the protected constructor, where they are kept in final public
 * fields. The layout declares no variables, so this binding only holds view references.
 */
package com.selvonia.datingapp.databinding;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selvonia.datingapp.R;

@SuppressLint("RestrictedApi")
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnHelpUs;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpItems;

  /**
   * Receives views the subclass has already looked up. Each field is assigned once here and cannot
   * be replaced later, so callers may keep the references for the life of the binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnHelpUs, ImageView btnSettings, LinearLayout container,
      SwipeRefreshLayout swipeRefreshLayout, TabLayout tabs, Toolbar toolbar,
      ViewPager vpItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelpUs = btnHelpUs;
    this.btnSettings = btnSettings;
    this.container = container;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.vpItems = vpItems;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so a DataBindingComponent set through
    // DataBindingUtil is used without the caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns its binding. When attachToRoot
    // is false, root only supplies layout parameters and the new view stays detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is neither attached nor given parent layout
    // parameters; the caller must add it to a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by the activity_main layout id, so the view must have been
    // inflated from that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
