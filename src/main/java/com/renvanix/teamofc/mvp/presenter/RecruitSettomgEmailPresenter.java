package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.renvanix.teamofc.mvp.contract.SettingEmailListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Manages a list of setting emails through SettingEmailListContract. fetchSettingEmails loads the
 * list, and three per-item actions each send one id to the model and report back to the view. The
 * list load uses applyLoading on the view, while the item actions use applyLoadingDialog, which
 * also takes the appManager field. A successful removal is followed by a fresh list request
 * through fetchSettingEmails. Every subscriber shares the errorHandler field, which onDestroy
 * clears together with the other fields.
 */
public class RecruitSettomgEmailPresenter extends BasePresenter<SettingEmailListContract.Model, SettingEmailListContract.View> {
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;
    /**
     * appManager feeds applyLoadingDialog in the item actions, and errorHandler feeds every
     * subscriber.
     */
    RxErrorHandler errorHandler;

    public RecruitSettomgEmailPresenter(SettingEmailListContract.Model model, SettingEmailListContract.View rootView) {
        super(model, rootView);
    }


    public void fetchSettingEmails() {

        mModel.requestSettingEmails()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSettingEmails((BaseResponse<List<SettingEmailListBean>>) o);
                    }

                    public void handleSettingEmails(BaseResponse<List<SettingEmailListBean>> baseResponse) {
                        // A failed response is ignored without a message, and the view gets the
                        // whole BaseResponse rather than its data.
                        if (baseResponse.isSuccess()) {
                            mRootView.showSettingEmails(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs only after normal completion; when the stream ends with onError,
                        // loading is not hidden here.
                        mRootView.hideLoading();
                    }
                });

    }

    /**
     * position is never sent to the model; it is only handed back to showSettingEmailCount on
     * success.
     */
    public void removeSettingEmail(int position, String id) {
        mModel.removeEmailSetting(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleUpdateResult((BaseResponse) o);
                    }

                    public void handleUpdateResult(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The view hears about the position before the list is reloaded:
                            // removing row 2, for example, calls showSettingEmailCount(2) and then
                            // fetchSettingEmails, which uses the plain loading state rather than
                            // the dialog.
                            mRootView.showSettingEmailCount(position);
                            fetchSettingEmails();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    public void activateSettingEmail(String id) {
        // The id goes to requestEmailSetting; success makes the view reset its setting emails, and
        // failure shows the server message.
        mModel.requestEmailSetting(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleActivateResult((BaseResponse) o);
                    }

                    public void handleActivateResult(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.resetSettingEmails();
                        } else {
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
     * Passes the typed address to updateEmailSetting, which creates it. On success the view is
     * told the operation is done.
     */
    public void disableSettingEmail(String id) {
        mModel.updateEmailSetting(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleRemoveResult((BaseResponse) o);
                    }

                    public void handleRemoveResult(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // onSettingEmailsDone is reached only on success; a failed response
                            // shows its message instead.
                            mRootView.onSettingEmailsDone();
                        } else {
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
        // Base teardown first, then the four fields are released.
        super.onDestroy();
        this.imageLoader = null;
        this.appManager = null;
        this.errorHandler = null;
        this.application = null;
    }
}
