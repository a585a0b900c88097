/*
 * Builds ACTION_SEND intents for text, for a picture with optional quote text, or for a GIF, and
 * starts them either aimed at one package or through a system chooser. imageIntent builds the
 * picture intents and gifIntent the GIF ones, and both grant the receiver read access to the
 * stream URI. Starts aimed at a package go through start, which logs when that app is absent;
 * chooser starts call startActivity directly.
 */
package com.selvonia.datingapp.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.network.model.texts.Quote;

/**
 * Hands a quote, a picture with its quote, or a GIF to other apps through send intents.
 */
public class UtilsShare {

    /**
     * The package that sendToFacebookMessenger targets.
     */
    private static final String MESSENGER_PACKAGE = "com.facebook.orca";
    private static final String MIME_TEXT = "text/plain";
    private static final String MIME_IMAGE = "image/png";
    private static final String MIME_GIF = "image/gif";

    /**
     * Opens the system share sheet with the text.
     */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(MIME_TEXT);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lists every app that accepts plain text, under the share_more title.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_more)));
    }

    public static void shareLinkOnFacebook(Activity activity, String url) {
        ShareLinkContent linkContent = new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build();
        // Shares through the Facebook SDK dialog with only the URL as content; no quote text is
        // attached.
        ShareDialog.show(activity, linkContent);
    }

    /**
     * Sends the quote's text to one app.
     */
    public static void shareByPackageName(Activity activity, String packageName, Quote quote) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(MIME_TEXT);
        // quote must not be null here, because its content is read directly.
        intent.putExtra(Intent.EXTRA_TEXT, quote.getContent());
        intent.setPackage(packageName);
        start(activity, intent);
    }

    /**
     * Sends the picture to one app, with the quote's text when withText is set.
     */
    public static void shareByPackageName(Activity activity, String packageName, String imageUri, Quote quote, boolean withText, boolean isGif) {
        Intent intent = imageIntent(imageUri, quote, withText, isGif);
        intent.setPackage(packageName);
        start(activity, intent);
    }

    public static void shareBySMS(Activity activity, String imageUri, Quote quote) {
        Intent intent = imageIntent(imageUri, quote, true, false);
        // getDefaultSmsPackage returns null when the device has no default SMS app;
        // setPackage(null) then leaves the intent unrestricted, so any app for the type may take
        // it.
        intent.setPackage(Telephony.Sms.getDefaultSmsPackage(activity));
        start(activity, intent);
    }

    public static void sendToFacebookMessenger(Activity activity, String imageUri, Quote quote, boolean isGif) {
        shareByPackageName(activity, MESSENGER_PACKAGE, imageUri, quote, true, isGif);
    }

    public static void sendToFacebookWall(Activity activity, String imageUri, Quote quote, boolean isGif) {
        shareByPackageName(activity, Utils.FACEBOOK_PACKAGE, imageUri, quote, true, isGif);
    }

    /**
     * Lets the user pick any app for the picture through the system share sheet.
     */
    public static void shareViaIntent(Activity activity, String imageUri, Quote quote, boolean withText, boolean isGif) {
        Intent intent = imageIntent(imageUri, quote, withText, isGif);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_other)));
    }

    public static void shareGifByPackageName(Activity activity, String packageName, Uri gifUri) {
        Intent intent = gifIntent(gifUri);
        intent.setPackage(packageName);
        start(activity, intent);
    }

    public static void shareGifImage(Activity activity, Uri gifUri) {
        activity.startActivity(Intent.createChooser(gifIntent(gifUri), activity.getString(R.string.share_more)));
    }

    public static void shareGifByEmail(Activity activity, Uri gifUri) {
        Intent intent = gifIntent(gifUri);
        // The selector limits the matching apps to those that handle mailto: links, while the
        // intent itself stays an ACTION_SEND that carries the GIF as an attachment.
        intent.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_email)));
    }

    private static Intent imageIntent(String imageUri, Quote quote, boolean withText, boolean isGif) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // isGif changes only the MIME type; the stream is the same parsed URI either way.
        intent.setType(isGif ? MIME_GIF : MIME_IMAGE);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
        // A null quote is allowed, and the picture is then sent without text even when withText is
        // set.
        if (withText && quote != null) {
            intent.putExtra(Intent.EXTRA_TEXT, quote.getContent());
        }
        // Lets the receiving app read a content URI it would otherwise have no permission for,
        // such as one served by a FileProvider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static Intent gifIntent(Uri gifUri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(MIME_GIF);
        intent.putExtra(Intent.EXTRA_STREAM, gifUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Starts an intent aimed at one app; a missing app is logged.
     */
    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e("No app for " + intent.getPackage());
        }
    }
}
