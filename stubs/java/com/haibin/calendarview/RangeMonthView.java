// Stand-in for CalendarView's RangeMonthView: a month grid that shows a start..end selection.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends BaseMonthView {

    public RangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        prepareCells();
        for (int i = 0; i < mItems.size(); i++) {
            int x = i % 7 * mItemWidth + getPaddingLeft();
            int y = i / 7 * mItemHeight;
            draw(canvas, mItems.get(i), x, y);
        }
    }

    private void draw(Canvas canvas, Calendar calendar, int x, int y) {
        boolean isSelected = isCalendarSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        boolean isPreSelected = isSelected && isCalendarSelected(CalendarUtil.addDays(calendar, -1));
        boolean isNextSelected = isSelected && isCalendarSelected(CalendarUtil.addDays(calendar, 1));
        if (hasScheme) {
            boolean isDrawSelected = false;
            if (isSelected) {
                isDrawSelected = onDrawSelected(canvas, calendar, x, y, true, isPreSelected, isNextSelected);
            }
            if (isDrawSelected || !isSelected) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mDelegate.mSchemeThemeColor);
                onDrawScheme(canvas, calendar, x, y, isSelected);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false, isPreSelected, isNextSelected);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /** Whether the day lies in the picked range (or is the lone start). */
    protected boolean isCalendarSelected(Calendar calendar) {
        return RangeSelection.contains(mDelegate, calendar);
    }

    @Override
    protected boolean isSelected(Calendar calendar) {
        return isCalendarSelected(calendar);
    }

    /** Returns true when the scheme should be drawn as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
