/*
 * Shows one kind of team report (code "1", "2" or "3", mapped to "daily", "week" or "month") as a
 * paged, pull-to-refresh list, and lets the user delete an entry after a confirmation dialog.
 * initData reads the arguments, builds the shared request param and the adapter, then reload asks
 * the presenter for the first page. The presenter answers through showReportList, showReportPage
 * or showError. Paging state is the reportId/orderTime pair: "0" means the first page, otherwise
 * it holds the last loaded item's values. Event bus events and an activity result with request
 * code 666 also trigger reload.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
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
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerReportComponent;
import com.renvanix.teamofc.di.module.ReportModule;
import com.renvanix.teamofc.mvp.api.param.DelReportParam;
import com.renvanix.teamofc.mvp.api.param.GetReportParam;
import com.renvanix.teamofc.mvp.bean.ReportListV5Bean;
import com.renvanix.teamofc.mvp.contract.ReportListContract;
import com.renvanix.teamofc.mvp.event.RefreshReplyEvent;
import com.renvanix.teamofc.mvp.event.ReportEvent;
import com.renvanix.teamofc.mvp.presenter.ReportPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.ReportListV5Adapter;
import com.renvanix.teamofc.mvp.util.ResourceMapper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ReportFragment extends BaseSupportFragment<ReportPresenter> implements ReportListContract.View, OnRefreshLoadMoreListener {


    /**
     * Holds the numeric code from the arguments until initData swaps it for its word; a code other
     * than "1" to "3" stays as given.
     */
    String reportType;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout mRefreshLayout;


    /**
     * s must parse as an integer because initData calls Integer.valueOf on it; b selects the team
     * view stored in isEstablish.
     */
    public static ReportFragment newInstance(String s, boolean b) {
        ReportFragment fragment = new ReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sReportType", s);
        bundle.putBoolean("isEstablish", b);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects mPresenter.
        DaggerReportComponent.builder().initialize(appComponent).reportModule(new ReportModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Assumes non-null arguments, so the fragment must be created through newInstance.
        reportType = getArguments().getString("sReportType");
        isEstablish = getArguments().getBoolean("isEstablish");
        reportParam = new GetReportParam();
        reportParam.setiTeamId(UserManager.getInstance().getTeamId());
        // Parsed before the switch rewrites reportType; a non-numeric code throws
        // NumberFormatException here. type drives the loading dialog, adapter date type, event
        // filter and empty hint.
        type = Integer.valueOf(reportType);

        switch (reportType) {
            case "1":
                reportType = "daily";
                break;
            case "2":
                reportType = "week";
                break;
            case "3":
                reportType = "month";
                break;
        }

        // Must run before reload, since showReportList fills the reports list and adapter created
        // here.
        setupRecyclerView();
        reload();
    }

    /**
     * Writes the current cursor into the one reused reportParam with a page size of 20, so each
     * request overwrites the previous values. Both branches set the same order time.
     */
    private void loadReports() {
        reportParam.setsReportType(reportType);
        reportParam.setiReportId(reportId);
        if (isEstablish) {
            reportParam.setDtOrderTime(orderTime);
        } else {
            reportParam.setDtOrderTime(orderTime);
        }
        reportParam.setPageSize("20");
        assert mPresenter != null;
        mPresenter.loadReports(reportParam);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused; it is shown only for type 1, while hideLoading
        // and onStop dismiss it for every type.
        if (loadingDialog == null)
            loadingDialog = LoadingDialogHelper2.createLoadingDialog(getActivity());
        if (type == 1) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    GetReportParam reportParam;
    ReportListV5Adapter adapter;
    List<ReportListV5Bean> reports;
    /**
     * reportId and orderTime form the paging cursor; "0" for both means the first page, which
     * showReportList uses to choose between replacing and appending.
     */
    private String reportId = "0";
    private String orderTime = "0";
    /**
     * When true, the list shows team reports: real names and unread marks, delete type "team", and
     * no add action on the empty view.
     */
    boolean isEstablish;
    View emptyView;

    /**
     * 初始化RecyclerView
     */
    private void setupRecyclerView() {
        reports = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ReportListV5Adapter(R.layout.item_report_list_five, reports);
        adapter.setDateType(type);
        adapter.setShowRealName(isEstablish);
        recyclerView.setAdapter(adapter);
        // A tap opens the detail route with the tapped report's id. In the team view an unread
        // item (iRead 0) is marked read locally and only that row is redrawn.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/team/report/detatil").withSerializable("reportId", reports.get(position).getIReportId()).navigation();
                // 团队报表未读时，点击后标记为已读
                if (isEstablish && reports.get(position).getiRead() == 0) {
                    reports.get(position).setiRead(1);
                    ReportFragment.this.adapter.notifyItemChanged(position);
                }
            }

        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click first closes that row's swipe menu; only the delete button
                // goes on to the confirmation dialog.
                SwipeMenuLayout layout = (SwipeMenuLayout) ReportFragment.this.adapter.getViewByPosition(recyclerView, position, R.id.setting_root);
                layout.quickClose();
                if (view.getId() == R.id.btnDelete) {
                    showDeleteDialog(reports.get(position), position);
                }
            }
        });
    }

    /**
     * 报表更新刷新
     */
    @Subscriber
    private void changePromise(RefreshReplyEvent event) {
        // Any non-null event reloads from the first page.
        if (event != null)
            reload();
    }

    /**
     * 删除指定一条报表
     */
    private void deleteReport(ReportListV5Bean reportListV5Bean, int position) {
        // Sets the empty placeholder on the adapter before the request. The adapter shows it only
        // while its data list is empty.
        showPlaceholder(0);
        DelReportParam delReportParam = new DelReportParam();
        delReportParam.setiReportId(reportListV5Bean.getIReportId());
        delReportParam.setsReportType(reportType);
        delReportParam.setsDelType(isEstablish ? "team" : "owner");
        assert mPresenter != null;
        mPresenter.deleteReport(delReportParam, position);
    }

    private int type;
    private DeleteConfirmDialog deleteDialog;

    /**
     * deleteDialog is kept in a field so the anonymous listener can dismiss it. The right button
     * deletes and then dismisses; the left button only dismisses; outside touches do not close it.
     */
    private void showDeleteDialog(final ReportListV5Bean reportList, final int position) {
        deleteDialog = new DeleteConfirmDialog(getActivity(), getString(R.string.report_dialog_delete_ttitle),
                getString(R.string.report_dialog_delete_tip), new BottomButtonListener() {
            @Override
            public void rightBotton() {
                deleteReport(reportList, position);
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

    /**
     * Called after a delete with the position given to deleteReport; it removes that item and
     * redraws the whole list.
     */
    @Override
    public void showReportPage(int position) {
        reports.remove(position);
        adapter.notifyDataSetChanged();
    }

    Dialog loadingDialog;

    @Override
    public void showReportList(List<ReportListV5Bean> reportLists) {
        // A null list is ignored. When reportId is "0", the page replaces the list. Otherwise an
        // empty page ends paging, and a non-empty one is appended. Example: onLoadMore sets
        // reportId to the last item's id, and 20 items are appended; a later empty page calls
        // loadMoreEnd.
        if (reportLists != null) {

            // Items arrive without a type, so each gets the word form such as "week", used later
            // by the adapter and detail screens.
            if (!reportLists.isEmpty()) {//给每一项task赋值具体的类型
                for (int i = 0; i < reportLists.size(); i++) {
                    reportLists.get(i).setsReportType(reportType);
                }
            }
            if (reportId.equals("0")) {
                reports.clear();
                reports.addAll(reportLists);
                adapter.notifyDataSetChanged();
            } else if (reportLists.isEmpty()) {
                adapter.loadMoreEnd();
            } else {
                adapter.addData(reportLists);
                adapter.loadMoreComplete();
            }
            if (reports.isEmpty()) {
                showPlaceholder(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only when a result Intent is present and the request code is 666.
        if (data != null) {
            switch (requestCode) {
                case 666:
                    reload();
                    break;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The cursor comes from the last loaded item; with no items nothing is requested.
        // finishLoadMore runs in every case after a 500 ms delay, not when data arrives.
        if (adapter.getData().size() > 0) {
            reportId = reports.get(reports.size() - 1).getIReportId();
            orderTime = String.valueOf(reports.get(reports.size() - 1).getDtOrderTime());
            loadReports();
        }
        mRefreshLayout.finishLoadMore(500);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reload();
        // The refresh indicator is stopped on a 500 ms timer, independent of when the reload
        // response comes back.
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.finishRefresh(500);
    }


    /**
     * Resetting the cursor to "0" makes the next showReportList replace the list instead of
     * appending.
     */
    private void reload() {
        reportId = "0";
        orderTime = "0";
        loadReports();
    }


    @Subscriber
    private void setReportEvent(ReportEvent event) {
        // Only events whose type matches this fragment's numeric type reload it; other values do
        // nothing.
        if (event.type == type) {

            switch (event.type) {
                case 1:
                    reload();
                    break;
                case 2:
                    reload();
                    break;
                case 3:
                    reload();
                    break;
            }
        }
    }

    @Override
    public void showError(Throwable e) {
        // Only unknown-host, connect and timeout failures, and only while no reports are shown,
        // get the retry placeholder; other errors leave the view unchanged.
        if (e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketTimeoutException) {
            if (reports.size() == 0) {
                showPlaceholder(1);
            }
        }
    }

    /**
     * type 0 builds the empty-list view; any other value builds the load-failure view with retry.
     * The parameter shadows the field, so the field is read as this.type.
     */
    void showPlaceholder(int type) {
        if (type == 0) {
            //设置空页面
            if (isEstablish) {
                emptyView = EmptyViewUtils.createErrorView(getActivity(), recyclerView, R.drawable.ioc_report_default, ResourceMapper.getReportEmptyHint(this.type), "");
            } else {
                emptyView = EmptyViewUtils.createErrorView(getActivity(), recyclerView, R.drawable.ioc_report_default, ResourceMapper.getReportEmptyHint(this.type), getString(R.string.release_a_report));
                // In the user's own view, tapping the empty view opens the add-report route for
                // this report type.
                emptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/team/report/add").withInt("type", ReportFragment.this.type).navigation();
                    }
                });
            }
        } else {
            emptyView = EmptyViewUtils.createErrorView(getActivity(), recyclerView, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed), getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reload();
                }
            });
        }
        adapter.setEmptyView(emptyView);
    }
}
