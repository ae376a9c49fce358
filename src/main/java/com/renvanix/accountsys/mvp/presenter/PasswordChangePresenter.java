/*
 * Changes the user's password through the model after checking one argument against a
 * letters-and-digits rule locally. A valid change stores the dtk value from the response as the
 * user's token, shows a success toast, hands the same value to the view and closes the screen. A
 * server refusal shows the returned message instead. An input that fails the rule shows a toast
 * and sends no request.
 */
package com.renvanix.accountsys.mvp.presenter;

import android.app.Application;

import com.renvanix.accountsys.R;
import com.renvanix.accountsys.mvp.contract.PasswordChangeContract;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.regex.Pattern;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PasswordChangePresenter extends BasePresenter<PasswordChangeContract.Model, PasswordChangeContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public PasswordChangePresenter(PasswordChangeContract.Model m, PasswordChangeContract.View view) {
        super(m, view);
    }


    /**
     * Only the second argument, code, is checked against the pattern. Both arguments go to the
     * model only when it passes.
     */
    public void changePassword(String password, String code) {
        // 6 to 16 characters, letters and digits only, with at least one of each
        if (!Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$", code)) {
            ToastHelper.showToast(application.getString(R.string.tip_passdword_includ_letters_and_numbers_tip));
        } else {
            mModel.changePassword(password, code)
                    .compose(RxTransformers.applyLoading(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<UserBean> mmBaseResponse) {
                            handleResponse(mmBaseResponse);
                        }

                        public void handleResponse(BaseResponse<UserBean> response) {
                            if (response.isSuccess()) {
                                // The token is replaced before the view is notified, so anything
                                // the view triggers from onPasswordSubmitted already sees the new
                                // value in UserManager.
                                UserManager.getInstance().setToken(response.getData().getDtk());
                                ToastHelper.showSuccessToast(R.string.modified_success);
                                mRootView.onPasswordSubmitted(response.getData().getDtk());
                                // killMyself runs last, after the view has received the new token.
                                mRootView.killMyself();
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared only after the base teardown has run.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
