package com.selvonia.datingapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * The language chosen in the app. It reads its own SharedPreferences from the given context, as
 * it runs in attachBaseContext before anything else exists.
 */
public class LocaleManager {

    private static final String PREF_NAME = "locale_prefs";
    private static final String LANGUAGE_INDEX = "language_index";

    /**
     * Returns the context in the chosen language.
     */
    public static Context setLocale(Context context) {
        return updateResources(context, Utils.getLanguageString(getSelectedLanguage(context)));
    }

    /**
     * Stores the choice and returns the context in that language.
     */
    public static Context setNewLocale(Context context, String language, int index) {
        // apply() updates the in-memory value at once, so a getSelectedLanguage call right after
        // this already sees the new index.
        prefs(context).edit().putInt(LANGUAGE_INDEX, index).apply();
        return updateResources(context, language);
    }

    /**
     * The stored index (Utils.ENGLISH, FRENCH, SPANISH); before any choice the system language
     * where it is one of them, else English.
     */
    public static int getSelectedLanguage(Context context) {
        int systemIndex = Utils.getCurrentLocaleLanguageIndex();
        // The default counts only while nothing is stored; a negative system index is taken as
        // none of the supported languages.
        return prefs(context).getInt(LANGUAGE_INDEX, systemIndex < 0 ? Utils.ENGLISH : systemIndex);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Updates the context's own resources (so callers that drop the result still get the
     * language) and returns a context made for it.
     */
    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // This changes the process-wide default, so formatting that follows the default locale
        // switches too.
        Locale.setDefault(locale);
        Resources res = context.getResources();
        // A copy, so the configuration the resources share is not changed in place before
        // updateConfiguration applies it.
        Configuration config = new Configuration(res.getConfiguration());
        // Configuration.setLocale and createConfigurationContext exist only from API 17.
        boolean hasConfigurationContext = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
        if (hasConfigurationContext) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        // Done on the given context's own resources, so callers that keep the old context also get
        // the language.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return hasConfigurationContext ? context.createConfigurationContext(config) : context;
    }
}
