/*
 * Shows a grid of picture URLs in which a tap toggles a picture in or out of a selection list.
 * That list is the same object the caller passed in, so the caller sees every change. The selected
 * indicator is set from that list on each bind and updated directly on each tap. After each
 * toggle, the listener is told which URL was tapped.
 */
package com.selvonia.datingapp.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selvonia.datingapp.R;

import java.util.ArrayList;
import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.BindingHolder> {

	private List<String> pictures = new ArrayList<>();
	private List<String> selectedPictures = new ArrayList<>();
	private ImageSelectedListener imageSelectedListener;

	public ImagesAdapter(List<String> selectedPictures, List<String> pictures, ImageSelectedListener imageSelectedListener) {
		this.pictures = pictures;
		this.selectedPictures = selectedPictures;
		this.imageSelectedListener = imageSelectedListener;
	}

	@Override
	public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
		return new BindingHolder(v);
	}

	@Override
	public void onBindViewHolder(final BindingHolder holder, final int position) {
		final String imageUrl = pictures.get(position);

		Glide.with(holder.ivImage.getContext()).load(imageUrl).centerCrop().crossFade().into(holder.ivImage);

		// Set on every bind because holders are recycled. Without this, a reused row would keep
		// the indicator of the picture it showed before.
		holder.ivSelectedIndicator.setVisibility(selectedPictures.contains(imageUrl) ? View.VISIBLE : View.GONE);

		holder.ivImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// contains and remove use equals, so a URL is matched by value. Because add only
				// runs when the URL is absent, a list that starts without duplicates never gains
				// any.
				if (selectedPictures.contains(imageUrl)) {
					selectedPictures.remove(imageUrl);
					holder.ivSelectedIndicator.setVisibility(View.GONE);
				} else {
					selectedPictures.add(imageUrl);
					holder.ivSelectedIndicator.setVisibility(View.VISIBLE);
				}
				// Called both when a picture is selected and when it is deselected, so the
				// listener must check the selection list to tell which happened. The second
				// argument is always null here.
				imageSelectedListener.onImageSelected(imageUrl, null);
			}
		});
	}

	@Override
	public int getItemCount() {
		return pictures.size();
	}

	public static class BindingHolder extends RecyclerView.ViewHolder {
		private ImageView ivImage, ivSelectedIndicator;

		public BindingHolder(View itemView) {
			super(itemView);
			ivImage = itemView.findViewById(R.id.iv_image);
			ivSelectedIndicator = itemView.findViewById(R.id.iv_selected_indicator);
		}
	}

	/**
	 * Receives the URL of each toggled picture; the second parameter is passed null by this
	 * adapter.
	 */
	public interface ImageSelectedListener {
		void onImageSelected(String item, String person);
	}
}
