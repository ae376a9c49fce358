// Stand-in for PictureSelector's crop and compress steps: a centre crop at the requested aspect ratio and a
// downscaled JPEG, both written to the cache dir.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class MediaProcessor {
    private static final int MAX_SIDE = 1280;

    private MediaProcessor() {
    }

    /**
     * Crops and compresses at once on the calling thread, with no screen for the user, unlike
     * PictureSelector, which opens its uCrop-based crop screen and compresses with Luban.
     */
    public static LocalMedia toMedia(Context context, String path, PictureSelectionConfig config) {
        int type = PictureMimeType.fileToType(path);
        LocalMedia media = new LocalMedia(path, 0, type == -1 ? PictureMimeType.ofImage() : type,
                type == PictureMimeType.ofVideo() ? "video/mp4" : "image/" + suffix(path));
        if (type != PictureMimeType.ofImage()) {
            return media;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        media.setWidth(bounds.outWidth);
        media.setHeight(bounds.outHeight);
        String source = path;
        try {
            // Only enableCrop, the aspect ratio, isCompress and minimumCompressSize are read here;
            // freeStyleCropEnabled, circleDimmedLayer, rotateEnabled, scaleEnabled and synOrAsy
            // change nothing, while PictureSelector hands them to its crop and compress steps.
            if (config.enableCrop) {
                String cut = crop(context, path, config.aspectRatioX, config.aspectRatioY);
                if (cut != null) {
                    media.setCutPath(cut);
                    media.setCut(true);
                    source = cut;
                }
            }
            if (config.isCompress) {
                media.setCompressPath(compress(context, source, config.minimumCompressSize));
                media.setCompressed(true);
            }
        } catch (IOException e) {
            media.setCompressed(false);
        }
        return media;
    }

    private static String suffix(String path) {
        int dot = path.lastIndexOf('.');
        String s = dot < 0 ? "jpeg" : path.substring(dot + 1).toLowerCase(java.util.Locale.US);
        return "jpg".equals(s) ? "jpeg" : s;
    }

    private static Bitmap decodeSampled(String path, int maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    private static File outFile(Context context, String dir, String ext) {
        File folder = new File(context.getCacheDir(), dir);
        folder.mkdirs();
        return new File(folder, System.currentTimeMillis() + "_" + System.nanoTime() % 100000 + ext);
    }

    private static String save(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(format, quality, out);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }

    /** Centre crop at x:y (the whole picture when no ratio is given). */
    static String crop(Context context, String path, int ratioX, int ratioY) throws IOException {
        Bitmap bitmap = decodeSampled(path, 2 * MAX_SIDE);
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cw = w;
        int ch = h;
        if (ratioX > 0 && ratioY > 0) {
            if ((long) w * ratioY > (long) h * ratioX) {
                cw = Math.max(1, h * ratioX / ratioY);
            } else {
                ch = Math.max(1, w * ratioY / ratioX);
            }
        }
        Bitmap cut = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
        return save(cut, outFile(context, "picture_crop", ".png"), Bitmap.CompressFormat.PNG, 100);
    }

    /** A JPEG no larger than MAX_SIDE; files under minimumKb stay as they are. */
    static String compress(Context context, String path, int minimumKb) throws IOException {
        if (new File(path).length() <= minimumKb * 1024L) {
            return path;
        }
        Bitmap bitmap = decodeSampled(path, MAX_SIDE);
        if (bitmap == null) {
            return path;
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
        return save(bitmap, outFile(context, "picture_compress", ".jpg"), Bitmap.CompressFormat.JPEG, 80);
    }
}
