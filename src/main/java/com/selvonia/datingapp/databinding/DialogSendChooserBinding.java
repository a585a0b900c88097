/*
 * Exposes the LinearLayout that holds the rows of dialog_send_chooser as a public final field, and
 * lets an already inflated view be wrapped through bind. The concrete subclass supplies the view
 * mapping, and the container field is set as soon as construction returns.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.selvonia.datingapp.R;

/**
 * Holds the row container of dialog_send_chooser.
 */
public abstract class DialogSendChooserBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    protected DialogSendChooserBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    /**
     * Binds a view already inflated from dialog_send_chooser.
     */
    public static DialogSendChooserBinding bind(@NonNull View view) {
        return (DialogSendChooserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_send_chooser);
    }
}
