/*
 * Lists carousel images and deletes one by id, each through the Model with the plain loading
 * transformer and an ErrorHandleSubscriber. For both calls, a successful BaseResponse drives the
 * View: it shows the list, or hides it after a delete. A failed response shows the server's
 * message. Only the list subscriber hides the loading indicator on completion and logs errors; the
 * delete subscriber overrides neither.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.carousemap.CarouselMapManageListBean;
import com.renvanix.teamofc.mvp.contract.CarouselMapContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CarouselMapListPresenter extends BasePresenter<CarouselMapContract.Model, CarouselMapContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public CarouselMapListPresenter(CarouselMapContract.Model model, CarouselMapContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取轮播图列表
     */
    public void loadCarouselMapList() {
        // The loading indicator comes from applyLoading, and hideLoading is called in onComplete
        // below.
        mModel.getCarouselMapList()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    // The payload is one CarouselMapManageListBean, passed to the View as it is.
                    public void handleResponse(BaseResponse<CarouselMapManageListBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showCarouselMapList(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Debug log of the error text, after the base handler has processed it.
                        Log.d("ttt", t.toString());

                    }
                });

    }

    /**
     * 删除轮播图
     */
    public void deleteCarouselMap(String carouselId) {
        // carouselId goes straight to the Model. The View learns of success only through
        // hideCarouselMapList; no refreshed list is requested here.
        mModel.deleteCarouselMap(carouselId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    // Raw BaseResponse: the delete reply's data is never read, only its success
                    // flag and its message.
                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.hideCarouselMapList();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Same teardown as the other presenters: base first, then the injected fields are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
