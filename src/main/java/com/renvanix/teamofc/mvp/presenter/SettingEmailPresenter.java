/*
 * Drives the email-setting screen: it loads the list of email settings and runs delete, select and
 * save requests against single entries by id. Each public method builds one model request, wraps
 * it in an RxTransformers loading transformer, and routes the BaseResponse through handleResponse.
 * On success handleResponse updates the view; on failure it mostly shows the server message. A
 * successful delete chains back into loadSettingEmails, so the list is refetched after every
 * removal. The injected Application supplies the loading-dialog text, and all injected fields are
 * released in onDestroy.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.renvanix.teamofc.mvp.contract.EmailSettingDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SettingEmailPresenter extends BasePresenter<EmailSettingDetailContract.Model, EmailSettingDetailContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    
    @Inject
    public SettingEmailPresenter(EmailSettingDetailContract.Model model, EmailSettingDetailContract.View rootView) {
        super(model, rootView);
    }
    /**
     * Uses the plain loading transformer rather than a dialog, and passes the whole response, not
     * just its data, to showEmailSettingList.
     */
    public void loadSettingEmails(){

        mModel.requestEmailSettingListItems()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResponse<List<SettingEmailListBean>>) value);
                    }

                    public void handleResponse(BaseResponse<List<SettingEmailListBean>> baseResponse) {
                        // A failed list response has no else branch, so the view gets no message
                        // for it; only onComplete's hideLoading runs.
                        if (baseResponse.isSuccess()){
                            mRootView.showEmailSettingList(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                });
    }
    /**
     * count is not sent to the server. It is only handed back to showEmailSettingCount after a
     * successful delete, so the caller decides which number the view displays.
     */
    public void deleteSettingEmail(int count,String id){
        mModel.deleteEmailSettingDetail(id)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView,appManager,application.getString(R.string.delete_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResponse) value);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                     if (baseResponse.isSuccess()){
                         ToastHelper.showSuccessToast(R.string.delete_successful);
                         mRootView.showEmailSettingCount(count);
                         // Refetching means the view's list is rebuilt from the server rather than
                         // edited locally; this starts a second request with its own loading
                         // indicator.
                         loadSettingEmails();
                     }else {
                         mRootView.showMessage(baseResponse.getMsg());
                     }
                    }
                });

    }
    /**
     * Sends requestEmailSettingDetail for id. On success it shows the setting_success toast and
     * asks the view to reset its list; otherwise it shows the server message.
     */
    public void saveSettingEmail(String id){
        mModel.requestEmailSettingDetail(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResponse) value);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            ToastHelper.showSuccessToast(R.string.setting_success);
                            mRootView.resetEmailSettingList();
                        }else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    /**
     * Persists the entry via updateEmailSettingDetail under a dialog whose text is read from
     * resources at call time, which needs application to still be set. Success shows the save
     * toast and ends with onEmailSettingDone.
     */
    public void saveEmailPreservation(String id){
        mModel.updateEmailSettingDetail(id)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView,appManager,application.getString(R.string.preservation_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResponse) value);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            ToastHelper.showSuccessToast(R.string.save_success);
                            mRootView.onEmailSettingDone();
                        }else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; every public method reads errorHandler, and most read
        // appManager or application, so none may be called after this.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
