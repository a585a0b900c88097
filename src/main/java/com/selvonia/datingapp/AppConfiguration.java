/*
 * Holds process-wide app settings in static fields, filled once by create and read through static
 * getters. create must run before the device id, version, media list and cache directory are read;
 * until then the first three give null and the media list is empty. The restart flag is a one-shot
 * signal: enableTestMode or restartMainActivity sets it, and isRestartMainActivity reads and
 * clears it. Ad display is turned off by setAdEnabled and turned back on by isDisplayAdMob once
 * four minutes have passed.
 */
package com.selvonia.datingapp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvonia.datingapp.ghostanalytics.AnalyticsHelper;
import com.selvonia.datingapp.network.model.DatingMedia;
import com.selvonia.datingapp.network.model.Promotions;
import com.selvonia.datingapp.utils.AssetsManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppConfiguration {

    private static String appAreaId = "stickers";

    private static List<DatingMedia> sDatingMedias = new ArrayList<>();

    private static boolean sIsTestMode;
    private static boolean sRestartMainActivity;
    private static boolean displayAdMob;
    private static long lastAdTime;

    private static List<Promotions.App> sAppPromotions = new ArrayList<>();

    private static String deviceId;
    private static String appVersionNumber;

    /**
     * Http cache mechanism variables
     */
    private static File httpCacheDirectory;

    public static void create(Context context) {
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // If the package lookup fails, the stack trace is printed and appVersionNumber keeps its
        // earlier value, which is null on a first call.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionNumber = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Parses the bundled JSON asset into DatingMedia objects, replacing the initial empty
        // list.
        sDatingMedias = new Gson().fromJson(AssetsManager.getStringFromAssetFile(context, "youtube_videos.json"), new TypeToken<List<DatingMedia>>() {
        }.getType());

        // This only builds the path; the directory itself is not created here.
        httpCacheDirectory = new File(context.getCacheDir(), "responses");
    }

    public static List<Promotions.App> getAppPromotions() {
        return sAppPromotions;
    }

    public static void setAppPromotions(List<Promotions.App> sAppPromotions) {
        AppConfiguration.sAppPromotions = sAppPromotions;
    }

    public static List<DatingMedia> getDatingMedias() {
        return sDatingMedias;
    }

    public static boolean isTestMode() {
        return sIsTestMode;
    }

    public static void enableTestMode() {
        AnalyticsHelper.sendEvent("ppDeveloperMode");
        sIsTestMode = true;
        sRestartMainActivity = true;
    }

    public static boolean isRestartMainActivity() {
        // The value is read and then cleared, so only the first caller after a set sees true.
        boolean isRestart = sRestartMainActivity;
        sRestartMainActivity = false;
        return isRestart;
    }

    public static void restartMainActivity() {
        sRestartMainActivity = true;
    }

    public static File getHttpCacheDirectory() {
        return httpCacheDirectory;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getAppVersionNumber() {
        return appVersionNumber;
    }

    public static String getAppAreaId() {
        return appAreaId;
    }

    /**
     * lastAdTime starts at 0, so the first call returns true. After setAdEnabled(false) at time t,
     * calls before t + 240000 ms return false. After that, the flag is set to true and stays true
     * until the next setAdEnabled call.
     */
    public static boolean isDisplayAdMob() {
        // Timebox displaying ad to 4 minutes
        if (System.currentTimeMillis() - lastAdTime > 4 * 60 * 1000) {
            displayAdMob = true;
        }
        return displayAdMob;
    }

    public static void setAdEnabled(boolean isEnabled) {
        // The four-minute window starts at this call, whether ads are being enabled or disabled.
        lastAdTime = System.currentTimeMillis();
        displayAdMob = isEnabled;
    }

    public static String getApplicationName() {
        return "DatingApp";
    }

    public static String getAppAreaAnalytics() {
        return "Stickers";
    }

    public static String getRelationType() {
        return "9E2D23";
    }

    public static String getDefaultRecipientType() {
        return "Sweetheart";
    }

}
