/*
 * Shows the GIFs for one category path, which is passed in the intent, in shuffled order. Loading
 * takes two chained requests. The first fetches a list of GIF ids from a config URL built from the
 * path. The second, issued only from inside the first callback, fetches those GIFs from the gif
 * service. The result is shuffled and handed to a GifAdapter. A null response at either step sets
 * the view model's error text and failed flag. Both callbacks receive the view model's
 * isDataLoading.
 */
package com.selvonia.datingapp.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.adapters.GifAdapter;
import com.selvonia.datingapp.databinding.ActivityRecyclerViewBinding;
import com.selvonia.datingapp.ghostanalytics.AnalyticsHelper;
import com.selvonia.datingapp.network.ApiClient;
import com.selvonia.datingapp.network.Callback;
import com.selvonia.datingapp.network.model.GifIdsResponse;
import com.selvonia.datingapp.network.model.GifResponse;
import com.selvonia.datingapp.viewmodel.RecyclerViewModel;
import com.selvonia.datingapp.widget.SimpleDividerItemDecoration;

import java.util.Collections;

public class GifsListActivity extends BaseActivity {

    /**
     * Intent extra key; its value is logged as the event label and appended to the config URL.
     */
    public static final String PATH = "path";

    public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        final RecyclerViewModel viewModel = new RecyclerViewModel();
        binding.setViewModel(viewModel);

        final String path = getIntent().getStringExtra(PATH);

        AnalyticsHelper.sendEvent("GifSearchOpen", path);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle("");
        binding.setViewModel(viewModel);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(this));
        ApiClient.getInstance().configService.getGiffsByPath("http://gif-config.example/data" + path).enqueue(new Callback<GifIdsResponse>(this, viewModel.isDataLoading) {
            @Override
            public void onDataLoaded(GifIdsResponse gifIdsResponse) {
                if (gifIdsResponse != null) {
                    // The delimiter starts empty and becomes "," after the first item, so ids a,
                    // b, c join to "a,b,c" with no leading comma.
                    String delimeter = "";

                    // Join the gif ids into a comma separated list
                    StringBuilder builder = new StringBuilder();
                    for (String item : gifIdsResponse.getAll()) {
                        builder.append(delimeter + item);
                        delimeter = ",";
                    }

                    // Nested in the first callback so the ids exist before this request is made;
                    // its loading flag is the same isDataLoading.
                    ApiClient.getInstance().giffyService.getGifByIds(builder.toString()).enqueue(new Callback<GifResponse>(GifsListActivity.this, viewModel.isDataLoading) {
                        @Override
                        public void onDataLoaded(GifResponse gifResponse) {
                            if (gifResponse != null) {
                                // Shuffles the response list in place, so the order differs on
                                // each open.
                                Collections.shuffle(gifResponse.getData());
                                binding.recyclerMenuItems.setAdapter(new GifAdapter(GifsListActivity.this, gifResponse.getData()));
                            } else {
                                viewModel.errorText.set(getString(R.string.network_error));
                                viewModel.isLoadFailed.set(true);
                            }
                        }
                    });
                } else {
                    viewModel.errorText.set(getString(R.string.network_error));
                    viewModel.isLoadFailed.set(true);
                }
            }
        });
    }
}
