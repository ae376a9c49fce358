/*
 * Bottom-sheet date picker built on the CalendarView library. setUiBeforShow binds the views and
 * limits selection to the span from DateUtils.getDateAfterDays(7) to getDateAfterDays(180). It
 * rejects dates outside that span with a toast and fills the header from the view's current date.
 * Each selection rewrites the header and stores its epoch milliseconds in selectedTimeMillis. The
 * close icon sends that value as text to the StringCallback.
 */
package com.renvanix.salestls.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.CalendarView;

import java.text.MessageFormat;
import java.util.Calendar;

public class CalendarDialog extends com.flyco.dialog.widget.base.BottomBaseDialog<CalendarDialog> implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {


    Calendar startCalendar;
    /**
     * Set in setUiBeforShow and read later by the intercept listener, so both must be assigned
     * before any date can be tapped.
     */
    Calendar minCalendar;
    Calendar maxCalendar;
    private CalendarView calendarView;
    private TextView monthDayText;
    private TextView yearText;
    private TextView lunarText;
    private StringCallback listener;
    /**
     * Holds 0 until onCalendarSelect has run.
     */
    private long selectedTimeMillis;

    public CalendarDialog(Context context, StringCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_calendar_view, null);
    }

    @Override
    public void setUiBeforShow() {
        calendarView = (CalendarView) findViewById(R.id.calendarView);
        monthDayText = (TextView) findViewById(R.id.tv_month_day);
        yearText = (TextView) findViewById(R.id.tv_year);
        lunarText = (TextView) findViewById(R.id.tv_lunar);

        startCalendar= DateUtils.getMonthStartCalendar(TimeUtils.getNowDate(),1);
        minCalendar = DateUtils.getDateAfterDays(7);
        maxCalendar = DateUtils.getDateAfterDays(180);
        // selectable range from minCalendar to maxCalendar
        calendarView.setRange(minCalendar.get(Calendar.YEAR),minCalendar.get(Calendar.MONTH)+1,minCalendar.get(Calendar.DAY_OF_MONTH),
                maxCalendar.get(Calendar.YEAR),maxCalendar.get(Calendar.MONTH)+1,maxCalendar.get(Calendar.DAY_OF_MONTH));
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
                // only dates strictly between minCalendar and maxCalendar pass
                long timeInMillis = calendar.getTimeInMillis();
                // Both bounds are exclusive, so a date whose milliseconds equal minCalendar's or
                // maxCalendar's time is rejected too. Returning true marks the date as
                // intercepted, and the toast appears on each rejection.
                boolean isIntercept = !(TimeUtils.date2Millis(minCalendar.getTime())<timeInMillis&&timeInMillis<TimeUtils.date2Millis(maxCalendar.getTime()));
                if (isIntercept){
                    ToastHelper.showToast("\u8bf7\u9009\u62e97\u65e5\u540e\u81f36\u4e2a\u6708\u5185\u7684\u65e5\u671f");
                }
                return isIntercept;
            }

            // Left empty, so a rejected tap gets nothing beyond the toast raised in
            // onCalendarIntercept.
            @Override
            public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean b) {

            }
        });
        // The header starts from CalendarView's current day, not from the first selectable day.
        yearText.setText(String.valueOf(calendarView.getCurYear()) + "\u5e74");
        monthDayText.setText(MessageFormat.format(mContext.getString(R.string.month_day), calendarView.getCurMonth(), calendarView.getCurDay()));
        lunarText.setText(mContext.getResources().getString(R.string.today));

        // The month gets +1 because java.util.Calendar months run 0 to 11 while CalendarView takes
        // 1 to 12, as in setRange above. scrollToCurrent runs next, so the view ends on the
        // current date rather than on minCalendar.
        calendarView.scrollToCalendar(minCalendar.get(Calendar.YEAR),minCalendar.get(Calendar.MONTH)+1,minCalendar.get(Calendar.DAY_OF_MONTH));

        calendarView.scrollToCurrent();
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the last selection's epoch milliseconds as decimal text, or "0" if nothing
                // was selected.
                listener.onString(String.valueOf(selectedTimeMillis));
            }
        });

    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
        // A date outside the range only produces a debug log entry.
        com.jess.arms.utils.LogUtils.debugInfo("======onCalendarOutOfRange======");
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Makes the year and lunar labels visible, then shows the chosen month and day, its year
        // and its lunar text.
        lunarText.setVisibility(View.VISIBLE);
        yearText.setVisibility(View.VISIBLE);
        monthDayText.setText(MessageFormat.format(mContext.getString(R.string.month_day), calendar.getMonth(), calendar.getDay()));
        yearText.setText(String.valueOf(calendar.getYear()) + "\u5e74");
        lunarText.setText(calendar.getLunar());
        // This is the value the close icon later reports.
        selectedTimeMillis = calendar.getTimeInMillis();
    }
    @Override
    public void onYearChange(int year) {
        // A year change puts the bare year into the month-day label, where it stays until the next
        // selection.
        monthDayText.setText(String.valueOf(year));
    }


}
