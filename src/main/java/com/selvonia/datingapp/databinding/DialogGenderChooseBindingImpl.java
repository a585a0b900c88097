/*
 * Connects the two buttons of the gender choice dialog to the dialog object set as view model.
 * setViewModel records bit 0x1 and schedules a pass. executeBindings snapshots and clears the
 * flags, then gives each button a listener that forwards its click to onMaleClicked or
 * onFemaleClicked. Each listener object is created on first need and reused, with setValue
 * pointing it at the current dialog.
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

import com.selvonia.datingapp.dialog.GenderChooseDialog;

/**
 * Dirty bits: 0x1 view model, 0x2 invalidate.
 */
public class DialogGenderChooseBindingImpl extends DialogGenderChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These two listener holders are created on the first pass that has a dialog and reused
     * afterwards, so rebinding to a new dialog allocates nothing.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnMaleClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnFemaleClickedAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public DialogGenderChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogGenderChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the female button and slot 1 the male one, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[1]
            );
        this.btnFemale.setTag(null);
        this.btnMale.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; on its own it is enough to force both listeners to be
                // reassigned on the next pass.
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
            // Only id 1 is routed to setViewModel; any other id returns false, so the caller knows
            // the variable is unknown here.
            if (1 == variableId) {
                setViewModel((GenderChooseDialog) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GenderChooseDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the view model bit so that bits already pending survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the lock means a setViewModel call made during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnMaleClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnFemaleClickedAndroidViewViewOnClickListener = null;
        GenderChooseDialog viewModel = mViewModel;

        // Mask 0x3 covers the view model bit and the invalidate bit; after setViewModel(d) alone
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null dialog both locals stay null, and the buttons below get a null
                // listener, which removes any earlier one.
                if (viewModel != null) {
                    // read viewModel::onMaleClicked
                    viewModelOnMaleClickedAndroidViewViewOnClickListener = (((mViewModelOnMaleClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnMaleClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnMaleClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onFemaleClicked
                    viewModelOnFemaleClickedAndroidViewViewOnClickListener = (((mViewModelOnFemaleClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnFemaleClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnFemaleClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnFemale.setOnClickListener(viewModelOnFemaleClickedAndroidViewViewOnClickListener);
            this.btnMale.setOnClickListener(viewModelOnMaleClickedAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private GenderChooseDialog value;
        @Override
        public void onClick(View view) {
            this.value.onMaleClicked(view);
        }

        public OnClickListenerImpl setValue(GenderChooseDialog value) {
            this.value = value;
            // Returning null for a null value makes the caller's expression yield no listener
            // rather than one whose target is null.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private GenderChooseDialog value;
        @Override
        public void onClick(View view) {
            this.value.onFemaleClicked(view);
        }

        public OnClickListenerImpl1 setValue(GenderChooseDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
