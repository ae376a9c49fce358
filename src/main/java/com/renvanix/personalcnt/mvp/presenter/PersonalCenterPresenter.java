/*
 * Backs the personal-center profile screen. It fetches the current user's profile by phone and
 * zone number, stores it in the shared UserManager and shows it; it also submits profile edits,
 * uploads an avatar to Qiniu and loads company and position lists. Every edit ends with a fresh
 * profile load, whether the response succeeds, reports failure or the request errors; a successful
 * edit also posts a BusinessEvent on the EventBus. Avatar upload first fetches a token, then sends
 * the file to Qiniu and passes the resulting URL to the view. setActivity must be called before an
 * upload because the dialog is shown on that activity.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.entity.bean.PositionListBean;
import com.renvanix.common.entity.event.BusinessEvent;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.bean.ModUserInfoBean;
import com.renvanix.personalcnt.mvp.contract.UserInfoContract;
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

import org.simple.eventbus.EventBus;

public class PersonalCenterPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    Application application;
    /**
     * Dialog host for avatar uploads; it is null until setActivity is called.
     */
    private Activity activity;

    @Inject
    public PersonalCenterPresenter(UserInfoContract.Model model, UserInfoContract.View rootView) {
        super(model, rootView);
    }


    /**
     * -------------------------------------------------
     * 用户信息获取
     * --------------------------------------------------
     */

    public void loadUserInfo() {
        // The team id is captured before the request and written back after setUserInfo, so after
        // a refresh the stored team id is the one held when the load began.
        final String teamId = UserManager.getInstance().getTeamId();
        // Phone and zone number are read from the user already held in UserManager, so a user must
        // be stored there before this is called.
        mModel.fetchUserProfile(UserManager.getInstance().getUserInfo().getsPhone(), UserManager.getInstance().getUserInfo().getiZoneNum())
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<UserBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // On success the fetched user_info replaces the stored user, and the
                            // same object is then shown on the view.
                            UserManager.getInstance().setUserInfo(baseResponse.getData().getUser_info());
                            UserManager.getInstance().setTeamId(teamId);
                            mRootView.showUserInfo(baseResponse.getData().getUser_info());

                        }
                    }
                });
    }

    /**
     * -------------------------------------------------
     * 修改用户信息
     * --------------------------------------------------
     */
    public void updateUserInfo(ModUserInfoBean bean) {
        String jsonObject = new Gson().toJson(bean);
        // The edit is sent to the model as one Gson-serialized JSON string.
        mModel.submitAuth(jsonObject)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // A successful edit reloads the profile and posts a BusinessEvent for
                            // other subscribers. The else branch reloads too, so the view is
                            // refreshed whatever the response says.
                            loadUserInfo();
                            EventBus.getDefault().post(new BusinessEvent());
                        } else loadUserInfo();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A request error also triggers a reload after the error handler has run,
                        // so the view is refreshed from the server after a failed edit.
                        loadUserInfo();
                    }
                });

    }

    /**
     * -------------------------------------------------
     * 上传用户头像图片
     * --------------------------------------------------
     */
    public void uploadAvatar(final String filePath) {
        // The "userAvatar" argument is sent with the token request; the returned bean provides the
        // key, token and domain for the upload.
        mModel.fetchUploadToken("userAvatar")
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<FetchUploadTokenBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            uploadToQiniu(filePath, baseResponse.getData());
                        }
                    }
                });
    }

    /**
     * Shows its own dialog because the Qiniu upload runs outside the Rx chain and its loading
     * transformer.
     */
    private void uploadToQiniu(String filePath, final FetchUploadTokenBean tokenBean) {
        LoadingDialogHelper2.showLoadingText(activity, application.getString(R.string.tip_petch_upload_info));
        com.qiniu.android.storage.UploadManager uploadManager = new com.qiniu.android.storage.UploadManager(com.renvanix.common.base.http.GlobalConfiguration.uploadConfiguration());
        uploadManager.put(filePath, tokenBean.getKey(), tokenBean.getUploadToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, org.json.JSONObject res) {
                        if (info.isOK()) {
                            // The view is checked for null because the callback runs whenever
                            // Qiniu finishes, which may be after teardown. A failed upload only
                            // dismisses the dialog and does not notify the view.
                            if (mRootView != null) {
                                // URL is the domain and key joined with a slash; for example,
                                // domain "cdn" and key "u/1.png" give "cdn/u/1.png".
                                mRootView.onImageUploaded(tokenBean.getDomain() + "/" + tokenBean.getKey());
                            }
                        }
                        // Dismissed on success and on failure alike.
                        LoadingDialogHelper2.dismissLoading();
                    }
                }, null);
    }

    /**
     * -------------------------------------------------
     * 获取公司列表
     * --------------------------------------------------
     */
    public void loadCompanyList() {
        // Loads every company and passes the list to the view only on success.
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
     * 获取职位列表
     * --------------------------------------------------
     */
    public void loadPositionList(String iCompanyId) {
        // Uses the dialog variant of the loading transformer with the AppManager, unlike
        // loadCompanyList, which uses applyLoading.
        mModel.fetchPositions(iCompanyId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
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
     * Must be called before uploadAvatar so uploadToQiniu has an activity for its dialog.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Drops the injected references after the base teardown; the activity reference is left as
     * set.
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
