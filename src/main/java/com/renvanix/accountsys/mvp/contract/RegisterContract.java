/*
 * Defines the register view's callbacks and the model's account operations. Each operation returns
 * an RxJava Observable that callers subscribe to. Operations typed BaseResponse<UserBean> carry
 * user data, and the rest use the raw BaseResponse, so callers get no typed payload from them.
 */
package com.renvanix.accountsys.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.UserBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RegisterContract {

    /**
     * Callbacks the presenter can invoke: startCountdown takes no arguments, and the other two
     * each receive a single string.
     */
    interface View extends IView {
        void startCountdown();

        void onSmsSent(String tag);

        void onRegisterSuccess(String gotoPage);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserBean>> fetchUser(String code);

        Observable<BaseResponse<UserBean>> fetchUserByCode(String phone, String zoneNum);

        Observable<BaseResponse> sendRegisterCode(String phone, String zoneNum, String tag);

        Observable<BaseResponse> verifyRegisterCode(String phone, String zoneNum, String code, String tag);

        Observable<BaseResponse> modifyPhone(String oldPhone, String newPhone, String oldZoneNum, String newZoneNum, String code, String phoneSource);

        /**
         * The argument order here puts password before code, which differs from
         * AccountApi.registerByPassword, so an implementation must map each value by name and not
         * by position.
         */
        Observable<BaseResponse<UserBean>> registerByPassword(String phone, String zoneNum, String password, String code, String phoneSource,
                                                              String nickName, String tag);

        Observable<BaseResponse<UserBean>> registerByWechat(String phone, String zoneNum, String password, String code,
                                                            String preToken, String phoneSource, String nickName, String inviteCode);

        Observable<BaseResponse<UserBean>> registerByFacebook(String phone, String zoneNum, String password, String code,
                                                              String openId, String accessToken, String phoneSource, String nickName, String inviteCode);

        Observable<BaseResponse<UserBean>> updateDeviceToken(String deviceToken);

        Observable<BaseResponse> checkPhoneRegistered(String phone, String zoneNum);

        Observable<BaseResponse<UserBean>> loginByPassword(String phone, String zoneNum, String password);

        /**
         * Takes a code alongside the new password, unlike
         * PasswordChangeContract.Model.changePassword, which takes only a phone and a password.
         */
        Observable<BaseResponse<UserBean>> changePassword(String phone, String zoneNum, String code, String password);

        Observable<BaseResponse> checkUserPassword(String userId, String password);

        Observable<BaseResponse> checkVerifyCode(String phone, String zoneNum, String code);

        Observable<BaseResponse> sendPhoneChangeCode(String oldPhone, String newPhone, String oldZoneNum, String newZoneNum);

        /**
         * Unlike checkPhoneRegistered, this also takes a tag string.
         */
        Observable<BaseResponse> checkPhone(String phone, String zoneNum, String tag);

    }
}
