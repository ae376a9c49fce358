/*
 * Fetches search pages and recommended news pages through the recommend model and feeds them to a
 * view with two result callbacks, showSearchResults and showRecommendResults. The first method of
 * each pair sends its list to showSearchResults and the second to showRecommendResults; the
 * request within a pair is identical. Every request goes through RxTransformers.applyLoading with
 * the view and is subscribed with an ErrorHandleSubscriber on errorHandler. Each calls hideLoading
 * on completion and, on error, logs the throwable under the base TAG after the handler has seen
 * it. Non-success responses produce no view call.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.RecommendContract;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.RecommendNewsListBean;
import com.renvanix.common.entity.bean.SearchNewsListBean;
import com.renvanix.common.utils.RxTransformers;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SearchNewsChildPresenter extends BasePresenter<RecommendContract.Model,RecommendContract.View>{

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public SearchNewsChildPresenter(RecommendContract.Model model,RecommendContract.View rootView){
        super(model, rootView);
    }

    @Override
    public void onDestroy(){
        // Base teardown first, then the injected fields are cleared. Every request method below
        // builds its subscriber from errorHandler, so none should be started after this.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Passes page and searchTypeId to loadSearchPage and, on success, hands the data list straight
     * to showSearchResults. The page is not echoed back to the view, so the caller has to track
     * it.
     */
    public void loadSearchResults(int page,int searchTypeId){
        mModel.loadSearchPage(page,searchTypeId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchNewsListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SearchNewsListBean>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<SearchNewsListBean>> response) {
                        if(response.isSuccess()){
                            mRootView.showSearchResults(response.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands e to errorHandler first; the log line only adds a
                        // debug trace under the inherited TAG.
                        super.onError(e);
                        com.jess.arms.utils.LogUtils.debugInfo(TAG,"t===="+e);
                    }
                });
    }

    /**
     * Issues the same loadSearchPage request as loadSearchResults. The only difference is that a
     * successful list goes to showRecommendResults instead of showSearchResults.
     */
    public void loadMoreSearchResults(int page,int searchTypeId){
        mModel.loadSearchPage(page,searchTypeId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchNewsListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SearchNewsListBean>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<SearchNewsListBean>> response) {
                        if(response.isSuccess()){
                            mRootView.showRecommendResults(response.getData());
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
                        com.jess.arms.utils.LogUtils.debugInfo(TAG,"t===="+e);
                    }
                });
    }

    /**
     * Requests the given page with the second argument fixed at 20. On success it first tells the
     * view the next page from the response, then shows that response's list through
     * showSearchResults. A successful response must carry data, or getData().getNextPage() throws.
     */
    public void loadRecommendNews(int page){
        mModel.loadRecommendPage(page,20)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecommendNewsListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecommendNewsListBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<RecommendNewsListBean> response) {
                        if(response.isSuccess()){
                            // The next page is set before the list is shown, so the view already
                            // holds the following page number when it renders the list.
                            mRootView.showPage(response.getData().getNextPage());
                            mRootView.showSearchResults(response.getData().getList());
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
                        com.jess.arms.utils.LogUtils.debugInfo(TAG,"t===="+e);
                    }
                });
    }

    /**
     * Same request and next-page handling as loadRecommendNews, with the list delivered to
     * showRecommendResults instead.
     */
    public void loadMoreRecommendNews(int page){
        mModel.loadRecommendPage(page,20)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecommendNewsListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecommendNewsListBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<RecommendNewsListBean> response) {
                        if(response.isSuccess()){
                            mRootView.showPage(response.getData().getNextPage());
                            mRootView.showRecommendResults(response.getData().getList());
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
                        com.jess.arms.utils.LogUtils.debugInfo(TAG,"t===="+e);
                    }
                });
    }

}
