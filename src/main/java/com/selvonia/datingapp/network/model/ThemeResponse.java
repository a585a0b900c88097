package com.selvonia.datingapp.network.model;

import java.util.List;

/**
 * Answer of ConfigService.getGiphyThemes; themes is null if the answer lacks it.
 */
public class ThemeResponse {

    private List<Theme> themes;

    public List<Theme> getThemes() {
        return themes;
    }

    /**
     * A GIF category; its path, appended to the GIF data url, names the list of its GIF ids.
     */
    public static class Theme {
        private String path;
        private String label;
        private String imageUrl;

        public String getPath() {
            return path;
        }

        public String getLabel() {
            return label;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
