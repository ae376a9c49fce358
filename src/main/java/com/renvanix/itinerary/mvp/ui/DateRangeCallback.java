/*
 * Receives the range picked in DateRangePickerDialog, as start and end seconds.
 */
package com.renvanix.itinerary.mvp.ui;

public interface DateRangeCallback {
    void onRangeSelected(long start, long end);
}
