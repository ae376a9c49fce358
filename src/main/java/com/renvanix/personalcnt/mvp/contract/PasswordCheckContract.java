/*
 * Declares two password calls. submitPassword returns an untyped BaseResponse, and checkPassword
 * returns a PasswordCheckBean. The view has showPasswordCheck for that bean and onRequestDone,
 * which takes no arguments.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.bean.PasswordCheckBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PasswordCheckContract {
    interface Model extends IModel {
        Observable<BaseResponse> submitPassword(String password);

        Observable<BaseResponse<PasswordCheckBean>> checkPassword(String password);
    }

    interface View extends IView {

        void showPasswordCheck(PasswordCheckBean checkBean);

        void onRequestDone();
    }
}
