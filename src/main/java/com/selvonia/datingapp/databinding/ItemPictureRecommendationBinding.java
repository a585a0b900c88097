/*
 * Abstract binding that exposes the picture ImageView, the layout's root, as a public final field
 * set once through the protected constructor.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Holds the picture view of item_picture_recommendation, which is its root.
 */
public abstract class ItemPictureRecommendationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPicture;
    /**
     * The int counts observed fields and goes straight to ViewDataBinding.
     */
    protected ItemPictureRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
    }
}
