/*
 * Two-step bottom dialog for picking a whole-hour time range between 8 and 24 o'clock on the
 * current day. setUiBeforShow fills four wheels (start hour, start minute, end hour, end minute),
 * and each wheel's listener keeps a string field up to date. The submit button's label decides the
 * step. While it reads next_step, it swaps the start panel for the end panel. Once relabelled to
 * confirm, it validates the range, turns both times into Unix seconds from today's local midnight,
 * posts them as an AddIntTimeEvent on the default EventBus and dismisses.
 */
package com.renvanix.teamofc.mvp.ui.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.event.AddIntTimeEvent;
import com.blankj.utilcode.util.Utils;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 时间选择
 */

public class TimeRangeDialog extends com.flyco.dialog.widget.base.BottomBaseDialog {

    private LinearLayout startTimeLayout;
    private LinearLayout endTimeLayout;
    private WheelView startHourWheel;
    private WheelView startMinuteWheel;
    private WheelView endHourWheel;
    private WheelView endMinuteWheel;
    private Button submitButton;
    private Button cancelButton;
    private TextView titleText;
    /**
     * These defaults match the wheels' starting positions: index 0 ("8") for the start, and the
     * hour after it ("9") for the end. Submitting without scrolling therefore yields 8:00 to 9:00.
     */
    private String startHour = "8";//时
    private String startMinute = "00";//分
    private String endHour = "9";//时
    private String endMinute = "00";//分
    /**
     * Index of the start hour in the hours list; step two places the end wheel one entry after it.
     */
    private int selectedStartIndex = 0;
    private String date;


    public TimeRangeDialog(Context context,String date) {
        super(context);

        this.date = date;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_single_time, null);
    }

    @Override
    public void setUiBeforShow() {
        submitButton = (Button) findViewById(R.id.btnSubmit);
        cancelButton = (Button) findViewById(R.id.btnCancel);
        titleText = (TextView) findViewById(R.id.tvTitle);
        startHourWheel = (WheelView) findViewById(R.id.options1);
        startMinuteWheel = (WheelView) findViewById(R.id.options2);
        endHourWheel = (WheelView) findViewById(R.id.options3);
        endMinuteWheel = (WheelView) findViewById(R.id.options4);
        startTimeLayout = (LinearLayout) findViewById(R.id.startTimeSelect);
        endTimeLayout = (LinearLayout) findViewById(R.id.endTimeSelect);
        startHourWheel.setCyclic(false);
        endHourWheel.setCyclic(false);

        // Seventeen entries, "8" through "24"; index i holds hour i + 8.
        final List<String> hours = new ArrayList<>();
        for (int i = 8; i < 25; i++) {
            hours.add(String.valueOf(i));
        }
        startHourWheel.setAdapter(new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(hours));
        startHourWheel.setOnItemSelectedListener(new com.contrarywind.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                startHour = hours.get(index);
                selectedStartIndex = index;
                // Keeps endHour one hour after the new start, so an untouched end wheel still
                // gives a later end. For example, index 2 ("10") sets endHour to "11". The last
                // entry, "24", has no later hour, so endHour equals the start and confirming shows
                // the time error toast.
                if (selectedStartIndex != hours.size() - 1) {
                    endHour = hours.get(selectedStartIndex + 1);

                } else {
                    endHour = hours.get(selectedStartIndex);
                }
            }
        });

        endHourWheel.setAdapter(new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(hours));
        endHourWheel.setOnItemSelectedListener(new com.contrarywind.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                endHour = hours.get(index);
            }
        });

        // Only "00" is offered, so every range falls on whole hours.
        final List<String> minutes = new ArrayList<>();
        minutes.add("00");

        startMinuteWheel.setCyclic(false);
        endMinuteWheel.setCyclic(false);

        startMinuteWheel.setAdapter(new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(minutes));
        startMinuteWheel.setOnItemSelectedListener(new com.contrarywind.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                startMinute = minutes.get(index);
            }
        });

        endMinuteWheel.setAdapter(new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(minutes));
        endMinuteWheel.setOnItemSelectedListener(new com.contrarywind.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                endMinute = minutes.get(index);
            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own text records which step the dialog is in, so this check relies
                // on the initial label equalling the next_step string.
                if (submitButton.getText().equals(Utils.getApp().getString(R.string.next_step))) {
                    startTimeLayout.setVisibility(View.GONE);
                    endTimeLayout.setVisibility(View.VISIBLE);
                    // Moves the end wheel to the hour after the chosen start, matching the endHour
                    // value set by the start listener.
                    endHourWheel.setCurrentItem(selectedStartIndex + 1);
                    submitButton.setText(Utils.getApp().getString(R.string.confirm));
                    cancelButton.setText(Utils.getApp().getString(R.string.closing_time_of_conference_room));

                } else {
                    Log.d("0000000000000000", "开始时间=" + startHour + startMinute + "-----结束时间为=" + endHour + endMinute);
                    //判断结束时间是否大于开始时间
                    String endminute;
                    String startminute;

                    // Strips one leading zero so the minute parses as an integer: "00" becomes
                    // "0", while "30" stays "30".
                    if (endMinute.indexOf("0") == 0) {
                        endminute = endMinute.substring(endMinute.indexOf("0") + 1);

                    } else {
                        endminute = endMinute;
                    }
                    if (startMinute.indexOf("0") == 0) {

                        startminute = startMinute.substring(startMinute.indexOf("0") + 1);
                    } else {
                        startminute = startMinute;
                    }

                    // A 24:30 end is turned away with a toast, and the dialog closes without
                    // posting.
                    if (endHour.equals("24") && endMinute.equals("30")) {
                        ToastHelper.showToast(mContext, Utils.getApp().getString(R.string.the_latest_time_to_end));
                        dismiss();

                        return;
                    }


                    // Both times are compared as seconds since midnight. For example, 10:00 to
                    // 9:00 gives 32400 < 36000. In this case and in the equal case, only the toast
                    // is shown, and the dialog still closes after the chain.
                    if (Integer.valueOf(endHour) * 3600 + Integer.valueOf(endminute) * 60 < Integer.valueOf(startHour) * 3600 + Integer.valueOf(startminute) * 60) {
                        ToastHelper.showToast(mContext, Utils.getApp().getString(R.string.time_error_tips));
                    } else if (Integer.valueOf(endHour) * 3600 + Integer.valueOf(endminute) * 60 == Integer.valueOf(startHour) * 3600 + Integer.valueOf(startminute) * 60) {
                        ToastHelper.showToast(mContext, Utils.getApp().getString(R.string.time_error_tips));
                    } else {

                        Calendar todayBegin = Calendar.getInstance();
                        todayBegin.set(Calendar.HOUR_OF_DAY, 0);//设定为0时
                        todayBegin.set(Calendar.MINUTE, 0);//设定为0分
                        todayBegin.set(Calendar.SECOND, 0);//设定为0秒
                        todayBegin.set(Calendar.MILLISECOND, 0);

                        // Midnight of the current day in the device's default time zone, expressed
                        // as Unix seconds.
                        int time = Integer.parseInt(String.valueOf(todayBegin.getTimeInMillis() / 1000));

                        // Example: 9:00 to 11:00 gives midnight + 32400 and midnight + 39600.
                        int temStartTime = Integer.valueOf(startHour) * 3600 + Integer.valueOf(startminute) * 60 + time;
                        int temEndTime = Integer.valueOf(endHour) * 3600 + Integer.valueOf(endminute) * 60 + time;
                        DateUtils.formatUnixSeconds(temEndTime,"H:mm");
                        // Subscribers receive absolute start and end times in seconds rather than
                        // hour strings.
                        EventBus.getDefault().post(new AddIntTimeEvent(temStartTime,temEndTime));
                    }
                    dismiss();
                }
            }
        });

    }
}
