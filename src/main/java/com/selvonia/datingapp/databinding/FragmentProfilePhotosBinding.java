/*
 * Abstract binding that exposes a button and two image views of a profile photos layout as public
 * final fields. A subclass finds the views and passes them to the protected constructor, which
 * stores each once, so callers read them directly without lookups.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Holds the views of fragment_profile_photos that code reads: the two photos and the add button.
 */
public abstract class FragmentProfilePhotosBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddPhotos;
    @NonNull
    public final ImageView ivImage1;
    @NonNull
    public final ImageView ivImage2;
    protected FragmentProfilePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddPhotos, ImageView ivImage1, ImageView ivImage2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddPhotos = btnAddPhotos;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
    }
}
