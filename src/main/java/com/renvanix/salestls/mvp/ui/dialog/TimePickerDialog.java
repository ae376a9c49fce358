/*
 * Bottom dialog with three wheels: days built from the startDateTime and endDateTime strings,
 * hours 01 to 23, and minutes in steps of ten. setUiBeforShow parses both strings and fills
 * dateList first with the start month, then with later months through appendStartYearDays and
 * appendEndYearDays. It turns each entry into a wheel label. Wheel listeners keep selectedDate,
 * selectedPeriod, selectedHour and selectedMinute in step with the wheels. Submit joins the
 * selection into year-month-day HH:mm text and parses it. Only a time at least two hours after the
 * parsed start goes to OnTimeSelectListener and closes the dialog.
 */
package com.renvanix.salestls.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class TimePickerDialog extends com.flyco.dialog.widget.base.BottomBaseDialog {
    private WheelView dateWheel;
    private WheelView minuteWheel;
    private WheelView hourWheel;
    private TextView titleView;
    private String title;
    /**
     * Start instant in epoch milliseconds, parsed from startDateTime in setUiBeforShow; the submit
     * handler compares the chosen time against it.
     */
    long minTimeMillis;
    private Button cancelButton;
    private Button submitButton;

    /**
     * Both strings are split on '-', and their first three fields are read as year, month and day.
     * startDateTime must also parse with yyyy-M-dd-HH-mm, so it has to carry hour and minute as
     * the fourth and fifth fields.
     */
    private String startDateTime;
    private String endDateTime;
    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;
    /**
     * Always set equal to startYear; the leap-year tests for the start month read it.
     */
    private int currentYear;

    private String startHourText;
    private String endHourText;
    private String defaultStartHour = "8";//8:00
    private String defaultStartMinute = "00";//8:00
    private String defaultEndHour = "9";
    private String defaultEndMinute = "00";
    private int dateIndex = 0;

    /**
     * Starts at 31 and is only ever lowered, to the length of the start month.
     */
    private int maxDayOfMonth = 31;

    /**
     * selectedDate holds a dateList entry and selectedPeriod the last two characters of that
     * entry's wheel label. Both start at index 0 and follow the date wheel.
     */
    private String selectedDate;
    private String selectedPeriod;
    private String selectedHour;
    private String selectedMinute;

    private OnTimeSelectListener callback;

    /**
     * Each entry is the year, a marker, the month, a marker, the day and a closing marker, with no
     * zero padding. Index i here matches index i of the date wheel labels.
     */
    List<String> dateList = new ArrayList<>();


    /**
     * Only stores the arguments; nothing is parsed until setUiBeforShow, so a malformed string
     * fails when the dialog is shown.
     */
    public TimePickerDialog(Context context, String startDate, String endDate, String startHour, String endHour, String title, OnTimeSelectListener listener) {
        super(context);
        this.title = title;
        this.startDateTime = startDate;
        this.endDateTime = endDate;
        this.startHourText = startHour;
        this.endHourText = endHour;
        this.callback = listener;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_car_select_time, null);
    }

    /**
     * The first argument receives the full formatted date and time text, and the int argument
     * receives epoch seconds. The remaining arguments get the label suffix, the two-digit hour and
     * the two minute digits.
     */
    public interface OnTimeSelectListener {
        void onTimeSelected(final String month, final int day, final String period, final String hour, final String minute);
    }

    @Override
    public void setUiBeforShow() {
        // months with 31 days
        String[] longMonth = {"1", "3", "5", "7", "8", "10", "12"};
        // months with 30 days
        String[] shortMonth = {"4", "6", "9", "11"};

        // The lists hold month numbers as unpadded strings, so lookups use String.valueOf(month);
        // a month in neither list is handled as February.
        List<String> longMonthList = Arrays.asList(longMonth);
        List<String> shortMonthList = Arrays.asList(shortMonth);

        submitButton = (Button) findViewById(R.id.btnSubmit);
        cancelButton = (Button) findViewById(R.id.btnCancel);
        titleView = (TextView) findViewById(R.id.tvTitle);
        dateWheel = (WheelView) findViewById(com.renvanix.common.R.id.options2);
        hourWheel = (WheelView) findViewById(com.renvanix.common.R.id.options3);
        minuteWheel = (WheelView) findViewById(com.renvanix.common.R.id.options4);
        // The wheels are not cyclic, so scrolling stops at the first and last entries instead of
        // wrapping.
        hourWheel.setCyclic(false);
        final List<String> hours = new ArrayList<>();
        // Builds 01 to 23: single digits get a leading zero, for example 7 becomes 07. Hour 00 is
        // not offered.
        for (int i = 1; i <= 23; i++) {
            if (String.valueOf(i).length() == 1) {
                hours.add("0" + i);
            } else {
                hours.add(String.valueOf(i));
            }
        }
        // Defaults to the first entry so that submitting without scrolling still has an hour; the
        // wheel listener replaces it by index.
        selectedHour = hours.get(0);
        hourWheel.setAdapter(new ArrayWheelAdapter<String>(hours));
        hourWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedHour = hours.get(index);
            }
        });

        minuteWheel.setCyclic(false);
        final List<String> minutes = new ArrayList<>();
        // Each entry is two digits followed by a marker character; later code keeps only
        // substring(0, 2), the digits.
        minutes.add("00\u5206");
        minutes.add("10\u5206");
        minutes.add("20\u5206");
        minutes.add("30\u5206");
        minutes.add("40\u5206");
        minutes.add("50\u5206");
        selectedMinute = minutes.get(0);
        minuteWheel.setAdapter(new ArrayWheelAdapter<String>(minutes));

        minuteWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedMinute = minutes.get(index);
            }
        });

        // Cancel closes the dialog without calling the listener.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerDialog.this.dismiss();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder selectedTimeText = new StringBuilder();
                // Rebuilds the date by cutting selectedDate around its three markers. Example:
                // year Y, month 3, day 5, hour 08 and the minute entry starting with 30 give
                // "Y-3-5 08:30".
                selectedTimeText
                        .append(selectedDate.substring(0, selectedDate.indexOf("\u5e74")))
                        .append("-")
                        .append(selectedDate.substring(selectedDate.indexOf("\u5e74") + 1, selectedDate.indexOf("\u6708")))
                        .append("-")
                        .append(selectedDate.substring(selectedDate.indexOf("\u6708") + 1, selectedDate.indexOf("\u65e5")))
                        .append(" ")
                        .append(selectedHour)
                        .append(":")
                        .append(selectedMinute.substring(0, 2));
                selectedMinute.substring(0,2);
                SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-M-dd HH:mm");
                Date ste = null;
                try {
                    ste = myFmt2.parse(selectedTimeText.toString());

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // the chosen time must be at least two hours after the start time
                if (ste.getTime() >= minTimeMillis + 1000 * 60 * 120) {
                    // Reached only when the chosen time is at least 1000*60*120 = 7,200,000 ms
                    // after minTimeMillis, equality included. The epoch milliseconds are divided
                    // by 1000 and cast to int.
                    int selectedSecond = (int) (ste.getTime() / 1000);
                    if (callback != null) {
                        callback.onTimeSelected(selectedTimeText.toString(), selectedSecond, selectedPeriod, selectedHour, selectedMinute.substring(0, 2));
                    }
                    TimePickerDialog.this.dismiss();
                } else {
                    // A time that is too early leaves the dialog open so another time can be
                    // chosen.
                    ToastHelper.showToast("\u53ea\u80fd\u9009\u62e9\u4e24\u4e2a\u5c0f\u65f6\u540e\u7684\u65f6\u95f4");
                }

            }
        });

        // Only the first three fields are read; a string with fewer than three '-'-separated
        // fields throws ArrayIndexOutOfBoundsException below.
        String[] startDateArray = startDateTime.split("-");
        String[] endDateArray = endDateTime.split("-");

        startYear = Integer.valueOf(startDateArray[0]);
        startMonth = Integer.valueOf(startDateArray[1]);
        startDay = Integer.valueOf(startDateArray[2]);

        endYear = Integer.valueOf(endDateArray[0]);
        endMonth = Integer.valueOf(endDateArray[1]);
        endDay = Integer.valueOf(endDateArray[2]);
        currentYear = Integer.valueOf(startYear);
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-M-dd-HH-mm");
        Date ste = null;
        try {
            ste = myFmt2.parse(startDateTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // startDateTime must match yyyy-M-dd-HH-mm; on a ParseException the trace is printed, ste
        // stays null and this line throws.
        minTimeMillis = ste.getTime();
        // When start and end share year and month, days run from startDay to the smaller of endDay
        // and the month length. Example: February of a non-leap year with startDay 20 and endDay
        // 31 lists days 20 to 28, nine entries.
        if (startYear == endYear && startMonth == endMonth) {
            if (longMonthList.contains(String.valueOf(startMonth))) {
                if (maxDayOfMonth > 31) {
                    maxDayOfMonth = 31;
                }
            } else if (shortMonthList.contains(String.valueOf(startMonth))) {
                if (maxDayOfMonth > 30) {
                    maxDayOfMonth = 30;
                }
            } else {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. A year
                // divisible by 100 but not by 400 gets 28 days.
                if ((currentYear % 4 == 0 && currentYear % 100 != 0) || (currentYear % 400 == 0)) {
                    if (maxDayOfMonth > 29) {
                        maxDayOfMonth = 29;
                    }
                } else {
                    if (maxDayOfMonth > 28) {
                        maxDayOfMonth = 28;
                    }
                }
            }
            for (int day = startDay; day <= maxDayOfMonth && day <= endDay; day++) {
                dateList.add(startYear + "\u5e74" + startMonth + "\u6708" + day + "\u65e5");
            }
        } else if (currentYear == startYear && startMonth == startMonth) {
            // Otherwise the rest of the start month is listed, from startDay to its last day;
            // later months are appended after this chain.
            if (longMonthList.contains(String.valueOf(startMonth))) {
                for (int day = startDay; day <= 31; day++) {
                    dateList.add(startYear + "\u5e74" + startMonth + "\u6708" + day + "\u65e5");
                }
            } else if (shortMonthList.contains(String.valueOf(startMonth))) {
                for (int day = startDay; day <= 30; day++) {
                    dateList.add(startYear + "\u5e74" + startMonth + "\u6708" + day + "\u65e5");
                }
            } else {
                if ((currentYear % 4 == 0 && currentYear % 100 != 0) || (currentYear % 400 == 0)) {
                    for (int day = startDay; day <= 29; day++) {
                        dateList.add(startYear + "\u5e74" + startMonth + "\u6708" + day + "\u65e5");
                    }
                    dateList.get(0);
                } else {
                    for (int day = startDay; day <= 28; day++) {
                        dateList.add(startYear + "\u5e74" + startMonth + "\u6708" + day + "\u65e5");
                    }
                }
            }

        } else if (currentYear == endYear && startMonth == endMonth) {
            if (longMonthList.contains(String.valueOf(startMonth))) {
                if (maxDayOfMonth > 31) {
                    maxDayOfMonth = 31;
                }
                for (int day = startDay; day <= maxDayOfMonth; day++) {
                    dateList.add(startYear + "\u5e74" + startMonth + "\u6708" + day + "\u65e5");
                }
            } else if (shortMonthList.contains(String.valueOf(startMonth))) {
                if (maxDayOfMonth > 30) {
                    maxDayOfMonth = 30;
                }
                for (int day = startDay; day <= maxDayOfMonth; day++) {
                    dateList.add(startYear + "\u5e74" + startMonth + "\u6708" + day + "\u65e5");
                }
            } else {
                if ((currentYear % 4 == 0 && currentYear % 100 != 0) || (currentYear % 400 == 0)) {
                    if (maxDayOfMonth > 29) {
                        maxDayOfMonth = 29;
                    }
                    for (int day = startDay; day <= maxDayOfMonth; day++) {
                        dateList.add(startYear + "\u5e74" + startMonth + "\u6708" + day + "\u65e5");
                    }
                } else {
                    if (maxDayOfMonth > 28) {
                        maxDayOfMonth = 28;
                    }
                    for (int day = startDay; day <= maxDayOfMonth; day++) {
                        dateList.add(startYear + "\u5e74" + startMonth + "\u6708" + day + "\u65e5");
                    }
                }
            }

        } else {
            if (longMonthList.contains(String.valueOf(startMonth))) {
                for (int day = startDay; day <= 31; day++) {
                    dateList.add(startYear + "\u5e74" + startMonth + "\u6708" + day + "\u65e5");
                }
            } else if (shortMonthList.contains(String.valueOf(startMonth))) {
                for (int day = startDay; day <= 30; day++) {
                    dateList.add(startYear + "\u5e74" + startMonth + "\u6708" + day + "\u65e5");
                }
            } else {
                if ((currentYear % 4 == 0 && currentYear % 100 != 0) || (currentYear % 400 == 0)) {
                    for (int day = startDay; day <= 29; day++) {
                        dateList.add(startYear + "\u5e74" + startMonth + "\u6708" + day + "\u65e5");
                    }
                } else {
                    for (int day = startDay; day <= 28; day++) {
                        dateList.add(startYear + "\u5e74" + startMonth + "\u6708" + day + "\u65e5");
                    }
                }
            }
        }

        // remaining months of the start year, then the months of the end year
        if (startYear < endYear) {
            // Across years, the loops first add each later month of the start year and then
            // January through endMonth of the end year. Every month runs from day 1 to a cap
            // derived from endDay.
            for (int month = startMonth + 1; month <= 12; month++) {
                appendStartYearDays(longMonthList, shortMonthList, month);
            }
            for (int month = 1; month <= endMonth; month++) {
                appendEndYearDays(longMonthList, shortMonthList, month);
            }
        } else {
            // Within one year, only the month right after startMonth is appended.
            if (startMonth < endMonth) {
                appendStartYearDays(longMonthList, shortMonthList, startMonth + 1);
            }
        }

        dateWheel.setCyclic(false);

        // Labels drop the year part. The first three entries end with fixed two-character
        // suffixes, and the rest end with DateUtils.weekdayShortName of the parsed date.
        final List<String> dayLabels = new ArrayList<>();
        for (int i = 0; i < dateList.size(); i++) {
            String week = DateUtils.weekdayShortName(DateUtils.parseToMillis(dateList.get(i), "yyyy\u5e74MM\u6708dd\u65e5"));
            String item = dateList.get(i).substring(dateList.get(i).indexOf("\u5e74") + 1) + " " + week;
            if (i == 0) {
                dayLabels.add(dateList.get(i).substring(dateList.get(i).indexOf("\u5e74") + 1) + " \u4eca\u5929");

            } else if (i == 1) {
                dayLabels.add(dateList.get(i).substring(dateList.get(i).indexOf("\u5e74") + 1) + " \u660e\u5929");
            } else if (i == 2) {
                dayLabels.add(dateList.get(i).substring(dateList.get(i).indexOf("\u5e74") + 1) + " \u540e\u5929");
            } else {
                dayLabels.add(item);
            }
        }
        dateWheel.setAdapter(new ArrayWheelAdapter<String>(dayLabels));
        // dateList must hold at least one entry, otherwise get(0) throws here; the defaults make
        // an unscrolled submit use the first day.
        selectedDate = dateList.get(0);
        // The period is the last two characters of the label: the fixed suffix for the first three
        // days and the tail of the weekday name for the rest.
        selectedPeriod = dayLabels.get(0).substring(dayLabels.get(0).length() - 2);
        dateWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedDate = dateList.get(index);
                selectedPeriod = dayLabels.get(index).substring(dayLabels.get(index).length() - 2);
            }
        });
    }

    /**
     * Adds days 1 to a cap for one month of the start year. The cap is endDay for a 31-day month,
     * endDay limited to 30 for a 30-day month, and endDay limited to 29 or 28 for February by
     * startYear's leap rule. Example: endDay 15 gives days 1 to 15 in every month, and endDay 31
     * gives each month its full length.
     */
    private void appendStartYearDays(List<String> longMonthList, List<String> shortMonthList, int month) {
        int max = 30;
        if (longMonthList.contains(String.valueOf(month))) {
            max = endDay;
        } else if (shortMonthList.contains(String.valueOf(month))) {
            if (endDay > 30) {
                max = 30;
            } else {
                max = endDay;
            }
        } else {
            if ((startYear % 4 == 0 && startYear % 100 != 0) || (startYear % 400 == 0)) {
                if (endDay > 29) {
                    max = 29;
                } else {
                    max = endDay;
                }
            } else {
                if (endDay > 28) {
                    max = 28;
                } else {
                    max = endDay;
                }
            }
        }
        // Entries carry startYear, so they match the format of the start-month entries and parse
        // with the label pattern.
        for (int day = 1; day <= max; day++) {
            dateList.add(startYear + "\u5e74" + month + "\u6708" + day + "\u65e5");
        }
    }

    /**
     * Applies the same capping as appendStartYearDays, but February's leap test and the year in
     * each entry use endYear.
     */
    private void appendEndYearDays(List<String> longMonthList, List<String> shortMonthList, int month) {
        int max = 30;
        if (longMonthList.contains(String.valueOf(month))) {
            max = endDay;
        } else if (shortMonthList.contains(String.valueOf(month))) {
            if (endDay > 30) {
                max = 30;
            } else {
                max = endDay;
            }
        } else {
            if ((endYear % 4 == 0 && endYear % 100 != 0) || (endYear % 400 == 0)) {
                if (endDay > 29) {
                    max = 29;
                } else {
                    max = endDay;
                }
            } else {
                if (endDay > 28) {
                    max = 28;
                } else {
                    max = endDay;
                }
            }
        }
        // Days start at 1 because each month handled here begins after the start month.
        for (int day = 1; day <= max; day++) {
            dateList.add(endYear + "\u5e74" + month + "\u6708" + day + "\u65e5");
        }
    }
}
