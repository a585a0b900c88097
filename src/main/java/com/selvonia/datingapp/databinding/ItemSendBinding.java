/*
 * Stores the three views of the item_send row as final public fields, set once by the constructor
 * from the slots a subclass maps, so callers read the row, its icon and its title directly and
 * fill them in themselves.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of item_send, one share target row; container is the root.
 */
public abstract class ItemSendBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    /**
     * Slot 1 of the mapped views, found by the id promotion_icon.
     */
    @NonNull
    public final ImageView promotionIcon;
    /**
     * Slot 2, found by the id promotion_title.
     */
    @NonNull
    public final TextView promotionTitle;
    protected ItemSendBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView promotionIcon, TextView promotionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.promotionIcon = promotionIcon;
        this.promotionTitle = promotionTitle;
    }
}
