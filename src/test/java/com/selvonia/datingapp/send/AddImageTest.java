/*
 * Follows the image path from the send chooser. Picking "Add image" for a quote starts the
 * pictures screen, and picking a picture opens TranslationActivity. That screen renders a card to
 * a share file and offers the same chooser to send it. addImage and shows are the shared steps
 * here; row, shared and quote come from SendChooserDialogTest. The card test runs with native
 * graphics, so drawn pixels can be read back from the file.
 */
package com.selvonia.datingapp.send;

import static android.os.Looper.getMainLooper;
import static com.selvonia.datingapp.send.SendChooserDialogTest.quote;
import static com.selvonia.datingapp.send.SendChooserDialogTest.row;
import static com.selvonia.datingapp.send.SendChooserDialogTest.shared;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvonia.contentserver.ContentServer;
import com.selvonia.datingapp.DatingApplication;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.ServerTest;
import com.selvonia.datingapp.activity.PicturesRecommendationActivity;
import com.selvonia.datingapp.activity.TranslationActivity;
import com.selvonia.datingapp.dialog.SendChooserDialog;
import com.selvonia.datingapp.network.model.texts.Quote;
import com.selvonia.datingapp.utils.PostCardRenderer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class AddImageTest extends ServerTest {

    /** Opens the pictures screen as the quote's send chooser does, and waits for the server's answer. */
    private static PicturesRecommendationActivity addImage(Quote quote) {
        // A bare AppCompatActivity is enough to host the dialog; the activities that clicks start
        // are recorded by the host's shadow.
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SendChooserDialog.show(host, quote);
        row(host, "SendChooserDialog", "Add image").performClick();
        // Robolectric does not start the recorded activity itself, so its intent is replayed
        // through buildActivity and the extras set by the chooser reach the screen.
        Intent intent = shadowOf(host).getNextStartedActivity();
        final PicturesRecommendationActivity activity = Robolectric.buildActivity(PicturesRecommendationActivity.class, intent).setup().get();
        // Returns only once the screen's isDataLoading flag reads false.
        await(() -> !activity.isDataLoading.get());
        return activity;
    }

    private static boolean shows(PicturesRecommendationActivity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches every view in the window for the text of the given string resource.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void picturesScreenShowsTheQuoteAndTheServersPicturesOrItsNoDataText() {
        PicturesRecommendationActivity activity = addImage(quote("PL2", "Are you a magician?"));
        assertEquals("Are you a magician?", ((TextView) activity.findViewById(R.id.tv_quote)).getText().toString());
        // For PL2 the server gives two pictures and no empty-state text; for PL3 the empty-state
        // text is shown.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_pictures)).getAdapter().getItemCount());
        assertTrue(!shows(activity, R.string.pictures_no_data));

        assertTrue(shows(addImage(quote("PL3", "Is it hot in here?")), R.string.pictures_no_data));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureOpensTheCardWithTheQuoteDrawnAndItsChooserSendsTheCard() throws IOException {
        PicturesRecommendationActivity pictures = addImage(quote("PL2", "Are you a magician?"));
        final RecyclerView recycler = pictures.findViewById(R.id.recycler_pictures);
        // Rows exist only once the adapter's items are laid out, so the click waits until both are
        // present.
        await(() -> recycler.getChildCount() == 2);
        recycler.getChildAt(0).performClick();
        Intent intent = shadowOf(pictures).getNextStartedActivity();
        // Clicking the first picture must start TranslationActivity with that picture's URL under
        // the "image_url" extra.
        assertEquals(TranslationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://images.example/canonical/picture_2.png", intent.getStringExtra("image_url"));

        TranslationActivity translation = Robolectric.buildActivity(TranslationActivity.class, intent).setup().get();
        final ImageView preview = translation.findViewById(R.id.iv_preview);
        // A preview drawable marks the card as rendered; only then is the share file in the
        // external files dir decoded.
        await(() -> preview.getDrawable() != null);
        Bitmap card;
        try (InputStream in = new FileInputStream(new File(translation.getExternalFilesDir(null), PostCardRenderer.getShareFileName()))) {
            card = BitmapFactory.decodeStream(in);
        }
        // Pixel (10, 10) must equal 0xFF4285F4, and the lower half must hold more than 1000 pure
        // white pixels, which the test takes as proof that the quote text was drawn there.
        assertEquals(0xFF4285F4, card.getPixel(10, 10));
        int white = 0;
        for (int y = card.getHeight() / 2; y < card.getHeight(); y++) {
            for (int x = 0; x < card.getWidth(); x++) {
                white += card.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        assertTrue("no text drawn: " + white, white > 1000);

        translation.findViewById(R.id.btn_send).performClick();
        row(translation, "SendChooserDialog", "Other apps").performClick();
        Intent send = shared(translation);
        // Sending to other apps must carry the share-file URI as the stream, the quote as text and
        // the read-URI grant flag, so the receiving app may open the file.
        assertEquals(DatingApplication.getInstance().getShareFileUri(), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Are you a magician?", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // With the server failing, the share file written by the earlier run must be gone after a
        // fresh card screen starts.
        ContentServer.setFailing(true);
        translation = Robolectric.buildActivity(TranslationActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        assertFalse(new File(translation.getExternalFilesDir(null), PostCardRenderer.getShareFileName()).exists());
    }
}
