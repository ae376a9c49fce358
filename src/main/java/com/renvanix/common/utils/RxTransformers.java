/*
 * Reusable ObservableTransformers that subscribe upstream on the io scheduler and deliver on the
 * main thread, some also showing a loading indicator while the stream runs; all but
 * applySchedulers bind the stream to the view's lifecycle through RxLifecycleUtils.
 */
package com.renvanix.common.utils;

import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxTransformers {
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applyLifecycle(IView mView) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mView));
    }

    public static <T> ObservableTransformer<T, T> applyLoading(IView mView) {
        // The first subscribeOn(io) decides where the source runs; the later
        // subscribeOn(mainThread) only moves doOnSubscribe, so showLoading runs on the main
        // thread. doFinally sits after observeOn, so hideLoading runs on the main thread on
        // completion or error, and it also runs when the lifecycle binding composed last disposes
        // the stream.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mView));
    }

    public static <T> ObservableTransformer<T, T> applyLoadingDialog(IView mView, AppManager mAppManager) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The dialog attaches to whichever activity AppManager reports as current, not
                    // necessarily the view's own.
                    LoadingDialogHelper2.showLoading(mAppManager.getCurrentActivity());
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // An exception from dismissing is swallowed so that it does not reach the
                    // stream's termination.
                    try {
                        LoadingDialogHelper2.dismissLoading();
                    } catch (Exception e) {

                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mView));
    }

    public static <T> ObservableTransformer<T, T> applyLoadingDialogWithText(IView mView, AppManager mAppManager, String msg) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Same as applyLoadingDialog, with msg shown in the dialog.
                    LoadingDialogHelper2.showLoadingText(mAppManager.getCurrentActivity(), msg);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    try {
                        LoadingDialogHelper2.dismissLoading();
                    } catch (Exception e) {

                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mView));
    }


}
