/*
 * Model.changePassword returns an Observable of a BaseResponse typed to UserBean. View exposes a
 * single callback that takes a tag string.
 */
package com.renvanix.accountsys.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.UserBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PasswordChangeContract {

    interface View extends IView {
        void onPasswordSubmitted(String tag);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserBean>> changePassword(String phone, String password);
    }
}
