/*
 * Abstract binding for a grid variant of the intention item that exposes container, image and
 * title as public final fields; a subclass passes the found views to the protected constructor,
 * which stores each once.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of item_intention_grid; container is the root.
 */
public abstract class ItemIntentionGridBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView intentionImage;
    @NonNull
    public final TextView intentionTitle;
    /**
     * The int is the count of observed fields, passed on unchanged.
     */
    protected ItemIntentionGridBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView intentionImage, TextView intentionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.intentionImage = intentionImage;
        this.intentionTitle = intentionTitle;
    }
}
