// Stand-in for Android-PickerView's TimePickerView: up to six wheels (year..second) kept inside the range date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] min = new int[6];
    /** Selected value of each field; months are 1-based here. */
    private final int[] values = new int[6];
    private Calendar start;
    private Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        initViews("timepicker");
        start = options.startDate;
        end = options.endDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, 0, 1, 0, 0, 0);
        }
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, 11, 31, 23, 59, 59);
        }
        for (int i = 0; i < 6; i++) {
            final int field = i;
            wheels[i] = addWheel();
            // Every wheel is made non-cyclic here whatever the builder asked for, whereas the
            // library's TimePickerView applies the builder's isCyclic setting to its wheels.
            wheels[i].setCyclic(false);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].isCenterLabel(options.isCenterLabel);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    values[field] = min[field] + index;
                    refreshWheels();
                }
            });
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            values[i] = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        refreshWheels();
    }

    private static int part(Calendar c, int i) {
        return c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    /** Clamps every field to the range given the fields above it, and rebuilds the wheels. */
    private void refreshWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int lo = atStart ? part(start, i) : (i == 1 || i == 2 ? 1 : 0);
            int hi;
            if (atEnd) {
                hi = part(end, i);
            } else if (i == 1) {
                hi = 12;
            } else if (i == 2) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(values[0], values[1] - 1, 1);
                hi = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                hi = i == 3 ? 23 : 59;
            }
            if (i == 0 && !atEnd) {
                hi = part(end, 0);
            }
            if (i == 2 && atEnd) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(values[0], values[1] - 1, 1);
                hi = Math.min(hi, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            if (hi < lo) {
                hi = lo;
            }
            values[i] = Math.max(lo, Math.min(hi, values[i]));
            min[i] = lo;
            wheels[i].setAdapter(new NumericWheelAdapter(lo, hi));
            wheels[i].setCurrentItem(values[i] - lo);
            atStart = atStart && values[i] == lo && lo == part(start, i);
            atEnd = atEnd && values[i] == hi && hi == part(end, i);
        }
    }

    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }

    /**
     * The title text is only stored in the picker options here; the library's TimePickerView sets
     * the text of its title view, so a later call changes what is shown there.
     */
    public void setTitleText(String text) {
        mPickerOptions.textContentTitle = text;
    }
}
