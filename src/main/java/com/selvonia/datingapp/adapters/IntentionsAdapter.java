/*
 * Binds a caller-owned list of MoodMenuItem to rows inflated from item_intention, loading each
 * item's image asset with Glide and setting its label. The click listener is attached at bind time
 * and captures that row's item, so a recycled row always reports the item it currently shows.
 */
package com.selvonia.datingapp.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.ItemIntentionBinding;
import com.selvonia.datingapp.network.model.MoodMenuItem;

import java.util.List;

/**
 * One row per intention with its image and label; a tap reports the item to the listener.
 */
public class IntentionsAdapter extends RecyclerView.Adapter<IntentionsAdapter.BindingHolder> {

    /**
     * Kept by reference; changes to the list show only after the caller notifies the adapter.
     */
    private List<MoodMenuItem> items;
    private MoodMenuItemSelectedListener itemSelectedListener;

    public IntentionsAdapter(List<MoodMenuItem> items, MoodMenuItemSelectedListener itemSelectedListener) {
        this.items = items;
        // Must be non-null, because the row click calls it without a check.
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intention, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        // Final so the click listener below captures this item rather than a position that may
        // change.
        final MoodMenuItem moodMenuItem = items.get(position);
        ItemIntentionBinding binding = holder.binding;
        // Uses the image view's own context, so the adapter needs no Activity.
        Glide.with(binding.intentionImage.getContext()).load(moodMenuItem.getImageAsset()).centerCrop().into(binding.intentionImage);
        binding.intentionTitle.setText(moodMenuItem.getLabel());
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemSelectedListener.onMoodMenuItemSelected(moodMenuItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Binds the row once, at creation, so onBindViewHolder skips view lookups.
     */
    public static class BindingHolder extends RecyclerView.ViewHolder {
        private final ItemIntentionBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface MoodMenuItemSelectedListener {
        void onMoodMenuItemSelected(MoodMenuItem moodMenuItem);
    }
}
