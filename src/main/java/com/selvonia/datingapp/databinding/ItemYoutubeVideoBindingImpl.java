/*
 * Concrete binding for item_youtube_video that holds no variables. It finds the views once through
 * mapBindings, then only keeps a single dirty flag so the framework can tell whether a rebind is
 * pending. mapBindings fills a five-slot array: slot 0 is the root card view, and slots 1 to 4
 * come from the id map built in the static block. executeBindings has nothing to apply, so it only
 * clears the flag.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvonia.datingapp.R;

public class ItemYoutubeVideoBindingImpl extends ItemYoutubeVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that the private constructor reads.
        // For example, R.id.btn_send maps to 3, so bindings[3] becomes btnSend.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.btn_send, 3);
        sViewsWithIds.put(R.id.iv_main_action, 4);
    }

    public ItemYoutubeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemYoutubeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched. bindings[0] is the
        // root, which is passed as cardView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // setRootTag, on the next line, then records this binding on the root view so a later bind
        // of the same view can find it.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, as the flag mapping below shows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports success for any id and ignores the value; no variable is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called with anything useful, because no observable fields are registered, so it
        // always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
