/*
 * Builds a Quote from three string extras, binds itself as the layout's view model, and asks the
 * core API for the picture names recommended for that quote's text and prototype ids. When the
 * names arrive, isNoData is set and a two-column grid adapter shows each name as a thumbnail.
 * Tapping a thumbnail passes the full-size address and the same Quote to Utils.shareSticker, while
 * tapping the quote opens SendChooserDialog. Both actions read the quote field that onCreate
 * fills.
 */
package com.selvonia.datingapp.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.ActivityPicturesRecommendationBinding;
import com.selvonia.datingapp.databinding.ItemPictureRecommendationBinding;
import com.selvonia.datingapp.dialog.SendChooserDialog;
import com.selvonia.datingapp.network.ApiClient;
import com.selvonia.datingapp.network.Callback;
import com.selvonia.datingapp.network.model.texts.Quote;
import com.selvonia.datingapp.utils.Utils;

import java.util.List;

/**
 * Shows one quote with the pictures the server recommends for it; a picture opens the card
 * screen for the quote on that picture.
 */
public class PicturesRecommendationActivity extends BaseActivity {

    /**
     * Public observables that the layout reads through setViewModel(this); quoteText is set only
     * once, from the extra.
     */
    public final ObservableField<String> quoteText = new ObservableField<>();
    /**
     * Starts false so no empty state shows before the response arrives; only onDataLoaded changes
     * it.
     */
    public final ObservableField<Boolean> isNoData = new ObservableField<>(false);
    /**
     * Handed to the Callback together with the activity; nothing else in this class sets it.
     */
    public final ObservableBoolean isDataLoading = new ObservableBoolean(false);

    private ActivityPicturesRecommendationBinding binding;
    private Quote quote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pictures_recommendation);
        binding.setViewModel(this);

        // Missing extras leave the matching Quote fields null, and the request below goes out with
        // whatever ids are present.
        quote = new Quote();
        quote.setTextId(getIntent().getStringExtra("quote_id"));
        quote.setPrototypeId(getIntent().getStringExtra("quote_prototype_id"));
        quote.setContent(getIntent().getStringExtra("quote_text"));
        quoteText.set(quote.getContent());

        binding.recyclerPictures.setLayoutManager(new GridLayoutManager(this, 2));
        ApiClient.getInstance().coreApiService.getRecommendedPictures(quote.getTextId(), quote.getPrototypeId()).enqueue(new Callback<List<String>>(this, isDataLoading) {
            @Override
            public void onDataLoaded(List<String> names) {
                // Null and empty both count as no data. For ["a.jpg"] it becomes false, and a
                // one-item grid follows.
                isNoData.set(names == null || names.isEmpty());
                // An empty list still gets an adapter, which reports zero items.
                if (names != null) {
                    binding.recyclerPictures.setAdapter(new PicturesAdapter(names));
                }
            }
        });
    }

    /**
     * Takes a View, so this is an overload used for click wiring, not an override of the back-key
     * handler.
     */
    public void onBackPressed(View view) {
        finish();
    }

    public void quoteClicked(View view) {
        SendChooserDialog.show(this, quote);
    }

    /**
     * Inner rather than static, so binding code can reach the activity's quote and use the
     * activity for Glide.
     */
    private class PicturesAdapter extends RecyclerView.Adapter<PicturesAdapter.Holder> {

        private final List<String> names;

        PicturesAdapter(List<String> names) {
            this.names = names;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_recommendation, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final String name = names.get(position);
            // The grid loads the name under getImagePrefix, while the tap below uses
            // getFullImagePrefix for the same name.
            Glide.with(PicturesRecommendationActivity.this).load(Utils.getImagePrefix() + name).centerCrop().into(holder.binding.ivPicture);
            holder.binding.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.shareSticker(PicturesRecommendationActivity.this, Utils.getFullImagePrefix() + name, quote);
                }
            });
        }

        @Override
        public int getItemCount() {
            return names.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemPictureRecommendationBinding binding;

            Holder(View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
