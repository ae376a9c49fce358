/*
 * Model exposes one SMS-code request for a phone and zone as an Observable of the raw
 * BaseResponse. View adds nothing to IView.
 */
package com.renvanix.accountsys.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SmsCodeContract {

    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<BaseResponse> requestSmsCode(String phone, String zone);
    }
}
