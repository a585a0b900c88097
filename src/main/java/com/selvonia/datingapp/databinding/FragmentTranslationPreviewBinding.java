/*
 * Abstract binding that exposes the preview ImageView, which is the layout root, as a public final
 * field set once through the protected constructor.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Holds the card preview of fragment_translation_preview, which is its root.
 */
public abstract class FragmentTranslationPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPreview;
    protected FragmentTranslationPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreview = ivPreview;
    }
}
