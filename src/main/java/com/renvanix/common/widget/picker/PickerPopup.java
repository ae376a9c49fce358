/*
 * Turns a TimePickerPopup's settings into a list of half-hour slots and a view tree. The
 * constructor rounds the start time up to the next :00 or :30. It then steps 30 minutes at a time
 * to the range end, or seven days on when no end was given, and builds one TimeBean and one label
 * per slot. Finally it lays out a dimmed full-screen frame with a white bottom panel: the optional
 * custom layout sits above a single-choice list. show attaches the frame to the decor view and
 * returnData passes the checked slot to the listener. dismiss detaches the frame and notifies the
 * dismiss listener; show and dismiss each do nothing when already in that state.
 */
package com.renvanix.common.widget.picker;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ArrayAdapter;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.renvanix.common.entity.bean.TimeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The half-hour slot picker shown over the screen (the builder's decor view): the builder's custom
 * layout on top, the slots below; returnData hands the chosen slot to the listener.
 */
public class PickerPopup {
    private final TimePickerPopup options;
    private final List<TimeBean> slots = new ArrayList<>();
    private final FrameLayout root;
    private final ListView list;
    private OnDismissListener onDismissListener;
    /**
     * Ensures root is added only once and removed only after it was added.
     */
    private boolean showing;

    PickerPopup(TimePickerPopup options) {
        this.options = options;
        // A clone, so stepping through slots does not move options.date.
        Calendar slot = (Calendar) options.date.clone();
        slot.set(Calendar.SECOND, 0);
        slot.set(Calendar.MILLISECOND, 0);
        int minute = slot.get(Calendar.MINUTE);
        // Seconds were just zeroed, so 10:17 becomes 10:30 and 10:45 becomes 11:00, while 10:00
        // and 10:30 stay.
        if (minute != 0 && minute != 30) {
            slot.add(Calendar.MINUTE, minute < 30 ? 30 - minute : 60 - minute);
        }
        // A given rangeEnd is used as is. Otherwise the end is the rounded start plus seven days,
        // so the list ends on the same clock time a week later: 7×48+1 = 337 slots.
        Calendar end = options.rangeEnd != null ? options.rangeEnd : (Calendar) slot.clone();
        if (options.rangeEnd == null) {
            end.add(Calendar.DAY_OF_MONTH, 7);
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<String> labels = new ArrayList<>();
        // The end is inclusive: a slot equal to end is still listed.
        while (!slot.after(end)) {
            long ts = slot.getTimeInMillis();
            // Midnight is shown as 24:00 of the previous day. One millisecond is taken off only
            // for the day label, so 00:00 on the 5th reads as the 4th at 24:00, while ts and the
            // last formatted field keep the real instant.
            boolean midnight = slot.get(Calendar.HOUR_OF_DAY) == 0 && slot.get(Calendar.MINUTE) == 0;
            String label = day.format(midnight ? ts - 1 : ts);
            String hour = midnight ? "24" : String.format("%02d", slot.get(Calendar.HOUR_OF_DAY));
            String min = String.format("%02d", slot.get(Calendar.MINUTE));
            // The first argument is the slot's own index in slots, which matches its row in the
            // list.
            slots.add(new TimeBean(slots.size(), label, hour, min, ts, time.format(ts)));
            labels.add(label + " " + hour + ":" + min);
            slot.add(Calendar.MINUTE, 30);
        }

        root = new FrameLayout(options.context);
        root.setBackgroundColor(0x66000000);
        // Clickable so that taps on the dimmed area are consumed here instead of reaching the
        // views underneath.
        root.setClickable(true);
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        }
        list = new ListView(options.context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(options.context, android.R.layout.simple_list_item_single_choice, labels));
        // For kind "end" the row after startIndex is checked (startIndex 3 checks row 4). The
        // result is clamped into the list, so an index past the end checks the last slot.
        int first = "end".equals(options.kind) ? options.startIndex + 1 : options.startIndex;
        if (!slots.isEmpty()) {
            list.setItemChecked(Math.max(0, Math.min(first, slots.size() - 1)), true);
        }
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (240 * options.context.getResources().getDisplayMetrics().density)));
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void show() {
        if (!showing && options.decorView != null) {
            options.decorView.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            showing = true;
        }
    }

    /** Hands the checked slot to the listener. */
    public void returnData() {
        int position = list.getCheckedItemPosition();
        // Nothing is sent when no row is checked (position -1) or no listener is set; root is
        // passed as the view.
        if (position >= 0 && position < slots.size() && options.listener != null) {
            options.listener.onTimeSelect(slots.get(position), root);
        }
    }

    public void dismiss() {
        if (showing) {
            // showing is true only after show added root with a non-null decorView, so decorView
            // is set here.
            options.decorView.removeView(root);
            showing = false;
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
