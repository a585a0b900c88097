/*
 * Lets the user pick two profile photos from their uploaded Facebook photos. onCreate sends an
 * asynchronous Graph request and shows the first image source of each photo in a two-column grid
 * through ImagesAdapter. The adapter shares the selectedPhotos list with this activity. Each
 * selection refreshes the options menu, and when exactly two photos are selected they are saved as
 * profile images 1 and 2 and the screen closes. isDataLoading stays true until the response
 * arrives.
 */
package com.selvonia.datingapp.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.adapters.ImagesAdapter;
import com.selvonia.datingapp.databinding.ActivityPickProfileBinding;
import com.selvonia.datingapp.utils.Logger;
import com.selvonia.datingapp.utils.PrefManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PickProfilePhotosActivity extends BaseActivity {

    private ActivityPickProfileBinding binding;

    public ObservableBoolean isDataLoading = new ObservableBoolean(false);

    /**
     * Shared with ImagesAdapter. Nothing in this class adds to it, so the size checks here depend
     * on the adapter changing this same list.
     */
    private List<String> selectedPhotos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_profile);
        // The activity itself is the binding's view model, which gives the layout access to
        // isDataLoading.
        binding.setViewModel(this);

        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerMenuItems.setHasFixedSize(true);

        isDataLoading.set(true);

        GraphRequest request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/" + PrefManager.instance().getFacebookId() + "/photos/uploaded?fields=images",
                null,
                HttpMethod.GET,
                new GraphRequest.Callback() {
                    public void onCompleted(GraphResponse response) {
                        // Cleared before parsing, so loading stops on failure as well as on
                        // success.
                        isDataLoading.set(false);
                        List<String> urls = new ArrayList<>();
                        try {
                            // A failed request (no network, an expired token) carries no JSON object.
                            if (response.getJSONObject() == null) {
                                // Throwing here sends a missing object through the same catch as
                                // malformed JSON, so both cases show the network error toast.
                                throw new JSONException("No photos in the response");
                            }
                            JSONArray jsonArray = response.getJSONObject().getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Takes index 0 of each photo's images. A photo with an empty
                                // images array throws, and then no grid is shown at all.
                                urls.add(jsonArray.getJSONObject(i).getJSONArray("images").getJSONObject(0).getString("source"));
                            }

                            binding.recyclerMenuItems.setAdapter(new ImagesAdapter(selectedPhotos, urls, new ImagesAdapter.ImageSelectedListener() {
                                @Override
                                public void onImageSelected(String url1, String url2) {
                                    // Rebuilds the menu so the Next item's visibility follows the
                                    // new selection count.
                                    invalidateOptionsMenu();
                                    // Saves only when the count is exactly two: the first two
                                    // entries become images 1 and 2.
                                    if (selectedPhotos.size() == 2) {
                                        PrefManager.instance().setProfileImage1(selectedPhotos.get(0));
                                        PrefManager.instance().setProfileImage2(selectedPhotos.get(1));
                                        finish();
                                    }
                                }
                            }));
                        } catch (JSONException e) {
                            Logger.e(e.toString());
                            Toast.makeText(PickProfilePhotosActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
        );
        request.executeAsync();

        initToolbar();
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Next only closes the screen and writes nothing to PrefManager; the images are
                // saved only in the selection callback. Returning false leaves the event
                // unconsumed.
                if (item.getItemId() == R.id.action_next) {
                    finish();
                }
                return false;
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_next, menu);
        // Re-evaluated on every invalidateOptionsMenu, so Next appears only once at least two
        // photos are selected.
        menu.findItem(R.id.action_next).setVisible(selectedPhotos.size() >= 2);
        return true;
    }
}
