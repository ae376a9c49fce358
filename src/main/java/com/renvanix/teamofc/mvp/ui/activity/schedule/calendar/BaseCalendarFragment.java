/*
 * Abstract base for calendar fragments: it inflates a shared layout, finds its views in initData,
 * and leaves data loading to subclasses. A subclass calls initCalendar after initData to register
 * this fragment for date selection and year changes, fix the selectable range and show today's day
 * and month. Marked dates are kept in schemeMap, keyed by the text form of each Calendar, so
 * adding the same date twice replaces the entry. The select, year and out-of-range callbacks are
 * empty here, so any behavior comes from subclass overrides.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule.calendar;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.api.param.RangeScheduleModel;
import com.renvanix.teamofc.mvp.widget.CalendarFrameLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.mvp.IPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 日程 Fragment
 */
public abstract class BaseCalendarFragment<P extends IPresenter> extends BaseSupportFragment<P>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {


    protected TextView yearText;//月份年份显示
    protected TextView monthDayText;
    protected TextView weekText;//星期
    protected RelativeLayout toolLayout;
    protected CalendarView calendarView;
    protected CalendarLayout calendarLayout;
    protected ImageView currentDayIcon;//当天
    protected CalendarFrameLayout contentLayout;
    protected ScrollView scrollView;
    protected RangeScheduleModel rangeModel;
    /**
     * Filled by addScheme; this class does not pass the map to calendarView.
     */
    protected Map<String, Calendar> schemeMap = new HashMap<>();//标记日期缓存
    protected boolean isLoaded = false;
    /**
     * In seconds, recorded when initCurrentDay runs.
     */
    protected long lastRefreshTime;
    protected int monthOffset;

    protected long startMillis;
    protected int endDay;
    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_schedule, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        monthDayText = getView().findViewById(R.id.tv_month_day);
        weekText = getView().findViewById(R.id.iv_week);
        toolLayout = getView().findViewById(R.id.rl_tool);
        calendarView = getView().findViewById(R.id.calendarView);
        calendarLayout = getView().findViewById(R.id.calendarLayout);
        currentDayIcon = getView().findViewById(R.id.iv_current_day);
        scrollView = getView().findViewById(R.id.sc);
        yearText = getView().findViewById(R.id.tv_month_year);
        contentLayout = getView().findViewById(R.id.rl_content);
    }


    protected void initCalendar() {
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        // Limits the calendar to dates from 1 June 2018 through 30 December 2022.
        calendarView.setRange(2018, 6, 1, 2022, 12, 30);
        calendarLayout.expand(1);
        calendarLayout.setVisibility(View.VISIBLE);
        initCurrentDay();
    }

    protected void initCurrentDay() {
        currentDayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.scrollToCurrent(true);
            }
        });
        monthDayText.setText(String.valueOf(calendarView.getCurDay()));
        yearText.setText(calendarView.getCurMonth() + ". " + calendarView.getCurYear());
        // Replaces the text set just above with an English three-letter month, a dot and the year,
        // for example "Mar. 2020".
        yearText.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), DateTimePickerUtils.getEnglishPatternFormat("MMM")) + ". " + calendarView.getCurYear());
        lastRefreshTime = TimeUtils.getNowMills() / 1000;

    }


    /**
     * Parses dateStr once for each field with TimeUtils. java.util.Calendar.MONTH is zero-based,
     * so March yields 2 and createScheme stores month 3.
     */
    protected void addScheme(String dateStr) {
        schemeMap.put(createScheme(TimeUtils.getValueByCalendarField(dateStr, java.util.Calendar.YEAR), TimeUtils.getValueByCalendarField(dateStr, java.util.Calendar.MONTH), TimeUtils.getValueByCalendarField(dateStr, java.util.Calendar.DAY_OF_MONTH)).toString(),
                createScheme(TimeUtils.getValueByCalendarField(dateStr, java.util.Calendar.YEAR), TimeUtils.getValueByCalendarField(dateStr, java.util.Calendar.MONTH), TimeUtils.getValueByCalendarField(dateStr, java.util.Calendar.DAY_OF_MONTH))
        );
    }

    protected Calendar createScheme(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        // Turns the zero-based month from java.util.Calendar into the one-based month the calendar
        // library uses, so 0 becomes 1 for January.
        calendar.setMonth(month + 1);
        calendar.setDay(day);
        calendar.setSchemeColor(getResources().getColor(R.color.c_3c82fa));
        calendar.addScheme(new Calendar.Scheme());
        LogUtils.debugInfo("==year==" + year + "==month==" + month + "==day==" + day);
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onYearChange(int year) {

    }
}
