// Stand-in for the Facebook SDK (no sign-in service here).
package com.facebook;

import org.json.JSONObject;

/**
 * The answer to a graph request; without a Facebook session it carries no data.
 */
public class GraphResponse {

    GraphResponse() {
    }

    /**
     * An empty object: readers that look up a field get a JSONException.
     */
    public JSONObject getJSONObject() {
        return new JSONObject();
    }
}
