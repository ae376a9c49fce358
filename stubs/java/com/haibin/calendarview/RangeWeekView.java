// Stand-in for CalendarView's RangeWeekView: one week showing a start..end selection.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeWeekView extends BaseWeekView {

    public RangeWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        prepareCells();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = i * mItemWidth + getPaddingLeft();
            boolean isSelected = isCalendarSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            boolean isPreSelected = isSelected && isCalendarSelected(CalendarUtil.addDays(calendar, -1));
            boolean isNextSelected = isSelected && isCalendarSelected(CalendarUtil.addDays(calendar, 1));
            if (hasScheme) {
                boolean isDrawSelected = false;
                if (isSelected) {
                    isDrawSelected = onDrawSelected(canvas, calendar, x, true, isPreSelected, isNextSelected);
                }
                if (isDrawSelected || !isSelected) {
                    mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mDelegate.mSchemeThemeColor);
                    onDrawScheme(canvas, calendar, x, isSelected);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, false, isPreSelected, isNextSelected);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    protected boolean isCalendarSelected(Calendar calendar) {
        return RangeSelection.contains(mDelegate, calendar);
    }

    @Override
    protected boolean isSelected(Calendar calendar) {
        return isCalendarSelected(calendar);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
