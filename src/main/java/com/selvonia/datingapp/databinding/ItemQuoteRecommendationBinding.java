/*
 * Holds the two views of item_quote_recommendation: the root container LinearLayout and the tvText
 * TextView, both handed in by a subclass from its mapped slots.
 */
package com.selvonia.datingapp.databinding;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

@SuppressLint("RestrictedApi")
public abstract class ItemQuoteRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Slot 1 of the mapped views, found by the id tv_text.
   */
  @NonNull
  public final TextView tvText;

  protected ItemQuoteRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvText = tvText;
  }
}
