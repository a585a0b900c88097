/*
 * Drives MainActivity under Robolectric to check its tab strip, its back-button behaviour and how
 * it behaves after being rebuilt. launchMain and nextStarted share the application shadow's queue
 * of started activities. launchMain empties that queue, so nextStarted later returns only
 * activities the test itself caused.
 */
package com.selvonia.datingapp.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.selvonia.datingapp.AppConfiguration;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.ServerTest;
import com.selvonia.datingapp.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

public class MainActivityTest extends ServerTest {

    /** Opens the main screen and drops what it started on the way (the permission request). */
    static MainActivity launchMain() {
        // setup() runs the activity through create, start and resume, so the views the tests look
        // up already exist.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs whatever the activity posted to the main looper during setup, so the
        // activity it starts is queued before the next line clears the queue.
        shadowOf(getMainLooper()).idle();
        // Without this clear, the first call to nextStarted would return the permission request
        // from launch instead of an activity the test caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return activity;
    }

    /**
     * Pops the oldest unread activity intent started through the application, or null when none is
     * queued.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void sixTabsWithTitlesAndPullToRefreshOnlyWhereTheTabAllowsIt() {
        MainActivity activity = launchMain();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Order matters: entry i of this array must match tab i.
        int[] titles = {R.string.pickup_lanes, R.string.message_ideas, R.string.categories,
                R.string.tips_for_women, R.string.tips_for_men, R.string.help_us};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(activity.getString(titles[i]), tabs.getTabAt(i).getText().toString());
        }

        ViewPager pager = activity.findViewById(R.id.vp_items);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh_layout);
        // Of the three tabs probed, only tab 0 keeps pull-to-refresh enabled. Passing false skips
        // the scroll animation, so each change applies at once.
        pager.setCurrentItem(1, false);
        assertFalse(refresh.isEnabled());
        pager.setCurrentItem(0, false);
        assertTrue(refresh.isEnabled());
        pager.setCurrentItem(5, false);
        assertFalse(refresh.isEnabled());
    }

    @Test
    public void backGoesToTheFirstTabThenLeavesOnASecondPressWithinTwoSeconds() {
        MainActivity activity = launchMain();
        ViewPager pager = activity.findViewById(R.id.vp_items);
        pager.setCurrentItem(3, false);

        // From a tab other than 0, the first press only returns to tab 0 and shows no toast.
        activity.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, ShadowToast.shownToastCount());

        // On tab 0 a press shows the exit hint. Waiting 2100 ms lets the two-second window lapse,
        // so the next press shows the hint again (two toasts) instead of finishing.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.back_exit_hint), ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // This press comes right after the second hint, inside the window, so the activity
        // finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRebuiltMainScreenShowsTheVideoTipsAndRefreshesTheShownTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.vp_items)).setCurrentItem(3, false);
        shadowOf(getMainLooper()).idle();
        controller.recreate();

        ViewPager pager = controller.get().findViewById(R.id.vp_items);
        // getItem(3) reaches the fourth tab's fragment. Its list must hold as many rows as the
        // first media entry in AppConfiguration has videos.
        RecyclerView videos = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.recycler_menu_items);
        assertEquals(AppConfiguration.getDatingMedias().get(0).getYoutubeVideos().size(), videos.getAdapter().getItemCount());

        pager.setCurrentItem(0, false);
        SwipeRefreshLayout refresh = controller.get().findViewById(R.id.swipe_refresh_layout);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        await(() -> !refresh.isRefreshing());
    }
}
