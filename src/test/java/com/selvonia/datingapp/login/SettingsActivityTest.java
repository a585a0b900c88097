/*
 * Checks that a language picked in SettingsActivity reaches a MainActivity that was stopped while
 * settings was open. Both lifecycles are driven by hand: main is paused and stopped, settings
 * picks French and restarts itself, then main resumes, must finish, and its relaunch must show the
 * first tab's title in French. The expected French title is read from a French configuration
 * context rather than written as a literal.
 */
package com.selvonia.datingapp.login;

import static com.selvonia.datingapp.login.LoginActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.res.Configuration;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.ServerTest;
import com.selvonia.datingapp.activity.MainActivity;
import com.selvonia.datingapp.activity.SettingsActivity;
import com.selvonia.datingapp.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

public class SettingsActivityTest extends ServerTest {

    private static String firstTabTitle(MainActivity activity) {
        return ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(0).getText().toString();
    }

    @Test
    public void newLanguageRecreatesTheMainScreenInIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before setup so MainActivity starts with POST_NOTIFICATIONS already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        String englishTitle = firstTabTitle(main.get());
        main.get().findViewById(R.id.btn_settings).performClick();
        // Pausing and stopping main mirrors settings covering it, so the language change happens
        // while main is in the background.
        main.pause().stop();

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, nextStarted(SettingsActivity.class)).setup().get();
        ((ViewGroup) settings.findViewById(R.id.container_language)).getChildAt(Utils.FRENCH).performClick();
        assertTrue(settings.isFinishing());
        nextStarted(SettingsActivity.class);

        // Bringing main back after the change must make it finish and start a new MainActivity
        // instead of going on in English.
        main.restart().start().resume();
        assertTrue(main.get().isFinishing());
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class, nextStarted(MainActivity.class)).setup().get();
        Configuration french = new Configuration(app.getResources().getConfiguration());
        french.setLocale(Locale.FRENCH);
        String frenchTitle = app.createConfigurationContext(french).getString(R.string.pickup_lanes);
        // If the French string equalled the English one, the last check would pass even with no
        // language change, so the titles must differ first.
        assertNotEquals(englishTitle, frenchTitle);
        assertEquals(frenchTitle, firstTabTitle(recreated));
    }
}
