/*
 * Drives the occupation-certification screen. It reads the user's existing verification record,
 * loads the company list and then the positions for one company, uploads a proof image and submits
 * the completed certificate as JSON. Each request goes through the contract model and is wrapped
 * by an RxTransformers loading transformer bound to the view. Each response is consumed by an
 * ErrorHandleSubscriber, which sends failures to the injected RxErrorHandler. Image upload has two
 * stages: a token is fetched from the server, then the file goes straight to Qiniu storage and the
 * resulting URL is handed to the view. setActivity must be called before an upload, because the
 * progress dialog is shown on that activity.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.entity.bean.PositionListBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.bean.ProfessionCertBean;
import com.renvanix.personalcnt.mvp.bean.RealNameAuthBean;
import com.renvanix.personalcnt.mvp.contract.CompanyPositionContract;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.http.ResponseInfo;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OccupationAuthPresenter extends BasePresenter<CompanyPositionContract.Model, CompanyPositionContract.View> {
    /**
     * Receives the failures of every subscriber below; onDestroy sets it to null, so requests
     * started after teardown have no handler.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * In this class it is used only to read the upload prompt string, which needs no activity.
     */
    @Inject
    Application application;

    /**
     * Host for the upload progress dialog; it stays null until setActivity is called, and
     * onDestroy does not clear it.
     */
    private Activity activity;

    /**
     * Model and view come from injection; the base class exposes them to the methods below as
     * mModel and mRootView.
     */
    @Inject
    public OccupationAuthPresenter(CompanyPositionContract.Model model, CompanyPositionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * -------------------------------------------------
     * 获取认证信息
     * --------------------------------------------------
     */

    public void queryRealNameAuth(int iType, int iFlowId) {
        // Both ids are sent as decimal strings, so iType 2 and iFlowId 15 become "2" and "15".
        // Only a successful response reaches the view; an unsuccessful one changes nothing beyond
        // what the loading transformer does.
        mModel.verifyRealName(String.valueOf(iType), String.valueOf(iFlowId))
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The subscriber is typed on the raw BaseResponse, so the helper's typed
                        // parameter is an unchecked conversion; getData() is cast to
                        // RealNameAuthBean only when it is passed to showRealName.
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<RealNameAuthBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showRealName(baseResponse.getData());
                        }
                    }
                });

    }

    /**
     * -------------------------------------------------
     * 执业认证
     * --------------------------------------------------
     */

    public void submitProfessionCert(ProfessionCertBean bean) {
        // Gson turns the bean's fields into one JSON string, and that string is the whole request
        // payload.
        String jsonObject = new Gson().toJson(bean);
        // Uses the dialog variant of the loading transformer, which also takes the AppManager; the
        // other requests here use applyLoading with the view alone.
        mModel.submitAuth(jsonObject)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The screen closes only on success; an unsuccessful response leaves
                            // it open.
                            mRootView.killMyself();
                        }

                    }
                });
    }

    /**
     * -------------------------------------------------
     * 上传图片
     * --------------------------------------------------
     */
    public void uploadAuthImage(final String filePath) {
        // The "userAuth" argument goes with the token request; the returned bean supplies the
        // object key, upload token and domain that uploadToQiniu needs.
        mModel.fetchUploadToken("userAuth")
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<FetchUploadTokenBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The Qiniu upload starts only after the token request succeeds,
                            // because the put call needs that token and key.
                            uploadToQiniu(filePath, baseResponse.getData());
                        }
                    }
                });
    }

    /**
     * Runs outside the Rx chain, so it shows and dismisses its own dialog instead of relying on
     * the loading transformer.
     */
    private void uploadToQiniu(String filePath, final FetchUploadTokenBean tokenBean) {
        // activity must already be set through setActivity for this dialog to have a host.
        LoadingDialogHelper2.showLoadingText(activity, application.getString(R.string.tip_petch_upload_info));
        // A new UploadManager is built for each upload from the shared upload configuration.
        com.qiniu.android.storage.UploadManager uploadManager = new com.qiniu.android.storage.UploadManager(com.renvanix.common.base.http.GlobalConfiguration.uploadConfiguration());
        // The trailing null passes no UploadOptions to Qiniu.
        uploadManager.put(filePath, tokenBean.getKey(), tokenBean.getUploadToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, org.json.JSONObject res) {
                        if (info.isOK()) {
                            // The image URL is the domain and the object key joined with a slash;
                            // for example, domain "cdn" and key "a.jpg" give "cdn/a.jpg".
                            mRootView.onImageUploaded(tokenBean.getDomain() + "/" + tokenBean.getKey());
                            Log.i("qiniu", key + "Upload Success" + res + info);
                        } else {
                            Log.i("qiniu", "Upload Fail");
                        }
                        // Dismissed on both outcomes, so a failed upload does not leave the dialog
                        // showing.
                        LoadingDialogHelper2.dismissLoading();
                    }
                }, null);
    }

    /**
     * -------------------------------------------------
     * 职业认证加载公司列表
     * --------------------------------------------------
     */
    public void loadCompanyList() {
        // Loads every company with no arguments and passes the list to the view only on success.
        mModel.fetchCompanies()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<CompanyListBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showCompanies(baseResponse.getData());
                        }
                    }
                });
    }
    /**
     * -------------------------------------------------
     * 职业认证加载职位列表
     * --------------------------------------------------
     */

    public void loadPositionList(String iCompanyId) {
        // Forwards the id string unchanged to the model; the positions reach the view only when
        // the response succeeds.
        mModel.fetchPositions(iCompanyId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<PositionListBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showPositions(baseResponse.getData());
                        }
                    }
                });
    }

    /**
     * Call this before uploadAuthImage, because uploadToQiniu shows its dialog on this activity.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Drops the four injected references after the base teardown; activity keeps whatever was set.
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
