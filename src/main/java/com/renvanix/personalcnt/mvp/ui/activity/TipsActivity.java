/*
 * Shows a paged list of reminder notices of one type and opens a schedule or evaluation screen for
 * tapped rows. On start it loads the first page and, behind a loading dialog, sends a read request
 * for every notice of the type. Replies from the presenter arrive in showNotices for a full
 * replacement and appendNotices for an extra page; hideLoading closes the dialog. Pull-to-refresh
 * reloads the first page and load-more uses the last row's id as the cursor.
 */
package com.renvanix.personalcnt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.component.DaggerTipsComponent;
import com.renvanix.personalcnt.module.TipsModule;
import com.renvanix.personalcnt.mvp.bean.NoticeTotalBean;
import com.renvanix.personalcnt.mvp.contract.TipsContract;
import com.renvanix.personalcnt.mvp.presenter.TipsPresenter;
import com.renvanix.personalcnt.mvp.ui.adapter.TipsAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 提醒通知列表-Tips
 */

@Route(path = "/personal/tips")
public class TipsActivity extends BaseSupportActivity<TipsPresenter> implements TipsContract.TipsView, OnRefreshLoadMoreListener {

    @BindView(R.id.header)
    CommonTitleBar titleBar;

    @BindView(R.id.activity_tips_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private TipsAdapter adapter;

    /**
     * Backing list handed to the adapter; showNotices replaces its contents in place.
     */
    ArrayList<NoticeTotalBean.ListBean> notices = new ArrayList<>();

    /**
     * Notice category for all requests; defaults to 3 when the intent has no "iType" extra.
     */
    private int type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTipsComponent
                .builder()
                .initialize(appComponent)
                .tipsModule(new TipsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tips;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initIntentData();
        initTitleBar();
        initRefresh();
        initRecyclerView();
        loadData();

        // The dialog stays up until the presenter calls hideLoading.
        LoadingDialogHelper2.showLoading(this);
        // Id 0 marks every notice of this type as read on opening.
        requestNotices(type, 0);
    }

    private void requestNotices(int type, int id) {

        assert mPresenter != null;
        mPresenter.readNotices(type, id);
    }

    private void initIntentData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("iType", 3);
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(R.string.tips);

        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initRecyclerView() {
        // 列表布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        adapter = new TipsAdapter(R.layout.tips_details_item, notices);
        View view = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.default_data,
                getResources().getString(R.string.no_data), "");
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                List<NoticeTotalBean.ListBean> list = TipsActivity.this.adapter.getData();
                // Routing assumes every row has a body; types other than the two checked do
                // nothing on tap.
                if (list.get(i).getSBody().getSType().equals("scheduleNotice")) {
                    // The body's data id is passed as an int under the key "dtCommitTime".
                    ARouter.getInstance().build("/team/schedule")
                            .withInt("dtCommitTime", list.get(i).getSBody().getIDataId())
                            .navigation();
                } else if (list.get(i).getSBody().getSType().equals("evaluationNotice")) {
                    ARouter.getInstance().build("/sales/evaluating/detatil")
                            .withString("iRecordId", String.valueOf(list.get(i).getSBody().getIDataId()))
                            .navigation();
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    private void loadData() {

        assert mPresenter != null;
        // First page: empty direction, cursor 0, page size 10.
        mPresenter.getNotices(type, "", 0, 10);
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
    public void showNotices(BaseResponse<NoticeTotalBean> baseResponse) {

        if (baseResponse != null) {

            NoticeTotalBean bean = baseResponse.getData();
            notices.clear();
            // Replaces the whole list, so a refresh drops any pages appended before it.
            notices.addAll(bean.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendNotices(BaseResponse<NoticeTotalBean> baseResponse) {

        if (baseResponse != null) {

            // An empty page ends load-more; a non-empty page is appended and loading may continue.
            if (baseResponse.getData().getList().isEmpty()) {

                adapter.loadMoreEnd();
            } else {
                adapter.addData(baseResponse.getData().getList());
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        assert mPresenter != null;

        List<NoticeTotalBean.ListBean> list = adapter.getData();

        // No request goes out when the list is empty, but the footer is still closed below.
        if (adapter.getData().size() > 0) {

            String id = list.get(adapter.getData().size() - 1).getIMsgId();

            // Cursor is the last row's string id parsed to int, with the "new" direction and 10
            // rows.
            mPresenter.getNotices(type, "new", Integer.valueOf(id), 10);
        }

        mRefreshLayout.finishLoadMore(500);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        loadData();
        if (mRefreshLayout.isRefreshing()) {
            // The refresh indicator closes after 500 ms without waiting for the reply.
            mRefreshLayout.finishRefresh(500);
        }
    }
}
