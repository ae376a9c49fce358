/*
 * Shows a paged list of customer evaluation reports with pull-to-refresh and load-more. initData
 * sets up the title bar and creates the shared reportList that the adapter displays. It then shows
 * a loading dialog and asks the presenter for the first page with an empty cursor. The presenter
 * answers through showEvaReportList or showError: an empty cursor replaces the list, and load-more
 * passes the last record's id to append the next page. Tapping a row routes to the detail screen
 * with that row's record id.
 */
package com.renvanix.salestls.mvp.ui.activity.evaluating;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.di.component.EvaluatingCustomComponent;
import com.renvanix.salestls.mvp.bean.EvaReportlistBean;
import com.renvanix.salestls.mvp.contract.EvaReportListContract;
import com.renvanix.salestls.mvp.presenter.EvaluatingCustomPresenter;
import com.renvanix.salestls.mvp.ui.adapter.EvaluatingCustomListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：评估报告
 */
@Route(path = "/sales/evaluating/custom")
public class EvaluatingCustomActivity extends BaseSupportActivity<EvaluatingCustomPresenter> implements EvaReportListContract.View, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    /**
     * The bound views are filled by EvaluatingCustomActivity_ViewBinding and set back to null by
     * its unbind, so they are usable only while bound.
     */
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.rec)
    RecyclerView rec;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * One list is shared with the adapter. It is cleared and refilled in place and never
     * reassigned after initData, so the adapter keeps seeing the same data and
     * notifyDataSetChanged shows each change.
     */
    private List<EvaReportlistBean> reportList;
    private EvaluatingCustomListAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the contract View, so presenter results come back through
        // showEvaReportList and showError.
        EvaluatingCustomComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain the titlebar, rec and refreshLayout ids looked up by
        // the binding class.
        return R.layout.activity_evaluating_custom;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(getString(R.string.evaluate_customer_list));
        titlebar.setListener((view, action, s) -> {
            // Only the left button finishes the screen; every other action is ignored.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // Must be created before initRecyclerView, because the adapter is built on this exact list
        // instance.
        reportList = new ArrayList<>();

        initRecyclerView();
        // Dismissed in showEvaReportList once a page arrives, or in showError when loading fails.
        LoadingDialogHelper2.showLoading(this);

        assert mPresenter != null;
        // An empty cursor asks for the first page; showEvaReportList treats an empty last value as
        // a reason to clear the list first.
        mPresenter.loadEvaluationReports("");

        initRefresh();
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rec.setLayoutManager(manager);
        adapter = new EvaluatingCustomListAdapter(R.layout.adapter_evaluating_custom_item, reportList);
        rec.setAdapter(adapter);
        rec.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes reportList directly, since the adapter shows that same
                // list. The iRecordId key matches the extra that EvaluatingDetatilActivity reads.
                ARouter.getInstance().build("/sales/evaluating/detatil").withString("iRecordId", reportList.get(position).getiRecordId()).navigation();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages are not displayed; the call only rejects a null message.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showEvaReportList(List<EvaReportlistBean> lists, String last) {
        // Worked case: after a refresh with last empty, 10 old rows are cleared and 3 new ones
        // replace them; with a cursor, the new page is appended to the existing rows. If the list
        // is empty before adding, the no-data view is set as the adapter's empty view.
        LoadingDialogHelper2.dismissLoading();
        if (TextUtils.isEmpty(last))
            reportList.clear();
        if (reportList.isEmpty()) {
            showStateView(0);
        }
        reportList.addAll(lists);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // continue after the id of the last loaded record
        if (reportList.size() > 0) {
            assert mPresenter != null;
            // The cursor is the id of the last loaded record; for example, with rows A through J
            // loaded, J is sent. With an empty list, no request is made.
            mPresenter.loadEvaluationReports(reportList.get(reportList.size() - 1).getiRecordId());
        }
        // Ends the load-more animation after 800 ms, whether or not a request was sent or
        // answered.
        mRefreshLayout.finishLoadMore(800);
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Stops the refresh animation after 800 ms. The request that follows uses an empty cursor,
        // so its result replaces the list.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(800);
        }
        assert mPresenter != null;
        mPresenter.loadEvaluationReports("");
    }

    /**
     * Holds the most recent state view; each showStateView call replaces it on the adapter.
     */
    View emptyView;

    // type 0: no data, otherwise: loading failed
    private void showStateView(int type) {
        if (type == 0) {
            // Both variants are built with rec as their parent. Only the failure variant gets
            // retry text and a click listener, and that listener's body is empty.
            emptyView = EmptyViewUtils.createErrorView(this, rec, R.drawable.default_cloud_search,
                    getString(R.string.no_data), "");
        } else {
            emptyView = EmptyViewUtils.createErrorView(this, rec, R.drawable.ioc_default_huojian,
                    getString(R.string.data_loading_failed), getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showError(Throwable throwable) {
        LoadingDialogHelper2.dismissLoading();
        // The failure view appears only for an unknown host, a refused connection or a timeout,
        // and only while nothing is loaded. For example, a timeout during load-more with 20 rows
        // keeps the rows on screen. Any other error only dismisses the dialog.
        if ((throwable instanceof UnknownHostException ||
                throwable instanceof ConnectException ||
                throwable instanceof SocketTimeoutException)
                && reportList.size() == 0) {
            showStateView(1);
        }
    }
}
