/*
 * Gives translation screen code direct, non-null references to the toolbar and the send button,
 * both fixed by the subclass constructor; nothing here is bindable, so the base holds no view
 * model and needs no setter.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

/**
 * Holds the toolbar and its send action of activity_translation.
 */
public abstract class ActivityTranslationBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final Toolbar toolbar;
    protected ActivityTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSend, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.toolbar = toolbar;
    }
}
