/*
 * Loads and deletes browsing history entries for a view by calling the history model and routing
 * each BaseResponse to the view. Both requests are composed through RxTransformers with the view
 * (removal also takes the app manager) and are subscribed with an ErrorHandleSubscriber bound to
 * the injected errorHandler. No onError is overridden, so stream errors go to that handler and not
 * to the view. A successful response updates the view, a non-success one shows the server message,
 * and a completed stream calls hideLoading.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.mvp.bean.HistoricalArticleListBean;
import com.renvanix.cmssdk.mvp.contract.HistoryContract;
import com.renvanix.common.BaseResponse;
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
public class HistoricalArticlePresenter extends BasePresenter<HistoryContract.Model, HistoryContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public HistoricalArticlePresenter(HistoryContract.Model model, HistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 加载浏览记录
     */
    public void loadArticles(String category){
        mModel.loadHistory(category)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HistoricalArticleListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HistoricalArticleListBean>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<HistoricalArticleListBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showHistory(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * position is the view's own row index and is captured by the subscriber, while only id is
     * sent to the model. Success removes the row at that captured index; failure shows the server
     * message and leaves the row in place.
     */
    public void removeArticle(final int position, String id){
        mModel.removeHistory(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.removeItem(position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. From here on errorHandler and appManager are null, so no
        // new load or removal may start.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
