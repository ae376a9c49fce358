/*
 * Loads pages of GithubUser items into an injected list and adapter. On ON_CREATE it calls
 * requestUsers(true). Each call asks for external storage permission, resets the paging position
 * on refresh, fetches a page from the model with retries, shows and hides the matching progress
 * indicator, and appends the page to items before notifying the adapter. pageIndex, previousSize
 * and firstLoad persist between calls, so the order of refresh and load-more calls decides what
 * the next request asks for.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v7.widget.RecyclerView;

import com.renvanix.teamkit.mvp.contract.PermissionContract;
import com.renvanix.teamkit.mvp.model.entity.GithubUser;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class UserPresenter extends BasePresenter<PermissionContract.PermissionModel, PermissionContract.PermissionView> {

    RxErrorHandler errorHandler;
    com.jess.arms.integration.AppManager appManager;
    Application application;
    List<GithubUser> items;
    RecyclerView.Adapter adapter;

    /**
     * Starts at 1 and is reset to 1 on refresh. After each non-empty page it holds the last item's
     * id, which is sent as the position for the next request.
     */
    private int pageIndex = 1;
    private int previousSize;
    /**
     * The first refresh is the only refresh sent with forceUpdate false; load-more calls always
     * send false.
     */
    private boolean firstLoad = true;

    public UserPresenter(PermissionContract.PermissionModel model, PermissionContract.PermissionView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        requestUsers(true);//创建时自动加载列表
    }

    /**
     * @param refresh 是否下拉刷新
     */
    public void requestUsers(final boolean refresh) {
        boolean forceUpdate = false;
        //请求权限
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                mRootView.showMessage("Need to go to the settings");
            }
        }, mRootView.getRxPermissions(), errorHandler);
        //下拉刷新时从头开始加载
        if (refresh) pageIndex = 1;

        // Example: the first requestUsers(true) sends forceUpdate false, a later
        // requestUsers(true) sends true, and requestUsers(false) always sends false.
        if (refresh && firstLoad) {//首次加载不带更新标记
            firstLoad = false;
        } else {
            forceUpdate = refresh;
        }

        mModel.getContactList(pageIndex, forceUpdate).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (refresh)
                        mRootView.showLoading();//显示下拉刷新的进度条
                    else
                        mRootView.startLoadMore();//显示上拉加载更多的进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (refresh)
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else
                        mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<List<GithubUser>>(errorHandler) {
                    @Override
                    public void onNext(List<GithubUser> usersBeans) {
                        handleUsers(usersBeans);
                    }

                    public void handleUsers(List<GithubUser> usersBeans) {
                        // The last id is read only when the page is non-empty. For example, a
                        // page ending with id 40 makes the next request ask for 40.
                        if (!usersBeans.isEmpty())
                            pageIndex = usersBeans.get(usersBeans.size() - 1).getId();//记录最后一个 id,用于下一页请求
                        if (refresh)
                            items.clear();//如果是下拉刷新则清空列表
                        // Example: with 20 items loaded and a 10-item load-more page, previousSize
                        // is 20 and notifyItemRangeInserted(20, 10) covers positions 20 to 29. On
                        // refresh the list is cleared first, so previousSize is 0 and the whole
                        // list is redrawn.
                        previousSize = items.size();//记录添加前的数量
                        items.addAll(usersBeans);
                        if (refresh)
                            adapter.notifyDataSetChanged();
                        else
                            adapter.notifyItemRangeInserted(previousSize, usersBeans.size());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // requestUsers must not be called after this, since items, adapter and errorHandler are
        // then null.
        adapter = null;
        items = null;
        errorHandler = null;
        appManager = null;
        application = null;
    }
}
