// Stand-in for PictureSelector's long-image view: decodes the source scaled down to the view's width.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

public class SubsamplingScaleImageView extends ImageView {
    private ImageSource source;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public ImageSource getImageSource() {
        return source;
    }

    /**
     * Decodes the whole image once, sampled down by powers of two toward the screen width, with no
     * tiles, pan or pinch zoom, unlike the library view.
     */
    public final void setImage(ImageSource imageSource) {
        this.source = imageSource;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = getContext().getContentResolver().openInputStream(imageSource.getUri());
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            int target = Math.max(getResources().getDisplayMetrics().widthPixels, 1);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / (options.inSampleSize * 2) >= target) {
                options.inSampleSize *= 2;
            }
            in = getContext().getContentResolver().openInputStream(imageSource.getUri());
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            setImageBitmap(bitmap);
        } catch (Exception e) {
            setImageDrawable(null);
        }
    }
}
