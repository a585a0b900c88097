/*
 * Gson model of the GIF lookup answer. data holds one GifImage per GIF, and each one reaches its
 * original rendition through images.original, whose url, width and height are all read as strings.
 */
package com.selvonia.datingapp.network.model;

import java.util.List;

public class GifResponse {

    private List<GifImage> data;

    public List<GifImage> getData() {
        return data;
    }

    /**
     * Any missing level in the chain from images to original comes back as null.
     */
    public static class GifImage {
        private Images images;

        public Images getImages() {
            return images;
        }
    }

    public static class Images {
        private Image original;

        public Image getOriginal() {
            return original;
        }
    }

    /**
     * Width and height come as strings, in pixels.
     */
    public static class Image {
        /**
         * The url of the original rendition.
         */
        private String url;
        private String width;
        private String height;

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }
}
