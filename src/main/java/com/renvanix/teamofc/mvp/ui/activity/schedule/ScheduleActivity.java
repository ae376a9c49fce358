/*
 * Hosts the schedule screen: a drawer holding the settings fragment and a main area holding the
 * calendar fragment. Fragments already in the manager are reused, and new ones are added
 * otherwise. The title bar's settings button opens the drawer, and its plus button posts an
 * EjectScheduleEvent on EventBus for subscribers to act on. Each resume and each activity result
 * is passed on to the calendar fragment.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.mvp.event.EjectScheduleEvent;
import com.renvanix.teamofc.mvp.ui.activity.schedule.calendar.CalendarControlFragment;
import com.blankj.utilcode.util.FragmentUtils;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;

@Route(path = "/team/schedule")
public class ScheduleActivity extends BaseSupportActivity {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;

    /**
     * Looked up by findViewById in initData rather than bound; only the settings button uses it.
     */
    protected DrawerLayout drawerLayout;

    CalendarControlFragment calendarFragment;
    ScheduleSettingFragment settingFragment;


    /**
     * No injection and no presenter; the type parameter of the base class is left raw.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_schedule;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        // Looking up the container first picks up a fragment restored after recreation, so a
        // second copy is not added.
        settingFragment = (ScheduleSettingFragment) getSupportFragmentManager().findFragmentById(R.id.fl_left_content);
        if (settingFragment == null) {
            FragmentUtils.add(getSupportFragmentManager(),
                    settingFragment = ScheduleSettingFragment.newInstance(), R.id.fl_left_content);
        }

        calendarFragment = (CalendarControlFragment) getSupportFragmentManager().findFragmentById(R.id.rl_content);
        if (calendarFragment == null) {
            FragmentUtils.add(getSupportFragmentManager(),
                    calendarFragment = CalendarControlFragment.newInstance(11, getIntent().getIntExtra("dtCommitTime", 0)), R.id.rl_content);
        }

        // After 500 ms the settings are refreshed with a null argument. TimerTask runs on the
        // Timer's own thread, so the call is posted back to the UI thread before it touches the
        // fragment.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        settingFragment.refreshSetting(null);
                    }
                });

            }
        }, 500);

    }


    @Override
    protected void onResume() {
        super.onResume();
        refreshCalendar();
    }

    private void initTitleBar() {
        titlebar.setVisibility(View.VISIBLE);
        titlebar.getCenterTextView().setText(R.string.schedule);
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both buttons live in the title bar's right custom view and are looked up there by id.
        ImageView setting_btn = (ImageView) titlebar.getRightCustomView().findViewById(R.id.iv_search_line);
        setting_btn.setImageResource(R.drawable.ioc_titlebar_setting);
        ImageView plus_btn = (ImageView) titlebar.getRightCustomView().findViewById(R.id.iv_plus);
        plus_btn.setImageResource(R.drawable.ioc_line_plus_b);
        setting_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        plus_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EjectScheduleEvent());
            }
        });
    }

    //更新日历数据
    private void refreshCalendar() {
        if (calendarFragment != null) {

            // Called directly on top of the fragment's own lifecycle, so the calendar fragment's
            // onResume logic runs again whenever this activity resumes.
            calendarFragment.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Assumes initData already set calendarFragment. Results sent to this activity are passed
        // on so the calendar can handle them.
        calendarFragment.onActivityResult(requestCode, resultCode, data);
    }
}
