// Stand-in for PictureSelector's long-image source.
package com.luck.picture.lib.widget.longimage;

import android.net.Uri;

public final class ImageSource {
    private final Uri uri;

    private ImageSource(Uri uri) {
        this.uri = uri;
    }

    public static ImageSource uri(Uri uri) {
        return new ImageSource(uri);
    }

    public static ImageSource uri(String uri) {
        return new ImageSource(Uri.parse(uri.contains("://") ? uri : "file://" + uri));
    }

    public Uri getUri() {
        return uri;
    }
}
