/*
 * An activity with the schedule presenter injected and the fragment_schedule layout, where every
 * view and calendar callback is empty. Injection goes through ScheduleComponentImpl's
 * injectBackups with a ScheduleModule built on this view. After that, nothing is loaded or drawn
 * beyond the layout itself.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.ScheduleComponentImpl;
import com.renvanix.teamofc.di.module.ScheduleModule;
import com.renvanix.teamofc.mvp.contract.ScheduleContract;
import com.renvanix.teamofc.mvp.bean.ScheduleListBean;
import com.renvanix.teamofc.mvp.bean.ScheduleSearchBean;
import com.renvanix.teamofc.mvp.presenter.SchedulePresenter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class ScheduleBackupsActivity extends BaseSupportActivity<SchedulePresenter>
        implements ScheduleContract.View ,CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener{
    /**
     * Builds the component from the app component and a module holding this view, then injects
     * through injectBackups.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ScheduleComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ScheduleModule(this))
                .build()
                .injectBackups(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_schedule;
    }

    /**
     * Swipe-back is turned off for this screen.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * No data is loaded, so the presenter is never called from here.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Every contract and calendar callback from here down is empty, so presenter results,
     * selections, range and year changes have no effect.
     */
    @Override
    public void showScheduleList(List<ScheduleListBean> meetingList) {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void showScheduleRange(int firstPosition, int listSize) {

    }

    @Override
    public void showSearchResults(List<ScheduleSearchBean> beatList) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onYearChange(int index) {

    }

    /**
     * Empty, so a presenter request to close this screen does nothing.
     */
    @Override
    public void killMyself() {

    }

}
