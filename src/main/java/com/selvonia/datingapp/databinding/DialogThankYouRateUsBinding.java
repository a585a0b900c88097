/*
 * Declares the view-model holder for the thank-you rate-us dialog and a static bind that wraps an
 * inflated root in its concrete binding. setViewModel stays abstract; the subclass stores the
 * dialog, marks it dirty and reattaches the button handlers on the next rebind.
 */
package com.selvonia.datingapp.databinding;

import android.annotation.SuppressLint;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.dialog.ThankYouRateUsDialog;

/**
 * Binding base for R.layout.dialog_thank_you_rate_us, whose buttons call the ThankYouRateUsDialog
 * view model.
 */
@SuppressLint("RestrictedApi")
public abstract class DialogThankYouRateUsBinding extends ViewDataBinding {
  /**
   * Marked bindable so that the property id 1 notification raised when it changes reaches
   * observers of this binding.
   */
  @Bindable
  protected ThankYouRateUsDialog mViewModel;

  protected DialogThankYouRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ThankYouRateUsDialog viewModel);

  public static DialogThankYouRateUsBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_thank_you_rate_us layout.
    return (DialogThankYouRateUsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_thank_you_rate_us);
  }
}
