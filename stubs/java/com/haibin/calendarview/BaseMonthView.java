// Stand-in for CalendarView's month grid base: six weeks of one month.
package com.haibin.calendarview;

import android.content.Context;

public abstract class BaseMonthView extends BaseView {
    protected int mYear;
    protected int mMonth;

    public BaseMonthView(Context context) {
        super(context);
    }

    void initMonthWithDate(int year, int month) {
        mYear = year;
        mMonth = month;
        mItems = CalendarUtil.initCalendarForMonthView(year, month, mDelegate);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This stub always uses six rows. The library can also size the month to only the weeks of
        // the shown month, depending on its month show mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * 6, MeasureSpec.EXACTLY));
    }

    @Override
    protected Calendar getIndex(float x, float y) {
        if (mItemWidth <= 0) {
            return null;
        }
        int column = (int) ((x - getPaddingLeft()) / mItemWidth);
        int row = (int) (y / mItemHeight);
        if (column < 0 || column > 6 || row < 0 || row > 5) {
            return null;
        }
        int index = row * 7 + column;
        return index < mItems.size() ? mItems.get(index) : null;
    }
}
