// Stand-in for the Facebook SDK (no sign-in service here).
package com.facebook.appevents;

import android.content.Context;

/**
 * Facebook's app event logger; the app only creates it and logs no events.
 */
public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }
}
