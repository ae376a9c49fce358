// Stand-in for CalendarView's default week view (the week row of DefaultMonthView).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public final class DefaultWeekView extends WeekView {

    public DefaultWeekView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
        return true;
    }

    /**
     * A small dot at the foot of the cell marks the day here; the library's default week view
     * draws the mark's text in a badge at the cell's top corner.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2f;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine - mItemHeight / 6f,
                isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                        : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint);
        canvas.drawText(calendar.getLunar() == null ? "" : calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10f,
                isSelected ? mSelectedLunarTextPaint : mCurMonthLunarTextPaint);
    }
}
