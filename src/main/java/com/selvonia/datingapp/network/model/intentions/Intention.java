/*
 * Model of one entry in the core API's intentions list, filled by Gson or through its setters.
 * MoodMenuItem copies intentionId as its id, label as its label and mediaUrl as its image asset.
 */
package com.selvonia.datingapp.network.model.intentions;

public class Intention {

    private String label;
    private String intentionId;
    private String mediaUrl;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
}
