/*
 * Displays a pull-to-refresh, vertically scrolling list of courses. Pages are fetched through the
 * injected presenter, and the results handed back are merged into courseList, which the adapter
 * was built on. Each load call passes a type code, and showCourseList switches on type codes: "0"
 * replaces the list, "1" prepends and "2" appends. initData sets up the adapter before the first
 * load because later result and placeholder handling call into it. Empty data and network failures
 * put a placeholder into the adapter; the failure placeholder reloads from the start when tapped.
 */
package com.example.training.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.utils.EmptyViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.training.R;
import com.example.training.component.DaggerMorningMeetingComponent;
import com.example.training.di.provider.MorningMeetingModule;
import com.example.training.mvp.bean.CourseListBean;
import com.example.training.mvp.contract.CourseListContract;
import com.example.training.mvp.presenter.MorningMeetingPresenter;
import com.example.training.mvp.ui.adapter.TrainingMainChildAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/training/morning/meeting")
public class MorningMeetingActivity extends BaseActivity<MorningMeetingPresenter> implements CourseListContract.CourseListView, OnRefreshLoadMoreListener {

    @BindView(R.style.Base_V7_Theme_AppCompat_Light)
    CommonTitleBar titleBar;
    @BindView(R.style.Widget_AppCompat_RatingBar_Small)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.style.Base_TextAppearance_AppCompat_Small)
    RecyclerView mRecyclerView;
    View emptyView;

    /**
     * Created in initRecyclerView, so it is null until initData has run; showPlaceholder checks
     * for that, but showCourseList and onLoadMore do not.
     */
    private TrainingMainChildAdapter courseAdapter;

    /**
     * The adapter is constructed with this list, and showCourseList edits it in place before
     * notifyDataSetChanged; assigning a new list here would leave the adapter showing the old one.
     */
    private List<CourseListBean> courseList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as its view, and inject fills mPresenter, which every
        // load call dereferences.
        DaggerMorningMeetingComponent.builder()
                .initialize(appComponent)
                .morningMeetingModule(new MorningMeetingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_morning_meeting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: loadCourses comes last so the listener and adapter exist before any
        // result or error callback can touch them.
        initTitleBar();
        setupRefresh();
        initRecyclerView();
        loadCourses();
    }

    private void loadCourses() {
        //0刷新
        assert mPresenter != null;
        // Type "0" makes showCourseList clear and replace the list; the last argument is 0 here,
        // whereas load-more passes the id of the last shown course.
        mPresenter.loadCourses("0", 1,0);
    }

    private void setupRefresh() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(getString(R.string.morning_meeting));
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        courseAdapter = new TrainingMainChildAdapter(R.layout.item_training_main_child, courseList);
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items with media type 1 do nothing on tap; any other type opens the
                // video-details route, with the numeric course id sent as a string (id 42 becomes
                // "42").
                if (courseAdapter.getData().get(position).getMediaType()!=1){
                    ARouter.getInstance()
                            .build("/training/video/details")
                            .withString("courseid", String.valueOf(courseAdapter.getData().get(position).getICourseId()))
                            .navigation();
                }
            }
        });
        mRecyclerView.setAdapter(courseAdapter);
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
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The last item's id goes to the request, tagged type "2" so its results are appended; for
        // example, a list ending in course 57 calls loadCourses("2", 1, 57). An empty list sends
        // no request.
        if (!courseAdapter.getData().isEmpty()) {
            assert mPresenter != null;
            mPresenter.loadCourses("2", 1,courseAdapter.getData().get(courseAdapter.getData().size() - 1).getICourseId());
        }
        // This runs whether or not a request was sent, so the footer always closes after 500 ms,
        // independent of when the data arrives.
        mRefreshLayout.finishLoadMore(500);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh repeats the initial type "0" load, so the whole list is replaced rather
        // than merged.
        loadCourses();
        mRefreshLayout.finishRefresh(500);
    }

    /**
     * @param type   0刷新，1插入头部，2load
     * @param result 结果
     */
    @Override
    public void showCourseList(String type, List<CourseListBean> result) {
        // A null result is ignored entirely: the list, the placeholder and the display are all
        // left as they were.
        if (result != null) {
            switch (type) {
                case "0":
                    courseList.clear();
                    courseList.addAll(result);
                    break;
                case "1":
                    // Inserts the whole batch at index 0, keeping its internal order ahead of the
                    // existing items.
                    courseList.addAll(0,result);
                    break;
                case "2":
                    courseList.addAll(result);
                    break;
                // Unknown type codes leave the list untouched but still go through the empty check
                // and the refresh below.
                default:
                    break;
            }
            // The no-data placeholder is attached only when the list ended up empty after merging,
            // for example after a "0" reload returned no courses.
            if (courseList.isEmpty()) {
                showPlaceholder(0);
            }
            courseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Type 0 builds the no-data view with no action; any other value builds the load-failed view,
     * whose click reruns the type "0" load. A new view replaces emptyView on every call.
     */
    private void showPlaceholder(int type) {
        if (type == 0) {
            emptyView = EmptyViewUtils.createErrorView(this, mRecyclerView,
                    R.drawable.ioc_culture_default_no_data, getString(R.string.no_data), "");
        }else {
            emptyView = EmptyViewUtils.createErrorView(this, mRecyclerView,
                    R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed), getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadCourses();
                }
            });
        }
        if (courseAdapter != null) {
            courseAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showCourseListError(Throwable e) {
        // Only unknown-host, connect and timeout failures are handled, and only when nothing is
        // shown yet; other exceptions, or failures while courses are listed, leave the screen
        // unchanged.
        if (e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketTimeoutException) {
            if (courseList.size() == 0) {
                showPlaceholder(1);
            }
        }
    }
}
