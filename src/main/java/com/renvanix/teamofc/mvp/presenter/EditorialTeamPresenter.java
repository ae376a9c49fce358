/*
 * Uploads a new team image and renames the team for the view. The upload has two steps.
 * uploadAvatar fetches an upload token from the model, and on success uploadFile sends the file
 * and passes the resulting address to showResult. updateTeamName sends the new name; on success it
 * posts it on the EventBus, shows a toast and closes the view. uploadFile reads activity, set
 * through setActivity, and application for its loading dialog, so both should be set before an
 * upload starts.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.contract.EditorialTeamContract;
import com.renvanix.teamofc.mvp.event.UpdataTeamInfoEvent;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class EditorialTeamPresenter extends BasePresenter<EditorialTeamContract.Model, EditorialTeamContract.View> {
    RxErrorHandler errorHandler;
    com.jess.arms.integration.AppManager appManager;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    Application application;

    private Activity activity;

    public EditorialTeamPresenter(EditorialTeamContract.Model model, EditorialTeamContract.View rootView
    ) {
        super(model, rootView);
    }

    /**
     * Requests a token for the userAvatar category; if the token response fails, no upload
     * happens.
     */
    public void uploadAvatar(final String filePath) {
        mModel.fetchUploadToken("userAvatar").compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<FetchUploadTokenBean> response) {
                        if (response.isSuccess())
                            uploadFile(filePath, response.getData());
                    }
                });
    }

    /**
     * Shows the loading text on activity, then uploads filePath under the token's key with its
     * upload token, passing null for the upload options.
     */
    private void uploadFile(String filePath, final FetchUploadTokenBean token) {
        LoadingDialogHelper2.showLoadingText(activity, application.getString(R.string.tip_petch_upload_info));
        com.qiniu.android.storage.UploadManager uploadManager = new com.qiniu.android.storage.UploadManager(com.renvanix.common.base.http.GlobalConfiguration.uploadConfiguration());
        uploadManager.put(filePath, token.getKey(), token.getUploadToken(),
                new com.qiniu.android.storage.UpCompletionHandler() {
                    @Override
                    public void complete(String key, com.qiniu.android.http.ResponseInfo info, org.json.JSONObject response) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK() && mRootView != null) {
                            // The address is domain plus a slash plus key; for example, d and k
                            // give d/k. The null check avoids calling a view that was cleared
                            // before the upload finished.
                            mRootView.showResult(token.getDomain() + "/" + token.getKey());
                        }
                        // Runs for failed uploads as well, so the dialog closes after any result
                        // the callback receives.
                        LoadingDialogHelper2.dismissLoading();
                    }
                }, null);
    }

    /**
     * newName is declared final so the subscriber can put it into the event.
     */
    public void updateTeamName(final String newName) {
        mModel.requestAction(newName).compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The event is posted before the view closes itself. A failed response
                            // posts nothing, shows nothing and leaves the screen open.
                            EventBus.getDefault().post(new UpdataTeamInfoEvent(newName));
                            ToastHelper.showToast("修改成功");
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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

    /**
     * Stored for uploadFile, which hands it to the loading dialog helper.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
