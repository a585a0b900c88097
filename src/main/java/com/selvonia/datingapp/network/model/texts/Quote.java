package com.selvonia.datingapp.network.model.texts;

import java.io.Serializable;

/**
 * A text from the content server; it travels between screens as an Intent extra.
 */
public class Quote implements Serializable {

    /**
     * Every field is a String, so the object serializes as it is; a field added later must be
     * Serializable too, or writing the Intent extra throws.
     */
    private String content;
    private String textId;
    private String prototypeId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTextId() {
        return textId;
    }

    public void setTextId(String textId) {
        this.textId = textId;
    }

    public String getPrototypeId() {
        return prototypeId;
    }

    public void setPrototypeId(String prototypeId) {
        this.prototypeId = prototypeId;
    }
}
