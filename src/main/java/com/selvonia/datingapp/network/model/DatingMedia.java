package com.selvonia.datingapp.network.model;

import java.util.List;

/**
 * A titled group of videos, read from the youtube_videos.json asset.
 */
public class DatingMedia {

    private String title;
    private List<YoutubeVideo> youtubeVideos;

    public String getTitle() {
        return title;
    }

    public List<YoutubeVideo> getYoutubeVideos() {
        return youtubeVideos;
    }
}
