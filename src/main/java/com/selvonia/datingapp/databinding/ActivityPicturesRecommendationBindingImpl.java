/*
 * Binds the activity_pictures_recommendation views to a PicturesRecommendationActivity view model.
 * It drives the quote text, two visibility flags and two click handlers. Three observables are
 * registered in slots 0 to 2 (quoteText, isNoData, isDataLoading); their changes, or a new model,
 * set dirty bits that executeBindings masks to redo only the affected expressions. Bits: 0x1 quote
 * text, 0x2 no-data flag, 0x4 loading flag, 0x8 view model replaced, 0x10 full refresh.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.activity.PicturesRecommendationActivity;

public class ActivityPicturesRecommendationBindingImpl extends ActivityPicturesRecommendationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is looked up by id; slots 0 to 4 come from the layout's binding tags,
        // which the constructor clears after lookup.
        sViewsWithIds.put(R.id.recycler_pictures, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Shown while isNoData is true.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Clicking it calls the view model's onBackPressed.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Shown while isDataLoading is true.
     */
    @NonNull
    private final ProgressBar mboundView4;
    /**
     * Cached listeners are reused across passes and only repointed at the current model, so no new
     * object is made per rebind.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnBackPressedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelQuoteClickedAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public ActivityPicturesRecommendationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPicturesRecommendationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching the three observables registered in executeBindings.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.tvQuote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask used in executeBindings, so a full refresh recomputes
                // all five bindings.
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
            // Only id 1 routes to setViewModel; other ids return false as unused.
            if (1 == variableId) {
                setViewModel((PicturesRecommendationActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PicturesRecommendationActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new model, which also forces the listener, text and visibility
            // expressions to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case matches the
        // observable registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuoteText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNoData((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDataLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuoteText(ObservableField<String> ViewModelQuoteText, int fieldId) {
        // Observable fields report id 0 when set; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoData(ObservableField<Boolean> ViewModelIsNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(ObservableBoolean ViewModelIsDataLoading, int fieldId) {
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
        // Snapshot and clear under the lock; bits set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelQuoteText = null;
        int viewModelIsNoDataViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelIsNoData = null;
        Boolean viewModelIsNoDataGet = null;
        View.OnClickListener viewModelQuoteClickedAndroidViewViewOnClickListener = null;
        PicturesRecommendationActivity viewModel = mViewModel;
        ObservableBoolean viewModelIsDataLoading = null;
        int viewModelIsDataLoadingViewVISIBLEViewGONE = 0;
        String viewModelQuoteTextGet = null;
        View.OnClickListener viewModelOnBackPressedAndroidViewViewOnClickListener = null;
        boolean viewModelIsNoDataSafeUnbox = false;
        boolean viewModelIsDataLoadingGet = false;

        // 0x1f covers every dirty bit; if none is set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is quote text, view model or full refresh. For example, a quoteText change
            // alone gives 0x1: 0x1 & 0x19 is nonzero, so the text is reread, while 0x1 & 0x1a is
            // zero, so the visibility of the no-data view is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quoteText
                        viewModelQuoteText = viewModel.quoteText;
                    }
                    // Re-registering each pass keeps slot 0 on the current model's quoteText.
                    updateRegistration(0, viewModelQuoteText);


                    if (viewModelQuoteText != null) {
                        // read viewModel.quoteText.get()
                        viewModelQuoteTextGet = viewModelQuoteText.get();
                    }
            }
            // 0x1a is the no-data flag, view model or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNoData
                        viewModelIsNoData = viewModel.isNoData;
                    }
                    updateRegistration(1, viewModelIsNoData);


                    if (viewModelIsNoData != null) {
                        // read viewModel.isNoData.get()
                        viewModelIsNoDataGet = viewModelIsNoData.get();
                    }


                    // null counts as false
                    viewModelIsNoDataSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsNoDataGet);
                // These bits only mark the branch taken in the local copy.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsNoDataSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isNoData.get() ? View.VISIBLE : View.GONE
                    viewModelIsNoDataViewVISIBLEViewGONE = ((viewModelIsNoDataSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x18 means only a new model or full refresh rebuilds listeners, since the method
            // references depend on nothing else.
            if ((dirtyFlags & 0x18L) != 0) {



                    // setValue returns null for a null model, so the back view gets no listener
                    // rather than one that would dereference null.
                    if (viewModel != null) {
                        // read viewModel::onBackPressed
                        viewModelOnBackPressedAndroidViewViewOnClickListener = (((mViewModelOnBackPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    }


                    if (viewModel != null) {
                        // read viewModel::quoteClicked
                        viewModelQuoteClickedAndroidViewViewOnClickListener = (((mViewModelQuoteClickedAndroidViewViewOnClickListener == null) ? (mViewModelQuoteClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelQuoteClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0x1c is the loading flag, view model or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDataLoading
                        viewModelIsDataLoading = viewModel.isDataLoading;
                    }
                    updateRegistration(2, viewModelIsDataLoading);


                    if (viewModelIsDataLoading != null) {
                        // read viewModel.isDataLoading.get()
                        viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                    }
                // Branch-marker bits again, kept only in the local copy.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsDataLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isDataLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsDataLoadingViewVISIBLEViewGONE = ((viewModelIsDataLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written only under the same masks used for reading, so each unchanged value is
        // left untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView1.setVisibility(viewModelIsNoDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setOnClickListener(viewModelOnBackPressedAndroidViewViewOnClickListener);
            this.tvQuote.setOnClickListener(viewModelQuoteClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView4.setVisibility(viewModelIsDataLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null model or text yields null, which the adapter applies to tvQuote.
            TextViewBindingAdapter.setText(this.tvQuote, viewModelQuoteTextGet);
        }
    }
    /**
     * Forwards clicks to the model's onBackPressed; the binding reuses one instance and swaps its
     * target through setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PicturesRecommendationActivity value;
        @Override
        public void onClick(View view) {
            this.value.onBackPressed(view);
        }

        /**
         * Returns itself only for a non-null model, so the caller never installs a listener with
         * no target.
         */
        public OnClickListenerImpl setValue(PicturesRecommendationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to quoteClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private PicturesRecommendationActivity value;
        @Override
        public void onClick(View view) {
            this.value.quoteClicked(view);
        }

        /**
         * A null model yields null, which removes the click listener from tvQuote.
         */
        public OnClickListenerImpl1 setValue(PicturesRecommendationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
