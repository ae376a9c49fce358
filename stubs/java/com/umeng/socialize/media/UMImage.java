// Stand-in for Umeng Share's image media: a URL, a bitmap or a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    private String url;
    private Bitmap bitmap;
    private int resId;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public String toUrl() {
        return url;
    }

    public Bitmap asBitmap() {
        return bitmap;
    }

    public int asResId() {
        return resId;
    }
}
