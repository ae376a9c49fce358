/*
 * Loads the company list, creates a team and uploads a team logo for the view. The logo upload has
 * two steps. First, uploadAvatar asks the model for an upload token. Only if that response
 * succeeds does uploadFile send the local file with the token and report the resulting address to
 * showLogo. The upload step needs activity from setActivity and application for its loading text.
 * Each emission is cast to BaseResponse and checked with isSuccess before the view is told
 * anything.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.contract.TeamCompanyContract;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CreateTeamNewPresenter extends BasePresenter<TeamCompanyContract.Model, TeamCompanyContract.View> {
    RxErrorHandler errorHandler;
    com.jess.arms.integration.AppManager appManager;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    Application application;

    /**
     * Host for the upload loading dialog; it stays null until setActivity is called.
     */
    private Activity activity;

    public CreateTeamNewPresenter(TeamCompanyContract.Model model, TeamCompanyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only a successful response reaches showCompanies; a failed one is dropped without a message.
     */
    public void loadCompanyList() {
        mModel.fetchCompanies().compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<List<CompanyListBean>> response) {
                        if (response.isSuccess())
                            mRootView.showCompanies(response.getData());
                    }
                });
    }

    public void onCompanySelected(String companyId) {

    }

    /**
     * On success the created TeamBean goes to showTeam; on failure the server message goes to
     * showMessage. Errors go to the base handler and are then logged.
     */
    public void createTeam(final String token, String name, String introduce) {
        mModel.fetchTeam(token, name, introduce).compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<TeamBean> response) {
                        if (response.isSuccess())
                            mRootView.showTeam(response.getData());
                        else
                            mRootView.showMessage(response.getMsg());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.d("0000", e.toString());
                    }
                });
    }

    /**
     * Requests a token for the userAvatar category. filePath is captured so the second step can
     * read it once the token arrives; a failed token response ends the chain with nothing
     * uploaded.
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
     * Second step of the logo upload. It shows the loading text on activity, then uploads filePath
     * under the token's key with its upload token and no extra options.
     */
    private void uploadFile(String filePath, final FetchUploadTokenBean token) {
        // Reads application, so nothing is done once onDestroy has cleared it.
        if (application == null) return;
        LoadingDialogHelper2.showLoadingText(activity, application.getString(R.string.tip_petch_upload_info));
        com.qiniu.android.storage.UploadManager uploadManager = new com.qiniu.android.storage.UploadManager(com.renvanix.common.base.http.GlobalConfiguration.uploadConfiguration());
        uploadManager.put(filePath, token.getKey(), token.getUploadToken(),
                new com.qiniu.android.storage.UpCompletionHandler() {
                    @Override
                    public void complete(String key, com.qiniu.android.http.ResponseInfo info, org.json.JSONObject response) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK() && mRootView != null) {
                            // The address is the domain, a slash, then the key; for example,
                            // domain d and key k give d/k. The null check keeps the callback from
                            // calling a view that has been cleared before the upload ends.
                            mRootView.showLogo(token.getDomain() + "/" + token.getKey());
                        }
                        // Sits outside the success check, so the dialog is dismissed whether the
                        // upload succeeded or failed.
                        LoadingDialogHelper2.dismissLoading();
                    }
                }, null);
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
     * Stored for uploadFile, which passes it to the loading dialog helper.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
