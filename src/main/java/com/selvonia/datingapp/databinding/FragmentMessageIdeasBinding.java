/*
 * Declares the message-ideas screen's retry button and RecyclerView as public fields for other
 * code to use, plus a bindable MessageIdeasFragment holder. The subclass drives the loading, error
 * and retry visibility from that fragment's observable fields once setViewModel supplies it.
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

import com.selvonia.datingapp.fragment.MessageIdeasFragment;

/**
 * Binding base for R.layout.fragment_message_ideas; the fragment itself is the view model.
 */
@SuppressLint("RestrictedApi")
public abstract class FragmentMessageIdeasBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  /**
   * The subclass binds no value to this list, so filling it is left to the code that uses the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerMenuItems;

  @Bindable
  protected MessageIdeasFragment mViewModel;

  protected FragmentMessageIdeasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, RecyclerView recyclerMenuItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.recyclerMenuItems = recyclerMenuItems;
  }

  public abstract void setViewModel(@Nullable MessageIdeasFragment viewModel);
}
