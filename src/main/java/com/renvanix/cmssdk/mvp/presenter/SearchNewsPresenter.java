/*
 * Runs a keyword search through the search news model and delivers the result to the view. The
 * request is composed with a loading dialog that uses the view and appManager, with its text read
 * from application. It is subscribed with an ErrorHandleSubscriber on errorHandler. Completion
 * calls hideLoading, and errors are logged under the inherited TAG after the handler has seen
 * them.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.mvp.contract.SearchNewsContract;
import com.renvanix.common.BaseResponse;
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
public class SearchNewsPresenter extends BasePresenter<SearchNewsContract.Model,SearchNewsContract.View>{

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public SearchNewsPresenter(SearchNewsContract.Model model,SearchNewsContract.View rootView){
        super(model, rootView);
    }

    /**
     * keyword and type go to the model unchanged. On success the whole BaseResponse is passed to
     * showSearchResults; a non-success response is ignored. The dialog text is read from
     * application before subscribing, so this must not run after onDestroy nulls it.
     */
    public void searchNews(String keyword,String type){
        mModel.searchNews(keyword,type)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView,appManager,application.getString(R.string.search_regist_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchNewsListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SearchNewsListBean>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<SearchNewsListBean>> response) {
                        if(response.isSuccess()){
                            mRootView.showSearchResults(response);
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
                        // Logging happens after super.onError, so errorHandler has already
                        // processed e by the time the trace is written.
                        com.jess.arms.utils.LogUtils.debugInfo(TAG,"t===="+e);
                    }
                });
    }

    @Override
    public void onDestroy(){
        // The base teardown runs before the four injected references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
