/*
 * Keeps one flag in the default SharedPreferences: while it is absent or false the rate dialog may
 * still be shown, and disableAppRateDialog sets it true for good, since nothing in this class
 * clears it again.
 */
package com.selvonia.datingapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Remembers whether the user still may be asked to rate the app.
 */
public class AppRater {
    private static final String KEY_RATE_DIALOG_DISABLED = "app_rater_dialog_disabled";

    public static boolean isShowAppRateDialog(Context context) {
        return !prefs(context).getBoolean(KEY_RATE_DIALOG_DISABLED, false);
    }

    public static void disableAppRateDialog(Context context) {
        prefs(context).edit().putBoolean(KEY_RATE_DIALOG_DISABLED, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
