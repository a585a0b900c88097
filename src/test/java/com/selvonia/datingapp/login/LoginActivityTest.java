/*
 * Covers LoginActivity: the language choice, logging in without the social sign-in by picking a
 * gender, the sign-in error message, and the offer to switch to Spanish when the system uses it.
 * nextStarted reads the next activity start recorded on the application and asserts its class;
 * SettingsActivityTest reuses it. Reopened screens are built from that recorded intent, as the
 * system would start them.
 */
package com.selvonia.datingapp.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.ServerTest;
import com.selvonia.datingapp.activity.LoginActivity;
import com.selvonia.datingapp.activity.MainActivity;
import com.selvonia.datingapp.utils.LocaleManager;
import com.selvonia.datingapp.utils.PrefManager;
import com.selvonia.datingapp.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginActivityTest extends ServerTest {

    static Intent nextStarted(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static LoginActivity launch(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void anotherLanguageIsStoredAndReopensTheScreenInIt() {
        LoginActivity activity = launch(null);
        ViewGroup languages = activity.findViewById(R.id.container_language);
        // Language rows are indexed by the Utils language constants; choosing English here changes
        // nothing, as the activity neither finishes nor starts another.
        languages.getChildAt(Utils.ENGLISH).performClick();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());

        // Choosing another language stores it, finishes the screen and starts LoginActivity again,
        // so the reopened screen's button shows the French label.
        languages.getChildAt(Utils.FRENCH).performClick();
        assertEquals(Utils.FRENCH, LocaleManager.getSelectedLanguage(activity));
        assertTrue(activity.isFinishing());
        LoginActivity reopened = launch(nextStarted(LoginActivity.class));
        TextView button = reopened.findViewById(R.id.btn_login_without_facebook);
        assertEquals("Continuer sans Facebook", button.getText().toString());
    }

    @Test
    public void genderChoiceLogsInAndTheNextLaunchSkipsTheLoginScreen() {
        LoginActivity activity = launch(null);
        activity.findViewById(R.id.btn_login_without_facebook).performClick();
        shadowOf(getMainLooper()).idle();
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("GenderChooseDialog").getView();
        View content = dialog.getRootView().findViewById(android.R.id.content);
        // Inner width is the dialog window's content width minus the dialog's horizontal padding;
        // it must exceed half the screen, and the male button must fill it exactly.
        int inner = content.getWidth() - dialog.getPaddingLeft() - dialog.getPaddingRight();
        assertTrue(inner > activity.getWindow().getDecorView().getWidth() / 2);
        assertEquals(inner, dialog.findViewById(R.id.btn_male).getWidth());
        dialog.findViewById(R.id.btn_female).performClick();

        // Female is stored as gender 1 and the login flag is set, so the screen finishes into
        // MainActivity, and a fresh launch below finishes at once and goes there too.
        assertEquals(1, PrefManager.instance().getSelectedGender());
        assertTrue(PrefManager.instance().isUserLogin());
        assertTrue(activity.isFinishing());
        nextStarted(MainActivity.class);

        assertTrue(launch(null).isFinishing());
        nextStarted(MainActivity.class);
    }

    @Test
    public void facebookErrorIsShownInASnackbarAndTheUserStays() {
        LoginActivity activity = launch(null);
        // The social sign-in button must end in a snackbar with the error text, with the screen
        // still open and no activity started.
        activity.findViewById(R.id.btn_facebook_login).performClick();
        shadowOf(getMainLooper()).idle();

        TextView snackbarText = activity.findViewById(R.id.snackbar_text);
        assertEquals("Facebook sign-in is not available here.", snackbarText.getText().toString());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    @Test
    public void spanishSystemIsOfferedSpanish() {
        // The system locale is Spanish while the stored app language is English; in that state the
        // screen opens an alert offering Spanish.
        RuntimeEnvironment.setQualifiers("es");
        Utils.setLanguage(RuntimeEnvironment.getApplication(), Utils.ENGLISH);
        LoginActivity activity = launch(null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.use_spanish), shadowOf(dialog).getMessage().toString());
        // Accepting stores Spanish and starts LoginActivity again.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(Utils.SPANISH, LocaleManager.getSelectedLanguage(activity));
        nextStarted(LoginActivity.class);
    }
}
