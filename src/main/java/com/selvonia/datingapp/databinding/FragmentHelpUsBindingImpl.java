/*
 * Drives the help-us screen: five star images and four share or invite buttons forward their
 * clicks to the HelpUsFragment view model, and two ObservableBoolean fields of that model show or
 * hide a thank-you text and an extra rating block. Setting the model or invalidating sets bits and
 * requests a rebind, and a change in either boolean arrives through onFieldChange, which sets that
 * field's bit. executeBindings consumes the bits and redoes only the parts whose mask matches,
 * re-registering an observed boolean each time its part runs.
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
import com.selvonia.datingapp.fragment.HelpUsFragment;

/**
 * Dirty bits: 0x1 isUserAlreadyRated, 0x2 isAppRatingAdditionalEnabled, 0x4 view model,
 * 0x8 invalidate. Each view's mask joins its own field bit with 0xc.
 */
public class FragmentHelpUsBindingImpl extends FragmentHelpUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the thank-you text and the rating block, reached through their tags.
        sViewsWithIds.put(R.id.iv_rating, 3);
        sViewsWithIds.put(R.id.star1, 4);
        sViewsWithIds.put(R.id.star2, 5);
        sViewsWithIds.put(R.id.star3, 6);
        sViewsWithIds.put(R.id.star4, 7);
        sViewsWithIds.put(R.id.star5, 8);
        sViewsWithIds.put(R.id.btn_share_facebook, 9);
        sViewsWithIds.put(R.id.btn_share_whatsapp, 10);
        sViewsWithIds.put(R.id.btn_share_twitter, 11);
        sViewsWithIds.put(R.id.btn_invite, 12);
        // The bindings array has 14 slots: the root at 0, the two tagged views at 1 and 2, and
        // these ids at 3 through 13.
        sViewsWithIds.put(R.id.promotion_container, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView btnShareFacebook;
    @NonNull
    private final TextView btnShareWhatsapp;
    @NonNull
    private final TextView btnShareTwitter;
    @NonNull
    private final TextView btnInvite;
    /**
     * Each listener object below is created on first need and then reused, with only its target
     * replaced on each rebind.
     */
    @Nullable
    private OnClickListenerImpl mOnStarSelected;
    @Nullable
    private OnClickListenerImpl1 mOnShareFacebook;
    @Nullable
    private OnClickListenerImpl2 mOnInviteFacebook;
    @Nullable
    private OnClickListenerImpl3 mOnShareWhatsApp;
    @Nullable
    private OnClickListenerImpl4 mOnShareTwitter;

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentHelpUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHelpUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 isUserAlreadyRated, 1 isAppRatingAdditionalEnabled.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            );
        // Only views without public fields are kept here; the root and the two tagged views have
        // their tags cleared before setRootTag claims the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.btnShareFacebook = (TextView) bindings[9];
        this.btnShareWhatsapp = (TextView) bindings[10];
        this.btnShareTwitter = (TextView) bindings[11];
        this.btnInvite = (TextView) bindings[12];
        setRootTag(root);
        // Queues the first binding pass, which attaches all listeners and evaluates both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
                setViewModel((HelpUsFragment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HelpUsFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within all three masks (0xc, 0xd and 0xe), so a new model redoes the
            // listeners and both visibilities.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the viewModel variable, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field is an ObservableBoolean, which reports only whole changes (fieldId 0);
        // local field N sets dirty bit 1 << N.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: isAppRatingAdditionalEnabled sits in slot 1, so 1L << 1 gives 0x2,
                    // which only the 0xe mask contains, and the next pass redoes just the extra
                    // rating block.
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class that the change affects this binding, so a
            // rebind is scheduled.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means bits set while this pass runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HelpUsFragment viewModel = mViewModel;
        View.OnClickListener onStarSelected = null;
        View.OnClickListener onShareFacebook = null;
        View.OnClickListener onInviteFacebook = null;
        View.OnClickListener onShareWhatsApp = null;
        View.OnClickListener onShareTwitter = null;
        // Listeners depend only on which model is bound, so a change in either boolean (0x1 or
        // 0x2) skips this block.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // read viewModel::onStarSelected
            onStarSelected = (mOnStarSelected == null ? (mOnStarSelected = new OnClickListenerImpl()) : mOnStarSelected).setValue(viewModel);
            // read viewModel::onShareFacebook
            onShareFacebook = (mOnShareFacebook == null ? (mOnShareFacebook = new OnClickListenerImpl1()) : mOnShareFacebook).setValue(viewModel);
            // read viewModel::onInviteFacebook
            onInviteFacebook = (mOnInviteFacebook == null ? (mOnInviteFacebook = new OnClickListenerImpl2()) : mOnInviteFacebook).setValue(viewModel);
            // read viewModel::onShareWhatsApp
            onShareWhatsApp = (mOnShareWhatsApp == null ? (mOnShareWhatsApp = new OnClickListenerImpl3()) : mOnShareWhatsApp).setValue(viewModel);
            // read viewModel::onShareTwitter
            onShareTwitter = (mOnShareTwitter == null ? (mOnShareTwitter = new OnClickListenerImpl4()) : mOnShareTwitter).setValue(viewModel);
        }
        // Runs even with no model, so null listeners replace any handlers that pointed at an
        // earlier model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.star1.setOnClickListener(onStarSelected);
            this.star2.setOnClickListener(onStarSelected);
            this.star3.setOnClickListener(onStarSelected);
            this.star4.setOnClickListener(onStarSelected);
            this.star5.setOnClickListener(onStarSelected);
            this.btnShareFacebook.setOnClickListener(onShareFacebook);
            this.btnShareWhatsapp.setOnClickListener(onShareWhatsApp);
            this.btnShareTwitter.setOnClickListener(onShareTwitter);
            this.btnInvite.setOnClickListener(onInviteFacebook);
        }
        // 0xd is 0x1 plus the model and invalidate bits, so only an isUserAlreadyRated change, a
        // new model or an invalidation reaches this block.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.isUserAlreadyRated.get() ? View.VISIBLE : View.GONE
            ObservableBoolean isUserAlreadyRated = viewModel != null ? viewModel.isUserAlreadyRated : null;
            // Moves the slot 0 registration onto the current model's boolean, dropping the old one
            // when the model changed or became null.
            updateRegistration(0, isUserAlreadyRated);
            // A missing model or boolean counts as false, which hides the thank-you text.
            this.mboundView1.setVisibility(isUserAlreadyRated != null && isUserAlreadyRated.get() ? View.VISIBLE : View.GONE);
        }
        // 0xe joins slot 1's bit 0x2 with 0xc, the same pattern as the block above.
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.isAppRatingAdditionalEnabled.get() ? View.VISIBLE : View.GONE
            ObservableBoolean isAppRatingAdditionalEnabled = viewModel != null ? viewModel.isAppRatingAdditionalEnabled : null;
            updateRegistration(1, isAppRatingAdditionalEnabled);
            // As above, a missing model means the rating block is GONE rather than invisible, so
            // it takes no layout space.
            this.mboundView2.setVisibility(isAppRatingAdditionalEnabled != null && isAppRatingAdditionalEnabled.get() ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Forwards clicks on any star to the held view model's onStarSelected.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HelpUsFragment value;
        @Override
        public void onClick(View view) {
            this.value.onStarSelected(view);
        }

        public OnClickListenerImpl setValue(HelpUsFragment value) {
            this.value = value;
            // A null model yields a null listener, which the caller then installs to clear the
            // star handlers.
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on the first share button to the held model's onShareFacebook; the other
     * three listener classes follow the same pattern, each with its own method.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private HelpUsFragment value;
        @Override
        public void onClick(View view) {
            this.value.onShareFacebook(view);
        }

        public OnClickListenerImpl1 setValue(HelpUsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Attached to the invite button, whose handler is named onInviteFacebook.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private HelpUsFragment value;
        @Override
        public void onClick(View view) {
            this.value.onInviteFacebook(view);
        }

        public OnClickListenerImpl2 setValue(HelpUsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private HelpUsFragment value;
        @Override
        public void onClick(View view) {
            this.value.onShareWhatsApp(view);
        }

        public OnClickListenerImpl3 setValue(HelpUsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Like the others, its setValue returns null for a null model, so the button ends up with no
     * listener.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private HelpUsFragment value;
        @Override
        public void onClick(View view) {
            this.value.onShareTwitter(view);
        }

        public OnClickListenerImpl4 setValue(HelpUsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
