// Stand-in for the Facebook SDK (no sign-in service here).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * A Graph API request; with no sign-in service it answers on the main thread with a response that
 * carries no data.
 */
public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final Callback callback;
    private Bundle parameters;

    /**
     * The token, path and method are ignored; the SDK builds its request from them.
     */
    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.parameters = parameters;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET, new Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                callback.onCompleted(response.getJSONObject(), response);
            }
        });
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(new GraphResponse());
            }
        });
    }
}
