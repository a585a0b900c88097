/*
 * Abstract binding for a list screen that holds refresh and retry buttons, the RecyclerView and a
 * bindable view model. The subclass supplies the views through the constructor and implements
 * setViewModel; the implementation here stores mViewModel and schedules a rebind, so the layout
 * re-reads the model's loading and error state.
 */
package com.selvonia.datingapp.databinding;

import android.annotation.SuppressLint;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.selvonia.datingapp.viewmodel.RecyclerViewModel;

/**
 * Binding base for R.layout.fragment_recycler_view, with one bindable RecyclerViewModel.
 */
@SuppressLint("RestrictedApi")
public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final RecyclerView recyclerMenuItems;

  @Bindable
  protected RecyclerViewModel mViewModel;

  protected FragmentRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefresh, Button btnRetry, RecyclerView recyclerMenuItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.btnRetry = btnRetry;
    this.recyclerMenuItems = recyclerMenuItems;
  }

  public abstract void setViewModel(@Nullable RecyclerViewModel viewModel);
}
