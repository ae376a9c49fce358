// Stand-in for CalendarView's CalendarLayout: holds the CalendarView above the content and switches it
// between the month grid (expanded) and one week (shrunk).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CalendarView calendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
        }
        return null;
    }

    public boolean isExpand() {
        return expanded;
    }

    public boolean expand() {
        return expand(240);
    }

    /** Shows the whole month; the duration is the animation time the library would use. */
    public boolean expand(int duration) {
        expanded = true;
        CalendarView calendarView = calendarView();
        if (calendarView != null) {
            calendarView.showWeekMode(false);
        }
        return true;
    }

    public boolean shrink() {
        return shrink(240);
    }

    /** Shows only the week of the selected day. */
    public boolean shrink(int duration) {
        expanded = false;
        CalendarView calendarView = calendarView();
        if (calendarView != null) {
            calendarView.showWeekMode(true);
        }
        return true;
    }
}
