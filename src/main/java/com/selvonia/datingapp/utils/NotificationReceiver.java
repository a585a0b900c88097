/*
 * Runs when the reminder alarm fires: it builds a context in the app's chosen language, makes sure
 * the reminder channel exists, and posts one notification with a random text that opens
 * LoginActivity when tapped.
 */
package com.selvonia.datingapp.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.activity.LoginActivity;

/**
 * Posts the reminder that the alarm of UtilsLocalNotifications asks for; tapping it opens the
 * app.
 */
public class NotificationReceiver extends BroadcastReceiver {

    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The strings come from this context, so they follow the language stored by LocaleManager
        // rather than the system language.
        Context localized = LocaleManager.setLocale(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification needs a channel; creating one whose id already exists
            // keeps that channel rather than adding a second.
            notificationManager.createNotificationChannel(new NotificationChannel(UtilsLocalNotifications.CHANNEL_ID,
                    localized.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent openApp = PendingIntent.getActivity(context, 0, new Intent(context, LoginActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, UtilsLocalNotifications.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(localized.getString(R.string.app_name))
                .setContentText(localized.getString(UtilsLocalNotifications.getRandomNotificationText()))
                .setContentIntent(openApp)
                .setAutoCancel(true)
                .build();
        // Because the id is fixed, a new reminder replaces one that is still shown instead of
        // stacking beside it.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
