/*
 * Drives the phone-number account screens: sign-up by SMS code, password or third-party identity,
 * password login, token or open-id login, password reset and phone rebinding. Most public methods
 * first validate input through checkAccountInvalid and, where a password is involved,
 * checkPasswordInvalid. They then send one mModel request wrapped in a RxTransformers loading
 * transformer, and handle the reply in an ErrorHandleSubscriber whose onNext hands off to a local
 * handleResponse. Successful logins meet in saveLoginData, which writes the session into
 * UserManager and Preferences, starts the IM login through loginIm and routes to the main screen.
 * Other outcomes show the server message, start the view's countdown, or route with ARouter to the
 * next screen, passing phone, zone, type and third-party ids as extras.
 */
package com.renvanix.accountsys.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.accountsys.R;
import com.renvanix.accountsys.mvp.contract.RegisterContract;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.model.ImBean;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.utils.PhoneUtils;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.config.preference.UserPreferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.text.MessageFormat;
import java.util.regex.Pattern;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for RegisterContract; mModel and mRootView come from BasePresenter and are used by
 * every request method below. The four fields are not assigned anywhere in this class, so they
 * must be set from outside before any method runs, and onDestroy clears them again.
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber in this class, so stream errors go to the shared error
     * handler.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Source of all string resources shown to the user; the validators dereference it, so it must
     * be set before any request method is called.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    /**
     * Passed to the loading-dialog transformers, and used by saveLoginData to find the current
     * activity for its own loading text.
     */
    AppManager mAppManager;

    /**
     * BasePresenter keeps model and rootView as mModel and mRootView for the request methods.
     */
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求注册短信
     */
    public void requestVerifyCode(String zoneNumber, String phone, int type) {
        if (checkAccountInvalid(zoneNumber)) {
            return;
        }
        // Maps the int type to its request name (3 to weixin, 4 to facebook, anything else to
        // phone) and sends the code request, with the loading dialog tied to the view through
        // mAppManager for the life of the request.
        mModel.sendRegisterCode(zoneNumber, phone, getLoginTypeName(type))
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // onNext receives the raw BaseResponse and forwards it; keeping the work
                        // in handleResponse is the pattern every subscriber in this class follows.
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        // Only a success starts the resend countdown on the view; a failure shows
                        // the server message as a toast instead.
                        if (baseResponse.isSuccess()) {
                            mRootView.startCountdown();
                        } else {
                            ToastHelper.showToast(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 验证手机号和验证码   页面跳转
     */
    public void submitVerifyCode(String phone, String zoneNumber, String code, String opendId, String accessToken, int type) {
        // Nothing is validated locally before this request; the server decides whether phone, zone
        // and code match.
        mModel.verifyRegisterCode(phone, zoneNumber, code, getLoginTypeName(type))
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        // On success the loading dialog is dismissed before routing, and every
                        // argument, including the third-party open id and access token, is
                        // forwarded so the password screen can finish the sign-up without asking
                        // for them again.
                        if (baseResponse.isSuccess()) {
                            LoadingDialogHelper2.dismissLoading();
                            ARouter.getInstance()
                                    .build("/input/password")
                                    .withString("zoneNum", zoneNumber)
                                    .withString("phone", phone)
                                    .withString("verifyCode", code)
                                    .withString("sOpenId", opendId)
                                    .withInt("type", type)
                                    .withString("sAccessToken", accessToken)
                                    .navigation();
                        } else if (type == 4 && baseResponse.getCode().equals("100019")) {
                            // Reached only when type is 4 and the reply code is "100019": the user
                            // is sent to the name screen with the fixed password extra "123456",
                            // and this screen is closed. Any other failure code takes no branch
                            // here, so only what the error handler reports is seen.
                            ARouter.getInstance()
                                    .build("/accout/setting/name")
                                    .withInt("type", type)
                                    .withString("zoneNum", zoneNumber)
                                    .withString("phone", phone)
                                    .withString("verifyCode", code)
                                    .withString("sOpenId", opendId)
                                    .withString("password", "123456")
                                    .withString("sAccessToken", accessToken)
                                    .navigation();
                            mRootView.killMyself();
                        } else if (type == 3 && baseResponse.getCode().equals("100019")) {
                            // Same routing as the type 4 branch, for type 3 with code "100019";
                            // the two branches differ only in the type they test and pass on.
                            ARouter.getInstance()
                                    .build("/accout/setting/name")
                                    .withInt("type", type)
                                    .withString("zoneNum", zoneNumber)
                                    .withString("phone", phone)
                                    .withString("verifyCode", code)
                                    .withString("sOpenId", opendId)
                                    .withString("password", "123456")
                                    .withString("sAccessToken", accessToken)
                                    .navigation();
                            mRootView.killMyself();

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the shared error handler still reports the
                        // failure; the log line is added after it.
                        super.onError(t);
                        Log.d("000000000", t.toString());
                    }
                });
    }

    /**
     * 注册并登录接口
     */
    public void registerWithPasswordCheck(String phone, String zoneNum, String verifyCode, String password, String referee, String nickname, int type, String openId, String token) {
        // The account check runs first, then the length check, then the character pattern; each
        // failure shows its own message and returns before any request is made.
        if (checkAccountInvalid(phone)) {
            return;
        }

        if (checkPasswordInvalid(password)) {
            return;
        }
        // Requires 6 to 16 characters from the classes 0-9 and A-z, so an empty password, which
        // checkPasswordInvalid lets through, is rejected here. Example: "abc12" has 5 characters
        // and fails.
        if (!Pattern.matches("^[0-9A-z]{6,16}$", password)) {
            mRootView.showMessage(mApplication.getString(R.string.tip_passdword_includ_letters_or_numbers));
            return;
        }

        // Sends the sign-up with the mapped type name and the third-party ids; nickname is
        // accepted by this method but not passed to the model.
        mModel.registerByWechat(phone, zoneNum, verifyCode, password, referee, getLoginTypeName(type), openId, token)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // Declared with BaseResponse<UserBean> while onNext passes a raw BaseResponse;
                    // the unchecked call compiles, and the payload is only treated as a UserBean
                    // where getData is read in saveLoginData.
                    public void handleResponse(BaseResponse<UserBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // A successful sign-up also logs the user in: the phone and zone given
                            // here become the stored account and zone.
                            saveLoginData(phone, zoneNum, baseResponse);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });


    }


    /**
     * 注册
     */
    public void registerByPhone(String phone, String zoneNum, String verifyCode, String password, String referee, String nickname, int type, String openId, String token) {
        // Same three checks, in the same order, as registerWithPasswordCheck.
        if (checkAccountInvalid(phone)) {
            return;
        }

        if (checkPasswordInvalid(password)) {
            return;
        }
        if (!Pattern.matches("^[0-9A-z]{6,16}$", password)) {
            mRootView.showMessage(mApplication.getString(R.string.tip_passdword_includ_letters_or_numbers));
            return;
        }

        // Unlike registerWithPasswordCheck, nickname is passed through to the model along with the
        // mapped type name and third-party ids.
        mModel.registerByFacebook(phone, zoneNum, verifyCode, password, referee, nickname, getLoginTypeName(type), openId, token)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<UserBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            saveLoginData(phone, zoneNum, baseResponse);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });


    }


    /**
     * 注册并登陆
     */
    public void registerAccount(String account, String country, String phoneCode, String password, String referee, String tourist, String openId) {

        // Only the account and length checks run here, with no character pattern, so any 6 to 16
        // character password, or an empty one, reaches the server.
        if (checkAccountInvalid(account)) {
            return;
        }

        if (checkPasswordInvalid(password)) {
            return;
        }

        // Uses the loading variant that shows the registering text instead of the plain dialog.
        mModel.registerByPassword(account, country, phoneCode, password, referee, tourist, openId)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView, mAppManager, mApplication.getString(R.string.now_regist_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<UserBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // account and country are stored as the phone and zone, exactly as
                            // entered.
                            saveLoginData(account, country, baseResponse);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });


    }

    /**
     * 校验账号是否有效
     *
     * @param account 账号
     * @return false 账号有效
     */
    public boolean checkAccountInvalid(String account) {
        // Returns true (invalid) and shows a message on the first failing rule; TextUtils.isEmpty
        // counts null as empty, so a null account never reaches PhoneUtils.
        if (TextUtils.isEmpty(account)) {
            mRootView.showMessage(mApplication.getString(R.string.account_not_empty));
            return true;
        }

        // The format rules live in PhoneUtils.isPhoneNumber; this method only picks which message
        // to show.
        if (!PhoneUtils.isPhoneNumber(account)) {
            mRootView.showMessage(mApplication.getString(R.string.input_correct_phone));
            return true;
        }

        return false;
    }

    /**
     * 校验密码是否有效
     *
     * @param password 密码
     * @return false 密码有效
     */
    private boolean checkPasswordInvalid(String password) {
        // Only a non-empty password outside 6 to 16 characters is rejected; an empty or null
        // password returns false, so callers that need one must check it elsewhere. Example: "abc"
        // fails, "" passes.
        if (!TextUtils.isEmpty(password) && !isPasswordLengthValid(password)) {
            mRootView.showMessage(mApplication.getString(R.string.password_not_unavailable));
            return true;
        }

        return false;
    }

    /**
     * 密码登录
     */
    public void loginWithPassword(String account, String country, String password) {

        // Stops on an invalid account or on a non-empty password of the wrong length, each with
        // its own message.
        if (checkAccountInvalid(account)) {
            return;
        }

        if (checkPasswordInvalid(password)) {
            return;
        }

        // Uses the loading variant that shows the login text while the request runs.
        mModel.loginByPassword(account, country, password)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView, mAppManager, mApplication.getString(R.string.now_login_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<UserBean> baseResponse) {

                        if (baseResponse.isSuccess()) {
                            // Debug logs only; they do not change the flow.
                            com.jess.arms.utils.LogUtils.debugInfo("==isSuccess==");
                            saveLoginData(account, country, baseResponse);
                        } else {
                            // Code "101005" is not shown as an error: its message goes to the
                            // view's onRegisterSuccess callback instead, while every other failure
                            // code shows the message.
                            if (baseResponse.getCode().equals("101005")) {
                                mRootView.onRegisterSuccess(baseResponse.getMsg());
                            } else {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                            com.jess.arms.utils.LogUtils.debugInfo("==false==");
                        }
                    }
                });


    }


    public void loginByToken(String token) {
        // Uses applyLoading rather than the dialog transformer, and the loading is dismissed by
        // hand in both handleResponse and onError.
        mModel.fetchUser(token)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<UserBean> baseResponse) {
                        LoadingDialogHelper2.dismissLoading();
                        if (baseResponse.isSuccess()) {
                            // Phone and zone come from the returned user_info rather than from the
                            // caller, since a token login is given neither.
                            saveLoginData(baseResponse.getData().getUser_info().getsPhone(), baseResponse.getData().getUser_info().getiZoneNum(), baseResponse);
                        } else if (baseResponse.getCode().equals("100007")) {
                            // Reached on code "100007": a non-empty name from the reply is kept in
                            // Hawk under "Lname", then the user is routed to regMpUser as type 3
                            // with the open id and access token the server returned. Other failure
                            // codes take no branch.
                            if (!TextUtils.isEmpty(baseResponse.getData().getName())) {
                                com.orhanobut.hawk.Hawk.put("Lname", baseResponse.getData().getName());
                            }

                            ARouter.getInstance()
                                    .build("/Register/regMpUser")
                                    .withInt("type", 3)
                                    .withString("sOpenId", baseResponse.getData().getsOpenId())
                                    .withString("sAccessToken", baseResponse.getData().getsAccessToken())
                                    .navigation();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Dismissing here as well keeps the loading from staying up when the
                        // request errors before onNext runs.
                        LoadingDialogHelper2.dismissLoading();
                    }
                });
    }


    public void loginByOpenId(String openId, String accessToken) {
        // Looks the user up by open id and access token; the reply decides between logging in and
        // the registration route.
        mModel.fetchUserByCode(openId, accessToken)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<UserBean> baseResponse) {
                        LoadingDialogHelper2.dismissLoading();
                        if (baseResponse.isSuccess()) {
                            // As in loginByToken, phone and zone are read from the returned
                            // user_info.
                            saveLoginData(baseResponse.getData().getUser_info().getsPhone(), baseResponse.getData().getUser_info().getiZoneNum(), baseResponse);
                        } else if (baseResponse.getCode().equals("100017")) {
                            // Code "100017" mirrors the "100007" branch of loginByToken, but
                            // routes as type 4 and forwards the caller's own open id and access
                            // token.
                            if (!TextUtils.isEmpty(baseResponse.getData().getName())) {
                                com.orhanobut.hawk.Hawk.put("Lname", baseResponse.getData().getName());
                            }

                            ARouter.getInstance()
                                    .build("/Register/regMpUser")
                                    .withInt("type", 4)
                                    .withString("sOpenId", openId)
                                    .withString("sAccessToken", accessToken)
                                    .navigation();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LoadingDialogHelper2.dismissLoading();
                        // A failed request also routes to regMpUser as type 4, so any stream
                        // error, not only a server code, leads to the sign-up screen after the
                        // error handler has run.
                        ARouter.getInstance()
                                .build("/Register/regMpUser")
                                .withInt("type", 4)
                                .withString("sOpenId", openId)
                                .withString("sAccessToken", accessToken)
                                .navigation();

                    }
                });
    }

    /**
     * 检查密码长度
     *
     * @return true 密码长度有效
     */
    private boolean isPasswordLengthValid(String password) {
        // Inclusive bounds: 6 and 16 characters pass, 5 and 17 fail.
        return password.length() >= 6
                && password.length() <= 16;
    }

    /**
     * 验证手机号是否注册
     */
    public void sendBindCode(String phone, String areacode) {
        // Only the phone is checked; areacode goes to the server as given.
        if (checkAccountInvalid(phone)) {
            return;
        }

        mModel.checkPhoneRegistered(phone, areacode)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Success starts the countdown; failure shows the server message
                            // through the view rather than a toast.
                            mRootView.startCountdown();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 校验验证码
     */
    public void verifyBindCode(String phone, String codeNum, String code) {
        // No local checks; codeNum is the zone number and is forwarded as the zoneNum extra.
        mModel.checkVerifyCode(phone, codeNum, code)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            LoadingDialogHelper2.dismissLoading();
                            // Routes to the password screen with type fixed to 1 and no
                            // third-party ids, then closes this screen.
                            ARouter.getInstance()
                                    .build("/input/password")
                                    .withString("zoneNum", codeNum)
                                    .withString("phone", phone)
                                    .withInt("type", 1)
                                    .withString("verifyCode", code)
                                    .navigation();
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }

                    }
                });
    }

    /**
     * 设置新密码
     */
    public void setNewPassword(String phone, String zoneNum, String code, String password) {
        if (checkAccountInvalid(phone)) {
            return;
        }

        if (checkPasswordInvalid(password)) {
            return;
        }
        // Stricter than the sign-up pattern: the two lookaheads reject an all-digit or all-letter
        // password, so at least one digit and one letter are needed within 6 to 16 characters of
        // 0-9, A-Z and a-z. Example: "123456" and "abcdef" fail, "abc123" passes.
        if (!Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$", password)) {
            mRootView.showMessage(mApplication.getString(R.string.tip_passdword_includ_letters_and_numbers));
            return;
        }

        mModel.changePassword(phone, zoneNum, code, password)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<UserBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // A successful reset logs the user straight in with the phone and zone
                            // given.
                            saveLoginData(phone, zoneNum, baseResponse);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });


    }

    /**
     * Checks the signed-in user's password with the server; the user id is read from UserManager,
     * so a user must already be logged in. phone and areacode are only validated and forwarded.
     */
    public void checkThirdPartyAccount(String phone, String areacode, int type, String openId, String token, String password) {
        if (checkAccountInvalid(phone)) {
            return;
        }
        mModel.checkUserPassword(UserManager.getInstance().getUserInfo().getiUserId(), password)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Success branches on type: 3 and 4 show the change-bind tip with the
                            // platform name formatted into the string resource, while other types
                            // route to the SMS screen with the password extra. Example: type 4
                            // formats the tip with "facebook".
                            if (type == 3 || type == 4) {
                                String typeName = "";
                                if (type == 3) {
                                    typeName = mApplication.getString(R.string.weixing);
                                } else {
                                    typeName = "facebook";
                                }
                                mRootView.onSmsSent(MessageFormat.format(mApplication.getString(R.string.change_bind_tip), typeName));
                            } else {
                                ARouter.getInstance()
                                        .build("/Register/sendRegisterSms")
                                        .withString("zoneNum", areacode)
                                        .withString("phone", phone)
                                        .withInt("type", type)
                                        .withString("password", password)
                                        .navigation();

                            }
                        } else {
                            // On failure, types 3 and 4 still go on to the SMS screen carrying
                            // open id and token; other types only toast the server message.
                            if (type == 3 || type == 4) {
                                navigateToRegisterSms(phone, areacode, type, openId, token);
                            } else {
                                ToastHelper.showToast(baseResponse.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Shared route to the SMS screen for third-party types; unlike the plain routes it also
     * carries sOpenId and sAccessToken.
     */
    public void navigateToRegisterSms(String phone, String areacode, int type, String openId, String token) {
        ARouter.getInstance()
                .build("/Register/sendRegisterSms")
                .withString("zoneNum", areacode)
                .withString("phone", phone)
                .withInt("type", type)
                .withString("sOpenId", openId)
                .withString("sAccessToken", token)
                .navigation();
    }

    /**
     * Asks the server about the phone under the mapped type name; the reply decides between the
     * SMS screen and the change-bind tip.
     */
    public void checkThirdPartyBind(String phone, String areacode, int type, String openId, String token) {
        if (checkAccountInvalid(phone)) {
            return;
        }
        mModel.checkPhone(phone, areacode, getLoginTypeName(type))
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Third-party types carry their ids through navigateToRegisterSms;
                            // other types route with zone, phone and type only.
                            if (type == 3 || type == 4) {
                                navigateToRegisterSms(phone, areacode, type, openId, token);
                            } else {
                                ARouter.getInstance()
                                        .build("/Register/sendRegisterSms")
                                        .withString("zoneNum", areacode)
                                        .withString("phone", phone)
                                        .withInt("type", type)
                                        .navigation();
                            }
                        } else {
                            // Only code "100019" is handled on failure: types 3 and 4 show the
                            // change-bind tip, other types the server message. Any other failure
                            // code shows nothing here.
                            if (baseResponse.getCode().equals("100019")) {
                                if (type == 3 || type == 4) {
                                    String typeName = "";
                                    if (type == 3) {
                                        typeName = mApplication.getString(R.string.weixing);
                                    } else {
                                        typeName = "facebook";
                                    }
                                    mRootView.onSmsSent(MessageFormat.format(mApplication.getString(R.string.change_bind_tip), typeName));
                                } else {
                                    mRootView.showMessage(baseResponse.getMsg());
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 发送更换手机短信
     */
    public void bindPhoneByCode(String iZoneNum, String sPhone, String openId, String token) {
        // Checks the phone before asking the server for a change code; success starts the
        // countdown, failure shows the server message.
        if (checkAccountInvalid(sPhone)) {
            return;
        }

        mModel.sendPhoneChangeCode(iZoneNum, sPhone, openId, token)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.startCountdown();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * 修改手机号
     */
    public void changeBindPhone(String sZoneNum, String phoneNew, String oldPhone, String zoneNumNew, String mCode, String password) {

        // Validates the new phone and the password length; an empty password passes, as
        // checkPasswordInvalid allows.
        if (checkAccountInvalid(phoneNew)) {
            return;
        }

        if (checkPasswordInvalid(password)) {
            return;
        }

        mModel.modifyPhone(sZoneNum, phoneNew, oldPhone, zoneNumNew, mCode, password)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        // Dismisses the loading before the follow-up request in fetchUserInfo,
                        // which opens its own.
                        LoadingDialogHelper2.dismissLoading();
                        if (baseResponse.isSuccess()) {
                            // On success the session is rebuilt for the new phone and zone, not
                            // the old ones, so UserManager ends up storing phoneNew and
                            // zoneNumNew.
                            fetchUserInfo(phoneNew, zoneNumNew);

                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }

                    }

                });
    }


    /**
     * Second step of changeBindPhone: sends the token stored in UserManager and, on success, runs
     * saveLoginData with the account and zone handed in.
     */
    private void fetchUserInfo(String account, String country) {
        mModel.updateDeviceToken(UserManager.getInstance().getToken())
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<UserBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            saveLoginData(account, country, baseResponse);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * 保存登陆数据
     */
    private void saveLoginData(String account, String country, BaseResponse<UserBean> baseResponse) {
        // Shows the login text on the current activity; the IM login callbacks in loginIm dismiss
        // it.
        LoadingDialogHelper2.showLoadingText(mAppManager.getCurrentActivity(), mApplication.getString(R.string.now_login_progress_loding));
        ImBean yunxin = baseResponse.getData().getYunxin();
        UserManager.getInstance().setImInfo(yunxin);
        // Zone is written into the user_info object before it is stored, so the saved user info
        // carries the zone passed in rather than what the server sent.
        baseResponse.getData().getUser_info().setZoneNum(country);
        UserManager.getInstance().setUserInfo(baseResponse.getData().getUser_info());
        // The avatar and real name are saved together with account, which is also stored as the
        // new phone next to the zone.
        UserManager.getInstance().saveAccountValue(account, baseResponse.getData().getUser_info().getsAvatar());
        UserManager.getInstance().setToken(baseResponse.getData().getDtk());
        UserManager.getInstance().setNewPhone(account);
        UserManager.getInstance().setIZoneNum(country);
        UserManager.getInstance().saveNameById(account, baseResponse.getData().getUser_info().getsRealName());
        // IM credentials go to Preferences only when the reply includes them; loginIm writes them
        // again from the login result on success.
        if (yunxin != null) {
            Preferences.saveUserAccount(yunxin.getAccid());
            Preferences.saveUserToken(yunxin.getToken());
        }

        com.orhanobut.hawk.Hawk.put("isFastIM", "");

        // IM login is started but not awaited: navigateToMain runs right after, so the main screen
        // opens while the IM callbacks are still pending.
        loginIm(baseResponse.getData().getYunxin(), baseResponse.getData().isFirstLogin());

        navigateToMain(baseResponse.getData().isFirstLogin());


    }


    /**
     * 登录im
     */
    public void loginIm(ImBean yunxin, boolean isFirstLogin) {
        // Without IM credentials the screen is closed at once and no IM login is attempted.
        if (yunxin == null) {
            mRootView.killMyself();
        } else {
            // LoginInfo is built from the accid and token in the reply; the callbacks may arrive
            // after the view is gone, which is why they check mRootView for null.
            NimUIKit.login(new LoginInfo(yunxin.getAccid(), yunxin.getToken()), new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo param) {
                    handleLoginInfo(param);
                }

                public void handleLoginInfo(LoginInfo param) {
                    LoadingDialogHelper2.dismissLoading();
                    // Order: cache the account, persist the account and token returned by the
                    // login, apply the notification settings, and only then close the screen.
                    DemoCache.setAccount(param.getAccount());
                    // 保存登录信息
                    saveAccountToken(param.getAccount(), param.getToken());
                    // 初始化消息提醒
                    initNotificationConfig();
                    if (mRootView != null) {
                        mRootView.killMyself();
                    }
                }

                @Override
                public void onFailed(int code) {
                    // A rejected login logs the code and still closes the screen, just as a
                    // successful one does.
                    LoadingDialogHelper2.dismissLoading();
                    com.blankj.utilcode.util.LogUtils.i("=======onFailed====" + code);
                    if (mRootView != null) {
                        mRootView.killMyself();
                    }
                }

                @Override
                public void onException(Throwable exception) {
                    // An exception only dismisses the loading; the screen stays open.
                    LoadingDialogHelper2.dismissLoading();

                }
            });
        }
    }

    // 保存云信登陆数据
    private void saveAccountToken(String account, String token) {
        // Same Preferences entries saveLoginData writes; here they take the values confirmed by
        // the IM login.
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    // 初始化消息提醒配置
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // When nothing is stored yet, the default config from DemoCache is used and saved, so
        // later calls find it in UserPreferences.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }

        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }


    /**
     * Opens the main screen flagged as logged in, passing whether this is the first login.
     */
    private void navigateToMain(boolean isFirstLogin) {
        ARouter.getInstance()
                .build("/main/main")
                .withBoolean("isLogin", true)
                .withBoolean("firstLogin", isFirstLogin)
                .navigation();
    }

    /**
     * Maps type to the name sent in requests: 3 to weixin, 4 to facebook, anything else, such as
     * 1, to phone.
     */
    private String getLoginTypeName(int type) {
        String typeName = "phone";
        switch (type) {
            case 3:
                typeName = "weixin";
                break;
            case 4:
                typeName = "facebook";
                break;
        }
        return typeName;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the externally set references are cleared so the
        // presenter no longer holds the Application or AppManager once the screen is gone; a
        // request callback arriving later finds them null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
