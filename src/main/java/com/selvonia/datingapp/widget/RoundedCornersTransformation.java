/*
 * Draws the source bitmap through a shader onto a new bitmap of the same size, rounding only the
 * top corners, so pixels outside the drawn shape stay transparent. The result always has the
 * source's size.
 */
package com.selvonia.datingapp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that rounds the chosen corners of a bitmap, leaving the others square;
 * the margin is left transparent around the picture.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * This is the only corner type that drawRoundRect handles; its switch has no other case.
     */
    public enum CornerType {
        TOP
    }

    private final int radius;
    private final int diameter;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        super(context);
        this.radius = radius;
        this.diameter = radius * 2;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();

        // Reuses a bitmap from Glide's pool when one with this size and config is available, and
        // allocates a new one otherwise.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Painting with a bitmap shader fills each shape with the source pixels at the same
        // coordinates, so the shapes act as a mask over the picture.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The margin is taken off the right and bottom here and off the left and top inside
        // drawRoundRect, which leaves a transparent border one margin wide on every side.
        drawRoundRect(canvas, paint, width - margin, height - margin);
        return bitmap;
    }

    private void drawRoundRect(Canvas canvas, Paint paint, float right, float bottom) {
        switch (cornerType) {
            case TOP:
                // A rounded strip along the top edge, then a square body below its corner arcs.
                canvas.drawRoundRect(new RectF(margin, margin, right, margin + diameter), radius, radius, paint);
                // For example, with radius 8, margin 0 and a 100x60 source, the rounded strip
                // spans y 0 to 16 and this rect spans y 8 to 60, covering the strip's lower
                // rounded corners so only the top two stay round.
                canvas.drawRect(new RectF(margin, margin + radius, right, bottom), paint);
                break;
        }
    }

    @Override
    public String getId() {
        // Glide uses this id in its cache key, so the id includes every field that changes the
        // output.
        return "RoundedCornersTransformation(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType.name() + ")";
    }
}
