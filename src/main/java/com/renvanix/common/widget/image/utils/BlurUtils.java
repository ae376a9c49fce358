/*
 * Produces a shrunk, blurred ARGB_8888 copy of a view. blur draws the view into a bitmap scaled
 * down by scale and copies its pixels into an int array. It then runs a horizontal and then a
 * vertical box-blur pass over that array in place, and writes the result back. init must run
 * before getInstance returns anything but null. init keeps the application context rather than the
 * one passed in, and each later call only replaces that context.
 */
package com.renvanix.common.widget.image.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Makes a blurred snapshot of a view for popup backgrounds.
 */
public class BlurUtils {

    /**
     * Set only by init; until then getInstance returns null.
     */
    private static BlurUtils instance;
    private Context context;

    public static void init(Context context) {
        if (instance == null) {
            instance = new BlurUtils();
        }
        instance.context = context.getApplicationContext();
    }

    public static BlurUtils getInstance() {
        return instance;
    }

    /**
     * Draws the view scaled down by scale and blurs that copy with a box blur of the given radius
     * (in pixels of the small copy); the caller stretches it back over the window.
     */
    public Bitmap blur(View view, int radius, float scale) {
        // A scale of 0.25 on a 1080x1920 view gives a 270x480 bitmap; max(1, …) keeps a zero-size
        // view from asking createBitmap for a zero side, which it rejects.
        int width = Math.max(1, Math.round(view.getWidth() * scale));
        int height = Math.max(1, Math.round(view.getHeight() * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by the same factor makes the full-size view fit the small bitmap.
        canvas.scale(scale, scale);
        view.draw(canvas);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Radius 0 becomes 1, and radius 500 on a 270x480 copy becomes 480.
        int r = Math.max(1, Math.min(radius, Math.max(width, height)));
        // Rows and then columns: two one-dimensional passes together give a square (2r+1) box.
        boxBlur(pixels, width, height, r, true);
        boxBlur(pixels, width, height, r, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Replaces each pixel with the per-channel mean of the pixels within radius along its row
     * (horizontal) or column. The window is cut at the edges and n counts only the pixels inside,
     * so with radius 2 the first pixel averages 3. Each line is copied to line first, so the means
     * read the values from before this pass rather than ones already written.
     */
    private static void boxBlur(int[] pixels, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = line[k];
                    // Alpha is read with >>> so the top byte comes out unsigned; the other
                    // channels are masked with 0xff.
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Integer division truncates each channel mean before the channels are packed back
                // into one ARGB int.
                pixels[horizontal ? l * width + i : i * width + l] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
