package com.selvonia.datingapp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding base for R.layout.activity_edit_quote, which binds no variables.
 */
public abstract class ActivityEditQuoteBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable slots; this layout's Impl passes 0.
     */
    protected ActivityEditQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
