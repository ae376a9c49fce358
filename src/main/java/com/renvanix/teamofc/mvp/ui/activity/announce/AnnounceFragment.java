/*
 * Lists team announcements of one category as a pull-to-refresh, load-more list, with swipe
 * buttons to delete or pin a row and a tap to open its detail page. initData reads the category
 * argument, wires the refresh layout and the list, then requests the first page. Requests go to
 * the presenter with a page cursor of "0" for a fresh load or the last item's next-page value for
 * more, and the loadingMore flag tells showTeamAnnounceList whether to replace or append. Empty
 * and network-failure states are shown through the adapter's empty view, and a RefreshEvent from
 * the event bus reloads the list.
 */
package com.renvanix.teamofc.mvp.ui.activity.announce;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.AnnounceDaggerComponent;
import com.renvanix.teamofc.di.module.AnnounceModule;
import com.renvanix.teamofc.mvp.contract.TeamAnnounceListContract;
import com.renvanix.teamofc.mvp.bean.TeamV5AnnounceBean;
import com.renvanix.teamofc.mvp.event.RefreshEvent;
import com.renvanix.teamofc.mvp.presenter.AnnouncePresenter;
import com.renvanix.teamofc.mvp.ui.adapter.AnnounceNewAdapter;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseFragment;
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

public class AnnounceFragment extends BaseFragment<AnnouncePresenter> implements TeamAnnounceListContract.View,
        OnRefreshLoadMoreListener {

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created on the first showLoading and reused afterwards; dismissed in hideLoading and onStop.
     */
    Dialog loadingDialog;
    private AnnounceNewAdapter adapter;

    /**
     * List the adapter is built on; a fresh load clears and refills it in place rather than
     * assigning a new list.
     */
    private List<TeamV5AnnounceBean> announces = new ArrayList<>();

    View emptyView;

    /**
     * Texts for the no-content view, chosen in setupRecyclerView from the category and user type;
     * the title stays empty for enterprise users.
     */
    private String emptyMessage = "";
    private String emptyTitle = "";

    /**
     * False for a first-page load and true once a load-more starts; showTeamAnnounceList reads it
     * to decide between replacing and appending.
     */
    private boolean loadingMore = false;

    /**
     * "0" means the first page; otherwise it holds the next-page value taken from the last loaded
     * item.
     */
    private String currentPage;

    private int category;

    /**
     * The category travels in the fragment arguments, and initData reads it back with 1 as the
     * default.
     */
    public static AnnounceFragment newInstance(int category) {
        AnnounceFragment announceFragment = new AnnounceFragment();
        Bundle args = new Bundle();
        args.putInt("category", category);
        announceFragment.setArguments(args);
        return announceFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        AnnounceDaggerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .announceModule(new AnnounceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_announce, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        category = getArguments().getInt("category", 1);
        setupRefreshLayout();
        setupRecyclerView();
        loadAnnounces();
    }

    /**
     * With no team in the user info there is nothing to fetch, so the no-content view is shown and
     * no request is sent; otherwise paging is reset to the first page.
     */
    private void loadAnnounces() {
        if (UserManager.getInstance().getUserInfo().getTeam() == null || UserManager.getInstance().getUserInfo().getTeam().size() == 0) {
            showEmptyView(0);
        } else {
            assert mPresenter != null;
            loadingMore = false;
            currentPage = "0";
            mPresenter.loadAnnounces(currentPage);
        }

    }

    private void setupRecyclerView() {
        if (getActivity() == null) {
            killMyself();
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new AnnounceNewAdapter(R.layout.item_announce, announces);
        mRecyclerView.setAdapter(adapter);

        // 列表为空时候显示的文字和图标
        if (category == 1) {
            // Category 1 uses the announcement texts and any other value the market-information
            // texts; only non-enterprise users also get a title.
            if (UserHelper.isNotEnterpriseUser()) {
                emptyTitle = getString(R.string.announcements);
                emptyMessage = getString(R.string.no_team_notices_issued);
            } else {
                emptyMessage = getString(R.string.no_team_announcement_received);
            }
        } else {
            if (UserHelper.isNotEnterpriseUser()) {
                emptyTitle = getString(R.string.release_information);
                emptyMessage = getString(R.string.no_market_information_issued);
            } else {
                emptyMessage = getString(R.string.no_market_information_received);
            }
        }

        // Both swipe buttons close the row first; delete passes the position and id to the
        // presenter, and showAnnounceIndex later removes a row by position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                SwipeMenuLayout itemView = (SwipeMenuLayout) AnnounceFragment.this.adapter.getViewByPosition(mRecyclerView, position, R.id.item_root);
                if (view.getId() == R.id.btnDelete) {
                    itemView.smoothClose();
                    assert mPresenter != null;
                    mPresenter.deleteAnnounce(position, AnnounceFragment.this.adapter.getData().get(position).getIAnnounceId());
                }

                // A row whose topping flag is "1" is pinned, so "2" is sent to unpin it; any other
                // flag sends "1" to pin it.
                if (view.getId() == R.id.btnPostTop) {
                    itemView.smoothClose();
                    assert mPresenter != null;
                    //1置顶,2取消置顶
                    if (AnnounceFragment.this.adapter.getData().get(position).getIsTopping().equals("1")) {
                        //取消置顶
                        String status = "2";
                        mPresenter.updateAnnounceStatus(AnnounceFragment.this.adapter.getData().get(position).getIAnnounceId(), status);

                    } else {
                        //置顶
                        String status = "1";
                        mPresenter.updateAnnounceStatus(AnnounceFragment.this.adapter.getData().get(position).getIAnnounceId(), status);
                    }
                }
            }

        });

        // A tap opens the detail page with the item's id, then marks the local item as read with
        // "1" and redraws that row, so it shows as read without a reload.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter != null) {
                    TeamV5AnnounceBean item = AnnounceFragment.this.adapter.getData().get(position);
                    ARouter.getInstance().build("/team/announce/detail").withString("key_announce_id", item.getIAnnounceId()).navigation();
                    announces.get(position).setIRead("1");
                    AnnounceFragment.this.adapter.notifyItemChanged(position);
                }
            }
        });
    }

    private void setupRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void showLoading() {
        // The dialog is shown only when the first page is being loaded; load-more requests show no
        // dialog.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogHelper2.createLoadingDialog(getActivity());
        }
        if (currentPage.equals("0")) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing on stop keeps the dialog from staying up while the fragment is not visible.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
    }

    /**
     * Continues from the last loaded item's next-page value; with an empty list no request is
     * sent. The footer is finished after 500 ms either way, whether or not results have arrived.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        assert mPresenter != null;
        loadingMore = true;
        if (!adapter.getData().isEmpty()) {
            TeamV5AnnounceBean lastItem = adapter.getData().get(adapter.getData().size() - 1);
            currentPage = lastItem.getNextPage();
            mPresenter.loadAnnounces(currentPage);
        }
        mRefreshLayout.finishLoadMore(500);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        resetAndReload();
    }

    /**
     * Pull-to-refresh path: resets paging to page "0", requests it and ends the refresh animation
     * after 500 ms.
     */
    private void resetAndReload() {
        assert mPresenter != null;
        loadingMore = false;
        currentPage = "0";
        mPresenter.loadAnnounces(currentPage);
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(500);
        }
    }

    /**
     * Called after a delete: installs the no-content view, which the adapter shows only once its
     * list is empty, then removes the row at the given position and redraws.
     */
    @Override
    public void showAnnounceIndex(int position) {
        showEmptyView(0);
        announces.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * A null list is ignored. A fresh load replaces announces, while a load-more appends through
     * the adapter or, for an empty page, marks loading as ended. If announces ends up empty the
     * no-content view is set before the redraw.
     */
    @Override
    public void showTeamAnnounceList(List<TeamV5AnnounceBean> data) {
        if (data != null) {
            if (!loadingMore) {

                announces.clear();
                announces.addAll(data);
            } else {
                if (data.isEmpty()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData(data);
                    adapter.loadMoreComplete();
                }
            }
            if (announces.isEmpty()) {
                showEmptyView(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * "2" means a pin was removed and anything else that one was set; both cases reload from the
     * first page and jump to the top so the new order is visible.
     */
    @Override
    public void showAnnounceMessage(String status) {
        if (status.equals("2")) {
            ToastHelper.showSuccessToast(R.string.cancelled);
        } else {
            ToastHelper.showSuccessToast(R.string.top_success);
        }
        loadAnnounces();
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Only connection failures (unknown host, refused connection, timeout) with nothing loaded
     * switch to the retry view; other errors, or failures while rows are shown, leave the list as
     * it is.
     */
    @Override
    public void showError(Throwable throwable) {
        if ((throwable instanceof UnknownHostException || throwable instanceof ConnectException || throwable instanceof SocketTimeoutException)
                && announces.size() == 0) {
            showEmptyView(1);
        }
    }

    /**
     * Type 0 is the no-content view, whose click opens the add page for this category for
     * non-enterprise users only; any other type is the load-failed view, whose click reloads the
     * first page.
     */
    void showEmptyView(int type) {
        if (type == 0) {
            emptyView = EmptyViewUtils.createErrorView(getActivity(), mRecyclerView, R.drawable.default_notice, emptyMessage, emptyTitle);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserHelper.isNotEnterpriseUser()) {
                        ARouter.getInstance().build("/team/announce/add").withInt("key_announce_type", category).navigation();
                    }
                }
            });
        } else {
            emptyView = EmptyViewUtils.createErrorView(getActivity(), mRecyclerView, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed), getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadAnnounces();
                }
            });
        }
        adapter.setEmptyView(emptyView);
    }

    /**
     * Event-bus handler: any non-null RefreshEvent reloads the list from the first page.
     */
    @Subscriber
    private void changeAnounceEvent(RefreshEvent refreshEvent) {
        if (refreshEvent != null) {
            loadAnnounces();
        }
    }
}
