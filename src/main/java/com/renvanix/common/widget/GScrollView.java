/*
 * A ScrollView with over-scroll effects turned off in both constructors. It passes each
 * scroll-position change to one optional listener after ScrollView has handled the change.
 */
package com.renvanix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class GScrollView extends ScrollView {

    private ScrollListener scrollListener;

    public GScrollView(Context context) {
        super(context);

        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public GScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any earlier listener; null stops the callbacks.
     */
    public void setOnScrollChangeListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
