package com.renvanix.teamofc.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame under the calendar that holds the day's list; it keeps which row of the list is at
 * its top, as the list reports it while scrolling.
 */
public class CalendarFrameLayout extends FrameLayout {
    private int topPosition;

    public CalendarFrameLayout(Context context) {
        super(context);
    }

    public CalendarFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollToTop(int position) {
        this.topPosition = position;
    }
}
