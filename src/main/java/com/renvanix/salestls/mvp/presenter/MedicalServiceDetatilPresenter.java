/*
 * Loads the detail for one medical service and shows it on the view, closing the view whenever the
 * detail cannot be shown. loadServiceDetail composes the model's stream with
 * RxTransformers.applyLoadingDialog, using the view and appManager. It then subscribes with an
 * ErrorHandleSubscriber on errorHandler. An unsuccessful response and a stream error both end in
 * killMyself on the view, while success goes to showMedicalServiceDetail.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.MedicalServiceDetatilBean;
import com.renvanix.salestls.mvp.contract.MedicalServiceDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MedicalServiceDetatilPresenter extends BasePresenter<MedicalServiceDetailContract.Model, MedicalServiceDetailContract.View> {
    AppManager appManager;
    Application application;
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;

    public MedicalServiceDetatilPresenter(MedicalServiceDetailContract.Model model, MedicalServiceDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The id is forwarded unchanged, and there is exactly one outcome per call: showing the detail
     * or calling killMyself.
     */
    public void loadServiceDetail(String id) {
        mModel.fetchMedicalServiceDetail(id)
                .compose(RxTransformers.<BaseResponse<MedicalServiceDetatilBean>>applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MedicalServiceDetatilBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MedicalServiceDetatilBean> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<MedicalServiceDetatilBean> response) {
                        // A response that is not successful closes the view instead of showing its
                        // message. getMsg is never read on this path.
                        if (response.isSuccess()) {
                            mRootView.showMedicalServiceDetail(response.getData());
                        }else{
                            mRootView.killMyself();
                        }
                    }

                    // super.onError runs first so errorHandler still processes the throwable
                    // before killMyself closes the view.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
