// Stand-in for the Facebook SDK (no sign-in service here).
package com.facebook.share.model;

public final class AppInviteContent {

    private final String applinkUrl;

    private AppInviteContent(Builder builder) {
        this.applinkUrl = builder.applinkUrl;
    }

    public String getApplinkUrl() {
        return applinkUrl;
    }

    public static class Builder {

        private String applinkUrl;

        public Builder setApplinkUrl(String applinkUrl) {
            this.applinkUrl = applinkUrl;
            return this;
        }

        /**
         * The invite goes out as plain text, which carries no preview image.
         */
        public Builder setPreviewImageUrl(String previewImageUrl) {
            return this;
        }

        public AppInviteContent build() {
            return new AppInviteContent(this);
        }
    }
}
