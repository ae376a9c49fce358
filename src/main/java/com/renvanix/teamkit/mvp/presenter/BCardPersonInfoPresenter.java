/*
 * Drives a business card edit form. buildParams checks the name, avatar, phone and email and turns
 * the field values into a request map, and submitInfo sends that map through the model. On a
 * successful response submitInfo posts a BCardInfoChangeEvent, shows a success toast and closes
 * the view. The avatar goes through two steps: uploadAvatar fetches an upload token for
 * "userAvatar", then uploadAvatarFile puts the local file to Qiniu storage with that token and
 * gives the view the domain plus key as the image address. The upload's loading dialog is shown on
 * the activity passed to setActivity, so that call comes before an upload.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.utils.PhoneUtils;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.mvp.contract.FormSubmitContract;
import com.renvanix.teamkit.mvp.event.BCardInfoChangeEvent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class BCardPersonInfoPresenter extends BasePresenter<FormSubmitContract.FormSubmitModel, FormSubmitContract.FormSubmitView> {
    /**
     * Not assigned in this class. errorHandler is passed to every subscriber and appManager to the
     * loading dialog transformer; all four are cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Set only through setActivity and used only as the host of the upload loading dialog.
     */
    private Activity activity;

    public BCardPersonInfoPresenter(FormSubmitContract.FormSubmitModel model, FormSubmitContract.FormSubmitView rootView) {
        super(model, rootView);
    }

    public void submitInfo(Map<String, Object> params) {
        // applyLoadingDialog ties a loading dialog to the request through the view and app
        // manager. A failure goes to errorHandler and leaves the view open.
        mModel.submitForm(params).compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // A non-success response does nothing here, so the form stays on screen for
                    // another try.
                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            EventBus.getDefault().post(new BCardInfoChangeEvent());
                            ToastHelper.showSuccessToast(R.string.successful_business_card_editor);
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * Returns null after a toast when a check fails, so callers test for null before passing the
     * result to submitInfo. An empty phone or email passes and is stored as given: with a valid
     * name and avatar and phone "", the map gets "sPhone" mapped to "".
     */
    public Map<String, Object> buildParams(String name, String avatar,
                                           int gender, String zoneNum, String phone,
                                           String job, String wechat, String email,
                                           String address, String cardId) {

        Map<String, Object> params = new HashMap<>();

        if (TextUtils.isEmpty(name)) {
            ToastHelper.showToast(R.string.mame_cannot_empty);
            return null;
        }

        if (TextUtils.isEmpty(avatar)) {
            ToastHelper.showToast(R.string.header_cannot_empty);
            return null;
        }

        params.put("sName", name);
        params.put("sAvatar", avatar);
        params.put("iGender", gender);
        params.put("iZoneNum", zoneNum);
        params.put("sPositionName", job);
        params.put("sWxAccount", wechat);
        params.put("sLocation", address);
        params.put("iCardId", cardId);
        // The phone format is checked only when a phone is given; null or empty skips PhoneUtils
        // entirely.
        if (!TextUtils.isEmpty(phone) && !PhoneUtils.isPhoneNumber(phone)) {
            ToastHelper.showToast(R.string.fill_correct_phone);
            return null;
        }
        params.put("sPhone", phone);
        // Same rule for email: only a non-empty value is checked with RegexUtils.isEmail.
        if (!TextUtils.isEmpty(email) && !com.blankj.utilcode.util.RegexUtils.isEmail(email)) {
            ToastHelper.showToast(R.string.fill_correct_email);
            return null;
        }
        params.put("sMail", email);

        return params;
    }

    public void uploadAvatar(final String avatarPath) {
        // applyLoading is used for the token request because the file upload then shows its own
        // text dialog.
        mModel.fetchUploadToken("userAvatar").compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // onNext hands over the raw response, so getData is taken as
                    // FetchUploadTokenBean unchecked; a failed token response uploads nothing.
                    public void handleResponse(BaseResponse<FetchUploadTokenBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            uploadAvatarFile(avatarPath, baseResponse.getData());
                        }
                    }
                });
    }

    private void uploadAvatarFile(String avatarPath, final FetchUploadTokenBean tokenBean) {

        // The dialog stays up until the completion handler dismisses it, on success or failure.
        LoadingDialogHelper2.showLoadingText(activity, application.getString(R.string.tip_petch_upload_info));
        new com.qiniu.android.storage.UploadManager(com.renvanix.common.base.http.GlobalConfiguration.uploadConfiguration()).put(avatarPath, tokenBean.getKey(), tokenBean.getUploadToken(), new com.qiniu.android.storage.UpCompletionHandler() {

            @Override
            public void complete(String key, com.qiniu.android.http.ResponseInfo responseInfo, JSONObject jsonObject) {
                // On success the view gets the domain, "/" and the key, e.g. domain "d" and key
                // "k" give "d/k". The mRootView check covers a view released before the upload
                // finishes.
                if (responseInfo.isOK()) {
                    //上传成功
                    if (mRootView != null)
                        mRootView.showSubmitResult(tokenBean.getDomain() + "/" + tokenBean.getKey());
                }

                // Runs on every outcome, so a failed upload also removes the dialog.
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
