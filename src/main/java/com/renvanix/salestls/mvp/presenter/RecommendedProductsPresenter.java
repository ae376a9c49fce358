/*
 * Fetches one page of recommended products for a keyword and author. It passes the list to the
 * view, or shows the server's message when the response reports failure. Rx errors go straight to
 * the view's showError.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.RecommendedProductsBean;
import com.renvanix.salestls.mvp.contract.RecommendedProductsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RecommendedProductsPresenter extends BasePresenter<RecommendedProductsContract.Model, RecommendedProductsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RecommendedProductsPresenter(RecommendedProductsContract.Model model, RecommendedProductsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 加载推荐产品
     */
    public void loadRecommendedProducts(String keyword, String authorId, int pageNum) {
        mModel.fetchRecommendedProducts(keyword, authorId, String.valueOf(pageNum))
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RecommendedProductsBean>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<RecommendedProductsBean>> response) {
                        handleRecommendedProducts(response);
                    }

                    public void handleRecommendedProducts(BaseResponse<List<RecommendedProductsBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showRecommendedProducts(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // This override does not call the base onError, so the throwable is not passed
                    // to mErrorHandler here; only the view's showError handles it.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected collaborators are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
