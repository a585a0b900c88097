// Stand-in for the Facebook SDK (no sign-in service here).
package com.facebook.messenger;

import android.app.Activity;
import android.content.Intent;

public class MessengerUtils {

    public static final String PACKAGE_NAME = "com.facebook.orca";

    /**
     * Sends the file to the Messenger app as an ACTION_SEND that grants it read access.
     */
    public static void shareToMessenger(Activity activity, int requestCode, ShareToMessengerParams params) {
        // No Play Store fallback, unlike the SDK.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage(PACKAGE_NAME);
        intent.putExtra(Intent.EXTRA_STREAM, params.uri);
        intent.setType(params.mimeType);
        activity.startActivityForResult(intent, requestCode);
    }
}
