/*
 * Loads one page of a trends list and hands it to the view. loadTrends passes type, page and
 * pageCount to the model as strings and shows loading through applyLoading. On a successful reply
 * it calls showTrendsList with the same type and the returned list. Errors go to errorHandler
 * first and are then also passed to the view's showError.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamkit.mvp.bean.TrendsListBean;
import com.renvanix.teamkit.mvp.contract.TrendsListContract;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * B卡中的动态列表
 */
public class BCardDynamicPresenter extends BasePresenter<TrendsListContract.TrendsListModel,TrendsListContract.TrendsListView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public BCardDynamicPresenter(TrendsListContract.TrendsListModel model, TrendsListContract.TrendsListView rootView) {
        super(model, rootView);
    }

    /**
     * 加载动态列表
     *
     * @param type 类别
     * @param page 页数
     * @param pageCount 页面大小
     */
    public void loadTrends(String type, String page, String pageCount){
        mModel.getTrendsList(type, page, pageCount).compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TrendsListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TrendsListBean>> response) {
                        if (response.isSuccess()) {
                            // type is returned with the data so the view knows which list to fill;
                            // the anonymous class can read it because the parameter is never
                            // reassigned.
                            mRootView.showTrendsList(type,response.getData());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showError(e);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so no reference outlives the presenter.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
