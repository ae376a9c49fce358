/*
 * Lists the user's bought training albums in a pull-to-refresh list and opens the audio or video
 * course screen for the tapped item. Requests go through the presenter with a type code, "0" for
 * the first page and "2" for the next page, plus the current pageIndex. Results come back in
 * showOrders, which replaces, prepends to or appends to the orders list that the adapter displays.
 * A loading dialog opens at start; hideLoading closes it, or it closes at once when no token is
 * stored, since no request is sent then.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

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
import com.renvanix.common.utils.SpUtils;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerMyTrainingOrderComponent;
import com.renvanix.teamofc.di.module.MyTrainingOrderModule;
import com.renvanix.teamofc.mvp.contract.MyTrainingOrderContract;
import com.renvanix.teamofc.mvp.bean.wosheng.MyTrainingOrderBean;
import com.renvanix.teamofc.mvp.presenter.MyTrainingOrderPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.MyTrainingOrderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/team/training/my/order")
public class MyTrainingOrderActivity extends BaseSupportActivity<MyTrainingOrderPresenter> implements MyTrainingOrderContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyTrainingOrderComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new MyTrainingOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_training_order;
    }

    /**
     * This is the adapter's own backing list: showOrders changes it in place and then notifies the
     * adapter.
     */
    private List<MyTrainingOrderBean> orders = new ArrayList<>();
    private MyTrainingOrderAdapter adapter;
    /**
     * The page number is kept as a string. showOrders, showPage and showTotal write it;
     * loadFirstPage and onLoadMore read it.
     */
    private String pageIndex = "1";
    private String token;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        LoadingDialogHelper2.showLoading(this);

        // An empty default token blocks every request in this activity.
        token = (String) SpUtils.getSpValue(this, "wosheng_token", "");

        initRefresh();
        initRecycler();

        loadFirstPage();
        // With no token, loadFirstPage sends nothing, so hideLoading would never run; the dialog
        // is closed here instead.
        if (TextUtils.isEmpty(token)) {
            LoadingDialogHelper2.dismissLoading();
        }
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(getString(R.string.my_training));
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapter = new MyTrainingOrderAdapter(R.layout.item_my_training_order, orders);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Media type 1 opens the audio album screen with its id and title. Every other
                // type opens the video details screen, which also receives the cover image.
                if (MyTrainingOrderActivity.this.adapter.getData().get(position).getMediaType() == 1) {
                    ARouter.getInstance()
                            .build("/team/training/audio/main/home")
                            .withString("id", String.valueOf(MyTrainingOrderActivity.this.adapter.getData().get(position).getAlbumId()))
                            .withString("title", MyTrainingOrderActivity.this.adapter.getData().get(position).getAlbumTitle())
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/team/training/course/video/details")
                            .withString("id", String.valueOf(MyTrainingOrderActivity.this.adapter.getData().get(position).getAlbumId()))
                            .withString("coverImg", MyTrainingOrderActivity.this.adapter.getData().get(position).getImage())
                            .withString("title", MyTrainingOrderActivity.this.adapter.getData().get(position).getAlbumTitle())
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
        finish();
    }

    @Override
    public void showOrders(String type, int pagesize, List<MyTrainingOrderBean> list) {
        if (list != null) {
            // The page number from the response replaces pageIndex, so the next load-more asks for
            // the page after it.
            pageIndex = String.valueOf(pagesize);
            // Type "0" replaces the list, "1" inserts the new items at the top and "2" adds them
            // at the end. Any other type changes nothing but still updates pageIndex.
            switch (type) {
                case "0":
                    orders.clear();
                    orders.addAll(list);
                    break;
                case "1":
                    orders.addAll(0, list);
                    break;
                case "2":
                    orders.addAll(list);
                    break;
            }
            // The empty placeholder is set only when no orders remain after the merge.
            if (orders.isEmpty()) {
                showPlaceholder(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPage(int pagesize) {
        this.pageIndex = String.valueOf(pagesize);
    }

    @Override
    public void showTotal(int pagesTotal) {
        // Stores one less than the total page count. For example, a total of 5 gives pageIndex
        // "4", so the next load-more asks for page 5.
        this.pageIndex = String.valueOf(pagesTotal - 1);
    }

    View emptyView;

    /**
     * Mode 0 shows the no-data view. Any other mode shows the failure view, and tapping it reloads
     * the first page.
     */
    private void showPlaceholder(int mode) {
        if (mode == 0) {
            //数据为空
            emptyView = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.ioc_culture_default_no_data, getString(R.string.no_data), "");
        } else {
            //数据加载失败
            emptyView = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed), getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFirstPage();
                }
            });
        }
        // The guard skips the adapter if a placeholder is requested before initRecycler has
        // created it.
        if (adapter != null) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        assert mPresenter != null;
        // The next page is pageIndex plus one. For example, "1" gives a request for page "2" with
        // type "2", so the results are appended.
        Integer total = Integer.valueOf(pageIndex) + 1;
        if (!TextUtils.isEmpty(token)) {
            mPresenter.getTrainingOrders("2", token, 2, 1, String.valueOf(total), 10);
        }
        // The load-more indicator stops after 500 ms whether or not a request was sent or has
        // returned.
        mRefreshLayout.finishLoadMore(500);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh resets to page 1 before loading, so type "0" results replace the whole list.
        pageIndex = "1";
        loadFirstPage();
        mRefreshLayout.finishRefresh(500);
    }

    private void loadFirstPage() {
        assert mPresenter != null;
        // The same fixed arguments are used as in onLoadMore, but with type "0" and the current
        // pageIndex.
        if (!TextUtils.isEmpty(token)) {
            mPresenter.getTrainingOrders("0", token, 2, 1, pageIndex, 10);
        }
    }
}
