/*
 * Fetches pickup-line quotes and shows them in a divided list in random order. onCreateView binds
 * a RecyclerViewModel, wires the retry and refresh buttons and starts the first load. refresh
 * clears the failure flag, requests quotes for the app area and either installs a QuotesAdapter,
 * whose selection opens a quote preview, or shows a network error.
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
import com.selvonia.datingapp.viewmodel.RecyclerViewModel;
import com.selvonia.datingapp.widget.SimpleDividerItemDecoration;

import java.util.Collections;
import java.util.List;

public class PickupLinesFragment extends RefreshableFragment {

    private FragmentRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        // Created before binding so setViewModel gets the instance refresh later updates.
        recyclerViewModel = new RecyclerViewModel();
        binding = DataBindingUtil.bind(rootView);
        binding.setViewModel(recyclerViewModel);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        binding.recyclerMenuItems.setHasFixedSize(true);

        binding.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                refresh(null);
            }
        });

        binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                refresh(null);
            }
        });
        refresh(null);
        return rootView;
    }

    @Override
    public void refresh(final RefreshListener refreshListener) {
        // Clears any earlier failure before the new request; the loading flag is handed to
        // Callback.
        recyclerViewModel.isLoadFailed.set(false);
        // Requests quotes for the configured app area with a fixed second argument.
        ApiClient.getInstance().coreApiService.getQuotes(AppConfiguration.getAppAreaId(), "64B504").enqueue(new Callback<List<Quote>>(getActivity(), recyclerViewModel.isDataLoading) {
            @Override
            public void onDataLoaded(List<Quote> data) {
                // The callback can run after the fragment has left its activity; then the result
                // is dropped.
                if (getActivity() == null) {
                    return;
                }
                if (refreshListener != null) {
                    refreshListener.onRefreshed();
                }
                if (data != null) {
                    // The list is shuffled in place on every load, so each refresh shows a new
                    // order.
                    Collections.shuffle(data);
                    QuotesAdapter adapter = new QuotesAdapter(data, new QuotesAdapter.QuoteSelectedListener() {
                        @Override
                        public void onQuoteSelected(final Quote quote, final View view) {
                            openQuotePreview(quote);
                        }
                    });
                    binding.recyclerMenuItems.setAdapter(adapter);
                } else {
                    // A null list is the failure case; the error text and flag drive the layout's
                    // error state.
                    recyclerViewModel.errorText.set(getString(R.string.network_error));
                    recyclerViewModel.isLoadFailed.set(true);
                }
            }
        });
    }
}
