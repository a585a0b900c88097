/*
 * Holds the recycler and toolbar views as final fields that the subclass constructor sets once.
 * The model field is written only through the subclass's setViewModel.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.selvonia.datingapp.viewmodel.RecyclerViewModel;

/**
 * Binding base for R.layout.activity_recycler_view, with one bindable RecyclerViewModel that
 * drives the progress bar and the error text.
 */
public abstract class ActivityRecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerMenuItems;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Null until setViewModel is called; the subclass treats a null model as every observable
     * missing.
     */
    @Bindable
    protected RecyclerViewModel mViewModel;

    protected ActivityRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerMenuItems, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerMenuItems = recyclerMenuItems;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the subclass can mark its dirty bits and request a rebind along with storing the
     * model.
     */
    public abstract void setViewModel(@Nullable RecyclerViewModel viewModel);
}
