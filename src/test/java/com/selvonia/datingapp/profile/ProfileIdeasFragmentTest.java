/*
 * Hosts ProfileIdeasFragment inside an IntentionTextsActivity started with an intention id. It
 * checks that the fragment's list shows exactly the two quotes the server returns for that id.
 */
package com.selvonia.datingapp.profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.ServerTest;
import com.selvonia.datingapp.activity.IntentionTextsActivity;
import com.selvonia.datingapp.fragment.ProfileIdeasFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ProfileIdeasFragmentTest extends ServerTest {

    @Test
    public void listsTheQuotesOfIntentionD1A4ED() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntentionTextsActivity.class)
                .putExtra(IntentionTextsActivity.INTENTION_ID, "7F3A21");
        IntentionTextsActivity activity = Robolectric.buildActivity(IntentionTextsActivity.class, intent).setup().get();
        ProfileIdeasFragment fragment = new ProfileIdeasFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();

        final RecyclerView list = fragment.getView().findViewById(R.id.recycler_menu_items);
        // The list is filled only after the answer comes back, so the test waits until there is an
        // adapter and two child rows before reading them.
        await(() -> list.getAdapter() != null && list.getChildCount() == 2);
        // Comparing sets keeps the check independent of the order in which the rows appear.
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_text)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList(
                "Hi, I'm new here and your profile made me smile.",
                "Hello! I love hiking and good coffee. What about you?")), shown);
    }
}
