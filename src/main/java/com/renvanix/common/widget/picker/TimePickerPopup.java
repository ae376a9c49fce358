package com.renvanix.common.widget.picker;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;

/**
 * Builds the half-hour slot picker: the slots run from the selected date (rounded up to the next
 * half hour) to the end of the range; "start" preselects startIndex, "end" the slot after it.
 * Text sizes, colours, labels, type flags and cycling are kept for the look only.
 */
public class TimePickerPopup {
    final String kind;
    final int startIndex;
    final Context context;
    final TimeSelectListener listener;
    Calendar date = Calendar.getInstance();
    Calendar rangeEnd;
    int layoutRes;
    CustomListener customListener;
    ViewGroup decorView;

    public TimePickerPopup(String kind, int startIndex, Context context, TimeSelectListener listener) {
        this.kind = kind;
        this.startIndex = startIndex;
        this.context = context;
        this.listener = listener;
    }

    public TimePickerPopup setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerPopup setRangeDate(Calendar start, Calendar end) {
        if (start != null && start.after(date)) {
            date = start;
        }
        this.rangeEnd = end;
        return this;
    }

    public TimePickerPopup setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public TimePickerPopup setContentTextSize(int size) {
        return this;
    }

    public TimePickerPopup setOuterTextSize(int size) {
        return this;
    }

    public TimePickerPopup setTitleSize(int size) {
        return this;
    }

    public TimePickerPopup setTextColor(int color) {
        return this;
    }

    public TimePickerPopup setType(boolean[] type) {
        return this;
    }

    public TimePickerPopup setLabels(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public TimePickerPopup setCyclic(boolean cyclic) {
        return this;
    }

    public TimePickerPopup setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public PickerPopup build() {
        return new PickerPopup(this);
    }
}
