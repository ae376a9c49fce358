/*
 * Loads the medical care title list and hands it to the view. loadChildCareTitles composes the
 * model's stream with RxTransformers.applyLoadingDialog, which receives both the view and
 * appManager. It then subscribes with an ErrorHandleSubscriber on errorHandler, whose
 * handleResponse sends either the data list or the response message to the view. The fields are
 * not assigned here, and onDestroy sets all of them to null.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.MedicalCareTitleListBean;
import com.renvanix.salestls.mvp.contract.MedicalCareTitleContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MedicalCareChildPresenter extends BasePresenter<MedicalCareTitleContract.Model, MedicalCareTitleContract.View> {
    AppManager appManager;
    Application application;
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;

    public MedicalCareChildPresenter(MedicalCareTitleContract.Model model, MedicalCareTitleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * appManager is passed into applyLoadingDialog when this runs, so it must already be set.
     * After onDestroy it would be passed as null.
     */
    public void loadChildCareTitles() {
        mModel.fetchMedicalCareTitles()
                .compose(RxTransformers.<BaseResponse<List<MedicalCareTitleListBean>>>applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalCareTitleListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MedicalCareTitleListBean>> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<List<MedicalCareTitleListBean>> response) {
                        // A successful response shows its data list; an unsuccessful one shows the
                        // getMsg text instead. Each emitted response therefore produces exactly
                        // one view call.
                        if (response.isSuccess()) {
                            mRootView.showMedicalCareTitles(response.getData());
                        } else mRootView.showMessage(response.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The fields are nulled only after the base class has finished its own teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
