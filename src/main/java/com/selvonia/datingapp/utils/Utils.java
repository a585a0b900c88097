/*
 * Static helpers for the user's profile, language and sharing. A Graph API request for the current
 * user fills PrefManager with gender, first name and id, and it reports those fields to
 * AnalyticsHelper. Language ids 0 to 2 map to locale codes that are passed to LocaleManager. Other
 * methods open share, rating, invite and TranslationActivity screens, check whether a package can
 * be launched, and download a URL into the app's external files directory. No method keeps state
 * between calls; results go to PrefManager, to analytics events or to the return value.
 */
package com.selvonia.datingapp.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.ShareDialog;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.activity.TranslationActivity;
import com.selvonia.datingapp.ghostanalytics.AnalyticsHelper;
import com.selvonia.datingapp.network.ApiClient;
import com.selvonia.datingapp.network.model.texts.Quote;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class Utils {

    /**
     * Z writes the zone as a numeric offset such as +0000, and Locale.US keeps the digits and
     * separators fixed whatever the device language is.
     */
    public static final SimpleDateFormat UTC_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    public static final String GENDER = "gender";
    private static final String EMAIL = "email";
    private static final String AGE_RANGE = "age_range";
    private static final String FIRST_NAME = "first_name";
    /**
     * getLanguageString and getCurrentLocaleLanguageIndex convert these ids to and from locale
     * codes, and setLanguage passes them on to LocaleManager.
     */
    public static final int ENGLISH = 0;
    public static final int FRENCH = 1;
    public static final int SPANISH = 2;
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public static final String LINE_PACKAGE = "jp.naver.line.android";
    public static final String WHATS_APP_PACKAGE = "com.whatsapp";
    public static final String WECHAT_PAKCAGE = "com.tencent.mm";
    public static final String TWITTER_PACKAGE = "com.twitter.android";
    public static final String SKYPE_PACKAGE = "com.skype.raider";
    public static final String VIBER_PACKAGE = "com.viber.voip";
    public static final String INSTAGRAMM_PACKAGE = "com.instagram.android";
    public static final String SNAPCHAT_PACKAGE = "com.snapchat.android";
    public static final String LOVE_RELATION_TAG = "47B7E9";
    public static final String INTRODUCE_SELF_INTENT = "D1A4ED";
    public static final String INTRO_MESSAGES_AREA = "IntroMessages";
    public static final String GIF_FILENAME = "test.gif";

    public static void loadFacebookProfileData() {

        // The callback runs after executeAsync has returned, so this method returns before any
        // profile data is stored; the request uses whichever access token is current at call time.
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // A null object means the response carried no profile, so nothing is
                        // stored or reported.
                        if (object == null) {
                            return;
                        }
                        PrefManager prefManager = PrefManager.instance();

                        // 0 for male, 1 for anything else
                        if (object.has(GENDER)) {
                            // Any value other than exactly "male" stores 1.
                            boolean isMale = object.optString(GENDER).equals("male");
                            int gender = isMale ? 0 : 1;
                            prefManager.setSelectedGender(gender);
                        }

                        if (object.has(EMAIL)) {
                            String email = object.optString(EMAIL);
                            AnalyticsHelper.sendEvent("UserEmail", email);
                        }

                        if (object.has(AGE_RANGE)) {
                            String ageRange = object.optString(AGE_RANGE);
                            AnalyticsHelper.sendEvent("FacebookAgeRange", ageRange);
                        }

                        if (object.has(FIRST_NAME)) {
                            String firstName = object.optString(FIRST_NAME);
                            prefManager.setFirstName(firstName);
                            AnalyticsHelper.sendEvent("FacebookFirstName", firstName);

                        }
                        // Unlike the fields above, id has no has() check, so optString's fallback
                        // is stored and reported when the field is absent.
                        String fbId = object.optString("id");
                        prefManager.setFacebookId(fbId);
                        AnalyticsHelper.sendEvent("SetFacebookId", fbId);
                    }
                });
        Bundle parameters = new Bundle();
        // Only these four fields plus the id are requested, and the callback checks each one with
        // has() because any of them may be missing from the response.
        parameters.putString("fields", "gender,email,first_name,age_range");

        request.setParameters(parameters);
        request.executeAsync();
    }

    public static void setLanguage(Context context, int languageId) {
        // This plain switch clears no cached data and sends no analytics events.
        setLanguage(context, languageId, false);
    }

    public static void setLanguage(Context context, int languageId, boolean isClearNeeded) {
        final String languageString = getLanguageString(languageId);
        LocaleManager.setNewLocale(context, languageString, languageId);
        // The locale is set in both cases; clearing the ApiClient data and sending the two events
        // happen only when the caller asks for them.
        if (isClearNeeded) {
            ApiClient.clearData();
            AnalyticsHelper.sendEvent("SetLanguage", languageString);
            AnalyticsHelper.sendEvent("ppLanguage", languageString);
        }
    }

    static public String getLanguageString(int languageId) {
        String languageString;
        // Unknown ids fall back to "fr", so the -1 returned by getCurrentLocaleLanguageIndex ends
        // up as French rather than failing.
        switch (languageId) {
            case ENGLISH:
                languageString = "en";
                break;
            case FRENCH:
                languageString = "fr";
                break;
            case SPANISH:
                languageString = "es";
                break;
            default:
                languageString = "fr";
        }

        return languageString;
    }

    public static int getCurrentLocaleLanguageIndex() {
        // This reads the system configuration, not the app's own resources, so it reports the
        // device language even after LocaleManager has changed the app locale.
        Locale locale = Resources.getSystem().getConfiguration().locale;
        String language = locale.getLanguage();
        switch (language) {
            case "en":
                return ENGLISH;
            case "fr":
                return FRENCH;
            case "es":
                return SPANISH;
            // -1 marks an unsupported language, and callers have to handle it.
            default:
                return -1;
        }
    }

    public static void copyTextToClipBoard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The app name is used as the clip's label.
        ClipData clip = ClipData.newPlainText(context.getString(R.string.app_name), text);
        clipboard.setPrimaryClip(clip);
    }

    public static String getImageNameFromUri(String imageUrl) {
        try {
            // Takes everything after the last slash, so "a/b/c.png" gives "c.png"; a string with
            // no '/' comes back whole because lastIndexOf returns -1, and the catch turns null
            // input into an empty string.
            return imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
        } catch (Exception ex) {
            Logger.e("Wrong image uri. " + ex.toString());
            return "";
        }
    }

    public static boolean isPackageInstalled(Context context, String packagename) {

        PackageManager pm = context.getPackageManager();
        // A null launch intent means the package is missing or has no launcher activity, and both
        // cases count as not installed.
        Intent appStartIntent = pm.getLaunchIntentForPackage(packagename);
        if (null == appStartIntent) return false;

        // Also confirms that the launch intent resolves to at least one activity that handles the
        // default category.
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(appStartIntent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfoList.size() > 0;
    }

    public static String getResourcePath(Context context, int resId) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId;
    }

    public static void shareOnFacebook(Activity activity) {
        AnalyticsHelper.sendEvent("ShareAppOnFacebook");
        // The shared link is the app's store listing, built from the running package name.
        ShareLinkContent linkContent = new ShareLinkContent.Builder().setContentUrl(Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())).build();

        ShareDialog.show(activity, linkContent);
    }

    public static void rateManually(Activity activity) {
        AnalyticsHelper.sendEvent("StoreRating");

        try {
            // With no store app to handle the market scheme, startActivity throws
            // ActivityNotFoundException; it is only logged, so the user sees no feedback.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            activity.startActivity(rateIntent);

        } catch (ActivityNotFoundException e) {
            Logger.e("Market Intent not found");
        }
    }

    public static String getFacebookProfilePictureUrl(String id) {
        // Builds the large profile picture URL for a Graph user id, such as the one stored by
        // loadFacebookProfileData.
        return String.format("http://graph.facebook.com/%s/picture?type=large", id);
    }

    public static void shareSticker(final AppCompatActivity activity, String imageUrl, Quote quote) {
        // The short form passes a null file path, so the image_name extra is null.
        shareSticker(activity, imageUrl, null, quote);
    }

    public static void shareSticker(final AppCompatActivity activity, String imageUrl, String filePath, Quote quote) {
        // This only hands data on, and the keys quote, image_url and image_name must match the
        // ones TranslationActivity reads.
        Intent translationIntent = new Intent(activity, TranslationActivity.class);
        translationIntent.putExtra("quote", quote);

        translationIntent.putExtra("image_url", imageUrl);
        translationIntent.putExtra("image_name", filePath);

        activity.startActivity(translationIntent);
    }

    public static File downloadFile(Context context, String fileUrl, String fileName) {
        // The network I/O here blocks, so this must run off the main thread, where Android throws
        // NetworkOnMainThreadException. Any existing file with this name is overwritten.
        File private_file = new File(context.getExternalFilesDir(null), fileName);

        try {
            URL url = new URL(fileUrl);
            URLConnection conn = url.openConnection();
            conn.setDoInput(true);
            conn.connect();

            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(private_file);
            // Copies in 1 KB chunks until read returns -1 at end of stream, writing only the bytes
            // actually read into each buffer.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }

            out.flush();
            out.close();
            in.close();
        } catch (Exception ex) {
            Logger.e(ex.toString());
            return null;
        }

        return private_file;
    }

    public static boolean isMorningTime() {
        Calendar calendar = Calendar.getInstance();
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        // Both bounds are inclusive on the hour, so 07:00 through 10:59 local time counts as
        // morning and 11:00 does not.
        return (hourOfDay >= 7 && hourOfDay <= 10);
    }

    public static void inviteUsers(Activity activity) {
        // When canShow is false, the method does nothing and gives no feedback.
        if (AppInviteDialog.canShow()) {
            AppInviteContent content = new AppInviteContent.Builder()
                    .setApplinkUrl("https://fb.me/APP_LINK_ID")
                    .setPreviewImageUrl("http://static.example/icons/small/icon.png")
                    .build();
            AppInviteDialog.show(activity, content);
        }
    }

    /**
     * The full-size image base; getImagePrefix below is the 300px variant.
     */
    public static String getFullImagePrefix() {
        return "http://images.example/canonical/";
    }

    public static String getImagePrefix() {
        return "http://images.example/alternate/300px/";
    }
}
