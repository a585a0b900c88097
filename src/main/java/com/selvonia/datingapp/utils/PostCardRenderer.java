package com.selvonia.datingapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Makes the card that is shared: a quote drawn on a picture, saved as the share file.
 */
public class PostCardRenderer {

    /**
     * Fixed name: each new card overwrites the last, and share code finds it through
     * getShareFileName().
     */
    private static final String SHARE_FILE_NAME = "share_card.png";
    private static final int CARD_WIDTH = 720;

    public static String getShareFileName() {
        return SHARE_FILE_NAME;
    }

    /**
     * Downloads the picture, draws the text on it (inside a rounded bubble when isBubble), saves
     * the card under getShareFileName() in the external files dir and emits it on the main
     * thread. The previous card is deleted first, so a failed download or save leaves no share
     * file; it is logged and emits nothing.
     */
    public static Observable<Bitmap> renderPostCardPreviewImage(Context context, final String imageUrl, final String text, final boolean isBubble) {
        final File shareFile = new File(context.getExternalFilesDir(null), SHARE_FILE_NAME);
        // This runs at call time, not on subscription, so the old card is gone even if the
        // Observable is never subscribed.
        shareFile.delete();
        // The download and drawing wait until subscription and run on the io scheduler.
        return Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws IOException {
                Bitmap card = drawText(loadPicture(imageUrl), text, isBubble);
                OutputStream out = new FileOutputStream(shareFile);
                try {
                    // PNG is lossless, so the quality value of 100 has no effect.
                    card.compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    // Closed even when compress throws, so the file handle is not left open.
                    out.close();
                }
                return card;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.e("Post card not made: " + throwable);
                    }
                })
                .onErrorResumeNext(Observable.<Bitmap>empty());
    }

    /**
     * A response that is not an image decodes to null. It is turned into an IOException so it
     * takes the same logged error path.
     */
    private static Bitmap loadPicture(String imageUrl) throws IOException {
        InputStream in = new URL(imageUrl).openStream();
        try {
            Bitmap picture = BitmapFactory.decodeStream(in);
            if (picture == null) {
                throw new IOException("Not a picture: " + imageUrl);
            }
            return picture;
        } finally {
            in.close();
        }
    }

    /**
     * Scales the picture to the card width and draws the text centred near its bottom.
     */
    private static Bitmap drawText(Bitmap picture, String text, boolean isBubble) {
        // Keeps the aspect ratio. Multiplying before dividing keeps precision in integer maths,
        // e.g. 1080×1350 gives 720*1350/1080 = 900.
        int height = CARD_WIDTH * picture.getHeight() / picture.getWidth();
        // Canvas needs a mutable bitmap, and createScaledBitmap may hand back the source itself
        // when no scaling is needed.
        Bitmap card = Bitmap.createScaledBitmap(picture, CARD_WIDTH, height, true).copy(Bitmap.Config.ARGB_8888, true);
        if (text == null) {
            return card;
        }
        // 720 / 20 = 36 px. The text size is 720 / 14 ≈ 51.4 px.
        int padding = CARD_WIDTH / 20;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(CARD_WIDTH / 14f);
        paint.setColor(isBubble ? Color.BLACK : Color.WHITE);
        if (!isBubble) {
            // Without a bubble, white text sits straight on the photo, so a black shadow keeps it
            // readable on light areas.
            paint.setShadowLayer(padding / 4f, 0, 0, Color.BLACK);
        }
        // The wrap width is 720 - 4*36 = 576 px. That leaves two paddings on each side: one for
        // the bubble edge, one inside it.
        StaticLayout layout = new StaticLayout(text, paint, CARD_WIDTH - 4 * padding, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        // The text ends two paddings (72 px) above the bottom; the bubble reaches one padding past
        // the text on every side.
        float top = height - layout.getHeight() - 2 * padding;

        Canvas canvas = new Canvas(card);
        if (isBubble) {
            Paint bubble = new Paint(Paint.ANTI_ALIAS_FLAG);
            bubble.setColor(Color.WHITE);
            canvas.drawRoundRect(new RectF(padding, top - padding, CARD_WIDTH - padding, top + layout.getHeight() + padding), padding, padding, bubble);
        }
        // StaticLayout draws from the origin, so the canvas is moved to where the text block
        // starts.
        canvas.translate(2 * padding, top);
        layout.draw(canvas);
        return card;
    }
}
