/*
 * Launches the app as the home screen would and checks where the launcher activity sends the user,
 * depending on the stored login flag. launch asks the package manager for the package's launch
 * intent, loads the activity class it names and runs it through setup; StartApp uses the same
 * helper. The test launches once with no login, then sets the flag through PrefManager and
 * launches again.
 */
package com.selvonia.datingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.selvonia.datingapp.activity.MainActivity;
import com.selvonia.datingapp.utils.PrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends ServerTest {

    /** Opens the activity that the manifest names as the launcher, as the home screen would. */
    @SuppressWarnings("unchecked")
    static Activity launch() throws ClassNotFoundException {
        // The launch intent carries only the launcher's class name, so Class.forName loads it for
        // buildActivity, which also receives the intent itself.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void firstLaunchShowsLoginThenLoggedInUserGoesStraightToMain() throws Exception {
        Activity login = launch();
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.btn_login_without_facebook).isShown());

        PrefManager.instance().setIsUserLogin(true);
        // With the flag set, the launcher finishes at once and the only start it records is
        // MainActivity.
        Activity again = launch();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
