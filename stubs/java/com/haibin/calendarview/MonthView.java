// Stand-in for CalendarView's MonthView: draws each day through the selected / scheme / text hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseMonthView {

    public MonthView(Context context) {
        super(context);
    }

    /**
     * This stub draws every item and has no month show mode; the library can skip days of other
     * months or trim the grid to the month's own rows.
     */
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
        boolean isSelected = isSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        if (hasScheme) {
            boolean isDrawSelected = false;
            if (isSelected) {
                isDrawSelected = onDrawSelected(canvas, calendar, x, y, true);
            }
            if (isDrawSelected || !isSelected) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mDelegate.mSchemeThemeColor);
                onDrawScheme(canvas, calendar, x, y);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /** Returns true when the scheme should be drawn as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
