/*
 * Fetches the medical main type list and shows it on the view. loadMainTypes composes the model's
 * stream with RxTransformers.applyLoadingDialog, using the view and appManager. It then subscribes
 * with an ErrorHandleSubscriber on errorHandler, whose handleResponse forwards the data only when
 * the response reports success. The fields are not assigned here, and onDestroy clears all of
 * them.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.MedicalMainTypeBean;
import com.renvanix.salestls.mvp.contract.MedicalMainTypeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MedicalMainPresenter extends BasePresenter<MedicalMainTypeContract.Model, MedicalMainTypeContract.View> {
    AppManager appManager;
    Application application;
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;

    public MedicalMainPresenter(MedicalMainTypeContract.Model model, MedicalMainTypeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Each call starts a new request and a new subscription. appManager is read at call time and
     * passed into the transformer.
     */
    public void loadMainTypes() {
        mModel.fetchMedicalMainTypes()
                .compose(RxTransformers.<BaseResponse<List<MedicalMainTypeBean>>>applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalMainTypeBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MedicalMainTypeBean>> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<List<MedicalMainTypeBean>> response) {
                        // Unsuccessful responses are ignored here, so the view receives neither
                        // data nor the response message on that branch.
                        if (response.isSuccess()) {
                            mRootView.showMedicalMainTypes(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are cleared, so base teardown can still use them
        // if it needs to.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
