/*
 * Fetches the care items that belong to one care title and shows them on the view. loadCareItems
 * passes the title id to the model and composes the stream with RxTransformers.applyLoading. It
 * then subscribes with an ErrorHandleSubscriber on errorHandler. Besides routing each response to
 * the data or message display, this subscriber also calls hideLoading on the view when the stream
 * completes.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.MedicalCareDataBean;
import com.renvanix.salestls.mvp.contract.MedicalCareDataContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MedicalCareItemPresenter extends BasePresenter<MedicalCareDataContract.Model, MedicalCareDataContract.View> {
    AppManager appManager;
    Application application;
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;

    public MedicalCareItemPresenter(MedicalCareDataContract.Model model, MedicalCareDataContract.View rootView) {
        super(model, rootView);
    }

    /**
     * careTitleId is forwarded unchanged to fetchMedicalCareData, and each call starts a separate
     * subscription.
     */
    public void loadCareItems(String careTitleId) {
        mModel.fetchMedicalCareData(careTitleId)
                .compose(RxTransformers.<BaseResponse<List<MedicalCareDataBean>>>applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalCareDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MedicalCareDataBean>> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<List<MedicalCareDataBean>> response) {
                        // Success shows the item list; failure shows getMsg. Both branches run in
                        // onNext, before onComplete.
                        if (response.isSuccess()) {
                            mRootView.showMedicalCareData(response.getData());
                        } else mRootView.showMessage(response.getMsg());
                    }

                    // Under RxJava's contract onComplete does not run after onError, so this
                    // hideLoading call happens only when the stream finishes normally.
                    // super.onComplete runs first so the base subscriber completes before the view
                    // is changed.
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
        this.errorHandler = null;
        // appManager is cleared along with the others even though this class never reads it.
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
