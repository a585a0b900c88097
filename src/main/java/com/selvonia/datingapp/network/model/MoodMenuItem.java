package com.selvonia.datingapp.network.model;

import com.selvonia.datingapp.network.model.intentions.Intention;

/**
 * One cell of a menu list or grid, made from an intention or a GIF theme; getTheme() is null for
 * an intention.
 */
public class MoodMenuItem {

    private final String id;
    private final String label;
    private final String imageAsset;
    /**
     * Not final, as only the theme constructor sets it.
     */
    private ThemeResponse.Theme theme;

    public MoodMenuItem(Intention intention) {
        id = intention.getIntentionId();
        label = intention.getLabel();
        // For an intention, the image is its media url.
        imageAsset = intention.getMediaUrl();
    }

    public MoodMenuItem(ThemeResponse.Theme theme) {
        this.theme = theme;
        // For a theme, the id is its path.
        id = theme.getPath();
        label = theme.getLabel();
        imageAsset = theme.getImageUrl();
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getImageAsset() {
        return imageAsset;
    }

    public ThemeResponse.Theme getTheme() {
        return theme;
    }
}
