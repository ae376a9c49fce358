/*
 * Shows calendar items from MatterCalendarPresenter in a list with a header title. Type 1 is a
 * single-day view: its title says today or same day, refresh and load-more are off, and it loads
 * with the "schedule" key. Other types start from the current time in seconds, post
 * SameDayMatterEvent on pull-to-refresh, and on load-more fetch from the day after the last item.
 * Results are appended by showCalendarList, while refreshData and MonthMatterChangeEvent clear the
 * list before reloading. When scrolling stops, the top visible item's date and index are posted as
 * a MatterScrollPositionEvent.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule.calendar;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerMatterCalendarComponent;
import com.renvanix.teamofc.di.module.MonthCalendarModule;
import com.renvanix.teamofc.mvp.bean.canlendar.TeamCalendarListBean;
import com.renvanix.teamofc.mvp.contract.TeamCalendarListContract;
import com.renvanix.teamofc.mvp.event.MatterScrollPositionEvent;
import com.renvanix.teamofc.mvp.event.MonthMatterChangeEvent;
import com.renvanix.teamofc.mvp.event.SameDayMatterEvent;
import com.renvanix.teamofc.mvp.presenter.MatterCalendarPresenter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MatterCalendarFragment extends BaseSupportFragment<MatterCalendarPresenter> implements TeamCalendarListContract.View, OnRefreshLoadMoreListener {

    private RecyclerView recyclerView;
    private MatterCalendarAdapter adapter;
    /**
     * Passed to the adapter as its data; the code changes this list and then calls
     * notifyDataSetChanged so the rows follow it.
     */
    private List<TeamCalendarListBean> matterList;
    /**
     * 1 selects the single-day mode; any other value selects the scrolling list with refresh and
     * load-more.
     */
    private int type;
    private TextView titleText;
    private RelativeLayout contentLayout;
    private TextView emptyText;
    SmartRefreshLayout refreshLayout;
    /**
     * Epoch seconds as a string for the last requested date; monthMatterChangeEvent reloads this
     * value.
     */
    String selectedDate;
    View headerView;

    /**
     * No dtCommitTime is stored, so a type-1 instance made here reads it as 0 through
     * Bundle.getInt.
     */
    public static MatterCalendarFragment newInstance(int type) {
        MatterCalendarFragment instance = new MatterCalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        instance.setArguments(bundle);
        return instance;
    }


    public static MatterCalendarFragment newInstance(int type, int dtCommitTime) {
        MatterCalendarFragment instance = new MatterCalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("dtCommitTime", dtCommitTime);
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMatterCalendarComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new MonthCalendarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_matter_calendar, container, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }

    /**
     * The header must be inflated before setupRecyclerView adds it to the adapter, and the views
     * are found through getView, so the root view must already exist.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        matterList = new ArrayList<>();

        // 添加顶部头布局
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.include_mastter_header, null);
        // 顶部标题 “今日”
        titleText = headerView.findViewById(R.id.tv_small_title);

        recyclerView = getView().findViewById(R.id.rec_matter);
        contentLayout = (RelativeLayout) getView().findViewById(R.id.ll_centent);
        emptyText = (TextView) getView().findViewById(R.id.tv_matter_null);
        refreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refresh);

        setupRecyclerView();

        if (type == 1) {
            updateDayLabel(getArguments().getInt("dtCommitTime"));
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            assert mPresenter != null;
            // selectedDate has not been assigned on this path when the request is made.
            mPresenter.loadCalendar((type == 1 ? "schedule" : ""), selectedDate);
        } else {
            titleText.setText(getString(R.string.recent_team_events));
            // The current time in seconds becomes selectedDate and the first load.
            loadMatters(selectedDate = String.valueOf(TimeUtils.getNowMills() / 1000));

        }
    }

    /**
     * Both arguments are epoch seconds.
     */
    private void updateDayLabel(int todayTimeStamp) {
        if (DateUtils.isSameDay(todayTimeStamp, TimeUtils.getNowMills() / 1000)) {
            titleText.setText(getString(R.string.today));
        } else {
            titleText.setText(getString(R.string.same_day));
        }
    }


    private void setupRecyclerView() {
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llManager);
        adapter = new MatterCalendarAdapter(R.layout.adapter_matter_calendar_item, matterList);
        recyclerView.setAdapter(adapter);
        adapter.addHeaderView(headerView);
        // Categories 1, 2 and 3 open their own detail routes, each passing the calendar id under
        // its own key; every other category opens the matter detail route.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                matterList.get(position).getiTeamId();

                switch (matterList.get(position).getiCateId()) {
                    case 1:// 招募
                        ARouter.getInstance()
                                .build("/team/recruit/new/detail")
                                .withString("recordId", matterList.get(position).getiCalendarId())
                                .withString("identity", "calendar")
                                .navigation();
                        break;
                    case 2://培训
                        ARouter.getInstance()
                                .build("/team/training/detail")
                                .withString("identity", "calendar").withString("key_training_id", matterList.get(position).getiCalendarId())
                                .navigation();
                        break;
                    case 3://约定
                        ARouter.getInstance()
                                .build("/team/promise/detail")
                                .withString("identity", "calendar").withString("key_promise_id", matterList.get(position).getiCalendarId())
                                .navigation();
                        break;
                    default:
                        ARouter.getInstance()
                                .build("/team/matter/detatil")
                                .withString("CalendarId", matterList.get(position).getiCalendarId())
                                .navigation();
                        break;
                }

            }
        });
        // Type 1 turns off nested scrolling and gets no refresh listener; other types register
        // this fragment for refresh and load-more.
        if (type == 1) {
            recyclerView.setNestedScrollingEnabled(false);
        } else {
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Posts only when scrolling stops and the list has items.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (null != matterList && matterList.size() > 0) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                            int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                            LogUtils.i("====firstItemPosition=====" + firstItemPosition);
                            // Removes the header rows and clamps the result to the data range.
                            // With one header, a top position of 0 gives max(-1, 0) = 0; with five
                            // items, a top position of 9 gives min(8, 4) = 4.
                            int firstDataIndex = Math.min(Math.max(firstItemPosition - adapter.getHeaderLayoutCount(), 0), matterList.size() - 1);
                            EventBus.getDefault().post(new MatterScrollPositionEvent(matterList.get(firstDataIndex).getDtDate(), firstDataIndex));
                        }
                    }

                }
            }
        });

    }


    /**
     * Empties the list first, so the next showCalendarList replaces the rows instead of adding to
     * them. String.valueOf(datas) becomes selectedDate.
     */
    public void refreshData(@Nullable Object datas) {
        if (null != matterList && adapter != null) {
            matterList.clear();
            adapter.notifyDataSetChanged();
        }
        loadMatters(selectedDate = String.valueOf(datas));
    }


    /**
     * Does nothing until the presenter is injected. In type 1 the date is parsed as a long to pick
     * the title, so it must be numeric.
     */
    private void loadMatters(String date) {
        if (mPresenter != null) {
            if (type == 1) {
                if (DateUtils.isSameDay(Long.valueOf(date), TimeUtils.getNowMills() / 1000)) {
                    titleText.setText(getString(R.string.today));
                } else {
                    titleText.setText(getString(R.string.same_day));
                }
            }
            // Type 1 sends the "schedule" key; other types send an empty string.
            mPresenter.loadCalendar((type == 1 ? "schedule" : ""), date);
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
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Appends to the current list, which lets load-more add the next days. Non-1 types keep the
     * content shown and switch between the title and the empty text; type 1 hides the whole
     * content block when there are no items.
     */
    @Override
    public void showCalendarList(List<TeamCalendarListBean> _List) {
        matterList.addAll(_List);
        adapter.notifyDataSetChanged();
        if (type != 1) {
            contentLayout.setVisibility(View.VISIBLE);
            if (matterList.size() > 0) {
                titleText.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
            } else {
                titleText.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            }


        } else {
            if (matterList.size() > 0) {
                contentLayout.setVisibility(View.VISIBLE);
            } else {
                contentLayout.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Clears the list and reloads the same selectedDate.
     */
    @Subscriber
    private void monthMatterChangeEvent(MonthMatterChangeEvent event) {
        if (null != matterList && adapter != null) {
            matterList.clear();
            adapter.notifyDataSetChanged();
        }
        loadMatters(selectedDate);
    }

    // 加载更多
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The next load starts one day (86400 s) after the last item's date: a last date of
        // 1700000000 gives 1700086400. It reads the last element, so nothing loads while the list
        // is empty.
        if (!matterList.isEmpty()) {
            loadMatters(String.valueOf((matterList.get(matterList.size() - 1).getDtDate() + 86400L)));
        }
        // Closes the load-more footer after 500 ms, whether or not a load was started; the field
        // is used instead of the parameter.
        this.refreshLayout.finishLoadMore(500);
    }

    // 下拉刷新
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // This fragment does not reload here; it only posts the event and closes the refresh
        // header after 500 ms.
        EventBus.getDefault().post(new SameDayMatterEvent());
        this.refreshLayout.finishRefresh(500);
    }
}
