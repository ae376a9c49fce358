// Stand-in for CalendarView's default range month view: a band across the picked days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public final class DefaultRangeMonthView extends RangeMonthView {

    public DefaultRangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        float radius = Math.min(mItemWidth, mItemHeight) * 0.4f;
        float cy = y + mItemHeight / 2f;
        canvas.drawRect(isSelectedPre ? x : x + mItemWidth / 2f, cy - radius,
                isSelectedNext ? x + mItemWidth : x + mItemWidth / 2f, cy + radius, mSelectedPaint);
        canvas.drawCircle(x + mItemWidth / 2f, cy, radius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine + y,
                isSelected ? mSelectTextPaint : !isInRange(calendar) || !calendar.isCurrentMonth() ? mOtherMonthTextPaint
                        : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
    }
}
