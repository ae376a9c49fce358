/*
 * Loads the explanation for one career id and hands the resulting list to the View. The Model's
 * observable goes through the loading transformer and an ErrorHandleSubscriber. A response that
 * passes isSuccess is shown, any other is dropped without a message, and errors are logged after
 * the base handling. onDestroy releases the injected collaborators.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.CareerDetailsBean;
import com.renvanix.teamofc.mvp.contract.CareerDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CareerDetailsExplainPresenter extends BasePresenter<CareerDetailsContract.Model, CareerDetailsContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public CareerDetailsExplainPresenter(CareerDetailsContract.Model model, CareerDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Calls the base teardown before nulling the injected fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     *  获取当前职业的详情说明
     */
    public void loadCareerDetails(String id) {
        // The Object from onNext is cast to BaseResponse; the List<CareerDetailsBean> type on
        // handleResponse is unchecked.
        mModel.getCareerDetails(id)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<List<CareerDetailsBean>> listBaseResponse) {
                        // Only isSuccess is checked, unlike the status-based check in the course
                        // section presenter; a failed response leaves the View unchanged.
                        if (listBaseResponse.isSuccess()) {
                            mRootView.showCareerDetails(listBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Reached only when the stream completes normally, not when it errors.
                        mRootView.hideLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.d("ttt", t.toString());

                    }

                });
    }
}
