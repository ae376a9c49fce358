/*
 * Sizes the pager to one page. Views are filed by position in a SparseArray, resetHeight picks the
 * position and requests layout, and onMeasure uses that view's natural height.
 */
package com.renvanix.teamofc.mvp.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewPager whose height follows the page shown: each page registers its view with
 * setViewForPosition, and resetHeight(position) resizes the pager to that page's height.
 */
public class AutoHeightViewPager extends ViewPager {
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Starts at 0, so page 0's view sets the height until resetHeight is called.
     */
    private int current;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewForPosition(View view, int position) {
        views.put(position, view);
    }

    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = views.get(current);
        if (view != null) {
            // Width follows the pager and height is left unspecified, so a page measuring 480px
            // tall makes the pager exactly 480px. With no view at current, the incoming spec is
            // kept.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
