/*
 * Fetches the sales tools list, stores it in Hawk under the key SalesTlsBean and then shows it on
 * the view. Code elsewhere can therefore read the last successful list from Hawk. A failed
 * response shows the server's message instead.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.SalesTlsBean;
import com.renvanix.salestls.mvp.contract.SalesTlsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SalesTlsPresenter extends BasePresenter<SalesTlsContract.Model, SalesTlsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SalesTlsPresenter(SalesTlsContract.Model model, SalesTlsContract.View rootView) {
        super(model, rootView);
    }

    public void loadSalesTls() {
        mModel.fetchSalesTlsList()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SalesTlsBean>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<SalesTlsBean>> response) {
                        handleSalesTls(response);
                    }

                    public void handleSalesTls(BaseResponse<List<SalesTlsBean>> response) {
                        if (response.isSuccess()) {
                            // The cache is written only on success and before the view is updated,
                            // so a failed request leaves any previously stored list in place.
                            Hawk.put("SalesTlsBean", response.getData());
                            // The full response is serialised with Gson and written to the debug
                            // log.
                            com.jess.arms.utils.LogUtils.debugInfo(new com.google.gson.Gson().toJson(response));
                            mRootView.showSalesTlsList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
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
