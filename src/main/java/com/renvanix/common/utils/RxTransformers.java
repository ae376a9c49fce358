package com.renvanix.common.utils;

import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.jess.arms.b.g;
import com.jess.arms.mvp.c;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxTransformers {
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applyLifecycle(c mView) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(g.a(mView));
    }

    public static <T> ObservableTransformer<T, T> applyLoading(c mView) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mView.hideLoading();
                }).compose(g.a(mView));
    }

    public static <T> ObservableTransformer<T, T> applyLoadingDialog(c mView, com.jess.arms.integration.d mAppManager) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LoadingDialogHelper2.showLoading(mAppManager.c());
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    try {
                        LoadingDialogHelper2.dismissLoading();
                    } catch (Exception e) {

                    }
                }).compose(g.a(mView));
    }

    public static <T> ObservableTransformer<T, T> applyLoadingDialogWithText(c mView, com.jess.arms.integration.d mAppManager, String msg) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LoadingDialogHelper2.showLoadingText(mAppManager.c(), msg);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    try {
                        LoadingDialogHelper2.dismissLoading();
                    } catch (Exception e) {

                    }
                }).compose(g.a(mView));
    }


}
