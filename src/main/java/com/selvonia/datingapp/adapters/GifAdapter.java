/*
 * Shows a list of GIFs, each row stretched to the full screen width and filled once Glide has
 * downloaded the GIF's original file to disk. The screen width is read once in the constructor and
 * used by every bind to size the rows. Each bind tags the image view with its URL, so a download
 * that arrives late can tell whether the row still belongs to it. Tapping either the image or the
 * send button opens the preview activity for that URL.
 */
package com.selvonia.datingapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.activity.GifPreviewActivity;
import com.selvonia.datingapp.databinding.ItemGifBinding;
import com.selvonia.datingapp.network.model.GifResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GifAdapter extends RecyclerView.Adapter<GifAdapter.BindingHolder> {

	private int width;

	private Activity activity;
	private List<GifResponse.GifImage> itemsList = new ArrayList<>();

	public GifAdapter(Activity activity, List<GifResponse.GifImage> items) {
		itemsList = items;
		this.activity = activity;

		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Read once here and reused by every bind, so the rows are sized against the display width
		// at construction time.
		width = metrics.widthPixels;
	}

	@Override
	public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gif, parent, false);
		return new BindingHolder(v);
	}

	@Override
	public void onBindViewHolder(final BindingHolder holder, int position) {
		final ItemGifBinding binding = holder.getBinding();
		GifResponse.GifImage gifImage = itemsList.get(position);
		final String gifImageUrl = gifImage.getImages().getOriginal().getUrl();

		final Context context = binding.ivImage.getContext();
		// Held as a double so that width / gifWidth below is a floating division. For example, a
		// 1080 px screen and a 480x270 GIF give 1080 / 480 = 2.25, so the height is 270 * 2.25 =
		// 607 px. Integer.parseInt throws NumberFormatException if the size string is not a whole
		// number.
		double gifWidth = Integer.parseInt(gifImage.getImages().getOriginal().getWidth());

		// Scale the height so the GIF keeps its aspect ratio at full screen width
		ViewGroup.LayoutParams params = binding.ivImage.getLayoutParams();
		params.height = (int) (Integer.parseInt(gifImage.getImages().getOriginal().getHeight()) * (width / gifWidth));
		
		// Shown on every bind, because a recycled row may still show the previous GIF. It is
		// hidden only when this row's own download completes.
		binding.progressBar.setVisibility(View.VISIBLE);
		// Must be set before the load starts, because the download callback compares against this
		// tag.
		binding.ivImage.setTag(gifImageUrl);
		
		// Download the GIF to a local file with Glide, then show it from that file
		Glide.with(context).load(gifImageUrl).downloadOnly(new SimpleTarget<File>() {
			@Override
			public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
				// The row may have been recycled for another GIF before this download ended.
				if (!gifImageUrl.equals(binding.ivImage.getTag())) {
					return;
				}
				binding.progressBar.setVisibility(View.GONE);
				binding.ivImage.setImageURI(Uri.parse("file://" + resource.getAbsolutePath()));
			}
		});

		binding.ivImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onSendClicked(gifImageUrl);
			}
		});

		// Does the same as tapping the image: both open the preview for this row's URL.
		binding.btnSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onSendClicked(gifImageUrl);
			}
		});
	}

	private void onSendClicked(String gifImageUrl) {
		GifPreviewActivity.openGifPreview(activity, gifImageUrl);
	}

	@Override
	public int getItemCount() {
		return itemsList.size();
	}

	/**
	 * The binding is created once, from the inflated row, and reused each time the holder is
	 * rebound.
	 */
	public static class BindingHolder extends RecyclerView.ViewHolder {
		private ItemGifBinding binding;

		public BindingHolder(View itemView) {
			super(itemView);
			binding = DataBindingUtil.bind(itemView);
		}

		public ItemGifBinding getBinding() {
			return binding;
		}
	}
}
