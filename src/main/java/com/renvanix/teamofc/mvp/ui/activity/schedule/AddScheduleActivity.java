/*
 * Edits one schedule passed in the intent extra "scheduleListBean" and returns it to the caller.
 * initData copies the id, start date and system-calendar flag into fields, fills the form and
 * wires the listeners. saveSchedule writes the form back into that same bean. Items from the
 * system calendar (isLocation) keep their time and reminder fixed, are written through
 * CalendarHelper.updateEvent and are returned at once via showSchedule; other items go to the
 * presenter's addSchedule. The reminder is picked on another screen opened with request code 666,
 * and onActivityResult reads its answer.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.DateCallback;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.utils.picker.OptionLists;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.AddScheduleDaggerComponent;
import com.renvanix.teamofc.di.module.AddScheduleModule;
import com.renvanix.teamofc.mvp.contract.AddScheduleContract;
import com.renvanix.teamofc.mvp.bean.ScheduleListBean;
import com.renvanix.teamofc.mvp.presenter.AddSchedulePresenter;
import com.renvanix.teamofc.mvp.util.CalendarHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Date;

@Route(path = "/team/add/schedule")
public class AddScheduleActivity extends BaseSupportActivity<AddSchedulePresenter> implements AddScheduleContract.View {
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R2.id.cb_select)
    CheckBox cbSelect;

    @BindView(R2.id.rd_content)
    EditText rdContent;

    @BindView(R2.id.stv_setting_time)
    SuperTextView stvSettingTime;

    @BindView(R2.id.stv_tip_time)
    SuperTextView stvTipTime;

    @BindView(R2.id.ed_remarks)
    EditText edRemarks;

    @BindView(R2.id.ed_remarks_limit)
    TextView edRemarksLimit;

    @BindView(R2.id.stv_limit)
    SuperTextView stvimit;

    @BindView(R2.id.stv_start_time)
    SuperTextView stvStartTime;

    /**
     * The bean being edited: saveSchedule and the time picker change it in place, and the same
     * object is sent back in every result Intent.
     */
    ScheduleListBean schedule;

    private String scheduleId;

    private boolean isLocation;

    /**
     * Day start in seconds, as the "* 1000" conversions show. Captured in initData and written
     * back in saveSchedule; picked times are stored as second offsets from it.
     */
    private long startDate;
    //提醒类型，0 表示不提醒
    private int remindType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AddScheduleDaggerComponent
                .builder()
                .initialize(appComponent)
                .addScheduleModule(new AddScheduleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_add_schedule;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The caller must supply this extra; without it schedule is null and the next line throws.
        schedule = (ScheduleListBean) getIntent().getSerializableExtra("scheduleListBean");
        scheduleId = schedule.getiScheduleId();
        startDate = schedule.getDtStartDate();
        isLocation = schedule.isLoction();
        titlebar.getCenterTextView().setText(R.string.schedule);
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.getRightTextView().setText(R.string.preservation);
        titlebar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSchedule();
            }
        });

        stvTipTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLocation) {
                    ToastHelper.showToast(getResources().getString(R.string.unmodifiable_calendar_tips));
                } else {
                    // Sends the current reminder type and the absolute start (date plus offset).
                    // The answer comes back under request code 666.
                    ARouter.getInstance()
                            .build("/team/tip/schedule")
                            .withInt("type", remindType)
                            .withLong("DtStartTime", schedule.getDtStartDate() + schedule.getDtStartTime())
                            .navigation(AddScheduleActivity.this, 666);
                }
            }
        });

        rdContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 50, e.g. 12 characters gives "12/50"; empty
                // text shows "0/50". The watcher only displays the count and does not cut the
                // text.
                if (!TextUtils.isEmpty(rdContent.getText().toString())) { // 监听字数
                    stvimit.setRightString(String.format("%s/50", rdContent.getText().length()));
                } else {
                    stvimit.setRightString(String.format("%s/50", 0));
                }
            }
        });

        edRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(edRemarks.getText().toString())) { // 监听字数
                    edRemarksLimit.setText(String.format("%s/150",edRemarks.getText().length()));
                } else {
                    edRemarksLimit.setText(String.format("%s/150", 0));
                }
            }
        });

        // The right icon returns the bean with RESULT_OK and echoes the caller's "position" (0 if
        // absent). For calendar items the system event is deleted first; both branches then build
        // the same result.
        stvStartTime.getRightIconIV().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLocation) {
                    CalendarHelper.deleteEvent(AddScheduleActivity.this, schedule.getiScheduleId());
                    Intent intent = new Intent();
                    intent.putExtra("ScheduleListBean", schedule);
                    intent.putExtra("position", getIntent().getIntExtra("position", 0));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("ScheduleListBean", schedule);
                    intent.putExtra("position", getIntent().getIntExtra("position", 0));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        // iDone is stored as 1 for done; any other value shows unchecked.
        cbSelect.setChecked(schedule.getiDone() == 1);
        rdContent.setText(schedule.getsContent());
        edRemarks.setText(schedule.getsRemark());
        remindType = schedule.getiRemindType();
        // The stored reminder type is used as an index into the option labels, so it must fall
        // inside that array or this throws.
        stvTipTime.setRightString(OptionLists.reminderTimeOptions()[schedule.getiRemindType()]);
        // The time row and the reminder row only matter once a time is set (iSetScheduleTime ==
        // 1); otherwise the reminder row is hidden.
        if (schedule.getiSetScheduleTime() == 1) {
            // With no offset the start date itself is shown. Otherwise the offset in seconds is
            // added to today's midnight in seconds, and the sum is scaled to milliseconds for
            // display.
            long time = (schedule.getDtStartTime() == 0 ?
                    schedule.getDtStartDate() :
                    schedule.getDtStartTime() + DateUtils.getTodayStartCalendar().getTimeInMillis() / 1000);
            if (isLocation)
                stvSettingTime.setRightString(TimeUtils.millis2String(schedule.getDtStartDate() * 1000, DateTimePickerUtils.getClockFormat()));
            else
                stvSettingTime.setRightString(TimeUtils.millis2String(time * 1000, DateTimePickerUtils.getClockFormat()));
            stvTipTime.setVisibility(View.VISIBLE);
        } else {
            stvTipTime.setVisibility(View.GONE);
        }

        // Calendar items hide the done box and replace the reminder label set above with a fixed
        // "schedule start" text. Other items show their creation day, converted from seconds.
        if (isLocation) {
            cbSelect.setVisibility(View.GONE);
            stvStartTime.setLeftString(getResources().getString(R.string.synchronize_with_system_calendar));
            stvTipTime.setRightString(getResources().getString(R.string.schedule_start));
        } else {
            stvStartTime.setLeftString(getString(R.string.created_in) + TimeUtils.millis2String(schedule.getDtCreateTime() * 1000, DateTimePickerUtils.getMonthDayFormat()));
        }

    }

    /**
     * Copies the form into the bean. iHaveRemind is 0 only for reminder type 0, and iHaveRemark is
     * 1 only when the remarks are non-empty. The start offset is not set here; showTimePicker has
     * already stored it on the bean.
     */
    private void saveSchedule() {
        schedule.setiDone(cbSelect.isChecked() ? 1 : 0);
        schedule.setsContent(rdContent.getText().toString());
        schedule.setsRemark(edRemarks.getText().toString());
        schedule.setDtStartDate(startDate);
        schedule.setiRemindType(remindType);
        schedule.setiScheduleId(scheduleId);
        schedule.setiHaveRemind(remindType == 0 ? 0 : 1);
        schedule.setiHaveRemark(TextUtils.isEmpty(edRemarks.getText().toString()) ? 0 : 1);

        if (isLocation) {
            CalendarHelper.updateEvent(this, schedule.getsContent(), edRemarks.getText().toString(), startDate, schedule.getiScheduleId());
            showSchedule(schedule);
        } else {
            assert mPresenter != null;
            mPresenter.addSchedule(schedule);
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }


    /**
     * Only checks that the message is non-null; nothing is shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * Returns the saved bean with result code 666 rather than RESULT_OK. This lets the caller tell
     * a save apart from the icon path in initData, which also sends the "isLoction" flag.
     */
    @Override
    public void showSchedule(ScheduleListBean schedule) {
        Intent intent = new Intent();
        intent.putExtra("ScheduleListBean", schedule);
        intent.putExtra("position", getIntent().getIntExtra("position", 0));
        intent.putExtra("isLoction", schedule.isLoction());
        setResult(666, intent);
        finish();
    }

    /**
     * Bound to the setting-time row by the view binding. Calendar items only get a toast.
     */
    @OnClick({R2.id.stv_setting_time})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.stv_setting_time) {
            if (isLocation) {
                ToastHelper.showToast(getResources().getString(R.string.unmodifiable_calendar_tips));
            } else
                showTimePicker();
        }
    }

    void showTimePicker() {
        // DateCallback.onDate receives the chosen time. A time at or before now is refused with a
        // toast. Otherwise the row is marked as set, the reminder row is shown, and the offset
        // from startDate is stored. Example: startDate 1,000,000 s and a pick at 1,003,600,000 ms
        // give 1,003,600 − 1,000,000 = 3600.
        DateTimePickerUtils.showTimePicker(this,startDate, getString(R.string.schedule_time), new DateCallback() {
            @Override
            public void onDate(Date date) {
                if (TimeUtils.date2Millis(date) <= TimeUtils.getNowMills()) {//不能选取以前的时间
                    ToastHelper.showToast(R.string.past_time_tip);
                } else {
                    schedule.setiSetScheduleTime(1);
                    stvTipTime.setVisibility(View.VISIBLE);
                    stvSettingTime.setRightString(DateTimePickerUtils.formatClock(date));
                    long time = TimeUtils.date2Millis(date) / 1000 - startDate;
                    schedule.setDtStartTime(time);
                }
            }
        });
    }

    /**
     * Only handles request 666 when data is present; resultCode is not checked. A missing
     * "iRemindType" falls back to 0, which means no reminder.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            switch (requestCode) {
                case 666:
                    remindType = data.getIntExtra("iRemindType", 0);
                    stvTipTime.setRightString(data.getStringExtra("iRemindTypeContent"));
                    break;
            }
        }
    }

}
