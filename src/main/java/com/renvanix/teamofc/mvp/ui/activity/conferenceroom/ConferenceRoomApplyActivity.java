/*
 * Books a conference room: the user picks a start and end time, a purpose and a room, and the
 * injected presenter sends the request. initData rounds the current time up to the next half hour
 * and fills the picker labels and the bottom summary from it. It then asks the presenter for
 * purposes and for rooms free in that slot. Choosing a start time leads straight into the end-time
 * picker, and a confirmed end time that differs from the start reloads the rooms. Presenter
 * callbacks fill purposeList and roomList, whose names the option dialogs show and map back to
 * ids.
 */
package com.renvanix.teamofc.mvp.ui.activity.conferenceroom;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.bean.TimeBean;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.view.dialog.OptionPickerDialog;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.common.widget.picker.TimePickerPopup;
import com.renvanix.common.widget.picker.PickerPopup;
import com.renvanix.common.widget.picker.TimeSelectListener;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.ConferenceRoomComponent;
import com.renvanix.teamofc.di.module.ConferenceRoomApplyModule;
import com.renvanix.teamofc.mvp.contract.ConferenceRoomListContract;
import com.renvanix.teamofc.mvp.bean.conferenceroom.PurposeListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.RoomListBean;
import com.renvanix.teamofc.mvp.event.RefreshRoomListEvent;
import com.renvanix.teamofc.mvp.presenter.ConferenceRoomApplyPresenter;
import com.renvanix.teamofc.mvp.util.ListPreferences;
import com.flyco.roundview.RoundTextView;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 会议室预约/申请
 */
@Route(path = "/team/conference/room/apply")
public class ConferenceRoomApplyActivity extends BaseSupportActivity<ConferenceRoomApplyPresenter> implements ConferenceRoomListContract.View {

    @BindView(R.id.rl_conference_room_select) RelativeLayout ll_conference_room_select;
    @BindView(R.id.rl_usage_select) RelativeLayout rl_usage_select;
    @BindView(R.id.rtv_submit) RoundTextView rtv_submit;
    @BindView(R.id.et_content) EditText et_content;
    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.tv_check_room) TextView tv_check_room;
    /**
     * The two dimming images are shown by showOverlay and hidden by hideOverlay while a time
     * picker is open.
     */
    @BindView(R.id.iv_meng) ImageView iv_meng;
    @BindView(R.id.iv_top_meng) ImageView iv_top_meng;
    @BindView(R.id.ll_meng) LinearLayout ll_meng;
    @BindView(R.id.ll_endTime) LinearLayout ll_endTime;
    @BindView(R.id.ll_startTime) LinearLayout ll_startTime;
    @BindView(R.id.tv_start_time) TextView tv_start_time;
    @BindView(R.id.tv_usage) TextView tv_usage;
    @BindView(R.id.tv_confercence_room) TextView tv_confercence_room;
    @BindView(R.id.tv_end_time) TextView tv_end_time;

    /**
     * The bottom summary views repeat the current choice: room name (cut to 8 characters),
     * purpose, start date and time, and end time.
     */
    @BindView(R.id.tv_bottom_title) TextView tv_bottom_title;
    @BindView(R.id.tv_bottom_type) TextView tv_bottom_type;
    @BindView(R.id.tv_bottom_time) TextView tv_bottom_time;

    @BindView(R.id.tv_bottom_end_time) TextView tv_bottom_end_time;
    @BindView(R.id.stv_content_num) SuperTextView stv_content_num;


    /**
     * The popup currently on screen, first the start picker and then the end picker; button
     * callbacks call returnData and dismiss on whichever one is stored here.
     */
    private PickerPopup pickerPopup;
    /**
     * Index reported by the start picker's last selection; it is passed back into both popups so
     * each opens relative to that choice.
     */
    private int startIndex;

    /**
     * Filled by showPurposes and looked up by display name to find the id to send.
     */
    private List<PurposeListBean> purposeList = new ArrayList<>();
    /**
     * Replaced on every showRooms call; an empty list blocks both the room dialog and submission.
     */
    private List<RoomListBean> roomList = new ArrayList<>();
    /**
     * Stays -1 until a room name is matched, and the timetable link sends whatever value it holds.
     */
    int roomId = -1;
    int useId;
    /**
     * Both times are epoch seconds kept as strings, built from minute-precision text so seconds
     * are always zero; they are turned into ints only when passed to the presenter.
     */
    String startTime;//  开始时间（时间戳）秒
    String endTime;
    boolean isReady = true;
    /**
     * Set by the start picker's next-step button so its dismiss listener can tell a confirmed
     * choice from a cancel; only the end picker's confirm button sets it back to false.
     */
    private boolean startPickerConfirmed = false;
    /**
     * Epoch seconds of local midnight on the chosen start date, sent to the room timetable screen.
     */
    private long dayStartSeconds;

    /**
     * Each time field has a date view and a time view; only the time views are written here.
     */
    @BindView(R.id.tv_start_data) TextView tv_start_data;
    @BindView(R.id.tv_start_data_two) TextView tv_start_data_two;
    @BindView(R.id.tv_end_data) TextView tv_end_data;
    @BindView(R.id.tv_end_data_two) TextView tv_end_data_two;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this view, which injects mPresenter
        // before initData uses it.
        ConferenceRoomComponent.builder().appComponent(appComponent).conferenceRoomApplyModule(new ConferenceRoomApplyModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_conference_room_apply_two;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list cache must be initialised before showPurposes reads or writes the "purpose"
        // entry.
        ListPreferences.init(getApplicationContext(), "teamofc_lists");

        //配置返回按钮
        setupBackButton();

        ImmersionBar.with(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();


        /**
         *  设置初始开始结束时间
         */
        Calendar startDate = Calendar.getInstance();
        // Rounds the start up to a half-hour mark: minute 45 becomes the next hour at :00, minute
        // 10 becomes :30, and minutes 0 and 30 are left as they are.
        int timePoint = startDate.get(Calendar.MINUTE);
        if(timePoint > 30) {
            startDate.add(Calendar.HOUR, 1);
            startDate.set(Calendar.MINUTE,0);
        } else if(timePoint > 0 && timePoint < 30) {
            startDate.set(Calendar.MINUTE,30);
        }

        int integer = startDate.get(Calendar.HOUR_OF_DAY);
        long initStartMillis = startDate.getTimeInMillis();
        // The end is the start plus 30 minutes (60 * 30 * 1000 = 1,800,000 ms).
        long initEndMillis = initStartMillis + 60* 30 * 1000;

        // Short weekday name of the start day, appended to the date text on both time labels.
        String currentTime = DateUtils.weekdayShortName(initStartMillis);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
        String initStartData = DateUtils.formatMillis(initStartMillis, "yyyy-MM-dd");//初始开始时间 日
        String initStartTime = DateUtils.formatMillis(initStartMillis, "HH:mm");//初始开始时间 点
        String initEndTime = DateUtils.formatMillis(initEndMillis, "HH:mm");//初始结束时间 点

        // Start and end labels both show the start day, since the initial slot lasts only 30
        // minutes.
        tv_start_time.setText(String.format("%s %s", initStartData, currentTime));
        tv_end_time.setText(String.format("%s %s", initStartData, currentTime));
        SimpleDateFormat sdfShort  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Local midnight of the start date; if parsing fails it stays 0, and the timetable screen
        // then receives 0.
        long dayStart = 0;
        try {
            dayStart = sdfShort.parse(initStartData + " 00:00:00").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dayStartSeconds = dayStart / 1000;

        String bottomStartTime = DateUtils.formatMillis(initStartMillis, "yyyy-MM-dd HH:mm");//底部开始时间
        String bottomStartJudge = DateUtils.formatMillis(initStartMillis, "HH:mm");//底部开始时间
        String bottomEndTime = DateUtils.formatMillis(initEndMillis, "yyyy-MM-dd HH:mm");//底部结束时间
        String bottomEndJudge = DateUtils.formatMillis(initEndMillis, "HH:mm");//底部结束时间

        startTime = DateUtils.parseDateToSeconds(bottomStartTime, "yyyy-MM-dd HH:mm");//底部开始结束时间戳
        endTime = DateUtils.parseDateToSeconds(bottomEndTime, "yyyy-MM-dd HH:mm");//底部结束结束时间戳

        // A start exactly at midnight is shown as 24:00 of the day before: taking 1 ms off the
        // time moves the date back one day, so midnight starting day D is shown as day D-1 at
        // 24:00.
        if (bottomStartJudge.equals("00:00")) {
            tv_bottom_time.setText(DateUtils.formatMillis((initStartMillis - 1), "yyyy-MM-dd") + " 24:00");
        } else {
            tv_bottom_time.setText(bottomStartTime);
        }
        // An end at midnight reads "-24:00"; otherwise the end shows only its hour and minute
        // after a dash, e.g. "-10:30".
        if (bottomEndJudge.equals("00:00")) {
            tv_bottom_end_time.setText("-24:00");//小时分钟
        } else {
            tv_bottom_end_time.setText("-" + bottomEndJudge);//小时分钟
        }

        tv_start_data_two.setText(initStartTime);
        tv_end_data_two.setText(initEndTime);

        // Runs after startTime and endTime are set, because the room request is built from them.
        requestInitialData();

        // Submit starts disabled and grey; only the option dialogs' dismiss listeners turn it on.
        rtv_submit.setEnabled(false);
        rtv_submit.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_CBCCCD));

        //选择开始时间
        ll_meng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the screen and tints the status bar for as long as the picker is shown.
                showOverlay();

                //用于显示picker 当前日期和最大日期
                String[] split = DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd").split("-");

                Calendar currentCalendar = Calendar.getInstance();
                Calendar beginCalendar = Calendar.getInstance();
                beginCalendar.set(Integer.valueOf(split[0]), Integer.valueOf(split[1]) - 1, Integer.valueOf(split[2]));
                Calendar endCalendar = Calendar.getInstance();
                // In December the next month is January, so the end bound moves to the next year
                // at month index 0.
                if (split[1].equals("12")) {
                    //万一出现这种情况
                    endCalendar.set(Integer.valueOf(split[0]) + 1, 0, 31);
                } else {
                    // Because split[1] is the 1-based month while Calendar months are 0-based,
                    // passing it unchanged selects the following month.
                    endCalendar.set(Integer.valueOf(split[0]), Integer.valueOf(split[1]), 31);
                }

                pickerPopup = new TimePickerPopup("start", startIndex, ConferenceRoomApplyActivity.this, new TimeSelectListener() {
                            @Override
                            public void onDateSelect(Date date, View v) {

                            }

                            @Override
                            public void onTimeSelect(TimeBean data, View v) {
                                // The index is saved so the end picker that follows can be opened
                                // relative to this start.
                                startIndex = data.getIndex();
                                String endjugeTime = data.getHour() + ":" + data.getMin();

                                // A 24:00 pick names the weekday from 1 ms earlier, so the label
                                // shows the day that is ending rather than the next one.
                                if (endjugeTime.equals("24:00")) {
                                    tv_start_time.setText(data.getYear() + " " + DateUtils.weekdayShortName(data.getTs() - 1));//日期
                                } else {
                                    tv_start_time.setText(data.getYear() + " " + DateUtils.weekdayShortName(data.getTs()));//日期
                                }
                                tv_start_data_two.setText(data.getHour() + ":" + data.getMin());//小时分钟

                                SimpleDateFormat sdfJuge = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                String timeStart = sdfJuge.format(data.getTs());
                                String HMjuge = DateUtils.formatMillis(data.getTs(), "HH:mm");
                                if (HMjuge.equals("00:00")) {
                                    tv_bottom_time.setText(DateUtils.formatMillis(data.getTs() - 1, "yyyy-MM-dd") + " 24:00");
                                } else {
                                    tv_bottom_time.setText(timeStart);
                                }

                                // startTime is replaced on every selection; endTime is not touched
                                // until the end picker reports.
                                String timeS = DateUtils.parseDateToSeconds(data.getTime(), "yyyy-MM-dd HH:mm");
                                startTime = timeS;

                                long dayStart = 0;

                                // The date part from getYear is parsed with the year-month-day
                                // pattern that uses the Chinese unit characters; if parsing fails
                                // dayStartSeconds falls to 0.
                                SimpleDateFormat sdf  = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                                try {
                                    dayStart = sdf.parse(data.getYear() + " 00:00:00").getTime();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                dayStartSeconds = dayStart / 1000;
                            }
                        })
                        .setDate(currentCalendar)
                        .setRangeDate(beginCalendar, endCalendar)
                        .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                            @Override
                            public void customLayout(View v) {

                                Button btnSubmit = v.findViewById(R.id.btnSubmit);
                                Button btnTitle = v.findViewById(R.id.btnTitle);
                                Button btnSubmit1 = v.findViewById(R.id.btnSubmit1);
                                btnTitle.setText(getResources().getString(R.string.choose_the_start_time));
                                btnSubmit1.setText(getResources().getString(R.string.next_step));
                                btnSubmit1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The flag must be set before dismiss, because the dismiss
                                        // listener reads it to decide whether to open the end
                                        // picker.
                                        startPickerConfirmed = true;
                                        // Asks the popup to deliver its current selection to
                                        // onTimeSelect before the popup closes.
                                        pickerPopup.returnData();
                                        pickerPopup.dismiss();
                                    }
                                });

                            }
                        })
                        .setContentTextSize(18)
                        .setOuterTextSize(18)
                        .setTitleSize(20)
                        .setTextColor(0XFF000000)
                        .setType(new boolean[]{false, false, false, false, false, false})
                        .setLabels("年", "月", "日", "时", "分", "秒")
                        .setCyclic(false)
                        .setDecorView((ViewGroup) (getWindow().getDecorView().findViewById(android.R.id.content)))
                        .setContentTextSize(18)
                        .build();
                pickerPopup.show();
                // The overlay is removed on every dismissal; the end picker follows only after the
                // next-step button was used.
                pickerPopup.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {

                        if (startPickerConfirmed) {
                            hideOverlay();
                            showEndTimePicker();
                        } else {
                            hideOverlay();
                        }
                    }
                });
            }
        });

        //选择类型
        rl_usage_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no purposes loaded, a tap does nothing.
                if (!purposeList.isEmpty()) {
                    List<String> purposeLists = new ArrayList<>();
                    for (PurposeListBean bean : purposeList) {
                        purposeLists.add(bean.getSName());
                    }
                    OptionPickerDialog dialog = new OptionPickerDialog(ConferenceRoomApplyActivity.this, getResources().getString(R.string.choose_the_use), purposeLists, new OptionPickerDialog.OnSelectListener() {
                        @Override
                        public void onSelect(String item) {
                            tv_usage.setText(item);
                            tv_bottom_type.setText(item);
                            // Matches by display name; if two purposes share a name, the last one
                            // in the list supplies the id.
                            for (PurposeListBean bean : purposeList) {
                                if (bean.getSName().equals(item)) {
                                    useId = bean.getIUseId();
                                }
                            }
                        }
                    });
                    dialog.show();
                    // Submit is enabled only when both labels have text and the room label is not
                    // the no-room message; the room dialog repeats the same check.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (tv_usage.getText().toString().equals("") || tv_confercence_room.getText().toString().equals("")) {
                                rtv_submit.setEnabled(false);
                                rtv_submit.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_CBCCCD));
                            } else {
                                if (tv_confercence_room.getText().toString().equals(getResources().getString(R.string.no_use_conference_room))) {
                                    rtv_submit.setEnabled(false);
                                    rtv_submit.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_CBCCCD));
                                } else {
                                    rtv_submit.setEnabled(true);
                                    rtv_submit.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_3296FA));
                                }
                            }
                        }
                    });
                }
            }
        });

        ll_conference_room_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> streets = new ArrayList<>();
                // An empty room list shows a toast instead of a dialog.
                if (roomList.isEmpty()) {
                    ToastHelper.showToast(ConferenceRoomApplyActivity.this, getResources().getString(R.string.no_use_conference_room));
                } else {
                    for (RoomListBean bean : roomList) {
                        streets.add(bean.getSName());
                    }

                    OptionPickerDialog streetDialog = new OptionPickerDialog(ConferenceRoomApplyActivity.this, getResources().getString(R.string.choose_the_conference_room), streets, new OptionPickerDialog.OnSelectListener() {
                        @Override
                        public void onSelect(String item) {
                            tv_confercence_room.setText(item);
                            String judge;
                            // Long names are cut for the bottom summary, e.g. a 12-character name
                            // becomes its first 8 characters followed by "...".
                            if (item.length() > 8) {
                                judge = item.substring(0, 8) + "...";
                            } else {
                                judge = item;
                            }
                            tv_bottom_title.setText(judge);
                            // As with purposes, the last room with a matching name sets roomId.
                            for (RoomListBean bean : roomList) {
                                if (bean.getSName().equals(item)) {
                                    roomId = bean.getIRoomId();
                                }
                            }
                        }
                    });
                    streetDialog.show();
                    streetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (tv_usage.getText().toString().equals("") || tv_confercence_room.getText().toString().equals("")) {
                                rtv_submit.setEnabled(false);
                                rtv_submit.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_CBCCCD));
                            } else {
                                if (tv_confercence_room.getText().toString().equals(getResources().getString(R.string.no_use_conference_room))) {
                                    rtv_submit.setEnabled(false);
                                    rtv_submit.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_CBCCCD));
                                } else {
                                    rtv_submit.setEnabled(true);
                                    rtv_submit.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_3296FA));
                                }
                            }
                        }
                    });
                }
            }
        });

        //提交会议室申请
        rtv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String roomName = tv_confercence_room.getText().toString();
                // Checks run in order: rooms loaded, purposes loaded, a real room chosen, a
                // purpose chosen, then the note length; the first failure shows its message and
                // stops.
                if (roomList.isEmpty()) {
                    ToastHelper.showToast(ConferenceRoomApplyActivity.this, getResources().getString(R.string.network_error_tips));
                } else {
                    if (purposeList.isEmpty()) {
                        ToastHelper.showToast(ConferenceRoomApplyActivity.this, getResources().getString(R.string.network_error_tips));
                    } else {
                        if (roomName.equals(getResources().getString(R.string.no_use_conference_room)) || roomName.equals("")) {
                            ToastHelper.showToast(ConferenceRoomApplyActivity.this, getResources().getString(R.string.must_choose_a_romm));
                        } else {
                            // Ids are looked up again from the label text, so the request uses
                            // whatever the labels show at this moment.
                            for (RoomListBean bean : roomList) {
                                if (bean.getSName().equals(roomName)) {
                                    roomId = bean.getIRoomId();
                                }
                            }

                            String purpose = tv_usage.getText().toString();
                            if (purpose.equals("")) {
                                ToastHelper.showToast(ConferenceRoomApplyActivity.this, getResources().getString(R.string.must_choose_a_usage));
                            } else {
                                for (PurposeListBean bean : purposeList) {
                                    if (bean.getSName().equals(purpose)) {
                                        useId = bean.getIUseId();
                                    }
                                }

                                int start = Integer.valueOf(startTime);
                                int end = Integer.valueOf(endTime);

                                // Notes longer than 4000 characters are refused with a message and
                                // nothing is sent.
                                if (et_content.getText().toString().length() > 4000) {
                                    showMessage(getResources().getString(R.string.please_input_less_than_200_words));
                                } else {
                                    assert mPresenter != null;

                                    mPresenter.applyRoom(roomId, Integer.valueOf(startTime), Integer.valueOf(endTime), useId, et_content.getText().toString());
                                }
                            }
                        }
                    }
                }
            }
        });

        tv_check_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the room timetable with the current roomId, which is -1 if no room was
                // matched, and with the start day's midnight in seconds.
                ARouter.getInstance().build("/team/conference/room/time/table")
                        .withString("id", String.valueOf(roomId))
                        .withString("time", String.valueOf(dayStartSeconds))
                        .withString("name", tv_confercence_room.getText().toString())
                        .navigation();
            }
        });

    }

    /**
     * Opened only from the start picker's dismiss listener after a confirmed start, so startTime
     * and startIndex already hold that choice.
     */
    private void showEndTimePicker() {
        showOverlay();
        String[] split1 = DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd").split("-");
        Calendar selectCalendar = Calendar.getInstance();
        Calendar beginCalendar1 = Calendar.getInstance();
        beginCalendar1.set(Integer.valueOf(split1[0]), Integer.valueOf(split1[1]) - 1, Integer.valueOf(split1[2]));
        Calendar endCalendar1 = Calendar.getInstance();
        // This branch checks month "11", whereas the start picker checks "12"; in every other
        // month the end bound is day 31 of the following month, worked out as in the start picker.
        if (split1[1].equals("11")) {
            //万一出现这种情况
            endCalendar1.set(Integer.valueOf(split1[0]) + 1, 0, 31);
        } else {
            endCalendar1.set(Integer.valueOf(split1[0]), Integer.valueOf(split1[1]), 31);
        }
        pickerPopup = new TimePickerPopup("end", startIndex, ConferenceRoomApplyActivity.this,
                new TimeSelectListener() {
                    @Override
                    public void onDateSelect(Date date, View v1) {

                    }

                    @Override
                    public void onTimeSelect(TimeBean data1, View v1) {
                        String endjugeTime = data1.getHour() + ":" + data1.getMin();

                        if (endjugeTime.equals("24:00")) {
                            tv_end_time.setText(data1.getYear() + " " + DateUtils.weekdayShortName(data1.getTs() - 1));
                        } else {
                            tv_end_time.setText(data1.getYear() + " " + DateUtils.weekdayShortName(data1.getTs()));
                        }
                        // The end labels follow the same 24:00 handling as the start labels, with
                        // midnight shown as "-24:00".
                        tv_end_data_two.setText(data1.getHour() + ":" + data1.getMin());

                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        String format = sdf.format(data1.getTs());
                        if (format.equals("00:00")) {
                            tv_bottom_end_time.setText("-24:00");
                        } else {
                            tv_bottom_end_time.setText("-" + format);
                        }

                        // endTime is stored even when it equals startTime, so a repeated equal
                        // pick leaves the popup open and the old room list in place.
                        String timeE = DateUtils.parseDateToSeconds(data1.getTime(), "yyyy-MM-dd HH:mm");
                        endTime = timeE;

                        // Only an exact match is refused; in that case the popup stays open for
                        // another pick.
                        if (startTime.equals(endTime)) {
                            ToastHelper.showToast(ConferenceRoomApplyActivity.this,getResources().getString(R.string.the_end_time_is_longer_than_the_start_time));
                        } else {
                            // Rooms are reloaded for the new slot before the popup closes;
                            // showRooms then clears the chosen room label.
                            loadRoomList(startTime, endTime);
                            pickerPopup.dismiss();
                        }
                    }
                })
                .setDate(selectCalendar)
                .setRangeDate(beginCalendar1, endCalendar1)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v1) {
                        Button btnSubmit = v1.findViewById(R.id.btnSubmit);
                        Button btnTitle = v1.findViewById(R.id.btnTitle);
                        Button btnSubmit1 = v1.findViewById(R.id.btnSubmit1);
                        btnTitle.setText(getResources().getString(R.string.choose_the_end_time));
                        btnSubmit1.setText(getResources().getString(R.string.confirm));
                        btnSubmit1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The flag is cleared here so that a later cancel of the start
                                // picker does not open this end picker again.
                                startPickerConfirmed = false;
                                // Only asks for the selection; onTimeSelect closes the popup
                                // itself, and only when the end time differs from the start.
                                pickerPopup.returnData();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setOuterTextSize(18)
                .setTitleSize(20)
                .setTextColor(0XFF000000)
                .setType(new boolean[]{false, false, false, false, false, false})
                .setLabels("年", "月", "日", "时", "分", "秒")
                .setCyclic(false)
                .setDecorView((ViewGroup) (getWindow().getDecorView().findViewById(android.R.id.content)))
                .setContentTextSize(18)
                .build();
        pickerPopup.show();

        pickerPopup.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                hideOverlay();
            }
        });
    }

    private void loadRoomList(String startTime, String endTime) {
        // Both strings must hold whole numbers of seconds that fit in an int, since
        // Integer.valueOf parses them.
        assert mPresenter != null;
        mPresenter.loadRooms(Integer.valueOf(startTime), Integer.valueOf(endTime));
    }

    /**
     * Both requests run once from initData; their answers come back through showPurposes and
     * showRooms.
     */
    private void requestInitialData() {
        assert mPresenter != null;
        mPresenter.loadPurposes();
        mPresenter.loadRooms(Integer.valueOf(startTime), Integer.valueOf(endTime));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter and the note-length check are shown as a snackbar.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }


    private void setupBackButton() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void showOverlay() {
        // A half-transparent status bar lines up with the dimming images over the content.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.c_halftransparent1)
                .init();

        iv_top_meng.setVisibility(View.VISIBLE);
        iv_meng.setVisibility(View.VISIBLE);
    }

    private void hideOverlay() {
        // Puts back the white status bar with dark icons that initData set up.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();

        iv_top_meng.setVisibility(View.GONE);
        iv_meng.setVisibility(View.GONE);
    }

    @Override
    public void showPurposes(List<PurposeListBean> purposes) {
        // A null answer changes nothing; an empty one is treated as a failed load and the cached
        // list is used.
        if (purposes == null) {
            return;
        }
        if (!purposes.isEmpty()) {
            // Appends rather than replaces, and saves a non-empty answer under "purpose" so a
            // later empty answer can fall back on it.
            purposeList.addAll(purposes);
            ListPreferences.putList("purpose", purposeList);
        } else {
            List<PurposeListBean> purposesCache = ListPreferences.getList("purpose", PurposeListBean.class);
            purposeList.addAll(purposesCache);
        }
        // useId starts as the first purpose's id, but submit looks it up again from the label.
        if (!purposeList.isEmpty()) {
            useId = purposeList.get(0).getIUseId();
        }
    }

    @Override
    public void showBookingStatus(int status) {
        // Any nonzero status is taken as success: an event tells listeners to refresh their room
        // lists and the screen closes.
        if (status != 0) {
            ToastHelper.showSuccessToast(R.string.apply_sent);
            EventBus.getDefault().post(new RefreshRoomListEvent());
            finish();
        } else {
            ToastHelper.showToast(ConferenceRoomApplyActivity.this, getResources().getString(R.string.fail));
        }
    }

    @Override
    public void showRooms(List<RoomListBean> rooms) {
        if (rooms == null) {
            return;
        }
        // Replaces the list so that only rooms free in the latest slot can be chosen.
        roomList.clear();
        roomList.addAll(rooms);
        // An empty result puts the no-room message in the label, which keeps submit blocked;
        // otherwise the label is cleared so a room must be picked again.
        if (roomList.isEmpty()){
            tv_confercence_room.setText(getResources().getString(R.string.no_use_conference_room));
            tv_check_room.setText(getResources().getString(R.string.check_can_use_room));
        }else{
            tv_confercence_room.setText("");
            tv_check_room.setText(getResources().getString(R.string.check_room_state));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar settings tied to this activity after the base class has run its
        // own teardown.
        ImmersionBar.with(this).destroy();
    }
}
