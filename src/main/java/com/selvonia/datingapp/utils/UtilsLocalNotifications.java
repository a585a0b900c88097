package com.selvonia.datingapp.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.selvonia.datingapp.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

/**
 * Local reminder notifications: an alarm whose NotificationReceiver posts one of the loaded texts.
 */
public class UtilsLocalNotifications {

    static final String CHANNEL_ID = "reminders";
    private static final int NOTIFICATION_HOUR = 20;

    /**
     * Holds resource IDs, not text, so the string is resolved in whatever language is active when
     * it is posted.
     */
    private static final List<Integer> sNotificationTexts = new ArrayList<>();
    private static final Random sRandom = new Random();

    /**
     * Loads the notification texts as string resources, so they show in the language chosen when
     * posted.
     */
    public static void loadNotifications() {
        // Cleared first so that loading again does not add duplicates and skew the random pick.
        sNotificationTexts.clear();
        sNotificationTexts.add(R.string.notification_pickup_lines);
        sNotificationTexts.add(R.string.notification_first_message);
        sNotificationTexts.add(R.string.notification_video_tips);
    }

    /**
     * Needs loadNotifications to have run in this process; on an empty list nextInt(0) throws
     * IllegalArgumentException.
     */
    static int getRandomNotificationText() {
        return sNotificationTexts.get(sRandom.nextInt(sNotificationTexts.size()));
    }

    /**
     * Tomorrow at 20:00 local time.
     */
    public static long getNextNotificationTime() {
        Calendar calendar = Calendar.getInstance();
        // The day is added before the hour is set, so even a call at 19:00 gives tomorrow.
        // Calendar rolls over months and years, e.g. 31 Dec → 1 Jan 20:00.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, NOTIFICATION_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Sets the alarm for the given time; a new call replaces the alarm set before.
     */
    public static void setupAlarmByTime(Context context, long time) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        // The same request code and target match the earlier PendingIntent, which is why a new
        // alarm replaces the old one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device. set() is inexact from API 19, so the reminder may come
        // somewhat later than the time given.
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    }
}
