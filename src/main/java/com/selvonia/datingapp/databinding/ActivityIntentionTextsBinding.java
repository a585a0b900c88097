/*
 * Exposes the container FrameLayout and the toolbar as final fields that the subclass constructor
 * sets once.
 */
package com.selvonia.datingapp.databinding;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Suppresses lint's restricted-API warning for the library's ViewDataBinding.
 */
@SuppressLint("RestrictedApi")
public abstract class ActivityIntentionTextsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The local field count is passed through unchanged; the subclass uses zero.
   */
  protected ActivityIntentionTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }
}
