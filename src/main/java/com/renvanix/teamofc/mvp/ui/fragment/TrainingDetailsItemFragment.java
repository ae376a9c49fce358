/*
 * Paged list of training courses for one category, driven by a presenter that calls back through
 * CourseDetailsContract.View. The category id is read from the fragment arguments in initData,
 * while refresh setup, list setup and the first load are deferred to onLazyInitView. Every request
 * carries a type code that tells showCourseListDetails how to merge the result: "0" replaces the
 * list, "1" prepends and "2" appends. The current page is kept as a string and advances only when
 * the presenter reports a page number back, not when a load-more is requested.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.TrainingDetailsItemComponent;
import com.renvanix.teamofc.di.module.TrainingDetailsItemModule;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseListDetailsBean;
import com.renvanix.teamofc.mvp.contract.CourseDetailsContract;
import com.renvanix.teamofc.mvp.presenter.TrainingDetailsItemPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.TrainingCourseAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TrainingDetailsItemFragment extends BaseSupportFragment<TrainingDetailsItemPresenter> implements CourseDetailsContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView      mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private TrainingCourseAdapter    courseAdapter;
    /**
     * Shared with courseAdapter; showCourseListDetails edits this list in place and then notifies
     * the adapter.
     */
    private List<CourseListDetailsBean.AlbumListBean> courseList = new ArrayList<>();
    View emptyView;
    /**
     * Last page confirmed by the presenter, kept as a decimal string; starts at 1.
     */
    private String pageNumber = "1";

    private String cateId;

    /**
     * The category id travels in the arguments bundle, which the platform keeps across fragment
     * recreation, and initData reads it back.
     */
    public static TrainingDetailsItemFragment newInstance(String iCateId) {
        TrainingDetailsItemFragment fragment = new TrainingDetailsItemFragment();
        Bundle                      b        = new Bundle();
        b.putString("iCateId", iCateId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        TrainingDetailsItemComponent.builder()
                .appComponent(appComponent)
                .trainingDetailsItemModule(new TrainingDetailsItemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_training_details_item, container, false);
    }

    @Override
    public void onLazyInitView( @Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // hideLoading closes the dialog opened here; showLoading itself does nothing.
        LoadingDialogHelper2.showLoading(getActivity());
        initRefresh();
        setupRecyclerView();
        loadCourses();

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        cateId = getArguments().getString("iCateId");
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        courseAdapter = new TrainingCourseAdapter(R.layout.item_training_course, courseList);
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Media type "1" opens the audio album page with id and title. Any other type
                // opens the video details page, which also gets the cover image.
                if (courseAdapter.getData().get(position).getMediaType().equals("1")) {
                    ARouter.getInstance()
                            .build("/team/training/audio/main/home")
                            .withString("id", String.valueOf(courseAdapter.getData().get(position).getId()))
                            .withString("title", courseAdapter.getData().get(position).getAlbumTitle())
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/team/training/course/video/details")
                            .withString("id", String.valueOf(courseAdapter.getData().get(position).getId()))
                            .withString("coverImg", courseAdapter.getData().get(position).getCoverImg())
                            .withString("title", courseAdapter.getData().get(position).getAlbumTitle())
                            .navigation();
                }
            }
        });
        mRecyclerView.setAdapter(courseAdapter);
    }

    private void loadCourses() {
        assert mPresenter != null;
        // Type "0" replaces the list with the result; it asks for the page held in pageNumber, ten
        // items per page.
        mPresenter.loadCourseDetails("0", cateId, pageNumber, 10);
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

    // Load more: request the page after the current one
    @Override
    public void onLoadMore( final RefreshLayout refreshLayout) {
        assert mPresenter != null;
        // Requests the next page without storing it: from pageNumber "3" it asks for "4", and
        // pageNumber becomes "4" only when showCourseListDetails receives 4.
        int pageNumberInt = Integer.valueOf(pageNumber);
        pageNumberInt++;
        mPresenter.loadCourseDetails("2", cateId, String.valueOf(pageNumberInt), 10);
        // Ends the footer animation after 500 ms, whether or not the response has arrived.
        mRefreshLayout.finishLoadMore(500);
    }

    // Refresh: reload from the first page
    @Override
    public void onRefresh( final RefreshLayout refreshLayout) {
        // Reset before loadCourses so the reload asks for page 1 with type "0" and replaces the
        // current list.
        pageNumber = "1";
        loadCourses();
        mRefreshLayout.finishRefresh(500);
    }

    @Override
    public void showCourseListDetails(String requestType, int pageNumberParam, CourseListDetailsBean result) {
        // A null result leaves the list and pageNumber unchanged. A null album list is treated as
        // empty, so the page number still advances.
        if (result != null) {
            List<CourseListDetailsBean.AlbumListBean> albumList = result.getAlbumList();
            if (albumList == null) {
                albumList = new ArrayList<>();
            }
            pageNumber = String.valueOf(pageNumberParam);
            switch (requestType) {
                case "0"://首次加载
                    courseList.clear();
                    courseList.addAll(albumList);
                    break;
                case "1":
                    // Puts the new albums ahead of the existing ones.
                    courseList.addAll(0, albumList);
                    break;
                case "2"://加载更多
                    courseList.addAll(albumList);
                    break;
            }
            // The empty view is attached only when the merged list ends up empty, e.g. a first
            // load that returns no albums.
            if (courseList.isEmpty()) {
                showEmptyState(0);
            }
            courseAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showCourseIndex(int requestType) {
        // Stores the given value minus one as the page, e.g. 5 becomes "4", so the next load-more
        // asks for 5.
        pageNumber = String.valueOf(requestType - 1);
    }

    /**
     * State 0 builds the no-data view. Any other value builds the failure view, and tapping it
     * retries loadCourses with the current pageNumber and type "0".
     */
    private void showEmptyState(int state) {
        if (state == 0) {
            emptyView = EmptyViewUtils.createErrorView(getActivity(), mRecyclerView, R.drawable.ioc_culture_default_no_data, getString(R.string.no_data), "");
        } else {
            emptyView = EmptyViewUtils.createErrorView(getActivity(), mRecyclerView, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed), getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadCourses();
                }
            });
        }
        // Guarded because the adapter exists only after setupRecyclerView has run.
        if (courseAdapter != null) {
            courseAdapter.setEmptyView(emptyView);
        }
    }
}
