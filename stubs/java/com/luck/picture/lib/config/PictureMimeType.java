// Stand-in for PictureSelector's media kinds and file suffixes.
package com.luck.picture.lib.config;

import java.util.Locale;

public final class PictureMimeType {
    public static final String PNG = ".png";
    public static final String JPEG = ".jpg";
    public static final String MP4 = ".mp4";

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The kind of a file, by its suffix: ofImage(), ofVideo(), ofAudio(), or -1. */
    public static int fileToType(String path) {
        String lower = path == null ? "" : path.toLowerCase(Locale.US);
        if (lower.matches(".*\\.(jpg|jpeg|png|gif|bmp|webp|heic)$")) {
            return ofImage();
        }
        if (lower.matches(".*\\.(mp4|3gp|mkv|mov|avi|webm)$")) {
            return ofVideo();
        }
        if (lower.matches(".*\\.(mp3|aac|m4a|amr|wav|ogg)$")) {
            return ofAudio();
        }
        return -1;
    }
}
