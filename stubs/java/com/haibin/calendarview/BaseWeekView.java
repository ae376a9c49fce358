// Stand-in for CalendarView's week row base: the seven days of one week.
package com.haibin.calendarview;

import android.content.Context;

public abstract class BaseWeekView extends BaseView {

    public BaseWeekView(Context context) {
        super(context);
    }

    void setup(Calendar calendar) {
        mItems = CalendarUtil.initCalendarForWeekView(calendar, mDelegate);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected Calendar getIndex(float x, float y) {
        if (mItemWidth <= 0) {
            return null;
        }
        int column = (int) ((x - getPaddingLeft()) / mItemWidth);
        if (column < 0 || column > 6 || column >= mItems.size()) {
            return null;
        }
        return mItems.get(column);
    }
}
