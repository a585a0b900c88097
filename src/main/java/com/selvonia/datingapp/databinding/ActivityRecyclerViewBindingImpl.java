/*
 * Binds a RecyclerViewModel's three observables to a progress bar and a single TextView:
 * isDataLoading sets the bar's visibility, errorText the text, and isLoadFailed the text's
 * visibility. Changes arrive in two ways: setViewModel marks the whole model dirty, and
 * onFieldChange marks the bit for whichever observable notified. executeBindings then snapshots
 * the flags, re-reads and re-registers only the observables whose masks match, and applies only
 * those results to the views. Observable slots 0 to 2 pair with bits 0x1, 0x2 and 0x4, so the slot
 * chosen in updateRegistration decides which bit a later change sets.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.viewmodel.RecyclerViewModel;

/**
 * Dirty bits: 0x1 isDataLoading, 0x2 errorText, 0x4 isLoadFailed, 0x8 view model, 0x10 invalidate.
 * Each view's mask joins its own field bit with 0x18.
 */
public class ActivityRecyclerViewBindingImpl extends ActivityRecyclerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the progress bar and the error text, tagged binding_1 and binding_2.
        sViewsWithIds.put(R.id.toolbar, 3);
        // The two id'd views take the slots after the tagged ones, which the constructor casts as
        // toolbar at 3 and recycler at 4.
        sViewsWithIds.put(R.id.recycler_menu_items, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final TextView mboundView2;

    private long mDirtyFlags = -1L;

    public ActivityRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two tagged views and the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 isDataLoading, 1 errorText, 2 isLoadFailed.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar and the error text stay private, since only executeBindings touches
        // them.
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask tested in executeBindings, so a full invalidate
                // refreshes all three view properties.
                mDirtyFlags = 0x10L;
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
            // Id 1 is the view model, the same id that setViewModel announces through
            // notifyPropertyChanged. Other ids return false, so a caller can tell they were not
            // applied.
            if (1 == variableId) {
                setViewModel((RecyclerViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecyclerViewModel ViewModel) {
        // Stored before the bit is set, so a rebind already pending reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three masks, so a new model, or null, rereads every observable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot that executeBindings passes to updateRegistration for that
        // observable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelErrorText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadFailed((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        // Field id 0 is the data binding library's whole-object change, which
        // ObservableBoolean.set sends. Any other id is ignored and returns false, asking for no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(ObservableField<String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadFailed(ObservableBoolean ViewModelIsLoadFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copied and cleared under the lock, so a change arriving mid-pass sets new bits and
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsDataLoading = null;
        int viewModelIsDataLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsDataLoadingGet = false;
        ObservableField<String> viewModelErrorText = null;
        String viewModelErrorTextGet = null;
        ObservableBoolean viewModelIsLoadFailed = null;
        int viewModelIsLoadFailedViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadFailedGet = false;
        RecyclerViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines isDataLoading, view model and invalidate. For example,
            // isDataLoading.set(true) sets 0x1, which matches here but not 0x1a or 0x1c, so only
            // the progress bar changes, to VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDataLoading
                        viewModelIsDataLoading = viewModel.isDataLoading;
                    }
                    // Registers slot 0 on the current observable, or drops the old listener when
                    // the model is null, so a replaced model stops driving this view.
                    updateRegistration(0, viewModelIsDataLoading);


                    // With a null model the default false stands, so the bar resolves to GONE.
                    if (viewModelIsDataLoading != null) {
                        // read viewModel.isDataLoading.get()
                        viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsDataLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isDataLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsDataLoadingViewVISIBLEViewGONE = ((viewModelIsDataLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.errorText;
                    }
                    // Slot 1 ties errorText changes to bit 0x2.
                    updateRegistration(1, viewModelErrorText);


                    // A null model leaves the text null.
                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadFailed
                        viewModelIsLoadFailed = viewModel.isLoadFailed;
                    }
                    // Slot 2 ties isLoadFailed changes to bit 0x4, and a null model leaves the
                    // text view GONE.
                    updateRegistration(2, viewModelIsLoadFailed);


                    if (viewModelIsLoadFailed != null) {
                        // read viewModel.isLoadFailed.get()
                        viewModelIsLoadFailedGet = viewModelIsLoadFailed.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadFailedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isLoadFailed.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadFailedViewVISIBLEViewGONE = ((viewModelIsLoadFailedGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are updated only for bits present in the snapshot, so an unrelated change leaves
        // them alone.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setVisibility(viewModelIsDataLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The library adapter leaves the TextView untouched when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelErrorTextGet);
        }
        // The same TextView takes its visibility from isLoadFailed, independent of the text bit.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setVisibility(viewModelIsLoadFailedViewVISIBLEViewGONE);
        }
    }
}
