/*
 * Loads the user's certificate list, shows it on the view, and sets two authentication flags in
 * the shared PermissionChecker singleton. The first entry's status decides real-name
 * authentication, and the second entry's status decides occupation authentication. A status of 3
 * counts as authenticated. The list is also written to the debug log as JSON. No onError or
 * onComplete override exists, so failures go only to the error handler.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.PermissionChecker;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.MyCertListBean;
import com.renvanix.personalcnt.mvp.contract.MyCertListContract;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MIneAuthenticationPresenter extends BasePresenter<MyCertListContract.Model, MyCertListContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MIneAuthenticationPresenter(MyCertListContract.Model model, MyCertListContract.View rootView) {
        super(model, rootView);
    }

    public void loadCertList() {
        mModel.fetchCertList().compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<List<MyCertListBean>> response) {
                        // A null or empty list is skipped entirely, so neither flag changes and
                        // the view gets nothing. This guard also keeps the get(0) call below in
                        // range.
                        if (response.isSuccess()  && response.getData() != null && response.getData().size() > 0) {
                            mRootView.showCertList(response.getData());
                            PermissionChecker.getInstance().setRealNameAuth(response.getData().get(0).getiStatus() == 3);
                            // The size check keeps get(1) in range. For example, statuses [3] give
                            // real-name true and occupation false. Statuses [3, 2] give true and
                            // false, and statuses [1, 3] give false and true.
                            PermissionChecker.getInstance().setOccupationAuth(response.getData().size() > 1 && response.getData().get(1).getiStatus() == 3);
                            com.jess.arms.utils.LogUtils.debugInfo(new Gson().toJson(response.getData()));
                        }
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
