/*
 * Connects the no and OK buttons of the thank-you rate-us dialog to a ThankYouRateUsDialog
 * instance. setViewModel and invalidateAll set a dirty bit and request a rebind; executeBindings
 * later takes and clears the bits under the lock, then hands each button a cached listener
 * retargeted at the current dialog. Each listener object is created once and reused across
 * rebinds, and a null dialog clears both buttons' listeners.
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

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.dialog.ThankYouRateUsDialog;

/**
 * Dirty bits: 0x1 view model replaced, 0x2 full invalidate; both rebuild the two click listeners.
 */
public class DialogThankYouRateUsBindingImpl extends DialogThankYouRateUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 1 and 2 of the three-slot bindings array, and slot 0 is the
        // LinearLayout root.
        sViewsWithIds.put(R.id.btn_no, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button btnNo;
    @NonNull
    private final Button btnOk;
    @Nullable
    private OnClickListenerImpl mOnOkClicked;
    @Nullable
    private OnClickListenerImpl1 mOnNoClicked;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single
     * invalidate bit.
     */
    private long mDirtyFlags = -1L;

    public DialogThankYouRateUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogThankYouRateUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view, and setRootTag below then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.btnNo = (Button) bindings[1];
        this.btnOk = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Id 1 is the viewModel variable.
            if (1 == variableId) {
                setViewModel((ThankYouRateUsDialog) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ThankYouRateUsDialog ViewModel) {
        this.mViewModel = ViewModel;
        // executeBindings reads and resets the flags under the same lock, so a bit set here is
        // either seen by the running pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the viewModel variable, so observers of this binding hear about the swap before
        // the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThankYouRateUsDialog viewModel = mViewModel;
        View.OnClickListener onOkClicked = null;
        View.OnClickListener onNoClicked = null;
        // Example: a fresh binding has flags 0x2, and 0x2 & 0x3 is nonzero, so with a dialog set
        // both listeners are built; with a null dialog both stay null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel::onOkClicked
            onOkClicked = (mOnOkClicked == null ? (mOnOkClicked = new OnClickListenerImpl()) : mOnOkClicked).setValue(viewModel);
            // read viewModel::onNoClicked
            onNoClicked = (mOnNoClicked == null ? (mOnNoClicked = new OnClickListenerImpl1()) : mOnNoClicked).setValue(viewModel);
        }
        // Runs even when the dialog is null, so installing null listeners detaches the handlers
        // left over from a previous dialog.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnNo.setOnClickListener(onNoClicked);
            this.btnOk.setOnClickListener(onOkClicked);
        }
    }
    /**
     * Forwards clicks to the held view model's onOkClicked.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ThankYouRateUsDialog value;
        @Override
        public void onClick(View view) {
            this.value.onOkClicked(view);
        }

        public OnClickListenerImpl setValue(ThankYouRateUsDialog value) {
            this.value = value;
            // Returning null for a null target makes the caller install no listener rather than
            // one with nothing to forward to.
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks to the held view model's onNoClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ThankYouRateUsDialog value;
        @Override
        public void onClick(View view) {
            this.value.onNoClicked(view);
        }

        public OnClickListenerImpl1 setValue(ThankYouRateUsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
