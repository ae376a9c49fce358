/*
 * Pages through a collection list and toggles the collection state of items through the search
 * model, feeding the results back to the view. loadCollections fetches one page and hands the raw
 * response, together with the requested page, to the view. The two update methods send a status
 * action, show a toast and then ask the view for a page. Each request is subscribed with an
 * ErrorHandleSubscriber tied to errorHandler and composed through RxTransformers with the view.
 * The updates also pass appManager and a dialog text read from application, so none of them may
 * run after onDestroy.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.mvp.contract.SearchContract;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.SearchNewsListBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyCollectionListPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public MyCollectionListPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 我的收藏分页
     */
    public void loadCollections(final int page) {
        mModel.loadPage(page)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchNewsListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SearchNewsListBean>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<SearchNewsListBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showResult(response,page);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showError(e);
                    }
                });
    }

    /**
     * Status 1 maps to the action "cancel" and any other value to "collect". For example, status 1
     * shows the cancelled toast and status 0 shows the collection success toast; either case then
     * calls showPage with the given page. The id is sent as a string, and a non-success response
     * shows nothing.
     */
    public void updateCollectionStatus(final int status,String id,final int page){
        mModel.removeNews(id,status==1?"cancel":"collect")
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView,appManager,application.getString(R.string.setting_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            if(status==1){
                                ToastHelper.showToast(R.string.cancelled);
                            }else {
                                ToastHelper.showToast(R.string.collection_success);
                            }
                            mRootView.showPage(page);
                        }
                    }
                });
    }


    /**
     * Same flow as updateCollectionStatus, but keyed by a numeric id and using the actions
     * "remove" for status 1 and "add" otherwise. The toasts and the showPage call are identical.
     */
    public void updateCollectionById(final int status,int id,final int page){
        mModel.updateStatus(id,status==1?"remove":"add")
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView,appManager,application.getString(R.string.setting_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            if(status==1){
                                ToastHelper.showToast(R.string.cancelled);
                            }else {
                                ToastHelper.showToast(R.string.collection_success);
                            }
                            mRootView.showPage(page);
                        }
                    }
                });
    }




    @Override
    public void onDestroy() {
        // The injected references are nulled only after the base teardown, so errorHandler and
        // application are unavailable to any later request.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
