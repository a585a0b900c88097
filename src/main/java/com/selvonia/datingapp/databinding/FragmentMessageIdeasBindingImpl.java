/*
 * Keeps the message-ideas screen's loading indicator, error text and retry button in step with
 * three observable fields of the MessageIdeasFragment view model. Each field has its own slot, and
 * a change arrives through onFieldChange, which dispatches on the slot to a handler that sets one
 * dirty bit. executeBindings then reads and clears the bits, re-registers and reads only the
 * fields whose masks match, and applies the results. As a result, an error-text change never
 * touches visibility and a loading change never touches the text.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.fragment.MessageIdeasFragment;

/**
 * Dirty bits: 0x1 isDataLoading, 0x2 isLoadFailed, 0x4 errorText, 0x8 view model, 0x10
 * invalidate. The progress shows while loading; the error text and retry show when loading failed.
 */
public class FragmentMessageIdeasBindingImpl extends FragmentMessageIdeasBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the tagged progress and error text, so ids start at 3.
        sViewsWithIds.put(R.id.recycler_menu_items, 3);
        // Slot 0 is the FrameLayout root, making five slots in all.
        sViewsWithIds.put(R.id.btn_retry, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final TextView mboundView2;

    private long mDirtyFlags = -1L;

    public FragmentMessageIdeasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessageIdeasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 isDataLoading, 1 isLoadFailed, 2 errorText.
        super(bindingComponent, root, 3
            , (Button) bindings[4]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The retry button is a public field but also has a bound visibility, so its layout tag is
        // cleared too.
        this.btnRetry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in every mask in executeBindings, so the first pass evaluates all three
            // fields.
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
        if (1 == variableId) {
            setViewModel((MessageIdeasFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageIdeasFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also appears in all three masks, so a new fragment makes every field get
            // re-registered and reread.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls in executeBindings: 0, 1 and
        // 2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadFailed((ObservableBoolean) object, fieldId);
            case 2 :
                // The cast is unchecked; slot 2 is registered only with errorText, an
                // ObservableField of String.
                return onChangeViewModelErrorText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        // fieldId 0 signals that the whole observable changed, which is the only kind of change an
        // ObservableBoolean or ObservableField reports.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadFailed(ObservableBoolean ViewModelIsLoadFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(ObservableField<String> ViewModelErrorText, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing under the lock keeps bits that arrive during this pass for
            // the following pass.
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsDataLoading = null;
        boolean viewModelIsDataLoadingGet = false;
        int viewModelIsDataLoadingViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsLoadFailed = null;
        boolean viewModelIsLoadFailedGet = false;
        int viewModelIsLoadFailedViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelErrorText = null;
        String viewModelErrorTextGet = null;
        MessageIdeasFragment viewModel = mViewModel;

        // 0x1f covers every bit, so any pending change enters the read phase, and the inner masks
        // then narrow it.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a change to isDataLoading sets 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a
            // and 0x1 & 0x1c are zero, so only the progress visibility is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelIsDataLoading = viewModel.isDataLoading;
                }
                // Registration happens even when the fragment is null, so the listener on an old
                // fragment's field is dropped.
                updateRegistration(0, viewModelIsDataLoading);
                if (viewModelIsDataLoading != null) {
                    viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                }
                // With no fragment or field, the default false hides the progress bar.
                viewModelIsDataLoadingViewVISIBLEViewGONE = ((viewModelIsDataLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelIsLoadFailed = viewModel.isLoadFailed;
                }
                updateRegistration(1, viewModelIsLoadFailed);
                if (viewModelIsLoadFailed != null) {
                    viewModelIsLoadFailedGet = viewModelIsLoadFailed.get();
                }
                // One computed visibility feeds both the retry button and the error text below.
                viewModelIsLoadFailedViewVISIBLEViewGONE = ((viewModelIsLoadFailedGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelErrorText = viewModel.errorText;
                }
                updateRegistration(2, viewModelErrorText);
                if (viewModelErrorText != null) {
                    // The text is left null when there is no fragment or field.
                    viewModelErrorTextGet = viewModelErrorText.get();
                }
            }
        }
        // Views are updated only after all reads, using the same masks, so each view changes only
        // when its inputs did.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setVisibility(viewModelIsDataLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Retry and error text always share a visibility, and both follow isLoadFailed.
            this.btnRetry.setVisibility(viewModelIsLoadFailedViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsLoadFailedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Applies errorText even while the text is hidden, so it is already current when
            // isLoadFailed shows it.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelErrorTextGet);
        }
    }
}
