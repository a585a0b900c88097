/*
 * Binds the progress bar of activity_pick_profile to the view model's isDataLoading flag.
 * setViewModel, invalidateAll or a flag change sets dirty bits and requests a rebind.
 * executeBindings then reads the flag, registers slot 0 on that ObservableBoolean so later changes
 * arrive through onFieldChange, and shows the bar only while the flag is true. Dirty bits: 0x1
 * means the flag changed, 0x2 the view model was replaced, 0x4 a full refresh.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.activity.PickProfilePhotosActivity;

public class ActivityPickProfileBindingImpl extends ActivityPickProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id; the container and the progress bar fill slots 0
        // and 1 from the layout's binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_menu_items, 3);
    }
    /**
     * The progress bar whose visibility follows isDataLoading.
     */
    @NonNull
    private final ProgressBar mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityPickProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPickProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the isDataLoading observable.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside mask 0x7, so executeBindings redoes
                // every expression.
                mDirtyFlags = 0x4L;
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
            // Only id 1 maps to the view model; any other id returns false, which tells the caller
            // the variable is not used by this layout.
            if (1 == variableId) {
                setViewModel((PickProfilePhotosActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PickProfilePhotosActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding before the rebind, so anything observing the view
        // model property sees the new value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        // Observable fields report id 0 when their value is set. Returning true makes the base
        // class schedule a rebind; other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsDataLoading = null;
        int viewModelIsDataLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsDataLoadingGet = false;
        PickProfilePhotosActivity viewModel = mViewModel;

        // Any of the three bits forces recomputation. For example, after setViewModel the flags
        // hold 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDataLoading
                    viewModelIsDataLoading = viewModel.isDataLoading;
                }
                // Registering on each pass moves the listener to the current model's observable,
                // so changes on a replaced model's flag no longer reach this binding.
                updateRegistration(0, viewModelIsDataLoading);

                if (viewModelIsDataLoading != null) {
                    // read viewModel.isDataLoading.get()
                    viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsDataLoadingGet) {
                        // These higher bits only record the chosen branch in the local copy.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.isDataLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsDataLoadingViewVISIBLEViewGONE = ((viewModelIsDataLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelIsDataLoadingViewVISIBLEViewGONE);
        }
    }
}
