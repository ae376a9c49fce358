package com.renvanix.common.entity.bean;

/**
 * One half-hour slot of the time picker: its position, the day's label ("yyyy年MM月dd日"), hour and
 * minute as shown ("24:00" is midnight at the end of the labelled day), the instant in
 * milliseconds and as "yyyy-MM-dd HH:mm".
 */
public class TimeBean {
    private final int index;
    private final String year;
    private final String hour;
    private final String min;
    private final long ts;
    private final String time;

    public TimeBean(int index, String year, String hour, String min, long ts, String time) {
        this.index = index;
        this.year = year;
        this.hour = hour;
        this.min = min;
        this.ts = ts;
        this.time = time;
    }

    public int getIndex() {
        return index;
    }

    public String getYear() {
        return year;
    }

    public String getHour() {
        return hour;
    }

    public String getMin() {
        return min;
    }

    public long getTs() {
        return ts;
    }

    public String getTime() {
        return time;
    }
}
