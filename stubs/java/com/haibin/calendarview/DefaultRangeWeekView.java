// Stand-in for CalendarView's default range week view.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public final class DefaultRangeWeekView extends RangeWeekView {

    public DefaultRangeWeekView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        float radius = Math.min(mItemWidth, mItemHeight) * 0.4f;
        float cy = mItemHeight / 2f;
        canvas.drawRect(isSelectedPre ? x : x + mItemWidth / 2f, cy - radius,
                isSelectedNext ? x + mItemWidth : x + mItemWidth / 2f, cy + radius, mSelectedPaint);
        canvas.drawCircle(x + mItemWidth / 2f, cy, radius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                isSelected ? mSelectTextPaint : !isInRange(calendar) ? mOtherMonthTextPaint
                        : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
    }
}
