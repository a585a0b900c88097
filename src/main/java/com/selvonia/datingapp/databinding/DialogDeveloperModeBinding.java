/*
 * Forwards construction to ViewDataBinding and adds nothing else; the developer mode dialog's
 * layout is reached through the root view alone.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding base for R.layout.dialog_developer_mode, which binds no variables.
 */
public abstract class DialogDeveloperModeBinding extends ViewDataBinding {
    protected DialogDeveloperModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
