/*
 * Loads dating message ideas once, when the view is created, and lists them with dividers. The
 * fragment serves as its own view model, exposing loading, failure and error text through
 * observable fields. Each returned intention is wrapped as a MoodMenuItem, a fixed "Let me
 * introduce myself" item is added after them, and choosing any item opens IntentionTextsActivity
 * for that intention.
 */
package com.selvonia.datingapp.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.activity.IntentionTextsActivity;
import com.selvonia.datingapp.adapters.IntentionsAdapter;
import com.selvonia.datingapp.databinding.FragmentMessageIdeasBinding;
import com.selvonia.datingapp.network.ApiClient;
import com.selvonia.datingapp.network.Callback;
import com.selvonia.datingapp.network.model.MoodMenuItem;
import com.selvonia.datingapp.network.model.intentions.Intention;
import com.selvonia.datingapp.utils.Utils;
import com.selvonia.datingapp.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MessageIdeasFragment extends RefreshableFragment {
    /**
     * Bound by the layout through setViewModel(this); isDataLoading is also passed to the request
     * callback.
     */
    public final ObservableBoolean isDataLoading = new ObservableBoolean(false);
    public final ObservableBoolean isLoadFailed = new ObservableBoolean(false);
    public final ObservableField<String> errorText = new ObservableField<>("");
    private FragmentMessageIdeasBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_message_ideas, container, false);
        binding = DataBindingUtil.bind(rootView);
        binding.setViewModel(this);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        binding.recyclerMenuItems.setHasFixedSize(true);

        binding.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                refresh(null);
            }
        });
        // The request runs only here, in onCreateView, not from refresh.
        ApiClient.getInstance().coreApiService.getIntentions("DatingMessageIdeas").enqueue(new Callback<List<Intention>>(getActivity(), isDataLoading) {
            @Override
            public void onDataLoaded(List<Intention> data) {
                // A null response means the load failed.
                if (data != null) {
                    // Server order is kept; each intention becomes one menu item.
                    final List<MoodMenuItem> menuItems = new ArrayList<>();
                    for (Intention intention : data) {
                        menuItems.add(new MoodMenuItem(intention));
                    }
                    // Built locally with the INTRODUCE_SELF_INTENT id and a fixed image URL, and
                    // always placed last.
                    Intention intention = new Intention();
                    intention.setLabel("Let me introduce myself");
                    intention.setIntentionId(Utils.INTRODUCE_SELF_INTENT);
                    intention.setMediaUrl("http://cdn.app-media.example/specialoccasions/let-me-introduce-myself/default/small/iStock_000027124506_Medium.jpg");
                    menuItems.add(new MoodMenuItem(intention));
                    final IntentionsAdapter intentionsAdapter = new IntentionsAdapter(menuItems, new IntentionsAdapter.MoodMenuItemSelectedListener() {
                        @Override
                        public void onMoodMenuItemSelected(MoodMenuItem menuItem) {
                            Intent intent = new Intent(getActivity(), IntentionTextsActivity.class);
                            // The item's id and label travel as extras so the next screen can load
                            // and title the texts.
                            intent.putExtra(IntentionTextsActivity.INTENTION_ID, menuItem.getId());
                            intent.putExtra(IntentionTextsActivity.TITLE, menuItem.getLabel());
                            startActivity(intent);
                        }
                    });
                    binding.recyclerMenuItems.setAdapter(intentionsAdapter);
                } else {
                    // Uses the root view's resources to build the message from the string
                    // resource.
                    errorText.set(rootView.getResources().getString(R.string.network_error));
                    isLoadFailed.set(true);
                }
            }
        });

        return rootView;
    }

    /**
     * Only reports completion to a listener when one is given; no data is reloaded.
     */
    @Override
    public void refresh(RefreshListener refreshListener) {
        if (refreshListener != null) {
            refreshListener.onRefreshed();
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }
}
