/*
 * Shows sticker menu categories in a three-column grid and opens a GIF list for the chosen
 * category. onCreateView binds a shared RecyclerViewModel and triggers the first load, and the
 * retry and refresh buttons repeat it. refresh flips the loading and failure flags, subscribes to
 * DataManager, and either installs an IntentionGridAdapter or shows a network error.
 */
package com.selvonia.datingapp.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.activity.GifsListActivity;
import com.selvonia.datingapp.adapters.IntentionGridAdapter;
import com.selvonia.datingapp.adapters.IntentionsAdapter;
import com.selvonia.datingapp.databinding.FragmentRecyclerViewBinding;
import com.selvonia.datingapp.network.DataManager;
import com.selvonia.datingapp.network.model.MoodMenuItem;
import com.selvonia.datingapp.viewmodel.RecyclerViewModel;
import com.selvonia.datingapp.widget.MarginDecoration;

import java.util.List;

import rx.functions.Action1;

public class CategoriesFragment extends RefreshableFragment {
    private FragmentRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        binding = DataBindingUtil.bind(rootView);
        recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);

        // Three columns with a 10-unit margin decoration on each cell.
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(10));

        // Retry and refresh buttons both reload with no listener to notify.
        binding.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                refresh(null);
            }
        });
        binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                refresh(null);
            }
        });

        refresh(null);

        return rootView;
    }

    @Override
    public void refresh(final RefreshableFragment.RefreshListener refreshListener) {
        // refresh can be called from outside before onCreateView has created the view model; it
        // then returns without loading.
        if (recyclerViewModel == null) {
            return;
        }
        // Flags are set before the request so the layout shows loading and hides any earlier
        // error.
        recyclerViewModel.isDataLoading.set(true);
        recyclerViewModel.isLoadFailed.set(false);
        DataManager.requestStickersMenuItems().subscribe(new Action1<List<MoodMenuItem>>() {
            @Override
            public void call(final List<MoodMenuItem> moodMenuItems) {
                // The result can arrive after the fragment has left its activity; in that case
                // nothing is touched.
                if (getActivity() == null) {
                    return;
                }
                // Loading is cleared before the listener is told, on both success and failure.
                recyclerViewModel.isDataLoading.set(false);
                if (refreshListener != null) {
                    refreshListener.onRefreshed();
                }
                // A null list is treated as the failure case; an empty list still installs an
                // adapter with an empty grid.
                if (moodMenuItems != null) {
                    binding.recyclerMenuItems.setAdapter(new IntentionGridAdapter(moodMenuItems, itemSelectedListener));
                } else {
                    recyclerViewModel.errorText.set(getString(R.string.network_error));
                    recyclerViewModel.isLoadFailed.set(true);
                }
            }
        });
    }

    /**
     * Opens GifsListActivity with the selected item's theme path as the PATH extra.
     */
    private IntentionsAdapter.MoodMenuItemSelectedListener itemSelectedListener = new IntentionsAdapter.MoodMenuItemSelectedListener() {
        @Override
        public void onMoodMenuItemSelected(MoodMenuItem moodMenuItem) {
            Intent intent = new Intent(getActivity(), GifsListActivity.class);
            intent.putExtra(GifsListActivity.PATH, moodMenuItem.getTheme().getPath());
            startActivity(intent);
        }
    };


}
