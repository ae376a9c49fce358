/*
 * Backs a certification screen with three model calls and a direct Qiniu upload. loadRealNameAuth
 * fetches real-name data, and submitMdrtCert posts an MdrtCertBean as JSON and closes the view on
 * success. uploadCertImage first obtains an upload token for "userAuth" and, only after a
 * successful response, hands the file to uploadToQiniu. The upload reports the file's address back
 * through onImageUploaded and then dismisses its loading text. That loading text is shown on the
 * activity given through setActivity.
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
import com.renvanix.personalcnt.mvp.bean.MdrtCertBean;
import com.renvanix.personalcnt.mvp.bean.RealNameAuthBean;
import com.renvanix.personalcnt.mvp.contract.RealNameAuthContract;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MdrtAuthPresenter extends BasePresenter<RealNameAuthContract.Model, RealNameAuthContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * Used only as the host for LoadingDialogHelper2 during an upload, and set through
     * setActivity.
     */
    private Activity activity;

    public MdrtAuthPresenter(RealNameAuthContract.Model model, RealNameAuthContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Both ints become decimal strings through String.valueOf, so 42 is sent as "42". The view is
     * called only when the response reports success and carries non-null data.
     */
    public void loadRealNameAuth(int iCerNo, int iPhoneNo) {
        mModel.verifyRealName(String.valueOf(iCerNo), String.valueOf(iPhoneNo))
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<RealNameAuthBean> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showRealName(response.getData());
                        }
                    }
                });
    }

    public void submitMdrtCert(MdrtCertBean certBean) {
        mModel.submitAuth(new Gson().toJson(certBean))
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    // On success the view closes itself through killMyself. On failure it stays
                    // open, and only the error handler reacts.
                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.killMyself();
                        }
                    }
                });
    }


    /**
     * The token request and the upload are chained: a failed or non-success token response means
     * uploadToQiniu is never called.
     */
    public void uploadCertImage(final String imagePath) {
        mModel.fetchUploadToken("userAuth")
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<FetchUploadTokenBean> response) {
                        if (response.isSuccess()) {
                            uploadToQiniu(imagePath, response.getData());
                        }
                    }
                });
    }


    /**
     * A new UploadManager is built on each call from the shared upload configuration. The object
     * key and the upload token both come from the token bean, so the server's reply decides the
     * stored name.
     */
    private void uploadToQiniu(String filePath, final FetchUploadTokenBean tokenBean) {
        LoadingDialogHelper2.showLoadingText(activity, application.getString(R.string.tip_petch_upload_info));
        UploadManager uploadManager = new UploadManager(com.renvanix.common.base.http.GlobalConfiguration.uploadConfiguration());
        uploadManager.put(filePath, tokenBean.getKey(), tokenBean.getUploadToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    Log.i("qiniu", "Upload Success");
                    // The address is the domain, a slash and the key; for example, domain "d" and
                    // key "k" give "d/k".
                    mRootView.onImageUploaded(tokenBean.getDomain() + "/" + tokenBean.getKey());
                } else {
                    Log.i("qiniu", "Upload Fail");
                }
                // Runs after both outcomes, so the loading text is dismissed after a failed upload
                // as well as a successful one.
                LoadingDialogHelper2.dismissLoading();
            }
        }, null);
    }


    public void setActivity(Activity activity) {
        this.activity = activity;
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
