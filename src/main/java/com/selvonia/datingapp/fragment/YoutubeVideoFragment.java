/*
 * Lists the YouTube videos of one DatingMedia, with a margin decoration between rows. newInstance
 * stores the media in the arguments bundle under a key that onCreateView reads back. The fragment
 * therefore has to be built through newInstance, because getArguments is otherwise null. The
 * videos are local data, so refresh only reports completion, and the retry and refresh buttons
 * call it without a listener.
 */
package com.selvonia.datingapp.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.adapters.YoutubeVideoListAdapter;
import com.selvonia.datingapp.databinding.FragmentRecyclerViewBinding;
import com.selvonia.datingapp.network.model.DatingMedia;
import com.selvonia.datingapp.viewmodel.RecyclerViewModel;
import com.selvonia.datingapp.widget.MarginDecoration;

public class YoutubeVideoFragment extends RefreshableFragment {

    private RecyclerViewModel recyclerViewModel;
    private DatingMedia datingMedia;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        // Bound to the layout, although nothing in this class sets its loading or failure fields.
        recyclerViewModel = new RecyclerViewModel();
        FragmentRecyclerViewBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(recyclerViewModel);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerMenuItems.setHasFixedSize(true);
        // 10 is the value MarginDecoration receives for spacing between items.
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(10));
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
        // datingMedia comes from the arguments that newInstance sets, so a fragment rebuilt by the
        // system gets it too.
        datingMedia = (DatingMedia) getArguments().getSerializable("dating_media");
        // The adapter is set once here and never replaced, since refresh does not reload.
        binding.recyclerMenuItems.setAdapter(new YoutubeVideoListAdapter(getActivity(), datingMedia.getYoutubeVideos()));
        return view;
    }

    @Override
    public void refresh(RefreshListener listener) {
        // Completes at once because there is no request to wait for.
        if (listener != null) listener.onRefreshed();
    }

    public static YoutubeVideoFragment newInstance(DatingMedia datingMedia) {
        YoutubeVideoFragment fragment = new YoutubeVideoFragment();
        Bundle arguments = new Bundle();
        // The key must match the one read in onCreateView.
        arguments.putSerializable("dating_media", datingMedia);
        fragment.setArguments(arguments);
        return fragment;
    }
}
