/*
 * Thin repository for login, registration, verification-code and phone-change calls. Each method
 * obtains a Retrofit service from the repository manager and returns that service's Observable
 * unchanged, with no threading, mapping or error handling. Every call except updateDeviceToken
 * goes to AccountApi; that one goes to CommentService. Callers own subscription, so no request is
 * made until they subscribe.
 */
package com.renvanix.accountsys.mvp.model;

import android.app.Application;

import com.renvanix.accountsys.mvp.contract.RegisterContract;
import com.renvanix.accountsys.mvp.data.api.AccountApi;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.entity.model.UserBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class RegisterModel extends BaseModel implements RegisterContract.Model {
    /**
     * Package-private so RegisterModelMembersInjector can assign it; onDestroy sets it to null.
     */
    Gson gson;
    Application application;

    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Sends the single code to AccountApi.wxLogin.
     */
    @Override
    public Observable<BaseResponse<UserBean>> fetchUser(String code) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class)
                .wxLogin(code);
    }

    /**
     * Forwards both account and code to AccountApi.loginByFacebook, whereas fetchUser takes only a
     * code.
     */
    @Override
    public Observable<BaseResponse<UserBean>> fetchUserByCode(String account, String code) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).loginByFacebook(account, code);
    }

    /**
     * The argument order matches the API method: phone, password, then area code.
     */
    @Override
    public Observable<BaseResponse<UserBean>> loginByPassword(String phone, String password, String phoneAreaCode) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).loginByPassword(phone, password, phoneAreaCode);
    }

    /**
     * The only call routed to CommentService instead of AccountApi; it sends the device id through
     * npLogin.
     */
    @Override
    public Observable<BaseResponse<UserBean>> updateDeviceToken(String deviceId) {
        return mRepositoryManager.obtainRetrofitService(CommentService.class)
                .npLogin(deviceId);
    }

    /**
     * The type string is passed through unchecked, so its allowed values are set by the API, not
     * here.
     */
    @Override
    public Observable<BaseResponse> sendRegisterCode(String phone, String type, String countryCode) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).sendRegisterCode(phone, type, countryCode);
    }

    /**
     * Here the area code comes second and the type last, while sendRegisterCode takes the type
     * before the country code; call sites must follow each order.
     */
    @Override
    public Observable<BaseResponse> verifyRegisterCode(String phone, String phoneAreaCode, String validCode, String type) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).verifyRegisterCode(phone, phoneAreaCode, validCode, type);
    }

    /**
     * All seven strings pass through by position, so swapping two String arguments at a call site
     * still compiles but sends the wrong fields.
     */
    @Override
    public Observable<BaseResponse<UserBean>> registerByPassword(String type, String phoneAreaCode, String phone, String password, String spreadCode, String quickFlag, String registerSource) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).registerByPassword(type, phoneAreaCode, phone, password, spreadCode, quickFlag, registerSource);
    }

    @Override
    public Observable<BaseResponse<UserBean>> registerByWechat(String type, String openId, String name, String nickname, String headImg, String sex, String spreadCode, String accessToken) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).registerByWechat(type, openId, name, nickname, headImg, sex, spreadCode, accessToken);
    }

    /**
     * Differs from registerByWechat by adding area code and phone and leaving out the access
     * token.
     */
    @Override
    public Observable<BaseResponse<UserBean>> registerByFacebook(String type, String phoneAreaCode, String phone, String openId, String name, String nickname, String headImg, String sex, String spreadCode) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).registerByFacebook(type, phoneAreaCode, phone, openId, name, nickname, headImg, sex, spreadCode);
    }

    @Override
    public Observable<BaseResponse> checkPhoneRegistered(String phone, String phoneAreaCode) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).checkPhoneRegistered(phone, phoneAreaCode);

    }

    @Override
    public Observable<BaseResponse> checkVerifyCode(String phone, String phoneAreaCode, String validateCode) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).checkVerifyCode(phone, phoneAreaCode, validateCode);

    }

    /**
     * Takes an account id, a reset code and an access token, unlike
     * PasswordChangeModel.changePassword, which sends only phone and password to resetPassword.
     */
    @Override
    public Observable<BaseResponse<UserBean>> changePassword(String accId, String resetCode, String password, String accessToken) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).changePassword(accId, resetCode, password, accessToken);

    }

    @Override
    public Observable<BaseResponse> checkPhone(String phone, String countryCode, String type) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).checkPhone(phone, countryCode, type);
    }

    /**
     * Makes the same AccountApi call as ChangePhoneModel.requestSmsCode.
     */
    @Override
    public Observable<BaseResponse> checkUserPassword(String phone, String id) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class)
                .checkUserPassword(phone,id);
    }

    @Override
    public Observable<BaseResponse> sendPhoneChangeCode(String type, String accessToken, String comeToken, String phone) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class)
                .sendPhoneChangeCode(type,accessToken,comeToken,phone);
    }

    /**
     * The time and signaturet strings are forwarded as given; this model neither computes nor
     * checks them.
     */
    @Override
    public Observable<BaseResponse> modifyPhone(String userToken, String phone, String nation, String type, String time, String signaturet) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class)
                .modifyPhone(userToken,phone,nation,type,time,signaturet);
    }
}
