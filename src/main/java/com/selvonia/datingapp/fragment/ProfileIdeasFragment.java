/*
 * Shows the quotes fetched for the app area and the self-introduction intent, in random order, and
 * opens the send chooser when a quote is tapped. onCreateView binds a RecyclerViewModel to the
 * recycler layout, wires the retry and refresh buttons, and starts the first load. refresh clears
 * the failed flag and enqueues the request. On reply it either installs a new QuotesAdapter or
 * sets the error text and the failed flag on the model.
 */
package com.selvonia.datingapp.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvonia.datingapp.AppConfiguration;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.adapters.QuotesAdapter;
import com.selvonia.datingapp.databinding.FragmentRecyclerViewBinding;
import com.selvonia.datingapp.network.ApiClient;
import com.selvonia.datingapp.network.Callback;
import com.selvonia.datingapp.network.model.texts.Quote;
import com.selvonia.datingapp.utils.Utils;
import com.selvonia.datingapp.viewmodel.RecyclerViewModel;
import com.selvonia.datingapp.widget.SimpleDividerItemDecoration;

import java.util.Collections;
import java.util.List;

public class ProfileIdeasFragment extends RefreshableFragment {

    private FragmentRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        // refresh writes to this model's fields, so it has to exist and be bound before the first
        // refresh call below.
        recyclerViewModel = new RecyclerViewModel();
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(recyclerViewModel);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh(null);
            }
        });
        binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh(null);
            }
        });

        // Loads as soon as the view exists; null is passed because nothing waits on completion.
        refresh(null);

        return view;
    }

    @Override
    public void refresh(final RefreshListener refreshListener) {
        // Cleared before the request so a failure from an earlier attempt does not stay set while
        // the new one runs.
        recyclerViewModel.isLoadFailed.set(false);
        // The activity and the model's isDataLoading field are handed to Callback together with
        // the request.
        ApiClient.getInstance().coreApiService.getQuotes(AppConfiguration.getAppAreaId(), Utils.INTRODUCE_SELF_INTENT).enqueue(new Callback<List<Quote>>(getActivity(), recyclerViewModel.isDataLoading) {
            @Override
            public void onDataLoaded(List<Quote> quotes) {
                // The reply can arrive after the fragment has lost its activity; returning early
                // skips getString and the binding, and the listener is not told.
                if (getActivity() == null) return;
                // Called whether the data arrived or not, so a waiting caller is released in both
                // cases.
                if (refreshListener != null) refreshListener.onRefreshed();
                if (quotes != null) {
                    // The list is shuffled in place, so each refresh shows a new order, and a
                    // fresh adapter replaces the previous one.
                    Collections.shuffle(quotes);
                    binding.recyclerMenuItems.setAdapter(new QuotesAdapter(quotes, new QuotesAdapter.QuoteSelectedListener() {
                        @Override
                        public void onQuoteSelected(Quote quote, View view) {
                            openQuotePreview(quote);
                        }
                    }));
                } else {
                    // A null list is treated as a failed load.
                    recyclerViewModel.errorText.set(getString(R.string.network_error));
                    recyclerViewModel.isLoadFailed.set(true);
                }
            }
        });
    }
}
