/*
 * Fills item_youtube_video rows from a list of YoutubeVideo, loading the cover as a center-cropped
 * image and setting the title. The activity passed in serves both Glide and the intents that the
 * buttons fire. Each bind installs fresh listeners that capture that row's video, so recycled rows
 * act on the video they currently show.
 */
package com.selvonia.datingapp.adapters;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.ItemYoutubeVideoBinding;
import com.selvonia.datingapp.network.model.YoutubeVideo;
import com.selvonia.datingapp.utils.UtilsShare;

import java.util.List;

/**
 * Video cards with cover and title; the card or its play button opens the video's link, the send
 * button shares the link as text.
 */
public class YoutubeVideoListAdapter extends RecyclerView.Adapter<YoutubeVideoListAdapter.BindingHolder> {

    /**
     * Needed for startActivity and for tying Glide loads to this activity's lifecycle.
     */
    private Activity activity;
    private List<YoutubeVideo> videos;

    public YoutubeVideoListAdapter(Activity activity, List<YoutubeVideo> videos) {
        this.activity = activity;
        this.videos = videos;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youtube_video, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        final YoutubeVideo video = videos.get(position);
        ItemYoutubeVideoBinding binding = holder.binding;
        Glide.with(activity).load(video.getCover()).centerCrop().into(binding.cover);
        binding.title.setText(video.getTitle());

        // One listener serves both the card and the play icon, so both open the same ACTION_VIEW
        // intent.
        View.OnClickListener openVideo = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The video URL is parsed as it is, and the system picks the app that handles it.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getUrl())));
            }
        };
        binding.cardView.setOnClickListener(openVideo);
        binding.ivMainAction.setOnClickListener(openVideo);
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the URL as plain text rather than the video itself.
                UtilsShare.shareText(activity, video.getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        // No null check, so the list given to the constructor must be non-null.
        return videos.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private final ItemYoutubeVideoBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
