/*
 * Declares a fetch of InviteInfoBean that takes no arguments and is wrapped in a BaseResponse
 * Observable. A view method receives the unwrapped bean.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.bean.InviteInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface InviteInfoContract {
    interface Model extends IModel {
        Observable<BaseResponse<InviteInfoBean>> fetchInviteInfo();
    }

    interface View extends IView {
        void showInviteInfo(InviteInfoBean infoBean);
    }
}
