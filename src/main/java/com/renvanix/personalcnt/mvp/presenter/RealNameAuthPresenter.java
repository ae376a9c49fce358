/*
 * Drives real-name verification. It reads any existing verification record, uploads identity
 * images to Qiniu and submits the filled bean as JSON, then closes the screen once the server
 * accepts it. Requests go through the contract model wrapped in RxTransformers loading
 * transformers, and failures are routed to the injected RxErrorHandler. Image upload is a two-step
 * chain from token request to direct Qiniu upload, after which the image URL goes to the view.
 * setActivity must be called first because the upload dialog is shown on that activity.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.bean.RealNameAuthBean;
import com.renvanix.personalcnt.mvp.contract.RealNameVerifyContract;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.http.ResponseInfo;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RealNameAuthPresenter extends BasePresenter<RealNameVerifyContract.Model, RealNameVerifyContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Host for the upload dialog; it is null until setActivity is called, and onDestroy leaves it
     * as it is.
     */
    private Activity activity;

    @Inject
    public RealNameAuthPresenter(RealNameVerifyContract.Model model, RealNameVerifyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * -------------------------------------------------
     * 获取实名认证信息
     * --------------------------------------------------
     */

    public void queryRealNameAuth(int iType, int iFlowId) {
        // Both ids are sent as decimal strings, so 1 and 7 become "1" and "7".
        mModel.verifyRealName(String.valueOf(iType), String.valueOf(iFlowId))
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<RealNameAuthBean> baseResponse) {
                        // Requires both success and a non-null payload, so a successful response
                        // without data leaves the view untouched.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.showRealName(baseResponse.getData());
                        }
                    }
                });
    }

    /**
     * -------------------------------------------------
     * 提交实名认证
     * --------------------------------------------------
     */
    public void submitRealNameAuth(RealNameAuthBean bean) {
        String jsonObject = new Gson().toJson(bean);
        // Uses the dialog variant of the loading transformer, which also takes the AppManager.
        mModel.submitAuth(jsonObject)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // On success the view's showLoading is called just before killMyself
                            // closes the screen; an unsuccessful response leaves the screen open.
                            mRootView.showLoading();
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * -------------------------------------------------
     * 上传认证图片
     * --------------------------------------------------
     */

    public void uploadAuthImage(final String filePath) {
        // The "userAuth" argument goes with the token request; the returned bean provides the key,
        // token and domain for the upload.
        mModel.fetchUploadToken("userAuth")
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<FetchUploadTokenBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The upload begins first, and the token bean is then also written to
                            // the debug log as JSON; both happen only on success.
                            uploadToQiniu(filePath, baseResponse.getData());
                            com.jess.arms.utils.LogUtils.debugInfo(new Gson().toJson(baseResponse.getData()));
                        }
                    }
                });
    }

    /**
     * Call before uploadAuthImage so the upload dialog has a host activity.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Owns its dialog because the Qiniu upload runs outside the Rx loading transformer; a new
     * UploadManager is built from the shared upload configuration for each call.
     */
    private void uploadToQiniu(String filePath, final FetchUploadTokenBean tokenBean) {
        LoadingDialogHelper2.showLoadingText(activity, application.getString(R.string.tip_petch_upload_info));
        com.qiniu.android.storage.UploadManager uploadManager = new com.qiniu.android.storage.UploadManager(com.renvanix.common.base.http.GlobalConfiguration.uploadConfiguration());
        uploadManager.put(filePath, tokenBean.getKey(), tokenBean.getUploadToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, org.json.JSONObject res) {
                        if (info.isOK()) {
                            // URL is the domain and key joined with a slash; for example, domain
                            // "cdn" and key "id.jpg" give "cdn/id.jpg".
                            mRootView.onImageUploaded(tokenBean.getDomain() + "/" + tokenBean.getKey());
                            Log.i("qiniu", key + "Upload Success" + res + info);
                        } else {
                            Log.i("qiniu", "Upload Fail");
                        }
                        // Dismissed after both success and failure, so the dialog never outlives
                        // the upload.
                        LoadingDialogHelper2.dismissLoading();
                    }
                }, null);
    }


    /**
     * Clears the four injected references after the base teardown.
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
