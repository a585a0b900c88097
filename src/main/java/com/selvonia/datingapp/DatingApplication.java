/*
 * Bootstraps process-wide state when the app starts. onCreate stores the instance in a static
 * field, then creates configuration and preferences, applies the stored language, starts analytics
 * and local notifications, and sends launch events. It then asks the config service for app
 * promotions and, on a successful response, stores them in AppConfiguration. The locale is applied
 * again when the base context is attached and on every configuration change. Two helpers build
 * share URIs for files in the app's external files directory.
 */
package com.selvonia.datingapp;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.facebook.appevents.AppEventsLogger;
import com.selvonia.datingapp.ghostanalytics.AnalyticsHelper;
import com.selvonia.datingapp.ghostanalytics.GhostAnalytics;
import com.selvonia.datingapp.network.ApiClient;
import com.selvonia.datingapp.network.model.Promotions;
import com.selvonia.datingapp.utils.LocaleManager;
import com.selvonia.datingapp.utils.PostCardRenderer;
import com.selvonia.datingapp.utils.PrefManager;
import com.selvonia.datingapp.utils.Utils;
import com.selvonia.datingapp.utils.UtilsLocalNotifications;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DatingApplication extends Application {

    /**
     * Null until onCreate runs; getInstance returns it as is.
     */
    private static DatingApplication instance;
    private static AppEventsLogger sFacebookAppEventsLogger;

    public static DatingApplication getInstance() {
        return instance;
    }

    public static AppEventsLogger getFacebookAppEventsLogger() {
        return sFacebookAppEventsLogger;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup, so getInstance is non-null for the rest of onCreate.
        instance = this;
        AppConfiguration.create(getApplicationContext());

        PrefManager.createInstance(getApplicationContext());
        Utils.setLanguage(this, LocaleManager.getSelectedLanguage(this));
        initAnalyticsLibraries();
        loadNotifications();
        AnalyticsHelper.sendEvent("ReadVariation");
        AnalyticsHelper.sendEvent("ppLanguage", Resources.getSystem().getConfiguration().locale.getLanguage());
        AnalyticsHelper.sendOneTimeEvent("FirstLaunch");
        AnalyticsHelper.sendEvent("AppLaunch");
        AnalyticsHelper.sendCurrentLocation();

        // Runs asynchronously. A non-2xx response or a failure changes nothing, so
        // AppConfiguration keeps whatever promotions it already held.
        ApiClient.getInstance().configService.getAppPromotions().enqueue(new Callback<Promotions>() {
            @Override
            public void onResponse(Call<Promotions> call, Response<Promotions> response) {
                if (response.isSuccessful()) {
                    AppConfiguration.setAppPromotions(response.body().getApps());
                }
            }

            @Override
            public void onFailure(Call<Promotions> call, Throwable t) {

            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The locale is wrapped into the base context before the Application uses it, so resources
        // resolve in the chosen language.
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleManager.setLocale(this);
    }

    private void initAnalyticsLibraries() {
        GhostAnalytics.create(getApplicationContext());
        sFacebookAppEventsLogger = AppEventsLogger.newLogger(this);
    }

    protected void loadNotifications() {
        UtilsLocalNotifications.loadNotifications();
    }

    /**
     * The authority is the package name plus ".fileprovider", which must match the FileProvider
     * declared for the app. The file is the post card share file in the external files directory.
     */
    public Uri getShareFileUri() {
        return FileProvider.getUriForFile(
                DatingApplication.this,
                getPackageName() + ".fileprovider",
                new File(getExternalFilesDir(null) + "/" + PostCardRenderer.getShareFileName()));
    }

    public Uri getShareGifUri() {
        return Uri.parse("file://" + getExternalFilesDir(null) + "/" + Utils.GIF_FILENAME);
    }
}
