/*
 * Shows one of two paged lists in a single RecyclerView, chosen by the "id" argument: "1" selects
 * commission items and any other value selects extract records. initData wires the refresh layout,
 * builds the matching adapter and asks the presenter for the first page. The presenter answers
 * through showCommissionDetails or showExtractDetails, and onLoadMore sends the id of the last
 * shown item as the cursor for the next page. The field type, set in initData, steers every later
 * branch, so it must be set before any refresh, load-more, error or retry callback runs. An empty
 * list gets a no-data view, and a network failure gets a failure view whose click reloads the
 * first page.
 */
package com.renvanix.personalcnt.mvp.ui.fragment;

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
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.component.CommissionDetailsDaggerComponent;
import com.renvanix.personalcnt.module.CommissionDetailsModule;
import com.renvanix.personalcnt.mvp.contract.CommissionDetailsContract;
import com.renvanix.personalcnt.mvp.bean.CommissionDetailsItemBean;
import com.renvanix.personalcnt.mvp.bean.ExtractDetailsItemBean;
import com.renvanix.personalcnt.mvp.presenter.CommissionDetailsPresenter;
import com.renvanix.personalcnt.mvp.ui.adapter.CommissionItemAdapter;
import com.renvanix.personalcnt.mvp.ui.adapter.ExtractListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class CommissionDetailsFragment extends BaseSupportFragment<CommissionDetailsPresenter>
        implements CommissionDetailsContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefreshLayout;
    private View emptyView;

    private CommissionItemAdapter commissionAdapter;
    private ExtractListAdapter extractAdapter;

    /**
     * List kind read from the "id" argument: "1" means commission and anything else means extract.
     * It stays null until initData runs.
     */
    private String type;
    /**
     * Lists handed to the adapters at construction. A response that is not "more" clears and
     * refills them, and showError checks their size to decide whether to show the failure view.
     */
    ArrayList<CommissionDetailsItemBean> commissionItems = new ArrayList<>();
    ArrayList<ExtractDetailsItemBean> extractItems = new ArrayList<>();


    /**
     * Stores the list kind under the key "id". Pass "1" for commissions or any other string for
     * extract records.
     */
    public static CommissionDetailsFragment newInstance(String id) {
        CommissionDetailsFragment fragment = new CommissionDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        CommissionDetailsDaggerComponent.builder().appComponent(appComponent).module(
                new CommissionDetailsModule(this))
                .build().inject(this);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_commission_details, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupRefresh();
        // The fragment must be created through newInstance, because a missing argument leaves type
        // null and the equals call below would then throw.
        type = getArguments().getString("id");
        if (type.equals("1")) {
            setupCommissionList();
            loadCommissionData();

        } else {
            setupExtractList();
            loadExtractData();
        }

    }

    //初始化刷新
    private void setupRefresh() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Requests the first page with cursor "0", page size 10 and an empty mode string, so the
     * result replaces the current list instead of being appended.
     */
    private void loadCommissionData() {
        assert mPresenter != null;
        mPresenter.loadCommissionDetails("0", 10, "");

    }

    private void loadExtractData() {
        assert mPresenter != null;
        mPresenter.loadExtractDetails("0", 10, "");

    }

    private void setupExtractList() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        extractAdapter = new ExtractListAdapter(R.layout.item_extract_list, extractItems);
        // Clicks go through a RecyclerView touch listener. The position indexes the adapter's data
        // to pick the record whose id is sent as a string to the extract status route.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/personal/extract_status").withString("iRecordId", String.valueOf(extractAdapter.getData().get(position).getiRecordId()))
                        .navigation();
            }
        });
        recyclerView.setAdapter(extractAdapter);
    }

    private void setupCommissionList() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        commissionAdapter = new CommissionItemAdapter(R.layout.item_commission_list, commissionItems);
        commissionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        recyclerView.setAdapter(commissionAdapter);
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


    /**
     * Pages by cursor, sending the id of the last item currently shown with mode "more". For
     * example, if the last commission has id 57, the call is loadCommissionDetails("57", 10,
     * "more"). An empty list sends no request, and the load-more indicator is closed after 500 ms
     * in every case.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        assert mPresenter != null;

        if (type.equals("1")) {
            if (commissionAdapter.getData().size() > 0) {
                int id = commissionAdapter.getData().get(commissionAdapter.getData().size() - 1).getiCommissionId();
                mPresenter.loadCommissionDetails(String.valueOf(id), 10, "more");
            }

        } else {
            if (extractAdapter.getData().size() > 0) {
                int id = extractAdapter.getData().get(extractAdapter.getData().size() - 1).getiRecordId();
                mPresenter.loadExtractDetails(String.valueOf(id), 10, "more");
            }
        }

        mRefreshLayout.finishLoadMore(500);
    }

    /**
     * Reloads the first page, which replaces the list. The refresh indicator is closed after 500
     * ms only if the layout is still refreshing.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (type.equals("1")) {
            loadCommissionData();

        } else {
            loadExtractData();
        }

        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(500);
        }
    }


    /**
     * Mode "more" appends the data, or marks the end of paging when the page is empty. Any other
     * mode replaces the list. Null data is ignored entirely, so neither the list nor the empty
     * view changes.
     */
    @Override
    public void showCommissionDetails(List<CommissionDetailsItemBean> data, String type) {
        if (data != null) {
            if (!type.equals("more")) {//普通情况
                commissionItems.clear();
                commissionItems.addAll(data);
                commissionAdapter.notifyDataSetChanged();

            } else {
                if (data.isEmpty()) {//加载更多时没有数据
                    commissionAdapter.loadMoreEnd();
                } else {
                    commissionAdapter.addData(data);
                    commissionAdapter.loadMoreComplete();
                }

            }

            // this.type is the fragment's list kind, because the parameter type shadows it and
            // holds the response mode. An adapter left empty after either path gets the no-data
            // view.
            if (this.type.equals("1")) {
                if (commissionAdapter.getData().isEmpty())
                    showEmptyOrError(0);//没有数据
                commissionAdapter.notifyDataSetChanged();

            } else {
                if (extractAdapter.getData().isEmpty())
                    showEmptyOrError(0);//没有数据
                extractAdapter.notifyDataSetChanged();

            }
        }

    }

    /**
     * Uses the same replace-or-append rules as showCommissionDetails, applied to extract records.
     */
    @Override
    public void showExtractDetails(List<ExtractDetailsItemBean> data, String type) {
        if (data != null) {
            if (!type.equals("more")) {
                extractItems.clear();
                extractItems.addAll(data);
                extractAdapter.notifyDataSetChanged();

            } else {
                if (data.isEmpty()) {
                    extractAdapter.loadMoreEnd();
                } else {
                    extractAdapter.addData(data);
                    extractAdapter.loadMoreComplete();
                }
            }
            if (type.equals("1")) {
                if (commissionAdapter.getData().isEmpty())
                    showEmptyOrError(0);//没有数据
                commissionAdapter.notifyDataSetChanged();

            } else {
                if (extractAdapter.getData().isEmpty())
                    showEmptyOrError(0);//没有数据
                extractAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Only unknown-host, connection and socket-timeout failures are handled, and only while the
     * current list is empty. A failed load-more therefore keeps the items already shown, and other
     * exceptions change nothing on screen.
     */
    @Override
    public void showError(Throwable e) {
        if (e instanceof UnknownHostException || e instanceof ConnectException
                || e instanceof SocketTimeoutException) {
            if (type.equals("1")) {
                if (commissionItems.size() == 0)
                    showEmptyOrError(1);//错误或失败，显示错误提示页面

            } else {
                if (extractItems.size() == 0)
                    showEmptyOrError(1);//错误或失败，显示错误提示页面
            }
        }
    }


    /**
     * 显示空页面，0表示没有数据，1表示获取数据失败
     *
     * @param emptyOrError
     */
    void showEmptyOrError(int emptyOrError) {
        // Code 0 builds a no-data view with no action. Any other code builds a failure view with a
        // retry. The view is then set on the adapter that type selects, and that adapter must
        // already exist from initData.
        if (emptyOrError == 0) {
            emptyView = EmptyViewUtils.createErrorView(getActivity(), recyclerView, R.drawable.default_data,
                    getResources().getString(R.string.no_data), "");
        } else {//error
            emptyView = EmptyViewUtils.createErrorView(getActivity(), recyclerView, R.drawable.ioc_default_huojian,
                    getString(R.string.data_loading_failed), getString(R.string.retry));
            // Retry sends the same first-page request as initData for the current list kind.
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("1")) {
                        loadCommissionData();

                    } else {
                        loadExtractData();
                    }
                }
            });
        }
        if (type.equals("1")) {
            commissionAdapter.setEmptyView(emptyView);

        } else {
            extractAdapter.setEmptyView(emptyView);
        }

    }

}
