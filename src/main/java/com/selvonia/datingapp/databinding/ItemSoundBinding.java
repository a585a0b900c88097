package com.selvonia.datingapp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding base for R.layout.item_sound, which binds no variables.
 */
public abstract class ItemSoundBinding extends ViewDataBinding {
    /**
     * The local field count is passed through unchanged; the Impl passes 0, as nothing is
     * observed.
     */
    protected ItemSoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
