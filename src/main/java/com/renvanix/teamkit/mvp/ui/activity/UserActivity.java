/*
 * Hosts a RecyclerView inside a SwipeRefreshLayout and passes both kinds of fetch to
 * UserPresenter: requestUsers(true) on pull-down, and requestUsers(false) when the list is
 * scrolled to the bottom. The presenter drives the screen back through the view methods.
 * showLoading and hideLoading toggle the refresh spinner, and startLoadMore and endLoadMore toggle
 * a flag that blocks repeat page requests. The activity is also PermissionContract's view, giving
 * the presenter itself and the RxPermissions field.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.teamkit.R;
import com.renvanix.teamkit.di.UserComponentImpl;
import com.renvanix.teamkit.di2.UserModule;
import com.renvanix.teamkit.mvp.contract.PermissionContract;
import com.renvanix.teamkit.mvp.presenter.UserPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * A paged list of users: pull to refresh, and the next page when the list reaches its end. The
 * list, its layout manager and its adapter come from UserModule.
 */
public class UserActivity extends BaseSupportActivity<UserPresenter> implements PermissionContract.PermissionView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * These three fields are read as they are in initData and getRxPermissions, so they must be
     * set before initData runs; otherwise the list gets a null layout manager and adapter.
     */
    RxPermissions rxPermissions;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;
    private boolean loadingMore;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UserComponentImpl.builder().appComponent(appComponent).userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Three conditions must all hold: no page load is marked as running, the scroll
                // moved downward, and canScrollVertically(1) is false, meaning the list cannot
                // move further down. Without the flag, every scroll event at the bottom would
                // request another page.
                if (!loadingMore && dy > 0 && !recyclerView.canScrollVertically(1)) {
                    mPresenter.requestUsers(false);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // true marks a pull-down refresh, as opposed to the false sent by the scroll listener for
        // the next page.
        mPresenter.requestUsers(true);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startLoadMore() {
        // Set by the presenter. While it is true, the scroll listener requests no further page,
        // until endLoadMore clears it.
        loadingMore = true;
    }

    @Override
    public void endLoadMore() {
        loadingMore = false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    /**
     * Neither permission callback does anything on this screen.
     */
    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }
}
