/*
 * Shows a paged list of follow-up records and lets the user add records or delete a chosen set.
 * initData sets up the title bar, the option labels, the list and the delete button, then loads
 * the first page. The presenter replies through showAllTraceList, showTraceCount and showError.
 * Paging uses a cursor: lastOrder starts at "0" for a fresh load and after each page becomes the
 * iOrder of the last record held, while hasMore gates further load requests. The adapter's edit
 * mode decides whether taps open a customer or whether records are being chosen for deletion.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.component.FollowUpRecordComponentImpl;
import com.renvanix.customermgt.di.FollowUpRecordModule;
import com.renvanix.customermgt.mvp.contract.TraceListContract;
import com.renvanix.customermgt.mvp.bean.AllTraceListBean;
import com.renvanix.customermgt.mvp.bean.TraceListBean;
import com.renvanix.customermgt.mvp.event.FollowChangeInfoEvent;
import com.renvanix.customermgt.mvp.presenter.FollowUpRecordPresenter;
import com.renvanix.customermgt.mvp.ui.adapter.AllTraceListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * <p>描述：跟进记录页面</p>
 */
@Route(path = "/customer/followuprecord")
public class FollowUpRecordActivity extends BaseSupportActivity<FollowUpRecordPresenter>
        implements TraceListContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.rec_follow_up)
    RecyclerView recFollowUp;

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * The single list backing the adapter. It is created once in initData and afterwards only
     * changed in place, so the adapter always sees the same object.
     */
    List<AllTraceListBean> traceList;
    AllTraceListAdapter traceAdapter;

    /**
     * Labels for the two-item menu, with add at index 0 and delete at index 1; the index check in
     * showOperationDialog relies on this order.
     */
    String[] addDeleteOptions = new String[2];

    String[] unDeleteOptions = new String[1];

    StringBuilder selectedIds = new StringBuilder();
    View emptyView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FollowUpRecordComponentImpl
                .builder()
                .appComponent(appComponent)
                .followUpRecordModule(new FollowUpRecordModule(FollowUpRecordActivity.this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_follow_up_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        traceList = new ArrayList<>();
        titlebar.getCenterTextView().setText(R.string.follow_up_record);
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titlebar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no records, the right button does nothing. In edit mode it offers to leave
                // edit mode and hides the delete button at once, before any choice is made in the
                // dialog; otherwise it offers add or delete.
                if (traceList == null || traceList.size() <= 0) {
                    return;
                }

                if (traceAdapter.getEditMode()) {
                    showUnDeleteDialog();
                    tvDelete.setVisibility(View.GONE);
                } else {
                    showOperationDialog();
                }
            }
        });

        addDeleteOptions[0] = getResources().getString(R.string.add);
        addDeleteOptions[1] = getResources().getString(R.string.delete);
        unDeleteOptions[0] = getResources().getString(R.string.un_delete);
        // Must run after traceList is created and before loadTraceList, since the adapter is built
        // over traceList and the first page is added to it.
        initRecycler();

        tvDelete.setOnClickListener(v -> {
            // Clears the buffer left by any earlier press, then appends every selected record's
            // iTraceId followed by a comma.
            if (selectedIds.length() > 0) {
                selectedIds.delete(0, selectedIds.length());
            }
            for (int i = 0; i < traceList.size(); i++) {
                if (traceList.get(i).isSelect()) {
                    selectedIds.append(traceList.get(i).getiTraceId()).append(",");
                }
            }
            // The length check skips the call when nothing was selected. Otherwise the trailing
            // comma is removed, so ids 12 and 15 are sent as "12,15".
            if (mPresenter!=null&&!TextUtils.isEmpty(selectedIds) && selectedIds.length() > 1) {
                selectedIds.deleteCharAt(selectedIds.length() - 1);
                mPresenter.deleteNotice(selectedIds.toString());
            }
        });

        loadTraceList();
    }

    void showOperationDialog() {
        DialogUtils.showOptionDialog(this, addDeleteOptions, which -> {
            // Index 0 opens the add screen. Any other index shows the delete button, turns on edit
            // mode and redraws the list.
            if (which == 0) {
                ARouter.getInstance()
                        .build("/customer/addfollowup")
                        .navigation();
            } else {
                tvDelete.setVisibility(View.VISIBLE);
                traceAdapter.setEditMode(true);
                traceAdapter.notifyDataSetChanged();
            }
        });
    }

    void showUnDeleteDialog() {
        DialogUtils.showOptionDialog(this, unDeleteOptions, which -> {
            traceAdapter.setEditMode(false);
            traceAdapter.notifyDataSetChanged();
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
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showTraceList(TraceListBean bean) {

    }

    void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recFollowUp.setLayoutManager(layoutManager);

        traceAdapter = new AllTraceListAdapter(R.layout.item_all_trace, traceList, tvDelete);
        recFollowUp.setAdapter(traceAdapter);
        recFollowUp.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps do not navigate in edit mode; otherwise the tapped record's iCustomerId
                // opens the customer details route.
                if (!traceAdapter.getEditMode())
                    ARouter.getInstance().build("/customer/detatil").withString("iCustomerId", traceList.get(position).getiCustomerId()).navigation();
            }
        });

        traceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page of 14 from lastOrder, but only while the previous page
                // was non-empty.
                if (hasMore) {
                    assert mPresenter != null;
                    mPresenter.getAllTraceList(lastOrder, 14);
                }
            }
        }, recFollowUp);
    }

    private String lastOrder = "0";
    private boolean hasMore;

    @Override
    public void showAllTraceList(List<AllTraceListBean> trace) {
        // A cursor of "0" means a fresh load: old records and footers are dropped before the page
        // is added.
        if (lastOrder.equals("0")) {
            traceList.clear();
            traceAdapter.removeAllFooterView();
        }
        traceList.addAll(trace);

        // Any non-empty page keeps loading enabled and only an empty page ends paging, so the end
        // is found by one extra request that returns nothing, even after a page shorter than 14.
        if (trace.size() > 0) {
            hasMore = true;
            traceAdapter.loadMoreComplete();
            traceAdapter.setEnableLoadMore(true);
        } else {
            hasMore = false;
            traceAdapter.loadMoreEnd();
            traceAdapter.setEnableLoadMore(false);
        }
        // Example: if the last record held has iOrder "57", the next load request passes "57" as
        // its cursor.
        if (traceList.size() > 0) {
            lastOrder = traceList.get(traceList.size() - 1).getiOrder();
        }
        if (traceList.isEmpty()) {
            showEmptyOrError(0);
        }
        traceAdapter.notifyDataSetChanged();
    }

    /**
     * When count is 0, the selected records are removed locally, edit mode ends and the delete
     * button is hidden; any other count changes nothing.
     */
    @Override
    public void showTraceCount(int count) {
        if (count == 0) {
            // Walks backwards so that removing an item does not shift the indexes still to be
            // visited.
            for (int i = traceList.size() - 1; i >= 0; i--) {
                if (traceList.get(i).isSelect()) {
                    traceList.remove(i);
                }
            }
            traceAdapter.setEditMode(false);
            traceAdapter.notifyDataSetChanged();
            tvDelete.setVisibility(View.GONE);
        }
    }

    @Subscriber
    private void infochange(FollowChangeInfoEvent event) {
        // On a FollowChangeInfoEvent the cursor is reset and the first page is requested, which
        // replaces the whole list when it arrives.
        lastOrder = "0";
        hasMore = false;
        assert mPresenter != null;
        mPresenter.getAllTraceList(lastOrder, 14);
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void showError(Throwable throwable) {
        // Only unknown-host, connect and timeout failures are handled, and only when no records
        // are held; other errors and failures on later pages leave the screen as it is.
        if (throwable instanceof UnknownHostException
                || throwable instanceof java.net.ConnectException
                || throwable instanceof SocketTimeoutException) {
            if (traceList.size() == 0) {
                showEmptyOrError(1);
            }
        }
    }

    /**
     * Type 0 builds the empty view, whose tap opens the add screen. Any other type builds the
     * load-failed view, whose tap retries with the current cursor.
     */
    private void showEmptyOrError(int type) {
        if (type == 0) {
            emptyView = EmptyViewUtils.createErrorView(this, recFollowUp, R.drawable.ioc_default_record, getString(R.string.no_follow_up_record), getString(R.string.add));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/customer/addfollowup").navigation();
                }
            });
        } else {
            emptyView = EmptyViewUtils.createErrorView(this, recFollowUp, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed), getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadTraceList();
                }
            });
        }
        traceAdapter.setEmptyView(emptyView);

    }

    /**
     * Passes the current cursor and a page size of 14; on the first call the cursor is still "0".
     */
    private void loadTraceList() {
        assert mPresenter != null;
        mPresenter.getAllTraceList(lastOrder, 14);
    }
}
