/*
 * Supplies only the base constructor for the player layout; there are no named views to hold, so
 * code reaches the layout through the binding's root view.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding base for R.layout.activity_youtube_player, which binds no variables.
 */
public abstract class ActivityYoutubePlayerBinding extends ViewDataBinding {
    protected ActivityYoutubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
