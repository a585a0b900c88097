// Stand-in for the Facebook SDK (no sign-in service here).
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.model.ShareLinkContent;

/**
 * Hands a link to the Facebook app as a plain-text ACTION_SEND.
 */
public final class ShareDialog {

    static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    private ShareDialog() {
    }

    /**
     * Unlike the SDK, no web fallback without Facebook.
     */
    public static void show(Activity activity, ShareLinkContent content) {
        sendToFacebook(activity, content.getContentUrl().toString());
    }

    static void sendToFacebook(Activity activity, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        intent.setPackage(FACEBOOK_PACKAGE);
        activity.startActivity(intent);
    }
}
