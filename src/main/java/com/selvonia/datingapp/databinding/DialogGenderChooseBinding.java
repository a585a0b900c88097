/*
 * Declares the gender choice dialog's two buttons and the bindable dialog reference that the
 * subclass turns into click listeners; setViewModel is left abstract so that the subclass can
 * record a dirty bit and schedule a rebind whenever the reference changes.
 */
package com.selvonia.datingapp.databinding;

import android.annotation.SuppressLint;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.selvonia.datingapp.dialog.GenderChooseDialog;

/**
 * Binding base for R.layout.dialog_gender_choose, whose two choices call the dialog, its view
 * model.
 */
@SuppressLint("RestrictedApi")
public abstract class DialogGenderChooseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFemale;

  @NonNull
  public final Button btnMale;

  /**
   * Read by the subclass during each binding pass; it may be null, which leaves both buttons
   * without listeners.
   */
  @Bindable
  protected GenderChooseDialog mViewModel;

  protected DialogGenderChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFemale, Button btnMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
  }

  public abstract void setViewModel(@Nullable GenderChooseDialog viewModel);
}
