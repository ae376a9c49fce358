// Stand-in for CalendarView's shared state: range, selection, marks, listeners and the day view classes.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Map;

final class CalendarViewDelegate {
    static final int SELECT_MODE_DEFAULT = 0;
    static final int SELECT_MODE_SINGLE = 1;
    static final int SELECT_MODE_RANGE = 2;

    int mSelectMode = SELECT_MODE_DEFAULT;
    String mMonthViewClassPath;
    String mWeekViewClassPath;
    String mSchemeText = "";
    int mCalendarItemHeight;
    int mCurMonthTextColor = 0xFF333333;
    int mOtherMonthTextColor = 0xFFE1E1E1;
    int mCurDayTextColor = 0xFFFF0000;
    int mSelectedTextColor = 0xFFFFFFFF;
    int mSelectedThemeColor = 0xFF3296FA;
    int mSchemeTextColor = 0xFF333333;
    int mSchemeThemeColor = 0xFF3C82FA;
    int mLunarTextColor = 0xFF979797;
    float mDayTextSize;
    float mLunarTextSize;

    Calendar mMinCalendar = CalendarUtil.create(1971, 1, 1);
    Calendar mMaxCalendar = CalendarUtil.create(2055, 12, 31);
    Calendar mSelectedCalendar;
    Calendar mSelectedStartRangeCalendar;
    Calendar mSelectedEndRangeCalendar;
    Map<String, Calendar> mSchemeDatesMap;

    CalendarView.OnCalendarSelectListener mCalendarSelectListener;
    CalendarView.OnCalendarRangeSelectListener mCalendarRangeSelectListener;
    CalendarView.OnCalendarInterceptListener mCalendarInterceptListener;
    CalendarView.OnYearChangeListener mYearChangeListener;
    CalendarView.OnMonthChangeListener mMonthChangeListener;
    CalendarView mCalendarView;

    CalendarViewDelegate(Context context, AttributeSet attrs) {
        mCalendarItemHeight = CalendarUtil.dipToPx(context, 56);
        mDayTextSize = CalendarUtil.dipToPx(context, 16);
        mLunarTextSize = CalendarUtil.dipToPx(context, 10);
        // Only four attributes are read here, each found by looking up an attr id by name in the
        // app's own package; the library's delegate reads its full styleable set from the layout,
        // including colours, text sizes and the year range, so those fields keep the fixed
        // defaults above.
        mMonthViewClassPath = stringAttr(context, attrs, "month_view");
        mWeekViewClassPath = stringAttr(context, attrs, "week_view");
        String mode = stringAttr(context, attrs, "select_mode");
        if (mode != null) {
            mSelectMode = intAttr(context, attrs, "select_mode", SELECT_MODE_DEFAULT);
        }
        String height = stringAttr(context, attrs, "calendar_height");
        if (height != null) {
            int index = indexOf(context, attrs, "calendar_height");
            android.content.res.TypedArray ta = context.obtainStyledAttributes(attrs,
                    new int[]{attrs.getAttributeNameResource(index)});
            mCalendarItemHeight = ta.getDimensionPixelSize(0, mCalendarItemHeight);
            ta.recycle();
        }
        mSelectedCalendar = clamp(CalendarUtil.today());
    }

    private static int indexOf(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return -1;
        }
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (id != 0 && attrs.getAttributeNameResource(i) == id) {
                return i;
            }
        }
        return -1;
    }

    private static String stringAttr(Context context, AttributeSet attrs, String name) {
        int index = indexOf(context, attrs, name);
        return index < 0 ? null : attrs.getAttributeValue(index);
    }

    private static int intAttr(Context context, AttributeSet attrs, String name, int def) {
        int index = indexOf(context, attrs, name);
        return index < 0 ? def : attrs.getAttributeIntValue(index, def);
    }

    boolean isInRange(Calendar calendar) {
        return calendar.compareTo(mMinCalendar) >= 0 && calendar.compareTo(mMaxCalendar) <= 0;
    }

    Calendar clamp(Calendar calendar) {
        if (calendar.compareTo(mMinCalendar) < 0) {
            return CalendarUtil.create(mMinCalendar.getYear(), mMinCalendar.getMonth(), mMinCalendar.getDay());
        }
        if (calendar.compareTo(mMaxCalendar) > 0) {
            return CalendarUtil.create(mMaxCalendar.getYear(), mMaxCalendar.getMonth(), mMaxCalendar.getDay());
        }
        return calendar;
    }

    boolean isIntercepted(Calendar calendar) {
        return mCalendarInterceptListener != null && mCalendarInterceptListener.onCalendarIntercept(calendar);
    }
}
