/*
 * Abstract binding for a GIF list item that exposes its send button, image and progress bar as
 * public final fields. A subclass finds them and passes them to the protected constructor, which
 * stores each once.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Holds the views of item_gif that the adapter reads.
 */
public abstract class ItemGifBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ProgressBar progressBar;
    protected ItemGifBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSend, ImageView ivImage, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.ivImage = ivImage;
        this.progressBar = progressBar;
    }
}
