/*
 * Pages through CRM notices of one invalid type, lets the user pick rows to delete, and shows
 * empty or retry views. The presenter fetches a page using the last loaded notice id as a cursor.
 * showNoticeList appends each page, and a cursor of "0" marks a first page that replaces
 * everything. Edit mode starts from an option dialog and shows the delete button. Deletion sends
 * the selected ids as one comma-separated string, and onNoticeDeleted then drops those rows
 * locally.
 */
package com.renvanix.customermgt.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.R2;
import com.renvanix.customermgt.component.CMSComponentImpl;
import com.renvanix.customermgt.di.CmsModule;
import com.renvanix.customermgt.mvp.contract.NoticeListContract;
import com.renvanix.customermgt.mvp.bean.CRMNoticeListBean;
import com.renvanix.customermgt.mvp.presenter.CMSPresenter;
import com.renvanix.customermgt.mvp.ui.adapter.CmsListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseFragment;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class CMSFragment extends BaseFragment<CMSPresenter> implements NoticeListContract.View {
    @BindView(R2.id.rcy_cms_list)
    RecyclerView rcyCmsList;
    CmsListAdapter adapter;
    List<CRMNoticeListBean> noticeList;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;

    View emptyView;

    /**
     * Notice type read from the "iInvalid" argument, defaulting to 0. It is sent with every page
     * request and given to the adapter.
     */
    private int invalidType;
    /**
     * Set when the last page returned any rows. Load-more requests are ignored while it is false.
     */
    private boolean hasMore;
    String[] deleteLabels = new String[1];
    /**
     * Filter sent with each request as a string. setFilter uses String.valueOf, so a null filter
     * becomes "null".
     */
    private String filterValue = "0";
    private StringBuilder selectedIds = new StringBuilder();
    /**
     * Paging cursor: the id of the last notice held locally, or "0" for a fresh first page.
     */
    private String lastNoticeId = "0";

    public static CMSFragment newInstance(int index) {
        CMSFragment fragment = new CMSFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("iInvalid", index);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        CMSComponentImpl.builder()
                .initialize(appComponent)
                .cmsModule(new CmsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cms, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        noticeList = new ArrayList<>();
        assert getArguments() != null;
        invalidType = getArguments().getInt("iInvalid", 0);
        deleteLabels[0] = getResources().getString(R.string.delete);
        lastNoticeId = "0";
        setupRecycler();
        loadData();

        tvDelete.setOnClickListener(v -> {
            // The builder is reused across taps, so it is emptied before collecting ids. For
            // example, selected ids 12 and 15 give "12,15," and the trailing comma is removed
            // below.
            selectedIds.setLength(0);
            for (int i = 0; i < noticeList.size(); i++) {
                if (noticeList.get(i).isSelect()) {
                    selectedIds.append(noticeList.get(i).getiNoticeId()).append(",");
                }
            }
            // Nothing is sent when no row is selected. One selected id already yields at least two
            // characters, so the comma removal stays in range.
            if (null != mPresenter && !TextUtils.isEmpty(selectedIds) && selectedIds.length() > 1) {
                selectedIds.deleteCharAt(selectedIds.length() - 1);
                mPresenter.deleteNotice(selectedIds.toString());
            }
        });
    }

    /**
     * Resetting the cursor to "0" makes the next showNoticeList treat the response as a first page
     * and clear the old rows. Edit mode is also left.
     */
    public void setFilter(@Nullable Object filter) {
        filterValue = String.valueOf(filter);
        lastNoticeId = "0";
        loadData();
        noticeList.clear();
        setEditMode(false);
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

    private void loadData() {
        assert mPresenter != null;
        mPresenter.getCrmNoticeList(String.valueOf(invalidType), lastNoticeId, filterValue);
    }

    void setupRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rcyCmsList.setLayoutManager(manager);
        adapter = new CmsListAdapter(R.layout.item_cms_list, noticeList, invalidType);
        rcyCmsList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (hasMore) {
                    loadData();
                }
            }
        }, rcyCmsList);
    }

    @Override
    public void showNoticeList(List<CRMNoticeListBean> list) {
        // A "0" cursor marks a refresh, so old notices are removed before appending. Otherwise
        // this page extends the list.
        if (lastNoticeId.equals("0")) {
            noticeList.clear();
            adapter.clearData();
        }
        noticeList.addAll(list);
        // Any nonempty page keeps load-more on. Only an empty page turns it off, so the end is
        // found by one extra request that returns nothing.
        if (list.size() > 0) {
            hasMore = true;
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        } else {
            hasMore = false;
            adapter.loadMoreEnd();
            adapter.setEnableLoadMore(false);
        }

        // The cursor moves to the last held notice id, so the next loadData asks for the page
        // after it.
        if (noticeList.size() > 0)
            lastNoticeId = noticeList.get(noticeList.size() - 1).getiNoticeId();
        if (noticeList.isEmpty()) {
            showEmptyView(0);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onNoticeDeleted() {
        // The loop runs from the end so that removals do not shift the indexes of rows still to be
        // checked.
        for (int i = noticeList.size() - 1; i >= 0; i--) {
            if (noticeList.get(i).isSelect()) {
                noticeList.remove(i);
            }
        }
        setEditMode(false);
    }

    public void onEditClicked() {
        showEditOptions();
    }

    private void showEditOptions() {
        // The chosen position is ignored since there is a single option. Edit mode starts only
        // when there are notices.
        DialogUtils.showOptionDialog(getActivity(), deleteLabels, position -> {
            if (null != noticeList && noticeList.size() > 0) {
                setEditMode(true);
            }
        });
    }

    /**
     * Switches the delete button and the adapter's edit mode together, then redraws all rows so
     * they pick up the change.
     */
    void setEditMode(boolean show) {
        if (show) {
            tvDelete.setVisibility(View.VISIBLE);
            adapter.setEditMode(true);
        } else {
            adapter.setEditMode(false);
            tvDelete.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showError(Throwable e) {
        // The retry view is shown only for network errors and only when nothing is loaded. A
        // failed later page marks the load-more footer as failed so it can be retried.
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
        if (((e instanceof UnknownHostException)
                || (e instanceof ConnectException)
                || (e instanceof SocketTimeoutException)) && noticeList.size() == 0) {
            showEmptyView(1);
        }
    }

    private void showEmptyView(int errorCode) {
        // Code 0 shows the no-reminders view without a button. Any other code shows the
        // load-failed view, and tapping it retries loadData with the current cursor.
        if (errorCode == 0) {
            emptyView = EmptyViewUtils.createErrorView(getActivity(), rcyCmsList, R.drawable.default_crm, getString(R.string.no_crm_reminder), "");
        } else {
            emptyView = EmptyViewUtils.createErrorView(getActivity(), rcyCmsList, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed), getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
        adapter.setEmptyView(emptyView);
    }

}
