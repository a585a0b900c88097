/*
 * Holds the two views that settings screen code reaches through its binding, the language
 * container and the toolbar, as final references that the subclass constructor supplies once.
 */
package com.selvonia.datingapp.databinding;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding base for R.layout.activity_settings, which binds no variables.
 */
@SuppressLint("RestrictedApi")
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLanguage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The local field count passes straight to ViewDataBinding; the subclass gives zero because it
   * observes nothing.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLanguage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLanguage = containerLanguage;
    this.toolbar = toolbar;
  }
}
