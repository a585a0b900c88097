package com.selvonia.datingapp.network.model;

import java.io.Serializable;
import java.util.List;

/**
 * A titled group of videos, read from the youtube_videos.json asset.
 */
public class DatingMedia implements Serializable {

    private String title;
    /**
     * Left null by Gson when the JSON has no such entry, so callers must check.
     */
    private List<YoutubeVideo> youtubeVideos;

    public String getTitle() {
        return title;
    }

    public List<YoutubeVideo> getYoutubeVideos() {
        return youtubeVideos;
    }
}
