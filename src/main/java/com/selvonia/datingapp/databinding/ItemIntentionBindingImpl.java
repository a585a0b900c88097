/*
 * Concrete binding for the intention item layout, whose root is the container. The constructor
 * maps the root and two id'd views into a three-slot array, passes them to the base class, clears
 * the container's tag, links the root to this binding and schedules one rebind. Nothing is bound,
 * so executeBindings only clears the flags.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvonia.datingapp.R;

public class ItemIntentionBindingImpl extends ItemIntentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root container, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.intention_image, 1);
        sViewsWithIds.put(R.id.intention_title, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemIntentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemIntentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Cleared before setRootTag, since container is bindings[0], the root, and a later clear
        // would drop its link.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag that executeBindings clears.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
