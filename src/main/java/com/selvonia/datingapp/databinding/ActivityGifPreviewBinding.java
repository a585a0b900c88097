/*
 * Exposes the send button, the GIF image and the toolbar as final fields that the subclass
 * constructor sets once, so callers reach them without findViewById.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Holds the views of activity_gif_preview that GifPreviewActivity reads.
 */
public abstract class ActivityGifPreviewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Parameter order is button, image, toolbar, which is not the order of their binding slots.
     */
    protected ActivityGifPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSend, ImageView ivImage, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.ivImage = ivImage;
        this.toolbar = toolbar;
    }
}
