/*
 * Exercises the GIF screens against the content server: the categories grid, a theme's GIF list,
 * the preview with its send dialog, the adapter's handling of a rebound row, and the
 * rounded-corner transformation. Error paths are driven by switching the server into failure with
 * ContentServer.setFailing before or between steps. preview opens GifPreviewActivity on the fixed
 * GIF URL. sendWithInstalled also registers fake launcher activities for chosen packages, presses
 * send and waits for the send dialog, so that row can look up labelled entries in it. themeIds
 * reads the server's own id list, so expected counts and ids follow its data rather than literals.
 */
package com.selvonia.datingapp.gifs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.selvonia.contentserver.ContentServer;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.ServerTest;
import com.selvonia.datingapp.activity.GifPreviewActivity;
import com.selvonia.datingapp.activity.GifsListActivity;
import com.selvonia.datingapp.adapters.GifAdapter;
import com.selvonia.datingapp.fragment.CategoriesFragment;
import com.selvonia.datingapp.network.model.GifResponse;
import com.selvonia.datingapp.widget.RoundedCornersTransformation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;

/** Native graphics: the GIF list shows each downloaded GIF through ImageView.setImageURI. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifsTest extends ServerTest {

    /**
     * Fixed GIF opened by preview and bound by the adapter test; the download test compares the
     * saved file with this file's bytes as the server holds them.
     */
    static final String GIF = "http://media.gifs.example/kiss01.gif";

    /**
     * Reads data/gif_ids.json from the content server's classpath and returns the array stored
     * under the given theme path, for example "/flirty".
     */
    static JsonArray themeIds(String path) {
        return new JsonParser().parse(new InputStreamReader(ContentServer.class.getResourceAsStream("data/gif_ids.json")))
                .getAsJsonObject().getAsJsonArray(path);
    }

    /**
     * Uses the same ACTION_VIEW intent with a GIF_URL extra that the GIF list starts, and setup
     * runs the activity through to resumed.
     */
    static ActivityController<GifPreviewActivity> preview() {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra(GifPreviewActivity.GIF_URL, GIF);
        return Robolectric.buildActivity(GifPreviewActivity.class, intent).setup();
    }

    /** The row labelled so in the send dialog, or null when it has none. */
    static View row(GifPreviewActivity activity, String label) {
        // If send has not yet produced the dialog, this lookup yields null and the next line
        // throws, so callers wait for the dialog first.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SendGifDialog");
        ArrayList<View> found = new ArrayList<>();
        dialog.getView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // The match is the label's TextView, so its parent is returned as the row to click; when
        // several views match, the first one found is used.
        return found.isEmpty() ? null : (View) found.get(0).getParent();
    }

    static ActivityController<GifPreviewActivity> sendWithInstalled(String... packages) {
        ActivityController<GifPreviewActivity> controller = preview();
        GifPreviewActivity activity = controller.get();
        // For each package, an activity with a MAIN filter in the LAUNCHER and DEFAULT categories
        // is added, so the package manager reports that package as installed and launchable.
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        for (String pkg : packages) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            packageManager.addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            launcher.addCategory(Intent.CATEGORY_DEFAULT);
            packageManager.addIntentFilterForActivity(main, launcher);
        }
        // The dialog is added some time after the click, so the controller is returned only once
        // the fragment manager holds it.
        activity.findViewById(R.id.btn_send).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("SendGifDialog") != null);
        return controller;
    }

    @Test
    public void categoriesTabShowsTheServersThemesInAGridAndAThemeOpensItsGifs() {
        // A bare AppCompatActivity hosts the fragment, so only CategoriesFragment's own loading is
        // exercised; commitNow attaches it and creates its view before getView is called.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CategoriesFragment fragment = new CategoriesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView grid = fragment.getView().findViewById(R.id.recycler_menu_items);
        // The server data has three themes; waiting for three laid-out children is what makes the
        // getChildAt calls below valid.
        await(() -> grid.getAdapter() != null && grid.getChildCount() == 3);

        // Three columns, with the first and third theme titles checked by position.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Flirty", ((TextView) grid.getChildAt(0).findViewById(R.id.intention_title)).getText().toString());
        assertEquals("Hello", ((TextView) grid.getChildAt(2).findViewById(R.id.intention_title)).getText().toString());
        // Tapping the second theme must start GifsListActivity with that theme's path in the PATH
        // extra.
        grid.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GifsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/funny", next.getStringExtra(GifsListActivity.PATH));
    }

    @Test
    public void aFailedCategoriesLoadShowsTheErrorRetryLoadsTheThemesAndRefreshLoadsAgain() {
        // With the server failing from the start, the first load must end with the retry button
        // and the network error text shown.
        ContentServer.setFailing(true);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CategoriesFragment fragment = new CategoriesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        View retry = root.findViewById(R.id.btn_retry);
        await(retry::isShown);
        ArrayList<View> error = new ArrayList<>();
        root.findViewsWithText(error, activity.getString(R.string.network_error), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(error.get(0).isShown());

        // After the server recovers, retry must load the three themes and hide the retry button
        // again.
        ContentServer.setFailing(false);
        retry.performClick();
        RecyclerView grid = root.findViewById(R.id.recycler_menu_items);
        await(() -> grid.getAdapter() != null && grid.getChildCount() == 3);
        assertFalse(retry.isShown());

        // Refresh is a second way to reload; failing again must bring the retry button back.
        ContentServer.setFailing(true);
        root.findViewById(R.id.btn_refresh).performClick();
        await(retry::isShown);
    }

    @Test
    public void gifListShowsTheThemesGifsAndAGifOpensItsPreview() {
        // GifsListActivity takes the theme to show from the PATH extra.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra(GifsListActivity.PATH, "/flirty");
        GifsListActivity activity = Robolectric.buildActivity(GifsListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_menu_items);
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // Each id in the theme's list must become one adapter item.
        assertEquals(themeIds("/flirty").size(), list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.btn_send).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GifPreviewActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra(GifPreviewActivity.GIF_URL);
        // The id is the last path segment without ".gif"; for ".../abc.gif" the substring runs
        // from just after the last slash to four characters before the end, giving abc. It is then
        // searched for with its quotes in the array's JSON text, so only a whole element matches.
        String id = url.substring(url.lastIndexOf('/') + 1, url.length() - ".gif".length());
        assertTrue(url, url.startsWith("http://media.gifs.example/") && themeIds("/flirty").toString().contains('"' + id + '"'));
    }

    @Test
    public void previewShowsTheGifAndSendDownloadsItAndOffersOnlyInstalledApps() throws Exception {
        // Only these two packages are registered as installed; the send dialog is then checked
        // against them.
        GifPreviewActivity activity = sendWithInstalled("com.whatsapp", "com.instagram.android").get();
        ImageView image = activity.findViewById(R.id.iv_image);
        // A GifDrawable in the preview means the served GIF was loaded and decoded as an
        // animation.
        await(() -> image.getDrawable() instanceof GifDrawable);

        byte[] served = ContentServer.class.getResourceAsStream("data/files/media.gifs.example/kiss01.gif").readAllBytes();
        // The download is saved as test.gif in the app's external files directory and must equal
        // the served bytes exactly.
        assertArrayEquals(served, Files.readAllBytes(new File(activity.getExternalFilesDir(null), "test.gif").toPath()));
        // Three labels are offered without any registered package, the two registered packages
        // appear, and the four unregistered ones must have no row.
        for (String shown : new String[] {"Messenger", "WhatsApp", "Instagram", "E-mail", "More"}) {
            assertTrue(shown, row(activity, shown) != null);
        }
        for (String hidden : new String[] {"Viber", "Snapchat", "Twitter", "Facebook"}) {
            assertNull(hidden, row(activity, hidden));
        }
    }

    @Test
    public void aTargetGetsTheFilesContentUri() {
        GifPreviewActivity activity = sendWithInstalled("com.whatsapp").get();
        // Clicking a target row must start a send aimed at that package with the GIF MIME type.
        row(activity, "WhatsApp").performClick();

        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("image/gif", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content URI under the app's fileprovider authority rather than as
        // a file path.
        assertEquals("content://com.selvonia.datingtips.fileprovider/shared/test.gif", uri.toString());
    }

    @Test
    public void aSendDialogRebuiltWithItsActivityStillHandsOnTheFile() {
        ActivityController<GifPreviewActivity> controller = sendWithInstalled("com.whatsapp");
        // recreate destroys and rebuilds the activity; the fragment manager restores the dialog,
        // and its rows must still be able to send the downloaded file.
        controller.recreate();
        await(() -> row(controller.get(), "WhatsApp") != null);
        row(controller.get(), "WhatsApp").performClick();

        Uri uri = shadowOf(controller.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.selvonia.datingtips.fileprovider/shared/test.gif", uri.toString());
    }

    @Test
    public void aRowReboundToAnotherGifIgnoresTheEarlierDownload() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Two minimal entries in the JSON shape GifResponse parses; the second points to
        // missing.gif, which the test expects never to produce an image.
        String gif = "{\"images\": {\"original\": {\"url\": \"%s\", \"width\": \"10\", \"height\": \"10\"}}}";
        GifResponse gifs = new Gson().fromJson("{\"data\": [" + String.format(gif, GIF) + ", "
                + String.format(gif, "http://media.gifs.example/missing.gif") + "]}", GifResponse.class);
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        GifAdapter adapter = new GifAdapter(activity, gifs.getData());
        // Holders are created and bound by hand instead of through a layout pass, so the binding
        // order below is fully under the test's control.
        GifAdapter.BindingHolder kept = adapter.onCreateViewHolder(parent, 0);
        GifAdapter.BindingHolder rebound = adapter.onCreateViewHolder(parent, 0);

        // kept and rebound both start loading GIF, then rebound is bound to position 1. When GIF's
        // load finishes it may only update kept, so rebound's progress bar stays visible and its
        // image stays empty.
        adapter.onBindViewHolder(kept, 0);
        adapter.onBindViewHolder(rebound, 0);
        adapter.onBindViewHolder(rebound, 1);
        await(() -> kept.getBinding().progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, rebound.getBinding().progressBar.getVisibility());
        assertNull(rebound.getBinding().ivImage.getDrawable());
    }

    @Test
    public void failedDownloadSaysSoAndOffersNothing() {
        GifPreviewActivity activity = preview().get();
        // Failure is switched on after setup, so the preview opens normally and only the download
        // on send fails.
        ContentServer.setFailing(true);
        activity.findViewById(R.id.btn_send).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        // A failed download shows the network error toast and must not open the send dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SendGifDialog"));
    }

    @Test
    public void themeImagesGetRoundedTopCornersOnly() {
        Context context = RuntimeEnvironment.getApplication();
        // A solid red 40x40 source lets each corner be checked with one pixel: after the TOP
        // transformation both top corners must be transparent, while the middle of the top edge
        // and both bottom corners stay red.
        Bitmap source = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        Bitmap rounded = new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.TOP)
                .transform(BitmapResource.obtain(source, Glide.get(context).getBitmapPool()), 40, 40).get();
        assertEquals(Color.TRANSPARENT, rounded.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, rounded.getPixel(39, 0));
        assertEquals(Color.RED, rounded.getPixel(20, 0));
        assertEquals(Color.RED, rounded.getPixel(0, 39));
        assertEquals(Color.RED, rounded.getPixel(39, 39));
    }
}
