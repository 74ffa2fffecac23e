/*
 * Stand-in for LINE's APNG drawable (com.linecorp:apng is not served; its decoder is native code).
 * It decodes the raw image it is given with BitmapFactory, which reads an APNG's default image,
 * and draws that still image; start() and stop() only mark it running, as it has no frames to
 * play. Its size is the size asked for, else the image's at the target density.
 */
package com.linecorp.apng;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public class ApngDrawable extends Drawable implements Animatable {

    private final Bitmap bitmap;
    private final int width;
    private final int height;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int targetDensity = DisplayMetrics.DENSITY_DEFAULT;
    private int loopCount;
    private boolean running;

    private ApngDrawable(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }

    /** The image of raw resource id, or null if it cannot be decoded. */
    public static ApngDrawable decode(Resources resources, int id, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, id);
        return bitmap == null ? null : new ApngDrawable(bitmap, width, height);
    }

    public void setTargetDensity(DisplayMetrics metrics) {
        targetDensity = metrics.densityDpi;
        invalidateSelf();
    }

    public int getLoopCount() {
        return loopCount;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void clearAnimationCallbacks() {
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getIntrinsicWidth() {
        return width > 0 ? width : bitmap.getScaledWidth(targetDensity);
    }

    @Override
    public int getIntrinsicHeight() {
        return height > 0 ? height : bitmap.getScaledHeight(targetDensity);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
