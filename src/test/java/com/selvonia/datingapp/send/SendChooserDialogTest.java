/*
 * Tests SendChooserDialog shown over a plain AppCompatActivity and holds helpers that AddImageTest
 * reuses. quote builds a Quote, row finds a labelled row in a dialog found by fragment tag, and
 * shared unwraps the intent handed to the system chooser. Rows are clicked as a user would click
 * them. Results are read from the activity's recorded started intents or from the clipboard.
 */
package com.selvonia.datingapp.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.selvonia.datingapp.ServerTest;
import com.selvonia.datingapp.dialog.SendChooserDialog;
import com.selvonia.datingapp.network.model.texts.Quote;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;

public class SendChooserDialogTest extends ServerTest {

    static Quote quote(String textId, String content) {
        Quote quote = new Quote();
        quote.setTextId(textId);
        // The prototype id is derived from the text id, e.g. "PL1" gives "PR-PL1".
        quote.setPrototypeId("PR-" + textId);
        quote.setContent(content);
        return quote;
    }

    /** The row labelled so in the dialog shown under tag, or null when it has none. */
    static View row(FragmentActivity activity, String tag, String label) {
        // Idling first lets any pending fragment transaction run, so a dialog just shown is in the
        // manager before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        ArrayList<View> found = new ArrayList<>();
        dialog.getView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // The match is the label's own view, so its parent, the row that takes the click, is
        // returned; returns null when no view carries the label.
        return found.isEmpty() ? null : (View) found.get(0).getParent();
    }

    static Intent shared(FragmentActivity activity) {
        // The started intent must be a chooser; the real send intent sits in its EXTRA_INTENT.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        return intent.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndMoreHandsItToTheSystemShare() {
        FragmentActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Quote quote = quote("PL1", "Do you have a map?");

        SendChooserDialog.show(activity, quote);
        row(activity, "SendChooserDialog", "Copy text").performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Do you have a map?", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        SendChooserDialog.show(activity, quote);
        row(activity, "SendChooserDialog", "More").performClick();
        Intent send = shared(activity);
        // The More row must produce a plain-text ACTION_SEND carrying the quote.
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Do you have a map?", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsAppShowsOnlyWhereThatAppIsInstalled() {
        FragmentActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Quote quote = quote("PL1", "Do you have a map?");
        SendChooserDialog.show(activity, quote);
        // With no activity registered for that package, the row is absent; the dialog is dismissed
        // before it is shown again.
        assertNull(row(activity, "SendChooserDialog", "WhatsApp"));
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SendChooserDialog")).dismiss();

        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        // Registering an activity in that package with a MAIN filter in the LAUNCHER and DEFAULT
        // categories lets the package manager resolve a launchable app there, which makes the row
        // appear.
        packageManager.addActivityIfNotPresent(whatsApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.addCategory(Intent.CATEGORY_DEFAULT);
        packageManager.addIntentFilterForActivity(whatsApp, launcher);

        SendChooserDialog.show(activity, quote);
        row(activity, "SendChooserDialog", "WhatsApp").performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        // This intent is read straight from the started queue, not unwrapped from a chooser, and
        // must target that package directly.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("Do you have a map?", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aChooserRebuiltWithItsActivityStillSharesTheQuote() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        SendChooserDialog.show(controller.get(), quote("PL1", "Do you have a map?"));
        // Idling before recreate ensures the dialog fragment was added, so it is saved with the
        // activity; the restored dialog must still share the same quote.
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();

        row(controller.get(), "SendChooserDialog", "More").performClick();
        assertEquals("Do you have a map?", shared(controller.get()).getStringExtra(Intent.EXTRA_TEXT));
    }
}
