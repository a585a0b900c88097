package com.selvonia.datingapp.utils;

import android.util.Log;

/**
 * The app's log: every message goes to logcat under one tag.
 */
public class Logger {

    /**
     * One tag lets logcat filter every app message at once.
     */
    public static final String TAG = "DatingApp";

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
