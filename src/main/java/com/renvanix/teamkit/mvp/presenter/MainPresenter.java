/*
 * Runs the main screen's account tasks against the cert model. loadCertStatus fetches the
 * certification list, reports the device token and sets the real-name and occupation flags in
 * PermissionChecker from the first two entries. signIn, signInByAccount and submitApply each send
 * one request and, on success, show a sign-in message on the view or a submit toast. loginIm logs
 * in to the NetEase IM kit with the stored accid and token, and reconnectIm repeats it. The cert
 * list call also dismisses the loading dialog directly through LoadingDialogHelper2.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.PermissionChecker;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.model.ImBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.personalcnt.mvp.bean.MyCertListBean;
import com.renvanix.teamkit.R;
import com.renvanix.teamkit.mvp.contract.CertListContract;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.umeng.message.PushAgent;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MainPresenter extends BasePresenter<CertListContract.CertListModel, CertListContract.CertListView> {
    /**
     * Not assigned here; mErrorHandler is passed to every subscriber and all four are cleared in
     * onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MainPresenter(CertListContract.CertListModel model, CertListContract.CertListView rootView) {
        super(model, rootView);
    }

    public void signIn(String accoundId) {

        // The account id is passed to the model's deleteCert. On success the sign-in string is
        // read through Utils.getApp rather than mApplication.
        mModel.deleteCert(accoundId).compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showCertResult(Utils.getApp().getString(R.string.Sign_in_success));
                        }
                    }
                });

    }

    public void signInByAccount(String accountId) {

        // Shows the same success message as signIn, but the request is getCertDetail.
        mModel.getCertDetail(accountId).compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showCertResult(Utils.getApp().getString(R.string.Sign_in_success));
                        }
                    }
                });

    }

    public void submitApply(String realName, String idCode, String imgBeans) {
        // imgBeans is a single string passed on as is. Only success gives feedback; a failed
        // response is silent apart from mErrorHandler.
        mModel.saveCert(realName, idCode, imgBeans).compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            ToastHelper.showSuccessToast(R.string.apply_info_submit_success);
                        }
                    }
                });
    }

    /**
     * The token is taken from Hawk for "deviceToken" first, then from the push registration
     * id. If both are empty nothing is sent. An exception from the first lookup is swallowed so
     * the fallback still runs.
     */
    public void reportDeviceToken(){
        String deviceToken = null;
        try {
            deviceToken = com.orhanobut.hawk.Hawk.get("deviceToken");
        }catch (Exception e){
            // ignored; falls back to the push registration id below
        }

        if (TextUtils.isEmpty(deviceToken)){
            deviceToken = PushAgent.getInstance(Utils.getApp()).getRegistrationId();
            if (TextUtils.isEmpty(deviceToken)){
                return;
            }
        }

        // The token goes to the model's submitCert. Nothing is done with a successful result, so
        // only errors, through mErrorHandler, have any effect.
        mModel.submitCert(deviceToken).compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {

                        }
                    }
                });
    }

    public void loadCertStatus() {

        // getUserInfo is called before the list request, and its result is not used here.
        UserManager.getInstance().getUserInfo();

        mModel.getCertList().compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<List<MyCertListBean>> baseResponse) {

                        // Called before the success check, so the token is reported on every
                        // response, successful or not.
                        reportDeviceToken();

                        // An entry with status 3 sets its flag true and any other status sets it
                        // false; index 0 drives real-name and index 1 occupation. A one-entry list
                        // with status 3 sets real-name true and leaves occupation untouched, and a
                        // null or empty list changes neither.
                        if (baseResponse.isSuccess()) {
                            if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                PermissionChecker.getInstance().setRealNameAuth(baseResponse.getData().get(0).getiStatus() == 3);
                                if (baseResponse.getData().size() > 1) {
                                    PermissionChecker.getInstance().setOccupationAuth(baseResponse.getData().get(1).getiStatus() == 3);
                                }
                            }
                        }

                        // Dismissed after every response, on top of whatever applyLoading does.
                        LoadingDialogHelper2.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error path also dismisses, so the dialog does not outlive a failed
                        // request.
                        super.onError(t);
                        LoadingDialogHelper2.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * A second entry point that does nothing beyond loginIm.
     */
    public void reconnectIm() {

        loginIm();

    }

    /**
     * If getImInfo returns null, Hawk is initialised and the info is read again. An
     * empty accid sends the user to "/Login/mpLogin" instead of logging in.
     */
    public void loginIm() {

        ImBean imBean = UserManager.getInstance().getImInfo();
        if (imBean == null) {
            com.orhanobut.hawk.Hawk.init(Utils.getApp()).build();
            imBean = UserManager.getInstance().getImInfo();
        }

        if (imBean == null || TextUtils.isEmpty(imBean.getAccid())) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/Login/mpLogin")
                    .navigation();
            return;
        }
        // Login completes asynchronously, so each callback checks mRootView before touching the
        // view.
        NimUIKit.login(new LoginInfo(imBean.getAccid(), imBean.getToken()), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                onLoginSuccess(loginInfo);
            }

            @Override
            public void onFailed(int i) {
                // onFailed clears the cert loading flag and toasts the status code; onException
                // only clears the flag.
                if (mRootView != null) {
                    mRootView.setCertLoading(false);
                    ToastHelper.showToast("IM 功能异常状态码" + i);
                }
            }

            @Override
            public void onException(Throwable throwable) {
                if (mRootView != null) {
                    mRootView.setCertLoading(false);
                }
            }

            // Stores the account in DemoCache, then sets the view's cert loading flag to true.
            public void onLoginSuccess(final LoginInfo loginInfo) {
                DemoCache.setAccount(loginInfo.getAccount());

                if (mRootView != null) {
                    mRootView.setCertLoading(true);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
