/*
 * Wraps one private SharedPreferences file with typed getters and setters for login state, gender,
 * name, Facebook id, rating, share count, first launch and two profile image URLs. createInstance
 * makes the single static instance that instance() returns; before that, instance() returns null.
 * Setters use apply, so a new value can be read back at once while the disk write happens in the
 * background.
 */
package com.selvonia.datingapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's settings and progress, kept in SharedPreferences; createInstance must run before
 * instance() is used.
 */
public class PrefManager {

    /**
     * These key strings are the names stored on the device; renaming one makes its stored value
     * unreachable, and the getter then falls back to its default.
     */
    private static final String PREF_NAME = "dating_app_prefs";
    private static final String IS_USER_LOGIN = "is_user_login";
    private static final String SELECTED_GENDER = "selected_gender";
    private static final String FIRST_NAME = "first_name";
    private static final String FACEBOOK_ID = "facebook_id";
    private static final String APP_RATING = "app_rating";
    private static final String COUNT_SHARED = "count_shared";
    private static final String IS_APP_FIRST_LAUNCH = "is_app_first_launch";
    private static final String PROFILE_IMAGE_1 = "profile_image_1";
    private static final String PROFILE_IMAGE_2 = "profile_image_2";

    private static PrefManager sInstance;

    private final SharedPreferences prefs;

    private PrefManager(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void createInstance(Context context) {
        // Each call replaces the shared instance, but every instance reads the same file, so
        // stored values survive.
        sInstance = new PrefManager(context);
    }

    public static PrefManager instance() {
        return sInstance;
    }

    public boolean isUserLogin() {
        return prefs.getBoolean(IS_USER_LOGIN, false);
    }

    public void setIsUserLogin(boolean isUserLogin) {
        prefs.edit().putBoolean(IS_USER_LOGIN, isUserLogin).apply();
    }

    /**
     * 0 for male, 1 for female.
     */
    public int getSelectedGender() {
        return prefs.getInt(SELECTED_GENDER, 0);
    }

    public void setSelectedGender(int gender) {
        prefs.edit().putInt(SELECTED_GENDER, gender).apply();
    }

    public void setFirstName(String firstName) {
        prefs.edit().putString(FIRST_NAME, firstName).apply();
    }

    public String getFacebookId() {
        // null until a Facebook id has been stored.
        return prefs.getString(FACEBOOK_ID, null);
    }

    public void setFacebookId(String facebookId) {
        prefs.edit().putString(FACEBOOK_ID, facebookId).apply();
    }

    /**
     * Stars the user gave the app, 0 while not rated.
     */
    public int getAppRating() {
        return prefs.getInt(APP_RATING, 0);
    }

    public void setAppRating(int rating) {
        prefs.edit().putInt(APP_RATING, rating).apply();
    }

    public void increaseCountShared() {
        // Reads the current count and writes it plus one, so 4 becomes 5; a missing count reads as
        // 0, so the first share stores 1.
        prefs.edit().putInt(COUNT_SHARED, getCountShared() + 1).apply();
    }

    public int getCountShared() {
        return prefs.getInt(COUNT_SHARED, 0);
    }

    /**
     * True only on the first call ever; the call itself marks the first launch as done.
     */
    public boolean isAppFirstLaunch() {
        boolean isFirstLaunch = prefs.getBoolean(IS_APP_FIRST_LAUNCH, true);
        if (isFirstLaunch) {
            prefs.edit().putBoolean(IS_APP_FIRST_LAUNCH, false).apply();
        }
        return isFirstLaunch;
    }

    public String getProfileImage1() {
        // null until an image URL has been stored; getProfileImage2 behaves the same way for its
        // own key.
        return prefs.getString(PROFILE_IMAGE_1, null);
    }

    public void setProfileImage1(String imageUrl) {
        prefs.edit().putString(PROFILE_IMAGE_1, imageUrl).apply();
    }

    public String getProfileImage2() {
        return prefs.getString(PROFILE_IMAGE_2, null);
    }

    public void setProfileImage2(String imageUrl) {
        prefs.edit().putString(PROFILE_IMAGE_2, imageUrl).apply();
    }
}
