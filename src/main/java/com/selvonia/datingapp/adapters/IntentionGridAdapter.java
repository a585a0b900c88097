/*
 * Shows mood menu items as grid cards, each with its image and label. Every image is
 * center-cropped and then given rounded top corners. A tap anywhere on a card passes that item to
 * a listener whose type is nested in IntentionsAdapter. The list and the listener are the caller's
 * own references, kept as given.
 */
package com.selvonia.datingapp.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.network.model.MoodMenuItem;
import com.selvonia.datingapp.widget.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

public class IntentionGridAdapter extends RecyclerView.Adapter<IntentionGridAdapter.BindingHolder> {

	private List<MoodMenuItem> itemsList = new ArrayList<>();
	private IntentionsAdapter.MoodMenuItemSelectedListener itemSelectedListener;

	public IntentionGridAdapter(List<MoodMenuItem> items, IntentionsAdapter.MoodMenuItemSelectedListener itemSelectedListener) {
		this.itemsList = items;
		this.itemSelectedListener = itemSelectedListener;
	}

	@Override
	public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intention_grid, parent, false);
		return new BindingHolder(v);
	}

	@Override
	public void onBindViewHolder(BindingHolder holder, int position) {
		final MoodMenuItem moodMenuItem = itemsList.get(position);
		Context context = holder.ivIntentionImage.getContext();
		String imageUrl = moodMenuItem.getImageAsset();
		// CenterCrop runs before the corner transformation, so the corners are cut from the
		// cropped bitmap and match the edges that are actually shown. CornerType.TOP rounds only
		// the upper corners, so the bottom edge stays square above the title.
		Glide.with(context).load(imageUrl)
						.bitmapTransform(new CenterCrop(context),
										new RoundedCornersTransformation(
														context,
														13,
														0,
														RoundedCornersTransformation.CornerType.TOP
										))
						.into(holder.ivIntentionImage);

		holder.tvIntentionTitle.setText(moodMenuItem.getLabel());
		// The listener captures this bind's item, and each rebind replaces it, so a recycled card
		// always reports the item it currently shows.
		holder.container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				itemSelectedListener.onMoodMenuItemSelected(moodMenuItem);
			}
		});
	}

	@Override
	public int getItemCount() {
		return itemsList.size();
	}

	/**
	 * The three views are looked up once, when the holder is created, and reused on every bind.
	 */
	public static class BindingHolder extends RecyclerView.ViewHolder {
		private ImageView ivIntentionImage;
		private TextView tvIntentionTitle;
		private View container;

		public BindingHolder(View itemView) {
			super(itemView);
			container = itemView.findViewById(R.id.container);
			ivIntentionImage = itemView.findViewById(R.id.intention_image);
			tvIntentionTitle = itemView.findViewById(R.id.intention_title);
		}
	}
}
