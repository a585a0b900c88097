package com.selvonia.datingapp.network.model;

import java.io.Serializable;

/**
 * Serializable, since DatingMedia is Serializable and holds a list of these.
 */
public class YoutubeVideo implements Serializable {

    private String title;
    private String url;
    private String cover;

    public String getTitle() {
        return title;
    }

    /**
     * The video's YouTube link.
     */
    public String getUrl() {
        return url;
    }

    /**
     * The url of the video's cover image.
     */
    public String getCover() {
        return cover;
    }
}
