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
     * None: a request made without a session fails, and a failed request has no JSON object.
     */
    public JSONObject getJSONObject() {
        return null;
    }
}
