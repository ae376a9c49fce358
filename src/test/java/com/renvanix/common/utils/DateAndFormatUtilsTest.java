/*
 * Checks DateUtils and FormatUtils against fixed inputs under Robolectric, whose application
 * context supplies the string resources that several expected values are read from.
 */
package com.renvanix.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.TimeUtils;
import com.renvanix.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The date and number formats the screens show: player times, "time ago" labels, countdowns,
 * counters and the percent escape of page data.
 */
@RunWith(RobolectricTestRunner.class)
public class DateAndFormatUtilsTest {

    @Test
    public void playerTimesArePaddedMinutesAndSeconds() {
        // Seconds are split into two-digit minutes and seconds: 125 is 2 minutes and 5 seconds, so
        // "02:05". A negative input gives an empty string instead.
        assertEquals("00:05", DateUtils.formatSeconds(5));
        assertEquals("00:45", DateUtils.formatSeconds(45));
        assertEquals("02:05", DateUtils.formatSeconds(125));
        assertEquals("", DateUtils.formatSeconds(-1));
    }

    @Test
    public void timeAgoPicksTheLargestFittingUnit() {
        // friendlyTimeAgo takes seconds since the epoch, so the current milliseconds are divided
        // by 1000 before the offsets below are subtracted.
        long now = TimeUtils.getNowMills() / 1000;
        String just = RuntimeEnvironment.getApplication().getString(R.string.just);
        String halfHour = RuntimeEnvironment.getApplication().getString(R.string.half_an_hour_ago);
        assertEquals(just, DateUtils.friendlyTimeAgo(now - 30));
        // 5 minutes and 10 seconds back shows 5 with the minute suffix, so the extra 10 seconds do
        // not raise the count.
        assertEquals("5" + RuntimeEnvironment.getApplication().getString(R.string.minute), DateUtils.friendlyTimeAgo(now - 5 * 60 - 10));
        assertEquals(halfHour, DateUtils.friendlyTimeAgo(now - 40 * 60));
        assertEquals("3天前", DateUtils.friendlyTimeAgo(now - 3 * 24 * 3600 - 60));
        // 61 days back is expected as 2 months. The 3-day case above likewise drops its extra
        // minute.
        assertEquals("2月前", DateUtils.friendlyTimeAgo(now - 61L * 24 * 3600));
    }

    @Test
    public void countdownShowsDaysAndHoursOrThatItIsAboutToStart() {
        // formatDuration takes milliseconds. Half an hour is below one hour, so the about-to-start
        // string is expected.
        long hour = 60 * 60 * 1000L;
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.about_to_start), DateUtils.formatDuration(30 * 60 * 1000L));
        assertEquals("5小时", DateUtils.formatDuration(5 * hour));
        assertEquals("2天", DateUtils.formatDuration(48 * hour));
        // 27 hours is 1 day and 3 hours, so both parts show. 48 hours is a whole 2 days and shows
        // no hour part. A negative duration gives null.
        assertEquals("1天3小时", DateUtils.formatDuration(27 * hour));
        assertNull(DateUtils.formatDuration(-1));
    }

    @Test
    public void countersShortenThousands() {
        // Below 1000 the count is shown as it is. The larger cases fix when the "k" form keeps one
        // decimal (1234) and when it shows none (9950, 25400).
        assertEquals("999", FormatUtils.formatCount(999));
        assertEquals("1.3k", FormatUtils.formatCount(1234));
        assertEquals("10k", FormatUtils.formatCount(9950));
        assertEquals("25k", FormatUtils.formatCount(25400));
    }

    @Test
    public void pageDataKeepsItsPercentSigns() {
        // Each percent sign is replaced by the marker text, and the rest of the string stays
        // untouched.
        assertEquals("50#dnpercent# off", FormatUtils.escapePercent("50% off"));
    }
}
