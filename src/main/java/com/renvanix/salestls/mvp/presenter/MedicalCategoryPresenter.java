/*
 * Loads medical categories filtered by a category id and a child category id and shows them on the
 * view. loadCategories composes the model's stream with RxTransformers.applyLoadingDialog, using
 * the view and appManager. It then subscribes with an ErrorHandleSubscriber on errorHandler.
 * Successful responses reach showMedicalCategories, and stream errors reach showError on the view
 * after the shared handler has seen them.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.MedicalCategoryBean;
import com.renvanix.salestls.mvp.contract.MedicalCategoryContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MedicalCategoryPresenter extends BasePresenter<MedicalCategoryContract.Model, MedicalCategoryContract.View> {
    AppManager appManager;
    Application application;
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;

    public MedicalCategoryPresenter(MedicalCategoryContract.Model model, MedicalCategoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Both ids are passed to the model in the same order, categoryId then childCategoryId.
     */
    public void loadCategories(String categoryId,String childCategoryId) {
        mModel.fetchMedicalCategories(categoryId,childCategoryId)
                .compose(RxTransformers.<BaseResponse<List<MedicalCategoryBean>>>applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalCategoryBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MedicalCategoryBean>> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<List<MedicalCategoryBean>> response) {
                        // Only successful responses reach the view. An unsuccessful BaseResponse
                        // produces no view call and no message from this path.
                        if (response.isSuccess()) {
                            mRootView.showMedicalCategories(response.getData());
                        }
                    }

                    // super.onError runs first so errorHandler still processes the throwable. The
                    // same throwable is then handed to the view, which gets both the shared
                    // handling and its own showError call.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After this, loadCategories would pass a null appManager into the transformer.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
