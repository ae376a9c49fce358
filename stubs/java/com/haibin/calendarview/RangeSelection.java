// Stand-in helper for CalendarView's range mode.
package com.haibin.calendarview;

final class RangeSelection {
    private RangeSelection() {
    }

    /**
     * This stub still counts intercepted days as selected; the library's range views leave a day
     * out of the selection when the intercept listener rejects it.
     */
    static boolean contains(CalendarViewDelegate delegate, Calendar calendar) {
        Calendar start = delegate.mSelectedStartRangeCalendar;
        if (start == null) {
            return false;
        }
        Calendar end = delegate.mSelectedEndRangeCalendar;
        if (end == null) {
            return calendar.equals(start);
        }
        return calendar.compareTo(start) >= 0 && calendar.compareTo(end) <= 0;
    }
}
