/*
 * Maps the login layout into four slots, with a LinearLayout root at 0 and three id'd views at 1
 * to 3, and passes the id'd views to the base class in slot order. It tracks no observables, and
 * its constructor marks the binding dirty so the first pass still runs.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.login.widget.LoginButton;
import com.selvonia.datingapp.R;

/**
 * No variables or expressions: binding only clears the dirty flag.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the base constructor's parameter order, so the casts below read
        // slots 1, 2 and 3 in turn.
        sViewsWithIds.put(R.id.btn_facebook_login, 1);
        sViewsWithIds.put(R.id.btn_login_without_facebook, 2);
        sViewsWithIds.put(R.id.container_language, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoginButton) bindings[1]
            , (Button) bindings[2]
            , (LinearLayout) bindings[3]
            );
        // Root slot 0 is held only here; the base class does not expose it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with one bit, so hasPendingBindings reports true until a
                // binding pass runs.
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
        // No variable exists, yet every id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
