/*
 * Checks the quote lists loaded from the content server: pickup lines with their send chooser, the
 * message-idea intentions with each intention's texts, and the failed-load paths. host attaches a
 * fragment to a bare activity. rows waits for the list's first children, then scrolls to each
 * adapter position in turn and reads one text view from each row. clickText and hasShownText
 * search a view tree for an exact text. VideoTipsTest reuses host, rows and row.
 */
package com.selvonia.datingapp.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvonia.contentserver.ContentServer;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.ServerTest;
import com.selvonia.datingapp.activity.IntentionTextsActivity;
import com.selvonia.datingapp.activity.PicturesRecommendationActivity;
import com.selvonia.datingapp.dialog.SendChooserDialog;
import com.selvonia.datingapp.fragment.MessageIdeasFragment;
import com.selvonia.datingapp.fragment.PickupLinesFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class QuoteListsTest extends ServerTest {

    /**
     * commitNow attaches the fragment and creates its view before returning, so callers can use
     * getView at once; the activity is not returned and is reached later through getActivity.
     */
    static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Waits until the list shows its rows and returns their texts (the given text view of each row). */
    static List<String> rows(View root, int textId) {
        // A RecyclerView has children only for rows it has laid out, so every adapter position is
        // read through row, which scrolls to it first.
        RecyclerView list = (RecyclerView) root.findViewById(R.id.recycler_menu_items);
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** The row at that position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Scrolling only requests a layout; idling the main looper runs it, and without that the
        // holder lookup can return null for a position that was off screen.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void clickText(View view, String text) {
        // A TextView matches only on exactly equal text; the click goes to its nearest clickable
        // ancestor, so the tap reaches whatever view handles it. The walk continues after a hit,
        // so every matching view in the tree is clicked.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!view.isClickable()) view = (View) view.getParent();
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }

    @Test
    public void pickupLinesListTheServersQuotesAndATapOpensTheSendChooserForIt() {
        PickupLinesFragment fragment = host(new PickupLinesFragment());
        List<String> texts = rows(fragment.getView(), R.id.tv_text);
        // Compared as sets because the test does not fix the order in which the quotes are listed.
        assertEquals(new HashSet<>(Arrays.asList("Do you have a map? I keep getting lost in your eyes.",
                "Are you a magician? Whenever I look at you, everyone else disappears.",
                "Is it hot in here, or is it just you?")), new HashSet<>(texts));

        // Tapping the second quote opens the send chooser dialog; idling runs the fragment
        // transaction that adds it.
        clickText(fragment.getView(), texts.get(1));
        shadowOf(Looper.getMainLooper()).idle();
        SendChooserDialog dialog = (SendChooserDialog) fragment.getActivity().getSupportFragmentManager().findFragmentByTag("SendChooserDialog");
        assertTrue(dialog.isAdded());
        // Choosing the add-image option must pass the quote on to PicturesRecommendationActivity
        // in the quote_text extra.
        clickText(dialog.getView(), fragment.getString(R.string.share_add_image));
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(PicturesRecommendationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(texts.get(1), next.getStringExtra("quote_text"));
    }

    @Test
    public void aFailedLoadShowsTheErrorAndRetryLoadsAgain() {
        // Failure is set before the fragment exists, so its first load already fails.
        ContentServer.setFailing(true);
        PickupLinesFragment fragment = host(new PickupLinesFragment());
        View root = fragment.getView();
        View retry = root.findViewById(R.id.btn_retry);
        await(retry::isShown);
        assertTrue(hasShownText(root, fragment.getString(R.string.network_error)));

        ContentServer.setFailing(false);
        retry.performClick();
        // After recovery, retry loads the three quotes, and both the retry button and the error
        // text must be hidden again.
        assertEquals(3, rows(root, R.id.tv_text).size());
        assertFalse(retry.isShown());
        assertFalse(hasShownText(root, fragment.getString(R.string.network_error)));
    }

    static boolean hasShownText(View view, String text) {
        // A TextView counts only if it is shown, meaning it and all its ancestors are visible, and
        // its text matches exactly; any other non-group view never matches.
        if (view instanceof TextView) return view.isShown() && text.equals(((TextView) view).getText().toString());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasShownText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void messageIdeasListTheIntentionsAndATapOpensThatIntentionsTexts() {
        MessageIdeasFragment fragment = host(new MessageIdeasFragment());
        List<String> labels = rows(fragment.getView(), R.id.intention_title);
        // Unlike the quote sets, the intentions are checked in their listed order.
        assertEquals(Arrays.asList("Ask for a date", "Good morning", "Thinking of you", "Let me introduce myself"), labels);

        clickText(fragment.getView(), "Ask for a date");
        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(IntentionTextsActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent is fed to a new IntentionTextsActivity, as the system would do, to
        // check that it shows the chosen intention's title and texts.
        Activity texts = Robolectric.buildActivity(IntentionTextsActivity.class, intent).setup().get();
        assertEquals("Ask for a date", ((Toolbar) texts.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(new HashSet<>(Arrays.asList("Would you like to grab a coffee with me this weekend?",
                "I know a great little restaurant. Dinner on Friday?")), new HashSet<>(rows(texts.findViewById(R.id.container), R.id.tv_text)));
    }

    @Test
    public void aFailedMessageIdeasLoadShowsTheError() {
        ContentServer.setFailing(true);
        MessageIdeasFragment fragment = host(new MessageIdeasFragment());
        // A shown retry button marks the end of the failed load.
        await(fragment.getView().findViewById(R.id.btn_retry)::isShown);
        assertTrue(hasShownText(fragment.getView(), fragment.getString(R.string.network_error)));
    }
}
