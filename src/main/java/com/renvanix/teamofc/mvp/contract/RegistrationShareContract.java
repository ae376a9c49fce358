/*
 * Backs the registration and share screen: the Model reads email lists, share links and
 * registrations, submits a share or a registration, and cancels either by resourceId, while the
 * View shows a link, the email list, registrations, a reset or a done signal.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.teamofc.mvp.bean.recruit.RegistrationListBean;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RegistrationShareContract {

    interface View extends IView {
        void showShareLink(String url);

        void onShareDone();

        void showEmailList(BaseResponse<List<SettingEmailListBean>> baseResponse);

        void showRegistrations(RegistrationListBean bean);

        void resetEmailList();
    }


    interface Model extends IModel {
        Observable<BaseResponse<List<SettingEmailListBean>>> requestEmailList();

        Observable<BaseResponse<ShareLinkBean>> requestShareLink(String Id);

        /**
         * Three strings in the order Id, copyTo, message; the compiler does not check their order.
         */
        Observable<BaseResponse> submitShare(String Id, String copyTo, String message);

        Observable<BaseResponse<RegistrationListBean>> requestRegistration(String Id);

        Observable<BaseResponse> submitRegistration(String teamId, String applyEmail, String applyContent);

        Observable<BaseResponse<RegistrationListBean>> requestRegistrationDetail(String resourceId);

        /**
         * Returns the same ShareLinkBean response type as requestShareLink but is keyed by
         * resourceId.
         */
        Observable<BaseResponse<ShareLinkBean>> requestShareDetail(String resourceId);

        /**
         * Same signature and return type as requestEmailList.
         */
        Observable<BaseResponse<List<SettingEmailListBean>>> requestSettingEmailList();

        Observable<BaseResponse> cancelRegistration(String resourceId);

        Observable<BaseResponse> cancelShare(String resourceId);

    }
}
