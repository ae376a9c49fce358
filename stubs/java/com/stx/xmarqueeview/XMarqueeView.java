// Stand-in for XMarqueeView: a ViewFlipper that shows one adapter item at a time and flips through them.
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

public class XMarqueeView extends ViewFlipper {
    private XMarqueeViewAdapter<?> adapter;
    private boolean flippingLessCount = true;

    public XMarqueeView(Context context) {
        super(context);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub ignores the XML attributes and always uses a 3000 ms interval; the library
        // reads its settings from those attributes.
        setFlipInterval(3000);
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View item = adapter.onCreateView(this);
            adapter.onBindView(this, item, i);
            addView(item);
        }
        if (adapter.getItemCount() > 1 || flippingLessCount) {
            startFlipping();
        }
    }

    /** Whether a single item still flips. */
    public void setFlippingLessCount(boolean flippingLessCount) {
        this.flippingLessCount = flippingLessCount;
    }

    @Override
    public void startFlipping() {
        if (adapter == null || adapter.getItemCount() > 1 || flippingLessCount) {
            super.startFlipping();
        }
    }
}
