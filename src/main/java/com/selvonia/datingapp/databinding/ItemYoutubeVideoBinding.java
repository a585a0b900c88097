/*
 * Data-binding base class for the item_youtube_video layout. It exposes the layout's send button
 * frame, card, cover image, action icon and title as final view fields, which the concrete
 * subclass fills through the protected constructor. The static factories either inflate the layout
 * or attach to an existing view. The overloads without a component forward to the ones that take
 * DataBindingUtil's default component, and those call ViewDataBinding's internal inflate or bind
 * with R.layout.item_youtube_video.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvonia.datingapp.R;

public abstract class ItemYoutubeVideoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout btnSend;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final ImageView ivMainAction;
    @NonNull
    public final TextView title;
    /**
     * Only a subclass can call this; it passes the views it found in the inflated tree, and they
     * stay fixed for the life of the binding.
     */
    protected ItemYoutubeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout btnSend, CardView cardView, ImageView cover, ImageView ivMainAction, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.cardView = cardView;
        this.cover = cover;
        this.ivMainAction = ivMainAction;
        this.title = title;
    }
    @NonNull
    public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root; root
        // may also be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemYoutubeVideoBinding>inflateInternal(inflater, R.layout.item_youtube_video, root, attachToRoot, component);
    }
    @NonNull
    public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemYoutubeVideoBinding>inflateInternal(inflater, R.layout.item_youtube_video, null, false, component);
    }
    public static ItemYoutubeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemYoutubeVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an inflated item_youtube_video layout, since
        // that layout id is what selects the binding class.
        return (ItemYoutubeVideoBinding)bind(component, view, R.layout.item_youtube_video);
    }
}
