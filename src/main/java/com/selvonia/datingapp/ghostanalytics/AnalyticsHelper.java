/*
 * Static front for GhostAnalytics. The four sendEvent overloads pass their strings through to
 * GhostAnalytics.send, which joins them into one log line. sendOneTimeEvent and
 * sendCurrentLocation use the preferences and context that GhostAnalytics.create stored, so they
 * need create to have run first.
 */
package com.selvonia.datingapp.ghostanalytics;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

public class AnalyticsHelper {

    /**
     * Forms the preference key of a one-time flag: for the event "login" the key is
     * "one_time_login".
     */
    private static final String ONE_TIME_PREFIX = "one_time_";

    public static void sendEvent(String event) {
        GhostAnalytics.send(event);
    }

    public static void sendEvent(String category, String event) {
        GhostAnalytics.send(category, event);
    }

    public static void sendEvent(String category, String event, String value) {
        GhostAnalytics.send(category, event, value);
    }

    public static void sendEvent(String category, String event, String value, String extra) {
        GhostAnalytics.send(category, event, value, extra);
    }

    /**
     * Sends the event only the first time it is asked for on this install.
     */
    public static void sendOneTimeEvent(String event) {
        SharedPreferences prefs = GhostAnalytics.getPreferences();
        if (!prefs.getBoolean(ONE_TIME_PREFIX + event, false)) {
            // The flag is set before sending. apply updates the in-memory preferences at once, so
            // a second call for the same event later in the same run already sees true and sends
            // nothing.
            prefs.edit().putBoolean(ONE_TIME_PREFIX + event, true).apply();
            sendEvent(event);
        }
    }

    /**
     * Sends the newest last known location of the providers the app may read; nothing without a
     * location permission or a known location.
     */
    public static void sendCurrentLocation() {
        Context context = GhostAnalytics.getContext();
        // Either permission is enough; the method returns early only when both are missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        // getProviders(true) lists only enabled providers, and any of them may have no last fix.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Keeps the newest fix and skips nulls. For example, a GPS fix at time 1000 and a
            // network fix at 2000 leave the network fix.
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        if (newest != null) {
            // Sent with "CurrentLocation" as the category, the latitude as the event and the
            // longitude as the value, so it is logged as three parts.
            sendEvent("CurrentLocation", String.valueOf(newest.getLatitude()), String.valueOf(newest.getLongitude()));
        }
    }
}
