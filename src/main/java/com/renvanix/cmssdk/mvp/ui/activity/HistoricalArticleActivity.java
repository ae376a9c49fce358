/*
 * Lists historical articles with pull-to-refresh, paging and swipe-to-delete. initData shows a
 * loading dialog, wires the refresh layout and RecyclerView, then asks the presenter for the first
 * page with "0". Results come back through showHistory, and deletions come back through
 * removeItem. Each later page passes the id of the last held item as the paging argument. The
 * isLoadingMore flag, set by onRefresh or onLoadMore, tells showHistory whether to replace the
 * list or append to it. After each change to the articles list the adapter is told with
 * notifyDataSetChanged.
 */
package com.renvanix.cmssdk.mvp.ui.activity;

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
import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.R2;
import com.renvanix.cmssdk.component.DaggerHistoricalArticleComponent;
import com.renvanix.cmssdk.di.HistoricalArticleModule;
import com.renvanix.cmssdk.mvp.bean.HistoricalArticleListBean;
import com.renvanix.cmssdk.mvp.contract.HistoryContract;
import com.renvanix.cmssdk.mvp.presenter.HistoricalArticlePresenter;
import com.renvanix.cmssdk.mvp.ui.adapter.HistoricalArticleItemAdapter;
import com.renvanix.cmssdk.mvp.ui.dialog.DeleteSuccessDialog;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter maps this exact path string to the activity.
 */
@Route(path = "/cmsssdk/historical/article/list")
public class HistoricalArticleActivity extends BaseSupportActivity<HistoricalArticlePresenter> implements HistoryContract.View, OnRefreshLoadMoreListener {
    @BindView(R2.id.header)
    CommonTitleBar titleBar;

    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.rv_list)
    RecyclerView rv;

    /**
     * Rebuilt on every showEmptyOrError call and handed to the adapter as its empty view.
     */
    private View emptyView;

    /**
     * false means the next showHistory replaces the list, true means it appends; it keeps its last
     * value until onRefresh or onLoadMore sets it again.
     */
    private boolean isLoadingMore;
    private HistoricalArticleItemAdapter adapter;

    /**
     * Created on the first deletion and reused for later ones.
     */
    private DeleteSuccessDialog deleteSuccessDialog;
    /**
     * List given to the adapter's constructor; showHistory and removeItem change it in place and
     * then notify the adapter.
     */
    private List<HistoricalArticleListBean> articles = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the HistoryContract view and injects the
        // presenter field.
        DaggerHistoricalArticleComponent
                .builder()
                .setAppComponent(appComponent)
                .historicalArticleModule(new HistoricalArticleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_historical_article;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupTitleBar();
        // The dialog shown here is dismissed only in hideLoading.
        LoadingDialogHelper2.showLoading(this);
        setupRefresh();
        setupRecyclerView();
        // Runs last so the listeners and adapter exist before any result can reach showHistory.
        loadArticles();
    }

    private void loadArticles() {
        // assert does nothing unless assertions are enabled, so a null presenter shows up as a
        // NullPointerException on the next line.
        assert mPresenter != null;
        // "0" asks for the first page; onLoadMore passes an article id instead.
        mPresenter.loadArticles("0");
    }

    private void setupTitleBar() {
        titleBar.getCenterTextView().setText(getString(R.string.historical_article));
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupRefresh() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        adapter = new HistoricalArticleItemAdapter(articles);
        // Taps on a row open the common web route. The item's news id is passed twice: once inside
        // the URL from AppConfig and once as newId, along with a "his" extra.
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter1, View view, int position) {
                ARouter.getInstance().build("/common/web")
                        .withString("url", AppConfig.getUrlHistoricalArticle(adapter.getData().get(position).getINewsId()))
                        .withString("his", "his")
                        .withString("newId", adapter.getData().get(position).getINewsId())
                        .navigation();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // Looks up the row's swipe layout so it can be folded shut before the delete
                // request goes out.
                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) adapter.getViewByPosition(rv, position, R.id.setting_root);
                //删除
                if (view.getId() == R.id.btnDelete) {
                    swipeMenuLayout.quickClose();
                    assert mPresenter != null;
                    // Only the position and id go to the presenter; the row leaves the list when
                    // removeItem is called with that position.
                    mPresenter.removeArticle(position, adapter.getData().get(position).getINewsId());
                }
            }
        });
        rv.setAdapter(adapter);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened in initData.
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Set before the request so the page that arrives in showHistory is appended.
        isLoadingMore = true;
        // With no items there is no last id to page from, so nothing is requested, though the
        // footer below is still closed.
        if (adapter != null && adapter.getData().size() > 0) {
            assert mPresenter != null;
            // Example: if the last held item's id is "857", that string replaces the "0" used for
            // the first page.
            mPresenter.loadArticles(adapter.getData().get(adapter.getData().size() - 1).getINewsId());
        }
        // Closes the load-more footer after 500 ms, independent of when the response arrives.
        mRefreshLayout.finishLoadMore(500);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Cleared so the next showHistory replaces the list rather than appending to it.
        isLoadingMore = false;
        loadArticles();
        // finishRefresh(500) closes the header after a fixed delay; the check skips it when the
        // layout is not refreshing.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(500);
        }
    }

    @Override
    public void showHistory(List<HistoricalArticleListBean> list) {
        // A null list is ignored: no item types, no empty view, no notify.
        if (list!=null) {
            for (HistoricalArticleListBean listBean : list) {
                // Example: an item with a non-empty face image gets type 1; a null or "" image
                // gets type 2. Every item is typed before any reaches the list or adapter.
                if (!TextUtils.isEmpty(listBean.getSFaceImg())) {
                    listBean.setItemType(1);
                } else {
                    listBean.setItemType(2);
                }
            }

            // Refresh replaces the held list; load-more appends through the adapter, which also
            // ends its own load-more state.
            if (!isLoadingMore) {
                articles.clear();
                articles.addAll(list);
            } else {
                adapter.addData(list);
                adapter.loadMoreComplete();
            }
            // When no articles remain, the no-data view (type 0) is set before the notify below.
            if (articles.isEmpty()) {
                showEmptyOrError(0);
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void removeItem(int position) {
        if (null == deleteSuccessDialog) {
            deleteSuccessDialog = new DeleteSuccessDialog(this);
        }
        // Repeated deletes reuse one dialog; it is shown only when not already visible and closes
        // itself after 1500 ms.
        if (!deleteSuccessDialog.isShowing()) {
            deleteSuccessDialog.autoDismissDelay(1500).autoDismiss(true).show();
        }
        // position must still point at the item sent to removeArticle; List.remove throws
        // IndexOutOfBoundsException if it is out of range.
        articles.remove(position);
        if (articles.isEmpty()) {
            showEmptyOrError(0);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * type 0 builds the no-data view; any other value builds the network error view, whose tap
     * calls loadArticles again.
     */
    void showEmptyOrError(int type) {
        if (type == 0) {
            emptyView = EmptyViewUtils.createDoubleEmptyView(this, rv, R.drawable.default_no_article_data,
                    getResources().getString(R.string.no_article_data), "");
        } else {
            emptyView = EmptyViewUtils.createErrorView(this, rv, R.drawable.ioc_default_internet, getString(R.string.network_exception_tip), getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadArticles();
                }
            });
        }
        // Replaces whatever empty view the adapter held before.
        adapter.setEmptyView(emptyView);
    }
}
