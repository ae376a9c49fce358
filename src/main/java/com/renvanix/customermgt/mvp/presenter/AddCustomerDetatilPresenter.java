/*
 * Drives a customer create-or-detail screen. addCustomer turns a customer bean into JSON and
 * submits it. getCustomerDetail loads one customer for the view. uploadAvatar first fetches an
 * upload token and then hands the file to the Qiniu UploadManager. Each server call goes through
 * the model and is consumed by an ErrorHandleSubscriber whose onNext casts the value to
 * BaseResponse and branches on isSuccess, with failures showing the server message. uploadFile
 * shows its progress text on the activity stored by setActivity, so that call belongs before
 * uploadAvatar.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.customermgt.mvp.bean.CreateCustomerBean;
import com.renvanix.customermgt.mvp.contract.CreateCustomerContract;
import com.renvanix.customermgt.mvp.event.AddInfoSuccessEvent;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class AddCustomerDetatilPresenter extends BasePresenter<CreateCustomerContract.Model, CreateCustomerContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    /**
     * Written only by setActivity and read only by uploadFile; it stays null until setActivity
     * runs.
     */
    private Activity activity;


    @Inject
    public AddCustomerDetatilPresenter(CreateCustomerContract.Model model, CreateCustomerContract.View rootView) {
        super(model, rootView);
    }

    public void addCustomer(CreateCustomerBean createCustomerBean){
        // Gson leaves null fields out by default, so bean fields that were never set are absent
        // from the request body.
        String data = new Gson().toJson(createCustomerBean);
        mModel.createCustomer(data).compose(RxTransformers.applyLoadingDialog(mRootView,appManager)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleResponse((BaseResponse) value);
            }

            public void handleResponse(BaseResponse response) {
                // The add-info event is posted before the view closes itself, so listeners
                // elsewhere can refresh while this screen finishes; on failure the screen stays
                // open with the server message.
                if (response.isSuccess()) {
                    EventBus.getDefault().post(new AddInfoSuccessEvent());
                    mRootView.showCreateSuccess();
                    mRootView.killMyself();
                }else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    public void getCustomerDetail(Map<String, Object> params){
        mModel.customerDetail(params).compose(RxTransformers.applyLoadingDialog(mRootView,appManager)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleResponse((BaseResponse) value);
            }

            public void handleResponse(BaseResponse<CreateCustomerBean> response) {
                if (response.isSuccess()) {
                    mRootView.showCustomerDetail(response.getData());
                }else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    public void  uploadAvatar(String uri){
        // Step one of two: only a successful token reply for the fixed "customerAvatar" argument
        // leads on to uploadFile with the returned token bean.
        mModel.fetchUploadToken("customerAvatar").compose(RxTransformers.applyLoading(mRootView)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleResponse((BaseResponse) value);
            }

            public void handleResponse(BaseResponse<FetchUploadTokenBean> response) {
                if (response.isSuccess()) {
                    uploadFile(uri,response.getData());
                    com.jess.arms.utils.LogUtils.debugInfo(new Gson().toJson(response.getData()));
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    private void uploadFile(String uri, FetchUploadTokenBean fetchUploadTokenBean) {
        LoadingDialogHelper2.showLoadingText(activity,application.getString(com.renvanix.common.R.string.tip_petch_upload_info));
        // The token bean supplies both the object key and the upload token; the final null leaves
        // upload options at the library defaults, and the result arrives later in complete().
        new UploadManager(com.renvanix.common.base.http.GlobalConfiguration.uploadConfiguration()).put(uri, fetchUploadTokenBean.getKey(), fetchUploadTokenBean.getUploadToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                //response包含hash、key等信息，具体字段取决于上传策略的设置
                if (info.isOK()) {
                    // The completion can arrive after the screen is gone, so view calls are
                    // skipped when mRootView is null; the address given to the view is domain,
                    // slash, key, e.g. domain "d" and key "a.jpg" give "d/a.jpg".
                    if(mRootView != null){
                        mRootView.showMessage(Utils.getApp().getString(com.renvanix.customermgt.R.string.picture_transmission_completed));
                        mRootView.showErrorMessage(fetchUploadTokenBean.getDomain()+"/"+fetchUploadTokenBean.getKey());
                    }
                    Log.i("qiniu", key + "Upload Success" + response + info);
                } else {
                    Log.i("qiniu", "Upload Fail");
                }
                // Reached on both success and failure, so the progress text shown at the start of
                // uploadFile is taken down whatever the outcome.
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
        // Subscribers created earlier hold their own errorHandler reference, so clearing these
        // fields affects only calls made afterwards.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
