// Stand-in for CalendarView: a week bar over a month grid (or one week), paged by horizontal flings,
// reporting picked days, ranges, months and years to its listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK_LABELS = {"日", "一", "二", "三", "四", "五", "六"};

    private final CalendarViewDelegate mDelegate;
    private final BaseMonthView mMonthView;
    private final BaseWeekView mWeekView;
    private final GestureDetector mGestureDetector;
    private int mShownYear;
    private int mShownMonth;
    /** A day of the week shown in week mode. */
    private Calendar mShownWeekDay;
    private boolean mWeekMode;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mDelegate = new CalendarViewDelegate(context, attrs);
        mDelegate.mCalendarView = this;
        boolean range = mDelegate.mSelectMode == CalendarViewDelegate.SELECT_MODE_RANGE;
        if (mDelegate.mSelectMode != CalendarViewDelegate.SELECT_MODE_DEFAULT) {
            mDelegate.mSelectedCalendar = null;
        }
        LinearLayout weekBar = new LinearLayout(context);
        for (String label : WEEK_LABELS) {
            TextView tv = new TextView(context);
            tv.setText(label);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFF333333);
            weekBar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, CalendarUtil.dipToPx(context, 40)));
        mMonthView = (BaseMonthView) newView(context, mDelegate.mMonthViewClassPath,
                range ? DefaultRangeMonthView.class : DefaultMonthView.class);
        mWeekView = (BaseWeekView) newView(context, mDelegate.mWeekViewClassPath,
                range ? DefaultRangeWeekView.class : DefaultWeekView.class);
        mMonthView.setup(mDelegate);
        mWeekView.setup(mDelegate);
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mWeekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mWeekView.setVisibility(GONE);
        Calendar today = mDelegate.clamp(CalendarUtil.today());
        showMonth(today.getYear(), today.getMonth(), false);
        mShownWeekDay = today;
        // In this stub, months and weeks change at once on a horizontal fling. The library pages
        // them in view pagers that follow the finger and slide.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX < 0) {
                    scrollToNext();
                } else {
                    scrollToPre();
                }
                return true;
            }
        });
    }

    private static View newView(Context context, String className, Class<?> fallback) {
        try {
            Class<?> clazz = className == null || className.isEmpty() ? fallback : Class.forName(className);
            return (View) clazz.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create calendar day view " + className, e);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        return false;
    }

    // ---- shown month / week ----

    private void showMonth(int year, int month, boolean notify) {
        boolean yearChanged = year != mShownYear;
        mShownYear = year;
        mShownMonth = month;
        mMonthView.initMonthWithDate(year, month);
        if (notify) {
            if (mDelegate.mMonthChangeListener != null) {
                mDelegate.mMonthChangeListener.onMonthChange(year, month);
            }
            if (yearChanged && mDelegate.mYearChangeListener != null) {
                mDelegate.mYearChangeListener.onYearChange(year);
            }
        }
    }

    private void showWeek(Calendar day) {
        mShownWeekDay = day;
        mWeekView.setup(day);
    }

    void showWeekMode(boolean weekMode) {
        mWeekMode = weekMode;
        Calendar day = mDelegate.mSelectedCalendar != null && mDelegate.mSelectedCalendar.getYear() == mShownYear
                && mDelegate.mSelectedCalendar.getMonth() == mShownMonth
                ? mDelegate.mSelectedCalendar : CalendarUtil.create(mShownYear, mShownMonth, 1);
        showWeek(day);
        mMonthView.setVisibility(weekMode ? GONE : VISIBLE);
        mWeekView.setVisibility(weekMode ? VISIBLE : GONE);
    }

    private boolean monthInRange(int year, int month) {
        int key = year * 12 + month;
        return key >= mDelegate.mMinCalendar.getYear() * 12 + mDelegate.mMinCalendar.getMonth()
                && key <= mDelegate.mMaxCalendar.getYear() * 12 + mDelegate.mMaxCalendar.getMonth();
    }

    public void scrollToNext() {
        scrollBy(1);
    }

    public void scrollToPre() {
        scrollBy(-1);
    }

    private void scrollBy(int step) {
        if (mWeekMode) {
            Calendar day = CalendarUtil.addDays(mShownWeekDay, 7 * step);
            if (!mDelegate.isInRange(CalendarUtil.addDays(day, step > 0 ? -day.getWeek() : 6 - day.getWeek()))) {
                return;
            }
            showWeek(day);
            if (day.getYear() != mShownYear || day.getMonth() != mShownMonth) {
                showMonth(day.getYear(), day.getMonth(), true);
            }
            return;
        }
        int year = mShownYear;
        int month = mShownMonth + step;
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        if (!monthInRange(year, month)) {
            return;
        }
        showMonth(year, month, true);
        if (mDelegate.mSelectMode == CalendarViewDelegate.SELECT_MODE_DEFAULT) {
            Calendar today = CalendarUtil.today();
            Calendar day = today.getYear() == year && today.getMonth() == month ? today : CalendarUtil.create(year, month, 1);
            select(mDelegate.clamp(day), false);
        }
    }

    // ---- selection ----

    private void select(Calendar calendar, boolean isClick) {
        mDelegate.mSelectedCalendar = calendar;
        CalendarUtil.fill(calendar, calendar.getYear(), calendar.getMonth(), mDelegate);
        if (mDelegate.mCalendarSelectListener != null) {
            mDelegate.mCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
        refresh();
    }

    /** A tap on a day of the month grid or the week row. */
    void onDayClick(Calendar calendar) {
        if (mDelegate.isIntercepted(calendar)) {
            if (mDelegate.mCalendarInterceptListener != null) {
                mDelegate.mCalendarInterceptListener.onCalendarInterceptClick(calendar, true);
            }
            return;
        }
        if (mDelegate.mSelectMode == CalendarViewDelegate.SELECT_MODE_RANGE) {
            onRangeClick(calendar);
            return;
        }
        if (!mDelegate.isInRange(calendar)) {
            if (mDelegate.mCalendarSelectListener != null) {
                mDelegate.mCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (!mWeekMode && (calendar.getYear() != mShownYear || calendar.getMonth() != mShownMonth)) {
            showMonth(calendar.getYear(), calendar.getMonth(), true);
        }
        if (mWeekMode) {
            showWeek(calendar);
        }
        select(CalendarUtil.create(calendar.getYear(), calendar.getMonth(), calendar.getDay()), true);
    }

    private void onRangeClick(Calendar calendar) {
        OnCalendarRangeSelectListener listener = mDelegate.mCalendarRangeSelectListener;
        if (!mDelegate.isInRange(calendar)) {
            if (listener != null) {
                listener.onCalendarSelectOutOfRange(calendar);
            }
            return;
        }
        Calendar day = CalendarUtil.create(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        CalendarUtil.fill(day, day.getYear(), day.getMonth(), mDelegate);
        Calendar start = mDelegate.mSelectedStartRangeCalendar;
        boolean isEnd = start != null && mDelegate.mSelectedEndRangeCalendar == null && day.compareTo(start) >= 0;
        if (isEnd) {
            mDelegate.mSelectedEndRangeCalendar = day;
        } else {
            mDelegate.mSelectedStartRangeCalendar = day;
            mDelegate.mSelectedEndRangeCalendar = null;
        }
        refresh();
        if (listener != null) {
            listener.onCalendarRangeSelect(day, isEnd);
        }
    }

    private void refresh() {
        mMonthView.initMonthWithDate(mShownYear, mShownMonth);
        if (mShownWeekDay != null) {
            mWeekView.setup(mShownWeekDay);
        }
    }

    // ---- public API ----

    public int getCurYear() {
        return CalendarUtil.today().getYear();
    }

    public int getCurMonth() {
        return CalendarUtil.today().getMonth();
    }

    public int getCurDay() {
        return CalendarUtil.today().getDay();
    }

    public Calendar getSelectedCalendar() {
        return mDelegate.mSelectedCalendar;
    }

    public int getShownYear() {
        return mShownYear;
    }

    public int getShownMonth() {
        return mShownMonth;
    }

    /** Days before min or after max can't be picked; months outside can't be shown. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mDelegate.mMinCalendar = CalendarUtil.create(minYear, minYearMonth, minYearDay);
        mDelegate.mMaxCalendar = CalendarUtil.create(maxYear, maxYearMonth, maxYearDay);
        if (mDelegate.mSelectedCalendar != null && !mDelegate.isInRange(mDelegate.mSelectedCalendar)) {
            mDelegate.mSelectedCalendar = mDelegate.clamp(mDelegate.mSelectedCalendar);
        }
        if (!monthInRange(mShownYear, mShownMonth)) {
            Calendar day = mDelegate.clamp(CalendarUtil.create(mShownYear, mShownMonth, 1));
            showMonth(day.getYear(), day.getMonth(), false);
        } else {
            refresh();
        }
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = CalendarUtil.create(year, month, day);
        if (!mDelegate.isInRange(calendar)) {
            return;
        }
        showMonth(year, month, year != mShownYear || month != mShownMonth);
        showWeek(calendar);
        if (mDelegate.mSelectMode == CalendarViewDelegate.SELECT_MODE_RANGE) {
            refresh();
        } else {
            select(calendar, false);
        }
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    /**
     * This stub ignores smoothScroll, so the jump is never animated, while the library scrolls
     * smoothly when it is true.
     */
    public void scrollToCurrent(boolean smoothScroll) {
        Calendar today = CalendarUtil.today();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    /** Redraws with the current marks and selection. */
    public void update() {
        refresh();
    }

    public void setSelectStartCalendar(int startYear, int startMonth, int startDay) {
        Calendar start = CalendarUtil.create(startYear, startMonth, startDay);
        if (mDelegate.mSelectMode != CalendarViewDelegate.SELECT_MODE_RANGE || !mDelegate.isInRange(start)) {
            return;
        }
        mDelegate.mSelectedStartRangeCalendar = null;
        mDelegate.mSelectedEndRangeCalendar = null;
        onRangeClick(start);
    }

    public void setSelectEndCalendar(int endYear, int endMonth, int endDay) {
        Calendar end = CalendarUtil.create(endYear, endMonth, endDay);
        if (mDelegate.mSelectMode != CalendarViewDelegate.SELECT_MODE_RANGE || mDelegate.mSelectedStartRangeCalendar == null
                || mDelegate.mSelectedEndRangeCalendar != null || end.compareTo(mDelegate.mSelectedStartRangeCalendar) < 0
                || !mDelegate.isInRange(end)) {
            return;
        }
        onRangeClick(end);
    }

    public void clearSelectRange() {
        mDelegate.mSelectedStartRangeCalendar = null;
        mDelegate.mSelectedEndRangeCalendar = null;
        refresh();
    }

    public Calendar getSelectStartCalendar() {
        return mDelegate.mSelectedStartRangeCalendar;
    }

    public Calendar getSelectEndCalendar() {
        return mDelegate.mSelectedEndRangeCalendar;
    }

    /** Marks keyed by Calendar.toString() (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mDelegate.mSchemeDatesMap = schemeDates == null ? null : new HashMap<>(schemeDates);
        refresh();
    }

    public void clearSchemeDate() {
        mDelegate.mSchemeDatesMap = null;
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.mCalendarSelectListener = listener;
        if (listener != null && mDelegate.mSelectMode == CalendarViewDelegate.SELECT_MODE_DEFAULT) {
            post(new Runnable() {
                @Override
                public void run() {
                    Calendar selected = mDelegate.mSelectedCalendar;
                    if (selected != null && mDelegate.mCalendarSelectListener != null) {
                        CalendarUtil.fill(selected, selected.getYear(), selected.getMonth(), mDelegate);
                        mDelegate.mCalendarSelectListener.onCalendarSelect(selected, false);
                    }
                }
            });
        }
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mDelegate.mCalendarRangeSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mDelegate.mCalendarInterceptListener = listener;
        refresh();
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mDelegate.mYearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.mMonthChangeListener = listener;
    }
}
