/*
 * Holds one mutable boolean, set by the constructor and read or replaced through isLocCalendar and
 * setLocCalendar.
 */
package com.renvanix.teamofc.mvp.event;

public class LocCalendarEvent {

    private boolean isLocCalendar;

    /**
     * The isScrollPosition argument is stored directly as isLocCalendar.
     */
    public LocCalendarEvent(boolean isScrollPosition) {
        this.isLocCalendar = isScrollPosition;
    }

    public boolean isLocCalendar() {
        return isLocCalendar;
    }

    public void setLocCalendar(boolean locCalendar) {
        isLocCalendar = locCalendar;
    }
}
