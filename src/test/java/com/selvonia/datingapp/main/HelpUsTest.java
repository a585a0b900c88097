/*
 * Covers the help-us dialog and the rating tab of MainActivity: star ratings saved in PrefManager,
 * the store page opened for a top rating, sharing to the social app's package, and the promotion
 * rows built from AppConfiguration. Dialogs are DialogFragments found by tag after the main looper
 * is idled, and started intents are read through MainActivityTest.nextStarted. resId reads which
 * drawable resource an image was created from, which is how the rating picture and the lit stars
 * are checked.
 */
package com.selvonia.datingapp.main;

import static android.os.Looper.getMainLooper;
import static com.selvonia.datingapp.main.MainActivityTest.launchMain;
import static com.selvonia.datingapp.main.MainActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvonia.datingapp.AppConfiguration;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.ServerTest;
import com.selvonia.datingapp.activity.MainActivity;
import com.selvonia.datingapp.network.model.Promotions;
import com.selvonia.datingapp.utils.AppRater;
import com.selvonia.datingapp.utils.PrefManager;
import com.selvonia.datingapp.widget.PromotionsView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class HelpUsTest extends ServerTest {

    /**
     * Market URI for the app itself; the rate button and the five-star path must both open it.
     */
    private static final String MARKET = "market://details?id=com.selvonia.datingtips";

    private static View openDialog(MainActivity activity, String tag) {
        // Idling runs the pending fragment transaction, so the dialog is added before the tag
        // lookup.
        shadowOf(getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    private static View openHelpUs(MainActivity activity) {
        activity.findViewById(R.id.btn_help_us).performClick();
        return openDialog(activity, "HelpUsDialog");
    }

    private static void assertFacebookGot(String link) {
        Intent intent = nextStarted();
        // The share goes straight to the social app's package, with the link as plain text.
        assertEquals("com.facebook.katana", intent.getPackage());
        assertEquals(link, intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void dialogStarsSaveTheRatingAndFiveStarsLeadToTheStore() {
        MainActivity activity = launchMain();
        View dialog = openHelpUs(activity);
        assertTrue(dialog.findViewById(R.id.btn_rate).isShown());

        // One star is saved, turns off the app-rate prompt and hides the rate button, with no
        // toast.
        dialog.findViewById(R.id.star1).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, PrefManager.instance().getAppRating());
        assertFalse(AppRater.isShowAppRateDialog(activity));
        assertFalse(dialog.findViewById(R.id.btn_rate).isShown());
        assertEquals(0, ShadowToast.shownToastCount());

        // Three and four stars each show the thank-you toast, making two toasts in all.
        dialog.findViewById(R.id.star3).performClick();
        assertEquals(activity.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.star4).performClick();
        assertEquals(2, ShadowToast.shownToastCount());

        // Five stars are saved and open a thank-you dialog whose OK button leads to the store
        // page.
        dialog.findViewById(R.id.star5).performClick();
        assertEquals(5, PrefManager.instance().getAppRating());
        openDialog(activity, "ThankYouRateUsDialog").findViewById(R.id.btn_ok).performClick();
        assertEquals(MARKET, nextStarted().getDataString());
    }

    @Test
    public void dialogSharesOnFacebookAndRates() {
        MainActivity activity = launchMain();
        View dialog = openHelpUs(activity);
        dialog.findViewById(R.id.btn_share_facebook).performClick();
        assertFacebookGot("http://play.google.com/store/apps/details?id=com.selvonia.datingtips");

        dialog.findViewById(R.id.btn_rate).performClick();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(MARKET, rate.getDataString());
    }

    @Test
    public void promotionsAnswerWithoutAListAddsNoRows() {
        LinearLayout rows = new LinearLayout(RuntimeEnvironment.getApplication());
        List<Promotions.App> apps = AppConfiguration.getAppPromotions();
        // The list is cleared only around the PromotionsView constructor and restored before the
        // assertion, so later tests still see the promotions; with no list the view must add no
        // rows.
        AppConfiguration.setAppPromotions(null);
        new PromotionsView(rows);
        AppConfiguration.setAppPromotions(apps);
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void dialogListsThePromotionsFromTheServerAndATapOpensTheirStorePage() {
        // Promotions come from the server some time after start, so the test waits for a non-empty
        // list before building the dialog.
        await(() -> !AppConfiguration.getAppPromotions().isEmpty());
        MainActivity activity = launchMain();
        ViewGroup rows = openHelpUs(activity).findViewById(R.id.promotion_container);
        assertTrue(rows.isShown());
        assertEquals(AppConfiguration.getAppPromotions().size(), rows.getChildCount());

        Promotions.App app = AppConfiguration.getAppPromotions().get(0);
        TextView title = rows.getChildAt(0).findViewById(R.id.promotion_title);
        assertEquals(app.getTitle(), title.getText().toString());
        rows.getChildAt(0).performClick();
        // Each row opens the market page of its own package.
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());
    }

    @Test
    public void tabStarSetsRatingPictureAndLitStarsAndShareAndInviteHandTheirLinkOn() {
        MainActivity activity = launchMain();
        ((ViewPager) activity.findViewById(R.id.vp_items)).setCurrentItem(5, false);
        shadowOf(getMainLooper()).idle();
        View tab = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.iv_rating) != null)
                .findFirst().get().getView();
        // Before any star is chosen, the tab shows the bad picture.
        assertEquals(R.drawable.image_kitten_bad, resId(tab.findViewById(R.id.iv_rating)));

        // Four stars give rating 4, the middle picture, orange stars one to four and a grey fifth
        // star.
        tab.findViewById(R.id.star4).performClick();
        assertEquals(4, PrefManager.instance().getAppRating());
        assertEquals(R.drawable.image_kitten_middle, resId(tab.findViewById(R.id.iv_rating)));
        for (int star : new int[] {R.id.star1, R.id.star2, R.id.star3, R.id.star4}) {
            assertEquals(R.drawable.ic_star_orange, resId(tab.findViewById(star)));
        }
        assertEquals(R.drawable.ic_star_grey, resId(tab.findViewById(R.id.star5)));

        // Both share rows wrap an ACTION_SEND carrying the app's website text in a chooser, while
        // the social share and invite rows below target the social app directly, each with its own
        // link.
        for (int row : new int[] {R.id.btn_share_whatsapp, R.id.btn_share_twitter}) {
            tab.findViewById(row).performClick();
            Intent chooser = nextStarted();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("www.app-website.example", send.getStringExtra(Intent.EXTRA_TEXT));
        }

        tab.findViewById(R.id.btn_share_facebook).performClick();
        assertFacebookGot("www.app-website.example");
        tab.findViewById(R.id.btn_invite).performClick();
        assertFacebookGot("https://fb.me/APP_LINK_ID");
    }
}
