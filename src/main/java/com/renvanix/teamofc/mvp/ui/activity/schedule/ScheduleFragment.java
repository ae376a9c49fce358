/*
 * Shows a day-by-day schedule screen built on a calendar view, in one of three modes picked by the
 * "type" argument: personal schedules (1), schedules plus a child matter list (2), or a matter
 * list only (3). Selecting a date fills in the header, asks the presenter for that day's list and
 * for the month's dates that have schedules, and refreshes the matter child. The presenter answers
 * through the ScheduleContract.View callbacks. Schedules read from the device calendar are kept in
 * calendarSchedules and merged into the day list and the date marks. EventBus messages, registered
 * in initData and unregistered in onDestroy, trigger reloads from other screens.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.ScheduleComponentImpl;
import com.renvanix.teamofc.di.module.ScheduleModule;
import com.renvanix.teamofc.mvp.api.param.CreateScheduleModel;
import com.renvanix.teamofc.mvp.api.param.RangeScheduleModel;
import com.renvanix.teamofc.mvp.bean.ScheduleListBean;
import com.renvanix.teamofc.mvp.bean.ScheduleSearchBean;
import com.renvanix.teamofc.mvp.contract.ScheduleContract;
import com.renvanix.teamofc.mvp.event.CRMSynEvent;
import com.renvanix.teamofc.mvp.event.LocCalendarEvent;
import com.renvanix.teamofc.mvp.event.MatterChangeEvent;
import com.renvanix.teamofc.mvp.event.MatterScrollPositionEvent;
import com.renvanix.teamofc.mvp.event.MonthMatterChangeEvent;
import com.renvanix.teamofc.mvp.event.SameDayMatterEvent;
import com.renvanix.teamofc.mvp.presenter.SchedulePresenter;
import com.renvanix.teamofc.mvp.ui.activity.schedule.calendar.BaseCalendarFragment;
import com.renvanix.teamofc.mvp.ui.activity.schedule.calendar.MatterCalendarFragment;
import com.renvanix.teamofc.mvp.ui.adapter.ScheduleAdapter;
import com.renvanix.teamofc.mvp.ui.dialog.ScheduleAddDialog;
import com.renvanix.teamofc.mvp.util.CalendarHelper;
import com.renvanix.teamofc.mvp.util.ScheduleQuery;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 日历
 */
public class ScheduleFragment extends BaseCalendarFragment<SchedulePresenter> implements ScheduleContract.View, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.ll_personal)
    LinearLayout llPersonal;

    @BindView(R2.id.tv_personal_null)
    TextView tvPersonalNull;


    /**
     * Built over scheduleList, so every change to that list must be followed by a notify call on
     * this adapter.
     */
    private ScheduleAdapter scheduleAdapter;
    private int type;//类型，3 事项版
    /**
     * Rows shown for the selected day: server schedules plus the device-calendar entries for that
     * day, kept sorted by start time.
     */
    private List<ScheduleListBean> scheduleList;
    /**
     * Child fragment created only for types 2 and 3; it stays null for type 1, which is why most
     * uses check it for null first.
     */
    private MatterCalendarFragment matterFragment;
    DeleteConfirmDialog deleteDialog;
    /**
     * Schedule returned from the detail screen; showScheduleRange case 4 writes it into the lists.
     */
    private ScheduleListBean selectedSchedule;
    /**
     * Device-calendar entries for the current month range, filled by loadCalendarSchedules and
     * cleared by refreshAll.
     */
    private List<ScheduleListBean> calendarSchedules = new ArrayList<>();
    private ScheduleAddDialog addDialog;
    /**
     * Set by a matter scroll event so that the selection it causes in type 3 does not reload the
     * matter list it came from.
     */
    private boolean fromScroll;

    /**
     * Milliseconds of the last selected date that triggered a load in types 1 and 2; it starts at
     * 0, so the first selection always loads.
     */
    private long lastLoadTime;

    /** Month (1-12) whose marks were requested last, so a selection in the same month asks no more. */
    private int lastMonth;

    /** Start of today in milliseconds, kept for the today button's direction. */
    private long todayStartTime;


    /**
     * Arguments are read back in initView, where type 3 picks the matter list layout.
     */
    public static ScheduleFragment createWithType(int type) {
        ScheduleFragment fragment = new ScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * commitTime is in seconds: jumpToCommitDate multiplies it by 1000 to get the date to open on.
     */
    public static ScheduleFragment createWithTypeAndCommitTime(int type, int commitTime) {
        ScheduleFragment fragment = new ScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("dtCommitTime", commitTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ScheduleComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ScheduleModule(this))
                .build()
                .injectFragment(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A non-zero commit time sets isLoaded, so jumpToCommitDate knows to open on that date;
        // while isLoaded stays true, requestScheduleOnDate loads nothing.
        endDay = getArguments().getInt("dtCommitTime", 0);
        isLoaded = endDay != 0 ? true : false;
        type = getArguments().getInt("type");
        return type == 3 ? inflater.inflate(R.layout.fragment_matter_list, container, false) : inflater.inflate(R.layout.fragment_schedule, container, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        scheduleList = new ArrayList<>();
        rangeModel = new RangeScheduleModel();


        // Types 1 and 2 use the schedule list and may jump to a commit date; type 3 has no
        // schedule list and starts on the current day instead.
        switch (type) {
            case 1:
                setupRecyclerView();
                initCalendar();

                jumpToCommitDate();
                break;
            case 2:
                matterFragment = MatterCalendarFragment.newInstance(1, endDay);
                FragmentUtils.add(getChildFragmentManager(), matterFragment, R.id.rl_content);
                setupRecyclerView();
                initCalendar();
                jumpToCommitDate();
                break;
            case 3:
                matterFragment = MatterCalendarFragment.newInstance(2);
                FragmentUtils.add(getChildFragmentManager(), matterFragment, R.id.rl_content);
                initCalendar();
                initCurrentDay();
                llPersonal.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(_mActivity);
    }

    /**
     * Runs only when a commit time was passed. isLoaded is cleared before the request because
     * requestScheduleOnDate ignores calls while it is true. The request receives endDay in
     * seconds, the same unit as lastRefreshTime.
     */
    private void jumpToCommitDate() {
        if (isLoaded) {
            selectDate(endDay * 1000L);
            final long tomorrow = new Long(endDay);
            isLoaded = false;
            requestScheduleOnDate(tomorrow);
        }
    }

    /**
     * Converts milliseconds to a local yyyy-MM-dd date and scrolls the calendar to it. For
     * example, "2021-03-05" splits into year 2021, month 3, day 5.
     */
    private void selectDate(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String s = sdf.format(new Long(millis));
        String[] split = s.split("-");
        calendarView.scrollToCalendar(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]));
    }

    /**
     * Sets the range model to the first and last second of the month around millis and asks the
     * presenter for the dates that have schedules. The range model is kept so refreshAll and the
     * event handlers can reuse it.
     */
    void requestScheduleRange(long millis, int month) {
        if (lastMonth == month) return;
        rangeModel.setDtStartTime(DateUtils.getMonthStartSeconds(TimeUtils.millis2Date(millis), month));
        rangeModel.setDtEndTime(DateUtils.getMonthEndSeconds(TimeUtils.millis2Date(millis), month));
        assert mPresenter != null;
        mPresenter.loadSchedules(rangeModel, type);
        lastMonth = month;
    }

    void createSchedule(CreateScheduleModel createScheduleModel) {
        assert mPresenter != null;
        mPresenter.createSchedule(createScheduleModel);
    }

    /**
     * Argument is in seconds. Only type 2 loads a single day's list. The list is cleared first, so
     * the old day's rows disappear while the new ones load.
     */
    void requestScheduleOnDate(long timeInMills) {
        if (!isLoaded) {
            if (type == 2) {
                scheduleList.clear();
                scheduleAdapter.notifyDataSetChanged();
                assert mPresenter != null;
                mPresenter.loadSchedule(timeInMills);
            }
        }
    }

    void updateScheduleStatus(String id, String iDone, int position) {
        assert mPresenter != null;
        mPresenter.updateScheduleStatus(id, iDone, position);
    }

    void deleteSchedule(String id, int position) {
        assert mPresenter != null;
        mPresenter.cancelSchedule(id, position);
    }

    void updateSchedule(ScheduleListBean schedule, int position) {
        assert mPresenter != null;
        mPresenter.editSchedule(schedule, position);
    }

    /**
     * The new schedule is dated at the selected day (lastRefreshTime, in seconds) and created
     * undone. Days up to the start of today are refused with a toast. The dialog closes in both
     * cases.
     */
    public void showAddDialog() {
        addDialog = new ScheduleAddDialog(getActivity(), new StringCallback() {
            @Override
            public void onString(String value) {
                CreateScheduleModel scheduleModel = new CreateScheduleModel();
                scheduleModel.setsContent(value);
                if (lastRefreshTime > DateUtils.getTodayStartCalendar().getTimeInMillis() / 1000) {
                    scheduleModel.setiDone(0);
                    scheduleModel.setDtStartTime(lastRefreshTime);
                    createSchedule(scheduleModel);
                } else {
                    ToastHelper.showToast(getResources().getString(R.string.add_old_schedule_error_tips));
                }

                addDialog.dismiss();
            }
        });
        addDialog.show();

    }

    /**
     * Result code 666 returns an edited schedule, RESULT_OK returns one to delete. Both read the
     * bean and its row position from the extras. Device-calendar entries (isLoction) are only
     * replaced in the lists; other schedules are also sent to the presenter for saving.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            int position;
            switch (resultCode) {
                case Activity.RESULT_OK:
                    selectedSchedule = (ScheduleListBean) data.getSerializableExtra("ScheduleListBean");
                    position = data.getIntExtra("position", 0);
                    deleteSchedule(selectedSchedule.getiScheduleId(), position);
                    break;
                case 666:
                    selectedSchedule = (ScheduleListBean) data.getSerializableExtra("ScheduleListBean");
                    position = data.getIntExtra("position", 0);
                    if (data.getBooleanExtra("isLoction", false)) {
                        showScheduleRange(4, position);
                    } else {
                        showScheduleRange(4, position);
                        updateSchedule(selectedSchedule, position);
                    }
                    break;
            }
        }
    }


    /**
     * A row tap opens the schedule screen with the bean and its row position, using request code
     * 666, which onActivityResult answers. Nested scrolling is turned off so the list scrolls with
     * its parent layout.
     */
    private void setupRecyclerView() {
        LinearLayoutManager _LinearLayoutManager = new LinearLayoutManager(getActivity());
        _LinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(_LinearLayoutManager);

        scheduleAdapter = new ScheduleAdapter(R.layout.adapter_schedule_item, scheduleList);

        recyclerView.setAdapter(scheduleAdapter);

        View emptyView = EmptyViewUtils.createEmptyView(getActivity(), recyclerView, getResources().getString(R.string.no_agenda_time));
        scheduleAdapter.setEmptyView(emptyView);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/team/add/schedule")
                        .withSerializable("scheduleListBean", scheduleList.get(position))
                        .withInt("position", position)
                        .navigation(ScheduleFragment.this.getActivity(), 666);
            }
        });
        recyclerView.setNestedScrollingEnabled(false);

        scheduleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                int viewId = view.getId();
                if (viewId == R.id.cb_select) {
                    // Sends the flipped done state to the presenter and flips the local row at
                    // once, without waiting for the reply.
                    updateScheduleStatus(scheduleList.get(i).getiScheduleId(), scheduleList.get(i).getiDone() == 0 ? "1" : "0", i);
                    scheduleList.get(i).setiDone(scheduleList.get(i).getiDone() == 0 ? 1 : 0);
                    scheduleAdapter.notifyItemChanged(i);
                } else if (viewId == R.id.btnDelete) {
                    showDeleteDialog(i);
                }
            }
        });
    }

    /**
     * Device-calendar entries are deleted from the device calendar and removed from the lists
     * straight away. Server schedules go to the presenter with their position.
     */
    private void showDeleteDialog(final int position) {
        deleteDialog = new DeleteConfirmDialog(getActivity(), getString(R.string.are_you_sure_delete), "", new BottomButtonListener() {

            @Override
            public void rightBotton() {
                if (scheduleList.get(position).isLoction()) {
                    CalendarHelper.deleteEvent(getActivity(), scheduleList.get(position).getiScheduleId());
                    removeScheduleAt(position);
                } else {
                    deleteSchedule(scheduleList.get(position).getiScheduleId(), position);
                }
                deleteDialog.dismiss();
            }

            @Override
            public void leftBottom() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes an open delete dialog so it is not left over the paused screen.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Fills the header with day, English short month plus year, and weekday, then stores the date
     * in seconds as lastRefreshTime, which later day loads and new schedules use.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean b) {
        monthDayText.setText(String.valueOf(calendar.getDay()));
        yearText.setText(TimeUtils.millis2String(calendar.getTimeInMillis(), DateTimePickerUtils.getEnglishPatternFormat("MMM")) + ". " + calendar.getYear());
        weekText.setText(DateUtils.getWeekName(calendar.getWeek()));

        lastRefreshTime = calendar.getTimeInMillis() / 1000;
        // Case 1 has no break, so after refreshing the matter fragment it continues into the case
        // 2 block.
        switch (type) {
            case 1:
                if (matterFragment != null)
                    matterFragment.refreshData(lastRefreshTime);
            case 2:
                // Loads only when the new date is more than 600 seconds from the last loaded one.
                // Reselecting the same day (difference 0) loads nothing, while the next day (86400
                // seconds) does.
                if (Math.abs((calendar.getTimeInMillis() - lastLoadTime) / 1000) > 600) {
                    lastLoadTime = calendar.getTimeInMillis();
                    if (!isLoaded)
                        requestScheduleOnDate(lastRefreshTime);
                    requestScheduleRange(calendar.getTimeInMillis(), calendar.getMonth());
                    if (matterFragment != null)
                        matterFragment.refreshData(lastRefreshTime);
                }
                break;
            case 3:
                // A selection caused by a matter scroll event only clears the flag here, so the
                // list that sent the event is not reloaded.
                if (!fromScroll) {
                    requestScheduleRange(calendar.getTimeInMillis(), calendar.getMonth());
                    matterFragment.refreshData(lastRefreshTime);
                }
                fromScroll = false;
                break;
        }

        // The today button is hidden on today. On other days its image points left for dates after
        // the start of today and right for earlier ones.
        if (DateUtils.isSameDay(calendar.getTimeInMillis() / 1000, TimeUtils.getNowMills() / 1000)) {
            currentDayIcon.setVisibility(View.GONE);
        } else {
            todayStartTime = getTodayStartMillis();
            if (calendar.getTimeInMillis() > todayStartTime) {
                Log.d("000000000000000000", "这是下一天的");
                currentDayIcon.setImageResource(R.drawable.ioc_current_day_left);
            } else {
                currentDayIcon.setImageResource(R.drawable.ioc_current_day_right);
            }
            currentDayIcon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Takes the range in seconds and queries the device calendar in milliseconds. Each entry
     * becomes a marked-date record so its day gets a calendar mark, and the selected day is then
     * reloaded so showScheduleList can merge the entries.
     */
    private void loadCalendarSchedules(long startMillis, long endtMills) {
        calendarSchedules.clear();

        calendarSchedules = ScheduleQuery.querySchedules(getActivity(), startMillis * 1000, endtMills * 1000);

        List<ScheduleSearchBean> temp = new ArrayList<>();
        for (int i = 0; i < calendarSchedules.size(); i++) {
            ScheduleSearchBean scheduleSearchBean = new ScheduleSearchBean();
            scheduleSearchBean.setiHaveSchedule(1);
            scheduleSearchBean.setDtStartTime(calendarSchedules.get(i).getDtStartDate());
            scheduleSearchBean.setLoction(true);
            temp.add(scheduleSearchBean);
        }
        showSearchResults(temp);
        requestScheduleOnDate(lastRefreshTime);
    }

    /**
     * Removes the time since UTC midnight, then 8 hours. For example, 100000000 ms becomes
     * 100000000 - 13600000 - 28800000 = 57600000.
     */
    public static long getTodayStartMillis() {
        Date today = new Date();
        // 按东八区（8 小时偏移）计算当天零点
        Date at = new Date(today.getTime() - (today.getTime() % 86400000L) - 28800000L);
        return at.getTime();
    }

    @Override
    public void onYearChange(int day) {
        monthDayText.setText(String.valueOf(day));
    }

    /**
     * Replaces the rows with the server result, adds the device-calendar entries whose start falls
     * on the selected day, then sorts all of them by start time ascending before refreshing the
     * adapter and the empty view.
     */
    @Override
    public void showScheduleList(List<ScheduleListBean> schedules) {
        scheduleList.clear();
        scheduleList.addAll(schedules);

        for (int i = 0; i < calendarSchedules.size(); i++) {
            if (DateUtils.isSameDay(calendarSchedules.get(i).getDtStartDate(), lastRefreshTime)) {
                scheduleList.add(calendarSchedules.get(i));
            }
        }

        Collections.sort(this.scheduleList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareByStartTime((ScheduleListBean) o1, (ScheduleListBean) o2);
            }

            public int compareByStartTime(ScheduleListBean o1, ScheduleListBean o2) {
                return (int) (o1.getDtStartDate() - o2.getDtStartDate());
            }
        });


        scheduleAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    /**
     * An empty list shows the "none" text and hides the personal list block; otherwise the
     * reverse.
     */
    void updateEmptyView() {
        if(scheduleList.size()==0){
            tvPersonalNull.setVisibility(View.VISIBLE);
            llPersonal.setVisibility(View.GONE);
        }else {
            tvPersonalNull.setVisibility(View.GONE);
            llPersonal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Device-calendar copies are matched to the row by content text, not by id, so entries with
     * the same text are also removed from calendarSchedules.
     */
    private void removeScheduleAt(int position) {
        for (int i = 0; i < calendarSchedules.size(); i++) {
            if (calendarSchedules.get(i).getsContent().equals(scheduleList.get(position).getsContent())) {
                calendarSchedules.remove(i);
            }
        }
        scheduleList.remove(position);
        scheduleAdapter.notifyDataSetChanged();
    }

    /**
     * The type parameter hides the field of the same name and is an action code: 1 after a create
     * reloads the day and marks its date, 2 redraws a row after a status change, 3 removes a
     * deleted row, 4 puts selectedSchedule into the row and, for device-calendar rows, into the
     * matching cached entries.
     */
    @Override
    public void showScheduleRange(int type, int position) {
        switch (type) {
            case 1:
                requestScheduleOnDate(lastRefreshTime);
                addScheme(TimeUtils.millis2String(lastRefreshTime * 1000));
                calendarView.setSchemeDate(schemeMap);
                break;
            case 2:
                scheduleList.get(position).setiDone(scheduleList.get(position).getiDone());
                scheduleAdapter.notifyItemChanged(position);
                break;
            case 3:
                removeScheduleAt(position);
                break;
            case 4:
                if (scheduleList.get(position).isLoction()) {
                    for (int i = 0; i < calendarSchedules.size(); i++) {
                        if (calendarSchedules.get(i).getsContent().equals(scheduleList.get(position).getsContent())) {
                            calendarSchedules.set(i, selectedSchedule);
                        }
                    }
                }
                scheduleList.set(position, selectedSchedule);
                scheduleAdapter.notifyItemChanged(position);
                break;

        }

    }

    /**
     * Only records flagged 1 add a mark. schemeMap keeps earlier marks until refreshAll clears it,
     * so marks from the server and from the device calendar add up.
     */
    @Override
    public void showSearchResults(List<ScheduleSearchBean> schedules) {
        for (int i = 0; i < schedules.size(); i++) {
            if (schedules.get(i).getiHaveSchedule() == 1) {
                addScheme(TimeUtils.millis2String(schedules.get(i).getDtStartTime()));
            }
        }
        calendarView.setSchemeDate(schemeMap);
    }

    @Override
    public void post(Runnable action) {

    }


    /**
     * Clears the device-calendar cache and all date marks before reloading the last month range
     * and the selected day, so marks from the device calendar are dropped.
     */
    private void refreshAll() {
        calendarSchedules.clear();
        schemeMap.clear();
        calendarView.clearSchemeDate();
        assert mPresenter != null;
        mPresenter.loadSchedules(rangeModel, type);
        requestScheduleOnDate(lastRefreshTime);
    }

    /**
     * After a matter change, reloads the month's date marks and the matter child for the selected
     * day.
     */
    @Subscriber
    private void atterChangeEvent(MatterChangeEvent event) {
        mPresenter.loadSchedules(rangeModel, type);
        if (matterFragment != null)
            matterFragment.refreshData(lastRefreshTime);
    }

    @Subscriber
    private void cRMSynEvent(CRMSynEvent event) {
        requestScheduleOnDate(lastRefreshTime);
    }


    /**
     * When device-calendar sync is turned on, only type 2 merges device entries for the current
     * month range. When it is turned off, everything is cleared and reloaded.
     */
    @Subscriber
    private void locCalendarEvent(LocCalendarEvent event) {
        if (event.isLocCalendar()) {
            if (type == 2) {
                loadCalendarSchedules(rangeModel.getDtStartTime(), rangeModel.getDtEndTime());
            }
        } else {
            refreshAll();
        }
    }

    /**
     * The flag is set for every type but is read and cleared only by type 3 selections. Event
     * times are in seconds.
     */
    @Subscriber
    private void matterScrollPositionEvent(MatterScrollPositionEvent event) {
        fromScroll = true;
        if (type == 3) {
            selectDate(event.getiDatatime() * 1000L);
            contentLayout.setScrollToTop(event.getPosition());
        }
    }


    /**
     * Reloads today in place if it is already selected, otherwise moves the calendar to today.
     */
    public void refreshCurrentDate() {
        if (DateUtils.isSameDay(TimeUtils.getNowMills() / 1000, lastRefreshTime)) {
            requestScheduleOnDate(lastRefreshTime);
        } else {
            selectDate(TimeUtils.getNowMills());
        }
    }

    @Subscriber
    private void sameDayMatterEvent(SameDayMatterEvent event) {
        selectDate(TimeUtils.getNowMills());
    }

    /**
     * Overloads the handler above by event type, so each event class has its own subscriber.
     */
    @Subscriber
    private void sameDayMatterEvent(MonthMatterChangeEvent event) {
        requestScheduleOnDate(lastRefreshTime);
    }

}
