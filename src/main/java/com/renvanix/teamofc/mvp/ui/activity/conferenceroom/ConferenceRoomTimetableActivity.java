/*
 * Shows one conference room's bookings for a chosen day and lets the user switch day or room.
 * initData reads the room id, room name and day (Unix seconds as a string) from the intent, fills
 * in the date and weekday, and asks the presenter for the room list. showRooms then settles which
 * room is selected and requests the timetable, which comes back through showTimeTable. The date
 * picker and the room popup each update selectedDay or roomId, set dayChanged and reload.
 * showTimeTable turns the room's usable periods into "H:mm-H:mm" strings and hands them, with the
 * today and next-day beans, to NewTableViewThree.
 */
package com.renvanix.teamofc.mvp.ui.activity.conferenceroom;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.IntCallback;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerConferenceRoomTimetableComponent;
import com.renvanix.teamofc.di.module.ConferenceRoomTimetableModule;
import com.renvanix.teamofc.mvp.contract.RoomTimeTableContract;
import com.renvanix.teamofc.mvp.bean.conferenceroom.RoomListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.TimeTableBean;
import com.renvanix.teamofc.mvp.presenter.ConferenceRoomTimetablePresenter;
import com.renvanix.teamofc.mvp.ui.popup.RoomSelectPopup;
import com.renvanix.teamofc.mvp.widget.timetable.NewTableViewThree;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 功 能：时间表
 */

@Route(path = "/team/conference/room/time/table")
public class ConferenceRoomTimetableActivity extends BaseSupportActivity<ConferenceRoomTimetablePresenter> implements RoomTimeTableContract.View {

    @BindView(R.id.iv_finish)
    ImageView iv_finish;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_select_day)
    TextView tv_select_day;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.ll_select_day)
    LinearLayout ll_select_day;
    @BindView(R.id.tv_week)
    TextView tv_week;

    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.ll_select_room_list)
    LinearLayout ll_select_room_list;

    @BindView(R.id.tv_cover)
    TextView tvCover;

    @BindView(R.id.iv_timetable)
    NewTableViewThree mTableView;

    @BindView(R.id.timeList1)
    LinearLayout timeList1;
    @BindView(R.id.timeList2)
    LinearLayout timeList2;

    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Rebuilt on every tap of the day selector; the finish button's listener reaches the current
     * picker through this field.
     */
    private TimePickerView timePicker;//选择日期控件

    private ImageView arrowIcon;
    private LinearLayout popupContainer;
    private TextView roomNameView;

    /**
     * Created on the first tap of the room title and reused after that, so it keeps the list
     * object it was built with.
     */
    RoomSelectPopup roomPopup;

    private TimeTableBean timeTable;

    private List<Integer> selectedSlots = new ArrayList<Integer>();
    private List<RoomListBean> roomList = new ArrayList<>();

    /**
     * roomId is the room id as text, and a value of "-1" is replaced by the first room's id in
     * showRooms; selectedDay is a local midnight in Unix seconds as text; roomName is the name the
     * caller passed.
     */
    private String roomId,selectedDay,roomName;

    /**
     * Only ever set to true in this class, so from the first day or room change on, every
     * timetable refresh clears the table view first.
     */
    private boolean dayChanged = false;

    Handler timetableHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TimeTableBean timeTable = (TimeTableBean) msg.obj;
            if (timeTable != null) {
                List<String> ranges = new ArrayList<>();
                ranges.add("9:00-11:00");
                ranges.add("20:00-22:00");

                mTableView.setTodayBeans(timeTable.getToday())
                        .setNextDayBeans(timeTable.getNextDay())
                        .setSelectedRanges(ranges)
                        .refresh();
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConferenceRoomTimetableComponent
                .builder()
                .appComponent(appComponent)
                .module(new ConferenceRoomTimetableModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_conference_room_timetable;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All three extras are strings; the list screen sends the id as joined text and time as
        // midnight seconds.
        roomId = getIntent().getStringExtra("id");
        roomName = getIntent().getStringExtra("name");
        selectedDay = getIntent().getStringExtra("time");

        // "time" must parse as an int count of seconds; it is shown as a year-month-day label.
        tv_select_day.setText(DateUtils.formatUnixSeconds(Integer.parseInt(selectedDay), "yyyy年MM月dd日"));

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            // The label is parsed back into a Date at that day's midnight, which feeds the weekday
            // name.
            date = simpleDateFormat.parse(DateUtils.formatUnixSeconds(Integer.parseInt(selectedDay), "yyyy年MM月dd日"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tv_week.setText(DateUtils.weekdayLongName(date.getTime()));

        setupTitleBar();

        LoadingDialogHelper2.showLoading(this);

        // The timetable is not requested here; showRooms requests it once the room list arrives,
        // so that a room can be settled first.
        loadRoomList();

        setupDayPicker();
    }

    private void loadRoomList() {
        assert mPresenter != null;
        mPresenter.loadRoomList();
    }

    private void loadTimetable() {
        assert mPresenter != null;
        mPresenter.loadTimetable(roomId, selectedDay);
    }

    private void setupDayPicker(){
        ll_select_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow takes its closed look while the picker is up; the dismiss listener
                // below restores it.
                iv_select.setImageDrawable(getResources().getDrawable(R.drawable.ioc_card_line_close));

                Calendar selectedDate = Calendar.getInstance();
                //获取当前日期
                String mDay = DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd");
                // Today's date is split into year, month and day strings for the range bounds.
                String[] days = mDay.split("-");
                //设置可选日期范围
                Calendar startDate = Calendar.getInstance();
                // The range runs from today to 31 December of next year: Calendar months are
                // zero-based, so the month is reduced by one and 11 means December, and a current
                // year Y gives an end of Y+1, month 11, day 31.
                startDate.set(Integer.valueOf(days[0]), Integer.valueOf(days[1]) - 1, Integer.valueOf(days[2]));
                Calendar endDate = Calendar.getInstance();
                endDate.set(Integer.valueOf(days[0]) + 1, 11, 31);

                timePicker = new TimePickerBuilder(ConferenceRoomTimetableActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        long thedayUnixMillis = date.getTime();

                        tv_week.setText(DateUtils.weekdayLongName(thedayUnixMillis));

                        String newDate = DateUtils.formatDate(date,"yyyy年MM月dd日");//字符型
                        tv_select_day.setText(newDate);

                        long selectTimeMillis = 0l;
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                        try {
                            // Appending midnight and reparsing gives that day's 00:00 local time
                            // in ms; if parsing fails the value stays 0 and selectedDay becomes
                            // "0".
                            selectTimeMillis = simpleDateFormat.parse(newDate + " 00:00:00").getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Dividing by 1000 matches the seconds unit of the intent's "time" extra.
                        selectedDay = String.valueOf(selectTimeMillis / 1000L);
                        dayChanged = true;
                        loadTimetable();

                        DateUtils.formatMillis(selectTimeMillis, "yyyy年MM月dd日 HH:mm:ss");
                    }
                })
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLayoutRes(R.layout.pickerview_item_custom_time, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                TextView tv_finish = v.findViewById(R.id.tv_finish);
                                tv_finish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // returnData hands the wheels' date to onTimeSelect above;
                                        // the picker is then closed.
                                        timePicker.returnData();
                                        timePicker.dismiss();
                                    }
                                });
                            }
                        }).setContentTextSize(20)
                        .setTitleColor(0xFF000000)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .build();

                timePicker.show();

                // Registered after show, and applies each time this picker instance closes.
                timePicker.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        iv_select.setImageDrawable(getResources().getDrawable(R.drawable.ioc_card_line_open));
                    }
                });
            }
        });
    }

    private void setupTitleBar(){
        titleBar.setListener((view, action, content) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }

        });

        // The centre of the title bar is a custom view that holds the room name, the arrow and the
        // popup anchor, looked up once here.
        View typeView = titleBar.getCenterCustomView();
        arrowIcon = typeView.findViewById(R.id.iv_down);
        popupContainer = typeView.findViewById(R.id.ll_container);
        roomNameView = typeView.findViewById(R.id.tv_title);
        View selectRoom = typeView.findViewById(R.id.ll_select_room_list);

        selectRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ioc_card_line_close));
                // tvCover is shown while the popup is open and hidden again by the popup's dismiss
                // listener.
                tvCover.setVisibility(View.VISIBLE);
                showRoomPopup(popupContainer);
            }
        });
    }

    void showRoomPopup(LinearLayout anchor) {
        if (roomPopup == null) {
            // The callback gets the tapped index into roomList. It marks that row, shows its name
            // and switches roomId, then sets dayChanged so the table is reset, and reloads before
            // closing.
            roomPopup = new RoomSelectPopup(this, roomList, new IntCallback() {
                @Override
                public void onValue(int value) {
                    roomPopup.selectItem(value);
                    roomNameView.setText(roomList.get(value).getSName());
                    roomId = String.valueOf(roomList.get(value).getIRoomId());
                    dayChanged = true;
                    loadTimetable();
                    roomId = String.valueOf(roomList.get(value).getIRoomId());
                    roomPopup.dismiss();
                }
            });
            roomPopup.gravity(Gravity.BOTTOM)
                    .bubbleColor(getResources().getColor(R.color.white))
                    .anchorView(anchor)
                    .triangleWidth(25f)
                    .triangleHeight(15f)
                    .showAnim(null)
                    .dismissAnim(null);
        }
        // Set on every show, replacing the earlier listener; it restores the arrow and hides the
        // cover.
        roomPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                arrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ioc_card_line_open));
                tvCover.setVisibility(View.GONE);
            }
        });
        roomPopup.show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        LoadingDialogHelper2.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showTimeTable(TimeTableBean timetable) {
        // A null timetable leaves the table as it is.
        if (timetable != null) {
            timeTable = timetable;
            timeTable.getToday();
            timeTable.getNextDay();
            timeTable.getTime();
            List<TimeTableBean.TimeBean> timeTime = timeTable.getTime();

            Calendar dayStart = Calendar.getInstance();
            dayStart.set(Calendar.HOUR_OF_DAY, 0);
            dayStart.set(Calendar.MINUTE, 0);
            dayStart.set(Calendar.SECOND, 0);
            dayStart.set(Calendar.MILLISECOND, 0);

            // Offsets are added to today's local midnight, not to selectedDay, so only the clock
            // part of each formatted result is used.
            int dayStartTime = Integer.parseInt(String.valueOf(dayStart.getTimeInMillis() / 1000)); // 当天零点的时间戳

            List<String> timeList = new ArrayList<>();
            if (timeTime != null && !timeTime.isEmpty()) {
                for (int i = 0;i < timeTime.size();i++){
                    // Start and end are seconds since midnight held as strings; e.g. a start of
                    // "32400" plus midnight formats as "9:00".
                    int startTime = Integer.parseInt(timeTime.get(i).getDtUseAbleStartTime());
                    int endTime = Integer.parseInt(timeTime.get(i).getDtUseAbleEndTime());
                    String startHour = DateUtils.formatUnixSeconds(startTime + dayStartTime, "H:mm");
                    String endHour = DateUtils.formatUnixSeconds(endTime + dayStartTime, "H:mm");
                    DateUtils.formatUnixSeconds(startTime + dayStartTime, "yyyy-MM-dd HH:mm");
                    DateUtils.formatUnixSeconds(endTime + dayStartTime, "yyyy-MM-dd HH:mm");
                    // An end of 86400 wraps to the next day's "0:00" and one of 86399 shows
                    // "23:59"; both are written as "24:00", so "32400" to "86400" becomes
                    // "9:00-24:00".
                    if (endHour.equals("0:00")){
                        endHour = "24:00";
                    }
                    if (endHour.equals("23:59")){
                        endHour = "24:00";
                    }
                    timeList.add(startHour + "-" + endHour);
                }
            }

            // The first load draws on the existing table; after a day or room change, reset()
            // clears it before the new beans and ranges are applied.
            if (!dayChanged) {
                mTableView.setTodayBeans(timeTable.getToday())
                        .setNextDayBeans(timeTable.getNextDay())
                        .setSelectedRanges(timeList)
                        .refresh();
            }else {
                mTableView.reset()
                        .setTodayBeans(timeTable.getToday())
                        .setNextDayBeans(timeTable.getNextDay())
                        .setSelectedRanges(timeList)
                        .refresh();
            }
        }
    }

    @Override
    public void showRooms(List<RoomListBean> roomList) {
        // A null list does nothing, not even a timetable load; an empty list clears roomList and
        // still loads the timetable for the current roomId.
        if (roomList != null) {
            this.roomList.clear();
            if (!roomList.isEmpty()) {
                // When the caller's name is the "no room in use" string or empty, the first room
                // is marked and shown; otherwise the caller's name is shown and the room whose id
                // matches roomId is marked.
                if (roomName.equals(getResources().getString(R.string.no_use_conference_room)) || roomName.equals("")){
                    roomNameView.setText(roomList.get(0).getSName());
                    roomList.get(0).setSelect(true);
                }else {
                    roomNameView.setText(roomName);
                    for (RoomListBean room: roomList){
                        if (String.valueOf(room.getIRoomId()).equals(roomId)){
                            room.setSelect(true);
                        }
                    }
                }
                // The flags are set on the incoming beans before copying, so roomList, which the
                // room popup is built on, carries them.
                this.roomList.addAll(roomList);
                // A roomId of "-1" is replaced by the first room's id so the timetable request
                // names a real room.
                if (roomId.equals(String.valueOf(-1))){
                    roomId = String.valueOf(roomList.get(0).getIRoomId());
                }
            }
            // Runs after roomId is settled, and is the first timetable request this screen makes.
            loadTimetable();
        }
    }
}
