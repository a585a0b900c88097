// Stand-in for the Facebook SDK (no sign-in service here).
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.AppInviteContent;

/**
 * Hands an app invite link to the Facebook app, as ShareDialog does.
 */
public final class AppInviteDialog {

    private AppInviteDialog() {
    }

    public static boolean canShow() {
        return true;
    }

    public static void show(Activity activity, AppInviteContent content) {
        ShareDialog.sendToFacebook(activity, content.getApplinkUrl());
    }
}
