/*
 * Bottom-sheet dialog that lets the user pick a start and end day within the next 365 days and
 * reports the range in seconds through DateRangeCallback. setUiBeforShow() binds the views, limits
 * the calendar, preselects the initial range and wires the submit button. The calendar's range
 * callbacks overwrite startTime and endTime as the user taps. The submit handler validates them
 * before calling the callback and dismissing.
 */
package com.renvanix.itinerary.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.itinerary.R;
import com.renvanix.itinerary.mvp.ui.DateRangeCallback;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.flyco.roundview.RoundTextView;
import com.haibin.calendarview.CalendarView;

import java.util.Calendar;

public class DateRangePickerDialog extends BottomBaseDialog<DateRangePickerDialog> implements View.OnClickListener, CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Invoked only from the submit handler, right before dismiss().
     */
    DateRangeCallback callback;

    // start and end of the selected range, in seconds
    private long startTime;
    private long endTime;

    private TextView startTimeView;
    private TextView endTimeView;
    private TextView tipView;
    private RoundTextView submitView;
    private CalendarView calendarView;


    /**
     * Both times are in seconds, and zero marks a bound that has not been chosen yet.
     */
    public DateRangePickerDialog(Context context, long startTime, long endTime, DateRangeCallback callback) {
        super(context);
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dailog_choose_range_calendar, null);
    }

    @Override
    public void setUiBeforShow() {
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
        tipView = (TextView) findViewById(R.id.tv_time_tip);
        submitView = (RoundTextView) findViewById(R.id.rtv_post);
        calendarView = (CalendarView) findViewById(R.id.calendarView);

        calendarView.setOnCalendarRangeSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarInterceptListener(this);

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The limit is 15 days in seconds: 15 * 24 * 60 * 60 = 1,296,000. It is checked
                // before the zero-start check. While only a start is picked, endTime is 0, so the
                // difference is negative and the check passes.
                if ((endTime - startTime) > (15 * 24 * 60 * 60)) {
                    ToastHelper.showToast(R.string.itlnerary_no_more_than_15_days);
                } else if (startTime == 0) {
                    ToastHelper.showToast(R.string.please_select_the_start_time);
                } else {
                    // A missing end makes a one-day range: start 1,700,000,000 with end 0 sends
                    // (1,700,000,000, 1,700,000,000).
                    if (endTime == 0) {
                        endTime = startTime;
                    }
                    callback.onRangeSelected(startTime, endTime);
                    dismiss();
                }

            }
        });

        // The start label shows today's date whatever startTime was passed in.
        startTimeView.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), DateTimePickerUtils.getMonthDayFormat()));
        Calendar startCalendar = DateUtils.getDateAfterDays(0);
        Calendar endCalendar = DateUtils.getDateAfterDays(365);
        // Calendar.MONTH is zero-based, hence the + 1 when passing the allowed range from today to
        // 365 days ahead.
        calendarView.setRange(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH) + 1, startCalendar.get(Calendar.DAY_OF_MONTH),
                endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1, endCalendar.get(Calendar.DAY_OF_MONTH));

        // A zero start becomes the current time in seconds, so the block below then runs.
        if (startTime == 0) {
            startTime = TimeUtils.getNowMills() / 1000L;
        }
        if (startTime != 0) {
            // splitDate takes milliseconds, so the stored seconds are scaled back by 1000.
            // Elements 0 to 2 are parsed with Integer.valueOf, which throws NumberFormatException
            // on non-numeric text.
            String[] startSplit = DateUtils.splitDate(startTime * 1000L);
            String[] endSplit = DateUtils.splitDate(endTime * 1000L);
            calendarView.setSelectStartCalendar(Integer.valueOf(startSplit[0]), Integer.valueOf(startSplit[1]), Integer.valueOf(startSplit[2]));
            calendarView.setSelectEndCalendar(Integer.valueOf(endSplit[0]), Integer.valueOf(endSplit[1]), Integer.valueOf(endSplit[2]));
        }
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
        return false;
    }

    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isEnd) {
    }

    @Override
    public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isEnd) {
    }

    @Override
    public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isEnd) {
        // A start tap resets endTime to 0, so an end left over from an earlier range cannot be
        // submitted with the new start.
        if (!isEnd) {
            startTimeView.setVisibility(View.VISIBLE);
            endTimeView.setVisibility(View.GONE);
            startTimeView.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
            tipView.setVisibility(View.VISIBLE);
            // Milliseconds from the calendar are divided by 1000 to keep the seconds unit used
            // throughout the dialog.
            startTime = calendar.getTimeInMillis() / 1000L;
            endTime = 0;

        } else {
            endTime = calendar.getTimeInMillis() / 1000L;
            tipView.setVisibility(View.GONE);
            endTimeView.setVisibility(View.VISIBLE);
            endTimeView.setText(" — " + calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        }

    }

    @Override
    public void onMonthChange(int year, int month) {

    }
}
