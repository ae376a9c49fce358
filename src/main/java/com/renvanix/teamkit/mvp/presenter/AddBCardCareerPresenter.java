/*
 * Runs the create, update and delete requests for a work-history entry and handles every reply the
 * same way. Each method adds a loading dialog to the model's Observable with
 * RxTransformers.applyLoadingDialog and subscribes with an ErrorHandleSubscriber built on
 * errorHandler. A response whose isSuccess is true posts a BCardInfoChangeEvent on the default
 * EventBus, then closes the view with killMyself. The four package-private fields are never
 * assigned in this class and are cleared by onDestroy.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CareerUserBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamkit.mvp.contract.CareerContract;
import com.renvanix.teamkit.mvp.event.BCardInfoChangeEvent;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class AddBCardCareerPresenter extends BasePresenter<CareerContract.CareerModel, CareerContract.CareerView> {
    /**
     * Read when each request subscribes, so it has to be set before addCareer, updateCareer or
     * deleteCareer runs; it is null after onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public AddBCardCareerPresenter(CareerContract.CareerModel model, CareerContract.CareerView rootView) {
        super(model, rootView);
    }

    /**
     * 新建工作经历信息
     */
    public void addCareer(CareerUserBean bean) {
        mModel.saveCareer(bean).compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A reply with isSuccess false posts nothing and keeps the screen open;
                        // stream errors go to errorHandler rather than here.
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new BCardInfoChangeEvent());
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * 修改工作经历信息
     */
    public void updateCareer(CareerUserBean userBean ){
        mModel.updateCareer(userBean).compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new BCardInfoChangeEvent());
                            mRootView.killMyself();
                        }
                    }
                });
    }
    /**
     * 删除工作经历信息
     */
    public void deleteCareer(String careerId ){
        // Only the id is sent; success is handled exactly as in addCareer and updateCareer.
        mModel.deleteCareer(careerId).compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new BCardInfoChangeEvent());
                            mRootView.killMyself();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first; the fields are cleared afterwards so this presenter stops
        // holding the Application and shared helpers.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
