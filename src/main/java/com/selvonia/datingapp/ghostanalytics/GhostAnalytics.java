package com.selvonia.datingapp.ghostanalytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selvonia.datingapp.utils.Logger;

/**
 * The analytics client. There is no analytics server, so each event goes to the app's log as
 * "Analytics event: part / part / ...". create() must run before one-time events or the location
 * are sent.
 */
public class GhostAnalytics {

    private static final String PREF_NAME = "ghost_analytics";

    private static Context sContext;

    public static void create(Context context) {
        // The application context is kept, so this static field does not hold on to an activity.
        sContext = context.getApplicationContext();
    }

    static Context getContext() {
        return sContext;
    }

    static SharedPreferences getPreferences() {
        // Throws NullPointerException if create() has not run yet.
        return sContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    static void send(String... parts) {
        // Parts are joined in order, e.g. ("Share", "Gif") logs "Analytics event: Share / Gif".
        Logger.i("Analytics event: " + TextUtils.join(" / ", parts));
    }
}
