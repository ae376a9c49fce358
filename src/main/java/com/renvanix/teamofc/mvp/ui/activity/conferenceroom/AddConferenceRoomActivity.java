/*
 * Screen for creating a conference room, or for editing one passed in as the "bean" intent extra,
 * collecting a name, a time unit and a sorted list of non-overlapping usable time slots. In edit
 * mode each stored slot, kept as seconds after midnight, becomes Unix seconds for today so it can
 * be formatted as a clock time. saveRoom reverses this by formatting each slot and parsing hours
 * and minutes. New slots arrive as AddIntTimeEvent and are placed by findInsertIndex, which
 * rejects overlaps. Unit options arrive through showItems and are cached in ListPreferences for
 * when a response is empty.
 */
package com.renvanix.teamofc.mvp.ui.activity.conferenceroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.cmssdk.mvp.wight.NewTagFlowLayout.FlowLayout;
import com.renvanix.cmssdk.mvp.wight.NewTagFlowLayout.SingleTagFlowLayout;
import com.renvanix.cmssdk.mvp.wight.NewTagFlowLayout.TagAdapter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.RoomComponentBuilder;
import com.renvanix.teamofc.di.module.ConferenceRoomSettingModule;
import com.renvanix.teamofc.mvp.contract.ActionContract;
import com.renvanix.teamofc.mvp.bean.conferenceroom.AddTimeBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.EditRoomListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.TimeBean;
import com.renvanix.teamofc.mvp.event.AddIntTimeEvent;
import com.renvanix.teamofc.mvp.event.AddTimeEvent;
import com.renvanix.teamofc.mvp.event.RoomRefreshEvent;
import com.renvanix.teamofc.mvp.presenter.ConferenceRoomSettingPresenter;
import com.renvanix.teamofc.mvp.ui.dialog.TimeRangeDialog;
import com.renvanix.teamofc.mvp.ui.dialog.WheelSelectDialog;
import com.renvanix.teamofc.mvp.util.ListPreferences;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/team/conference/room/setting/details")
public class AddConferenceRoomActivity extends BaseSupportActivity<ConferenceRoomSettingPresenter> implements ActionContract.View {

    @BindView(R.id.header)
    CommonTitleBar titleBar;
    @BindView(R.id.rl_select_time)
    RelativeLayout rl_select_time;
    @BindView(R.id.id_flowlayout)
    SingleTagFlowLayout id_flowlayout;
    @BindView(R.id.TagContainer)
    LinearLayout TagContainer;
    @BindView(R.id.ed_address)
    EditText ed_address;
    @BindView(R.id.rl_time_unit)
    RelativeLayout rl_time_unit;
    @BindView(R.id.tv_unit)
    TextView tv_unit;

    private TimeRangeDialog timeDialog;

    private TagAdapter<AddTimeBean> timeTagAdapter;

    private List<String> unitOptions = new ArrayList<>();

    /**
     * Text of each tag; getView appends here every time it renders a tag, so entries can repeat
     * across redraws.
     */
    List<String> timeTags = new ArrayList<>();

    /**
     * Kept in ascending start order without overlaps, which findInsertIndex relies on; values are
     * Unix seconds whose local clock time marks the slot boundary.
     */
    List<AddTimeBean> timeSlots = new ArrayList<>();
    EditRoomListBean room;
    private String selectedUnit;
    /**
     * True only when a room was passed in, which makes saveRoom update that room rather than
     * create one.
     */
    private boolean editing = false;
    private int roomId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        RoomComponentBuilder.builder()
                .appComponent(appComponent)
                .conferenceRoomSettingModule(new ConferenceRoomSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_conference_room_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before showItems reads or writes ListPreferences.
        ListPreferences.init(getApplicationContext(), "teamofc_lists");
        initTitleBar();
        room = (EditRoomListBean) getIntent().getSerializableExtra("bean");
        if (room != null) {  //编辑会议室
            editing = true;
            ed_address.setText(room.getSName());
            tv_unit.setText(room.getSTimeUnit());
            roomId = room.getIRoomId();

            // Each stored time is an offset in seconds from midnight; adding today's local
            // midnight gives a Unix time that formats back to the same clock time, e.g. an offset
            // of 28800 formats as 08:00.
            if (!room.getTime().isEmpty()) {
                //获取当前日期零点的时间戳，
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                // Local midnight in Unix seconds; parseInt throws NumberFormatException if this
                // value exceeds the int range.
                int totalSecondsToday = Integer.parseInt(String.valueOf(cal.getTimeInMillis() / 1000));

                List<EditRoomListBean.TimeBean> timeList = room.getTime();


                for (int i = 0; i < timeList.size(); i++) {
                    int startTimeIntervalFromZero = timeList.get(i).getDtUseAbleStartTime();
                    int endTimeIntervalFromZero = timeList.get(i).getDtUseAbleEndTime();

                    String startTime = DateUtils.formatUnixSeconds(startTimeIntervalFromZero + totalSecondsToday, "HH:mm");
                    String endTime = DateUtils.formatUnixSeconds(endTimeIntervalFromZero + totalSecondsToday, "HH:mm");

                    timeSlots.add(new AddTimeBean(startTimeIntervalFromZero + totalSecondsToday, endTimeIntervalFromZero + totalSecondsToday));
                }

            }
        }
        loadRoomData();
        //弹出时间选择器
        rl_select_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog = new TimeRangeDialog(AddConferenceRoomActivity.this, getResources().getString(R.string.choose_the_start_time));
                timeDialog.show();
            }
        });
        //已选时间段的标签
        timeTagAdapter = new TagAdapter<AddTimeBean>(timeSlots, 2) {
            @Override
            public View getView(FlowLayout parent, final int position, AddTimeBean time) {
                FrameLayout convertView = (FrameLayout) LayoutInflater.from(AddConferenceRoomActivity.this).inflate(R.layout.room_item_tag, parent, false);
                ImageView iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
                RoundTextView tv_title = (RoundTextView) convertView.findViewById(R.id.rtv_content);
                String start = "", end = "";
                start = DateUtils.formatUnixSeconds(time.getStartTiem(), "H:mm");
                end = DateUtils.formatUnixSeconds(time.getEndTime(), "H:mm");

                // A slot ending at midnight formats as 0:00, so it is shown as 24:00 to read as
                // the end of the day.
                if (end.equals("0:00")) {

                    end = "24:00";
                }
                tv_title.setText(start + "-" + end);
                timeTags.add(start + "-" + end);

                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the slot at the position captured when this tag view was built,
                        // then hides the container once no slots remain.
                        timeSlots.remove(position);
                        timeTagAdapter.notifyDataChanged();
                        if (timeSlots.isEmpty()) {
                            TagContainer.setVisibility(View.GONE);
                        }
                    }
                });

                return convertView;
            }
        };

        id_flowlayout.setAdapter(timeTagAdapter);
        if (timeSlots.isEmpty()) {

            TagContainer.setVisibility(View.GONE);
        } else {
            TagContainer.setVisibility(View.VISIBLE);

        }
        rl_time_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // unitOptions is filled only by showItems, so until then the picker is not opened
                // and a loading notice is shown instead.
                if (unitOptions == null || unitOptions.isEmpty()) {

                    ToastHelper.showToast(getString(R.string.loading_unit));
                    return;
                }
                // The dialog receives a copy rather than unitOptions itself.
                List<String> data = new ArrayList<>();
                data.addAll(unitOptions);
                new WheelSelectDialog(AddConferenceRoomActivity.this, getResources().getString(R.string.select_the_time_unit), data, new WheelSelectDialog.OnSelectListener() {
                    @Override
                    public void onSelect(String selectedText) {
                        selectedUnit = selectedText;
                        tv_unit.setText(selectedUnit);
                    }
                }).show();

            }
        });
    }

    private void loadRoomData() {

        // assert has no effect unless assertions are enabled, so a null presenter fails with
        // NullPointerException on the next line instead.
        assert mPresenter != null;
        mPresenter.loadRoomList();
    }

    private void initTitleBar() {

        titleBar.getCenterTextView().setText(getResources().getString(R.string.add_conference_room));
        titleBar.getRightTextView().setText("保存");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String content) {

                // The left button closes without saving. The right text saves.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {

                    finish();
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                    saveRoom();
                }

            }
        });

    }
    // 保存信息
    private void saveRoom() {

        // Only an empty name is rejected; the slot list and the unit both have fallbacks below.
        String name = ed_address.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastHelper.showToast(this, getResources().getString(R.string.room_name_cannot_be_empty));
            return;
        }
        List<TimeBean> tiem = new ArrayList<>();
        if (!timeSlots.isEmpty()) {
            for (int i = 0; i < timeSlots.size(); i++) {
                AddTimeBean timeBean = timeSlots.get(i);
                int start = timeBean.getStartTiem();
                int end = timeBean.getEndTime();
                String sTime = DateUtils.formatUnixSeconds(start, "H:mm");
                String eTime = DateUtils.formatUnixSeconds(end, "H:mm");
                // Each slot becomes seconds after local midnight by formatting it and parsing the
                // hour and minute parts, so any seconds are dropped; e.g. "9:30" gives
                // 9*3600+30*60 = 34200.
                String[] s = sTime.split(":");
                String[] e = eTime.split(":");
                // 结束时间为 0:00 时按 24:00 计算
                int endTime;
                if (e[0].equals("0") && e[1].equals("00")) {
                    // 86400 keeps the end after the start for a slot that ends at midnight.
                    endTime = 24 * 3600;
                } else {
                    endTime = Integer.valueOf(e[0]) * 3600 + Integer.valueOf(e[1]) * 60;
                }
                int startTime = Integer.valueOf(s[0]) * 3600 + Integer.valueOf(s[1]) * 60;

                tiem.add(new TimeBean(startTime, endTime));
            }
        } else {

            // With no slots, one default slot from 28800 to 86400 is sent, which in this
            // seconds-after-midnight encoding is 8:00 to 24:00.
            tiem.add(new TimeBean(28800, 86400));
        }
        String unit;
        // An empty unit label falls back to "0.5".
        if (tv_unit.getText() != null && !tv_unit.getText().toString().equals("")) {
            unit = tv_unit.getText().toString();
        } else {

            unit = "0.5";
        }

        assert mPresenter != null;
        // The slots go out as a JSON string that Gson builds from the TimeBean list; in edit mode
        // roomId is passed as text to identify the room.
        if (editing) {

            mPresenter.updateRoomSettings(String.valueOf(roomId), name, unit, new Gson().toJson(tiem));
        } else {
            mPresenter.saveSettings(name, unit, new Gson().toJson(tiem));
        }
    }

    @Subscriber
    private void changeTeamBuildEvent(AddTimeEvent event) {
        if (event != null) {
            String start, end;
            start = event.getStartTime();
            end = event.getEndTime();
            TagContainer.setVisibility(View.VISIBLE);
            timeTags.add(start + "—" + end);
            id_flowlayout.getAdapter().notifyDataChanged();
        }
    }
    @Subscriber
    private void addTeamBuildEvent(AddIntTimeEvent event) {
        if (event != null) {
            TagContainer.setVisibility(View.VISIBLE);
            //查找插入位置，与已有时间段冲突时返回-1
            int index = findInsertIndex(event);
            // 0 and Integer.MAX_VALUE mean insert at the front and append; any other non-negative
            // value is a position inside the list.
            if (index != -1) {
                if (index == 0) {
                    timeSlots.add(0, new AddTimeBean(event.getStartTime(), event.getEndTime()));
                } else if (index == Integer.MAX_VALUE) {
                    timeSlots.add(new AddTimeBean(event.getStartTime(), event.getEndTime()));
                } else {
                    timeSlots.add(index, new AddTimeBean(event.getStartTime(), event.getEndTime()));

                }
                timeTagAdapter.notifyDataChanged();
            } else {
                //没找到位置，说明采集冲突区间了，给出提示，不允许添加
                ToastHelper.showToast(this, getResources().getString(R.string.selected_time_not_duplicated));
            }
        }
    }

    /* 索引的返回值：
     * -1表示没找到，即有交集了，不能插入。
     * Integer.MAX_VALUE表示追加到末尾。
     * 其他数值表示，插入在此数字处即可。
     * */
    private int findInsertIndex(AddIntTimeEvent newTime) {
        // The event's start and end are compared directly with the stored slot values, so both
        // must use the same time encoding.
        if (timeSlots == null || newTime == null) {

            return -1;
        }

        // An empty list accepts any range at the front.
        if (timeSlots.isEmpty()) {  //列表为空的情况

            return 0;
        }
        for (int i = 0; i < timeSlots.size(); i++) {
            AddTimeBean temp = timeSlots.get(i);  //从第一个开始取出
            // A null entry is skipped as a candidate, but a null entry just before the matching
            // slot yields -1.
            if (temp != null) {
                //新时段在此时段开始之前结束，说明应该插在这里
                int start, end;
                start = temp.getStartTiem();
                end = temp.getEndTime();
                // Finds the first slot that the new range ends at or before, then requires it to
                // start at or after the previous slot's end; touching boundaries are allowed. With
                // slots 8-10 and 14-16 (hours), 11-12 returns 1, and 9-9:30 returns -1 because 9
                // is before the previous end of 10.
                if (newTime.getStartTime() < start && newTime.getEndTime() <= start) {
                    if (i >= 1) {
                        AddTimeBean temp1 = timeSlots.get(i - 1);
                        if (temp1 != null) {
                            int end1 = temp1.getEndTime();
                            if (newTime.getStartTime() >= end1) {

                                return i;
                            } else {

                                return -1;
                            }
                        } else {

                            return -1;
                        }
                    } else {

                        return i;
                    }
                }else if(i == timeSlots.size()-1 && newTime.getStartTime() >= end){

                    return Integer.MAX_VALUE;
                }
            }

        }
        //没找到位置
        return -1;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

        // Throws NullPointerException for a null message; otherwise the message is not used.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onSubmitted() {

        finish();
        // Posts RoomRefreshEvent after finishing so subscribers can reload their room data.
        EventBus.getDefault().post(new RoomRefreshEvent());
    }

    @Override
    public void showItems(List<Object> items) {
        if (items != null) {
            if (!items.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    String item = String.valueOf(items.get(i));
                    // Values not starting with "0" are cut at the first dot, e.g. "1.0" becomes
                    // "1" and "10.0" becomes "10"; such a value with no dot makes substring(0, -1)
                    // throw. Values like "0.5" are kept whole.
                    if (item.indexOf("0") != 0) {

                        unitOptions.add(item.substring(0, item.indexOf(".")));
                    } else {
                        unitOptions.add(item);
                    }
                }

                // Caches the parsed units so a later empty response can fall back to them.
                ListPreferences.putList("unit", unitOptions);
            } else {

                List<String> units = ListPreferences.getList("unit", String.class);
                unitOptions.addAll(units);
            }
            // Only a new room defaults to the first unit; in edit mode the room's own unit, set in
            // initData, is kept.
            if (room == null && !unitOptions.isEmpty()) {

                tv_unit.setText(unitOptions.get(0));
            }
        }
    }
}
