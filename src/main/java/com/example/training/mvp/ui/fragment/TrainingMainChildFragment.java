/*
 * Shows a refreshable, pageable list of courses for one category. newInstance stores the category
 * id and initData reads it back. onLazyInitView shows a loading dialog, wires the refresh layout
 * and RecyclerView, then requests the first page with load type "0". The presenter replies through
 * showCoursePageList, which replaces, prepends to or appends to courseList by load type, or
 * through showCoursePageError. hideLoading dismisses the dialog. Pull-down reloads the first page,
 * pull-up asks for the page after the last course's id, and empty or failed results install an
 * empty view whose failure version retries on tap.
 */
package com.example.training.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.training.R;
import com.example.training.component.DaggerTrainingMainChildComponent;
import com.example.training.di.provider.TrainingMainChildModule;
import com.example.training.mvp.contract.CoursePageContract;
import com.example.training.mvp.bean.CourseListBean;
import com.example.training.mvp.presenter.TrainingMainChildPresenter;
import com.example.training.mvp.ui.adapter.TrainingMainChildAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表界面
 */
public class TrainingMainChildFragment extends BaseSupportFragment<TrainingMainChildPresenter>
        implements CoursePageContract.CoursePageView, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private TrainingMainChildAdapter adapter;

    private String categoryId;

    /**
     * The adapter is built over this same list, so every load mutates it in place and then
     * notifies the adapter.
     */
    private List<CourseListBean> courseList = new ArrayList<>();
    /**
     * Rebuilt each time showEmptyState runs.
     */
    View emptyView;

    /**
     * The id is parsed with Integer.valueOf on every request, so it must be decimal integer text
     * or loading throws NumberFormatException.
     */
    public static TrainingMainChildFragment newInstance(String cateId) {
        TrainingMainChildFragment instance = new TrainingMainChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("iCateId", cateId);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTrainingMainChildComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .trainingMainChildModule(new TrainingMainChildModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_training_main_child, container, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The dialog stays up until the presenter calls hideLoading.
        LoadingDialogHelper2.showLoading(getActivity());
        
        initRefreshLayout();
        initRecyclerView();
        // Needs categoryId, which initData sets.
        loadCourses();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        categoryId = getArguments().getString("iCateId");
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);  //刷新
    }

    private void loadCourses() {
        assert mPresenter != null;
        // Load type "0" with course id 0 asks for the first page, which showCoursePageList then
        // uses to replace the whole list.
        mPresenter.loadCourses("0", Integer.valueOf(categoryId), 0);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new TrainingMainChildAdapter(R.layout.item_training_main_child, courseList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with media type 1 do nothing. Any other row opens the video details route
                // with its course id as text, so course 57 is passed as "57".
                if (TrainingMainChildFragment.this.adapter.getData().get(position).getMediaType()!=1){//媒体类型为1时不跳转
                    ARouter.getInstance()
                            .build("/training/video/details")
                            .withString("courseid", String.valueOf(TrainingMainChildFragment.this.adapter.getData().get(position).getICourseId()))
                            .navigation();
                }

            }
        });
        mRecyclerView.setAdapter(adapter);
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
    }


    @Override
    public void showCoursePageList(String loadType, List<CourseListBean> courses) {
        // A null result changes neither the list nor the empty view.
        if (courses != null) {
            // For a list [A, B] and result [C]: "0" gives [C], "1" gives [C, A, B], and "2" gives
            // [A, B, C]. Any other load type leaves the list unchanged but still notifies the
            // adapter.
            switch (loadType) {
                case "0": {//刷新
                    courseList.clear();
                    courseList.addAll(courses);
                    break;
                }
                case "1": {
                    courseList.addAll(0, courses);
                    break;
                }
                case "2": {//上拉加载
                    courseList.addAll(courses);
                    break;
                }
            }
            if (courseList.isEmpty()) {//列表为空，显示空页面
                showEmptyState(0);
            }
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showCoursePageError(Throwable throwable) {
        // Only network-type failures (unknown host, refused connection, timeout) on an empty list
        // show the failure view. Other errors, and failures while rows are already shown, are
        // ignored here.
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException || throwable instanceof SocketTimeoutException) {
            if (courseList.size() == 0) {
                showEmptyState(1);//加载错误
            }
        }
    }

    /**
     * Type 0 builds the no-data view with an empty button text. Any other type builds the failure
     * view with retry text, and tapping anywhere on it reloads the first page.
     */
    private void showEmptyState(int type) {
        if (type == 0) {//没有数据
            emptyView = EmptyViewUtils.createErrorView(getActivity(),
                    mRecyclerView,
                    R.drawable.ioc_culture_default_no_data,
                    getString(R.string.no_data),
                    "");
        } else {//加载失败
            emptyView = EmptyViewUtils.createErrorView(getActivity(),
                    mRecyclerView,
                    R.drawable.ioc_default_huojian,
                    getString(R.string.data_loading_failed),
                    getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadCourses();
                }
            });
        }
        // Guarded because the adapter exists only after initRecyclerView.
        if (adapter != null) {
            adapter.setEmptyView(emptyView);
        }
    }


    //上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The last course's id acts as the paging cursor: if the last row has id 120, the
        // presenter is asked for type "2" after 120. An empty list sends no request.
        if (!adapter.getData().isEmpty()) {
            assert mPresenter != null;
            mPresenter.loadCourses("2", Integer.valueOf(categoryId), adapter.getData().get(adapter.getData().size() - 1).getICourseId());
        }
        // The footer closes after 500 ms whether or not the response has arrived; results are
        // applied separately in showCoursePageList.
        mRefreshLayout.finishLoadMore(500);
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadCourses();
        // As with loading more, the header closes on a fixed 500 ms delay rather than on the
        // response.
        mRefreshLayout.finishRefresh(500);
    }

}
