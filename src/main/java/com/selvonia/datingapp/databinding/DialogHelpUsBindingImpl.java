/*
 * Connects the help dialog's layout to a HelpUsDialog: four click handlers for the stars, share,
 * rate and close controls, and three ObservableBoolean fields on the dialog that show or hide the
 * rating block, the rate button and the promotion block. Setting the view model or invalidating
 * marks bits that make executeBindings reassign every listener and recheck every visibility. A
 * change in one observable marks only its own bit, so that pass updates one view.
 * updateRegistration keeps each observable slot listening to the current dialog's field, and that
 * listening is what feeds onFieldChange.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.dialog.HelpUsDialog;

/**
 * Dirty bits: 0x1 isAppRatingAdditionalEnabled, 0x2 isAppRateEnabled, 0x4 isAppsPromoteEnabled,
 * 0x8 view model, 0x10 invalidate. Each view's mask joins its own field bit with 0x18.
 */
public class DialogHelpUsBindingImpl extends DialogHelpUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the rating and promotion blocks, reached through their binding tags.
        sViewsWithIds.put(R.id.star1, 3);
        sViewsWithIds.put(R.id.star2, 4);
        sViewsWithIds.put(R.id.star3, 5);
        sViewsWithIds.put(R.id.star4, 6);
        sViewsWithIds.put(R.id.star5, 7);
        sViewsWithIds.put(R.id.btn_share_facebook, 8);
        sViewsWithIds.put(R.id.btn_rate, 9);
        sViewsWithIds.put(R.id.btn_close, 10);
        // Slot 11 is handed to the base as promotionContainer, while it is slot 2 whose visibility
        // the isAppsPromoteEnabled flag controls.
        sViewsWithIds.put(R.id.promotion_container, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView star1;
    @NonNull
    private final ImageView star2;
    @NonNull
    private final ImageView star3;
    @NonNull
    private final ImageView star4;
    @NonNull
    private final ImageView star5;
    @NonNull
    private final TextView btnShareFacebook;
    @NonNull
    private final TextView btnRate;
    @NonNull
    private final TextView btnClose;
    /**
     * These four holders are built on the first pass that has a non-null dialog and then reused,
     * each pointed at the current dialog by setValue.
     */
    @Nullable
    private OnClickListenerImpl mOnStarSelected;
    @Nullable
    private OnClickListenerImpl1 mMenuShareFacebook;
    @Nullable
    private OnClickListenerImpl2 mMenuRate;
    @Nullable
    private OnClickListenerImpl3 mClose;

    /**
     * Starts with all bits set, then is replaced with 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogHelpUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root, 1 and 2 for the tagged blocks, and 3 to 11 for the
        // views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogHelpUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 isAppRatingAdditionalEnabled, 1 isAppRateEnabled, 2 isAppsPromoteEnabled.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the three views found by tag have their tags cleared here; the views found by id
        // are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.star1 = (ImageView) bindings[3];
        this.star2 = (ImageView) bindings[4];
        this.star3 = (ImageView) bindings[5];
        this.star4 = (ImageView) bindings[6];
        this.star5 = (ImageView) bindings[7];
        this.btnShareFacebook = (TextView) bindings[8];
        this.btnRate = (TextView) bindings[9];
        this.btnClose = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own passes every mask below (0x18, 0x19, 0x1a, 0x1c), so a full
                // invalidate reassigns all listeners and refreshes all three visibilities.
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
            // Id 1 is the viewModel variable.
            if (1 == variableId) {
                setViewModel((HelpUsDialog) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HelpUsDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also falls inside every mask, so swapping the dialog rebinds the listeners and
            // re-reads all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field is an ObservableBoolean, which reports only whole changes (fieldId 0);
        // local field N sets dirty bit 1 << N.
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a change to isAppsPromoteEnabled in slot 2 sets 1L << 2 = 0x4,
                    // which only the 0x1c test in executeBindings matches.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Returning false tells the base class that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets changes made during this pass mark
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        HelpUsDialog viewModel = mViewModel;
        View.OnClickListener onStarSelected = null;
        View.OnClickListener menuShareFacebook = null;
        View.OnClickListener menuRate = null;
        View.OnClickListener close = null;
        // A change to one field only, such as 0x2, fails the 0x18 test, so the existing click
        // listeners stay in place.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            // read viewModel::onStarSelected
            onStarSelected = (mOnStarSelected == null ? (mOnStarSelected = new OnClickListenerImpl()) : mOnStarSelected).setValue(viewModel);
            // read viewModel::menuShareFacebook
            menuShareFacebook = (mMenuShareFacebook == null ? (mMenuShareFacebook = new OnClickListenerImpl1()) : mMenuShareFacebook).setValue(viewModel);
            // read viewModel::menuRate
            menuRate = (mMenuRate == null ? (mMenuRate = new OnClickListenerImpl2()) : mMenuRate).setValue(viewModel);
            // read viewModel::close
            close = (mClose == null ? (mClose = new OnClickListenerImpl3()) : mClose).setValue(viewModel);
        }
        // When the dialog is null, this block still runs on a view model or invalidate change and
        // clears every listener by setting null.
        if ((dirtyFlags & 0x18L) != 0) {
            // All five stars share one listener instance; each click passes in the star view that
            // was clicked.
            this.star1.setOnClickListener(onStarSelected);
            this.star2.setOnClickListener(onStarSelected);
            this.star3.setOnClickListener(onStarSelected);
            this.star4.setOnClickListener(onStarSelected);
            this.star5.setOnClickListener(onStarSelected);
            this.btnShareFacebook.setOnClickListener(menuShareFacebook);
            this.btnRate.setOnClickListener(menuRate);
            this.btnClose.setOnClickListener(close);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.isAppRatingAdditionalEnabled.get() ? View.VISIBLE : View.GONE
            ObservableBoolean isAppRatingAdditionalEnabled = viewModel != null ? viewModel.isAppRatingAdditionalEnabled : null;
            // Registers slot 0 on the current dialog's observable, replacing any earlier
            // registration; passing null removes the slot's registration.
            updateRegistration(0, isAppRatingAdditionalEnabled);
            // Visible only when the observable exists and holds true; a null dialog or a null
            // field both give GONE.
            this.mboundView1.setVisibility(isAppRatingAdditionalEnabled != null && isAppRatingAdditionalEnabled.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.isAppRateEnabled.get() ? View.VISIBLE : View.GONE
            ObservableBoolean isAppRateEnabled = viewModel != null ? viewModel.isAppRateEnabled : null;
            updateRegistration(1, isAppRateEnabled);
            // Trace: setting isAppRateEnabled to true sets bit 0x2, and 0x2 & 0x1a is nonzero, so
            // only this button's visibility is recomputed, to VISIBLE.
            this.btnRate.setVisibility(isAppRateEnabled != null && isAppRateEnabled.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.isAppsPromoteEnabled.get() ? View.VISIBLE : View.GONE
            ObservableBoolean isAppsPromoteEnabled = viewModel != null ? viewModel.isAppsPromoteEnabled : null;
            updateRegistration(2, isAppsPromoteEnabled);
            // This hides or shows the tagged block in slot 2, not the promotionContainer view held
            // by the base.
            this.mboundView2.setVisibility(isAppsPromoteEnabled != null && isAppsPromoteEnabled.get() ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Forwards clicks on any star to the held view model's onStarSelected.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HelpUsDialog value;
        @Override
        public void onClick(View view) {
            this.value.onStarSelected(view);
        }

        public OnClickListenerImpl setValue(HelpUsDialog value) {
            this.value = value;
            // A null dialog yields no listener rather than one holding a null target.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private HelpUsDialog value;
        @Override
        public void onClick(View view) {
            this.value.menuShareFacebook(view);
        }

        public OnClickListenerImpl1 setValue(HelpUsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private HelpUsDialog value;
        @Override
        public void onClick(View view) {
            this.value.menuRate(view);
        }

        public OnClickListenerImpl2 setValue(HelpUsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private HelpUsDialog value;
        @Override
        public void onClick(View view) {
            this.value.close(view);
        }

        public OnClickListenerImpl3 setValue(HelpUsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
