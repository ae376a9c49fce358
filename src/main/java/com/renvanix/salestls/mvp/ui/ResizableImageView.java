/*
 * Image view that, once it holds a drawable, keeps the width offered by its parent and derives the
 * height from the drawable's intrinsic aspect ratio; with no drawable it measures as
 * AppCompatImageView does.
 */
package com.renvanix.salestls.mvp.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;


public class ResizableImageView extends AppCompatImageView {
    public ResizableImageView(Context context) {
        super(context);
    }

    public  ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            // keep the drawable's aspect ratio for the given width
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 300 and a 400x200 drawable give ceil(300*200/400) = 150. Any fraction
            // rounds up, and the mode of the height spec is ignored.
            int height = (int) Math.ceil(
                    (float) width * (float) d.getIntrinsicHeight()
                            / (float) d.getIntrinsicWidth());
            setMeasuredDimension(
                    width, height);
        } else {
            super.onMeasure(widthMeasureSpec,
                    heightMeasureSpec);
        }
    }
}
