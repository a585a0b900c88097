/*
 * Covers what happens when the app starts under Robolectric. It checks the media config and
 * promotions loaded from the test server, the chosen language and how it survives a fresh
 * application attach, and the system-language fallback. It also checks the one-time and location
 * analytics events, read back from the log under Logger.TAG, and the reminder alarm set by the
 * login screen. Some asserts depend on the application's own start having run before the test
 * body, such as FirstLaunch already being logged once.
 */
package com.selvonia.datingapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.selvonia.datingapp.AppConfiguration;
import com.selvonia.datingapp.DatingApplication;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.ServerTest;
import com.selvonia.datingapp.activity.LoginActivity;
import com.selvonia.datingapp.ghostanalytics.AnalyticsHelper;
import com.selvonia.datingapp.network.model.DatingMedia;
import com.selvonia.datingapp.network.model.Promotions;
import com.selvonia.datingapp.utils.LocaleManager;
import com.selvonia.datingapp.utils.Logger;
import com.selvonia.datingapp.utils.Utils;
import com.selvonia.datingapp.utils.UtilsLocalNotifications;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppStartTest extends ServerTest {

    /**
     * Robolectric's application instance for the current test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static long countLogs(String text) {
        // Counts log lines under Logger.TAG whose message contains the text, so events can be
        // counted without matching the full message.
        return ShadowLog.getLogsForTag(Logger.TAG).stream().filter(log -> log.msg.contains(text)).count();
    }

    @Test
    public void startReadsMediaAssetAndPromotionsFromServer() {
        // Static state outlives earlier tests; this start's answer is still queued on the main looper.
        AppConfiguration.setAppPromotions(new ArrayList<>());
        // The media entries are read with no wait; the second entry must hold 3 videos whose URLs
        // share the watch-URL prefix.
        List<DatingMedia> medias = AppConfiguration.getDatingMedias();
        assertEquals(2, medias.size());
        assertEquals("Tips for women", medias.get(0).getTitle());
        assertEquals(3, medias.get(1).getYoutubeVideos().size());
        assertTrue(medias.get(1).getYoutubeVideos().get(0).getUrl().startsWith("https://www.youtube.com/watch?v="));

        // Promotions were emptied above, so this wait ends only once this start's queued answer
        // has filled them.
        await(() -> !AppConfiguration.getAppPromotions().isEmpty());
        Promotions.App first = AppConfiguration.getAppPromotions().get(0);
        assertEquals("Love Quotes", first.getTitle());
    }

    @Test
    public void chosenLanguageSurvivesRestart() throws Exception {
        // Before any choice is made, the system language gives the English app name.
        assertEquals("Dating Tips", app.getString(R.string.app_name));
        Utils.setLanguage(app, Utils.FRENCH, true);

        // A new process: the application attaches to a fresh base context in the system language.
        DatingApplication restarted = new DatingApplication();
        // The package context carries the system language, as the next assert confirms, so the
        // French name seen after attach can only come from the saved choice.
        Context base = app.createPackageContext(app.getPackageName(), 0);
        assertEquals("Dating Tips", base.getString(R.string.app_name));
        // attachBaseContext is protected, so it is called by reflection, as the platform would
        // call it when a new process starts.
        ReflectionHelpers.callInstanceMethod(restarted, "attachBaseContext", ClassParameter.from(Context.class, base));
        assertEquals("Conseils de drague", restarted.getString(R.string.app_name));
        assertEquals(Utils.FRENCH, LocaleManager.getSelectedLanguage(restarted));

        // Activities started after the restart also resolve their strings in French.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Conseils de drague", login.getString(R.string.app_name));
    }

    @Test
    @Config(qualifiers = "es")
    public void withoutChoiceSpanishSystemGivesSpanish() {
        // The qualifiers set the system locale for this test only; with no saved choice, Spanish
        // is selected.
        assertEquals(Utils.SPANISH, LocaleManager.getSelectedLanguage(app));
        assertEquals("Consejos de citas", app.getString(R.string.app_name));
    }

    @Test
    @Config(qualifiers = "de")
    public void withoutChoiceOtherSystemLanguageGivesEnglish() {
        // A German system locale with no saved choice maps to English.
        assertEquals(Utils.ENGLISH, LocaleManager.getSelectedLanguage(app));
        assertEquals("Dating Tips", app.getString(R.string.app_name));
    }

    @Test
    public void oneTimeEventIsLoggedOnce() {
        // The app's own start already logged FirstLaunch once; sending the event again must not
        // add a second line.
        assertEquals(1, countLogs("FirstLaunch"));
        AnalyticsHelper.sendOneTimeEvent("FirstLaunch");
        assertEquals(1, countLogs("FirstLaunch"));
    }

    @Test
    public void locationIsSentOnlyWithPermission() {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.85);
        // These coordinates appear in the logged message as "CurrentLocation / 48.85 / 2.35".
        location.setLongitude(2.35);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        // Without ACCESS_FINE_LOCATION nothing is logged; after the permission is granted, exactly
        // one line with the coordinates appears.
        AnalyticsHelper.sendCurrentLocation();
        assertEquals(0, countLogs("CurrentLocation"));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AnalyticsHelper.sendCurrentLocation();
        assertEquals(1, countLogs("CurrentLocation / 48.85 / 2.35"));
    }

    @Test
    public void loginScreenSetsAlarmWhoseReceiverPostsNotification() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) login.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The first scheduled alarm must fire at the time UtilsLocalNotifications computes for the
        // next notification.
        assertEquals(UtilsLocalNotifications.getNextNotificationTime(), alarm.getTriggerAtMs());

        // Firing hands the alarm's intent to its receiver, and idling lets that receiver post.
        // Exactly one notification must then exist, with one of three texts and a content intent
        // that opens LoginActivity.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        List<String> texts = Arrays.asList(app.getString(R.string.notification_pickup_lines),
                app.getString(R.string.notification_first_message), app.getString(R.string.notification_video_tips));
        assertTrue(texts.contains(posted.get(0).extras.getString(Notification.EXTRA_TEXT)));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
