/*
 * Runs the phone-and-password login screen and its WeChat and Facebook sign-in options, passing
 * each attempt to the injected RegisterPresenter. initData builds a LoginFormHelper over the phone
 * and password fields, whose callbacks swap the avatar and welcome text, then restores the saved
 * area code and phone. The area code is held in areaCode and pushed to the helper by setAreaCode,
 * which also sets the phone field's digit grouping; it comes from a picker opened with request
 * code 666. Third-party results arrive through umAuthListener, onActivityResult forwarding and a
 * WxRespEvent subscriber, and presenter results come back through the RegisterContract.View
 * methods.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.accountsys.R;
import com.renvanix.accountsys.component.DaggerRegisterComponent;
import com.renvanix.accountsys.di.module.RegisterModule;
import com.renvanix.accountsys.mvp.contract.RegisterContract;
import com.renvanix.accountsys.mvp.contract.RegisterViewHelper;
import com.renvanix.accountsys.mvp.loginform.LoginFormHelper;
import com.renvanix.accountsys.mvp.loginform.LoginFormListener;
import com.renvanix.accountsys.mvp.presenter.RegisterPresenter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.entity.event.WxRespEvent;
import com.renvanix.common.event.SureQuitEvent;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.view.dialog.PromptDialog2;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.netease.nim.demo.config.preference.Preferences;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xw.repo.XEditText;

import java.text.MessageFormat;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Description: 登录界面
 */
@Route(path = "/Login/mpLogin")
public class LoginActivity extends BaseSupportActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.iv_login_header)
    ImageView ivLoginHeader;
    @BindView(R.id.tv_to_register)
    TextView tvToRegister;
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;
    @BindView(R.id.ed_phone_code)
    XEditText edPhoneCode;

    @BindView(R.id.rtv_login)
    RoundTextView rtvLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.iv_login_wx)
    ImageView ivLoginWx;
    @BindView(R.id.iv_login_fb)
    ImageView ivLoginFb;
    @BindView(R.id.tv_welcom)
    TextView tvWelcom;
    /**
     * Holds the last phone text read from the field, so setAreaCode can write it back after the
     * grouping pattern changes.
     */
    String phoneNumber;

    @BindView(R.id.et_new_password)
    EditText et_new_password;
    @BindView(R.id.iv_newChange)
    ImageView iv_newChange;
    @BindView(R.id.iv_newDelete)
    ImageView iv_newDelete;

    /**
     * Read both by updatePasswordVisibility and by the eye-icon listener, which flips it on each
     * tap.
     */
    private boolean passwordVisible = false;//密码是否可见，默认为false
    private IWXAPI wxApi;
    LoginFormHelper loginHelper;
    ConfirmDialog commonDialog;
    /**
     * Default area code, handed to LoginFormHelper when it is built and replaced by setAreaCode or
     * by the picker result.
     */
    String areaCode = "86";

    /**
     * RegisterModule receives this activity as its view, so the injected RegisterPresenter reports
     * back through the RegisterContract.View methods below.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent.builder().initialize(appComponent).registerModule(new RegisterModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts the password field masked, since passwordVisible is false at this point.
        updatePasswordVisibility();
        // The helper must exist before setAreaCode runs below, because setAreaCode calls
        // loginHelper.setCountryCode.
        loginHelper = new LoginFormHelper(this, areaCode, edPhoneCode, et_new_password, iv_newDelete, rtvLogin, new LoginFormListener() {
            @Override
            public void onValid(String account) {
                String headUrl = "";
                try {
                    // The avatar URL is stored in Hawk under the account string. If the read
                    // throws, headUrl stays empty and no avatar is loaded.
                    headUrl = Hawk.get(account);
                } catch (Exception e) {
                    // 读取失败时不加载头像
                }
                if (!TextUtils.isEmpty(headUrl)) {
                    ImageLoader2.with(LoginActivity.this).load(headUrl).circleCrop().placeholder(R.drawable.ioc_me_head_xwd_g).into(ivLoginHeader);
                }
                String name = UserManager.getInstance().getNameById(account);
                if (!TextUtils.isEmpty(name)) {
                    tvWelcom.setText(MessageFormat.format(getString(R.string.welcome_use_yshn_name), name));
                }
            }

            @Override
            public void onInvalid() {
                // Resets the avatar and the generic welcome text whenever the form helper reports
                // the input as not valid.
                ImageLoader2.with(LoginActivity.this).load(R.drawable.ioc_me_head_xwd_g).circleCrop().into(ivLoginHeader);
                tvWelcom.setText(getResources().getString(R.string.welcome_use_yshn));
            }
        });
        // When run here, phoneNumber is still null, so the phone field is filled by the next line
        // and not by setAreaCode. An empty saved code returns early and leaves "86" in place.
        setAreaCode(UserManager.getInstance().getIZoneNum());
        edPhoneCode.setText(UserManager.getInstance().getNewPhone());
        edPhoneCode.setSelection(edPhoneCode.length());

        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this);

        // A caller can pass a "msg" extra, which is shown in a prompt dialog as soon as the screen
        // opens.
        String msg = getIntent().getStringExtra("msg");
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        }

        //绑定点击事件
        bindClickListeners();
        Preferences.saveUserAccount("");
        // Passes LoginActivity as the class to keep while the app manager finishes the other
        // activities it tracks.
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).appManager().killAll(new Class[]{LoginActivity.class});
    }


    private void updatePasswordVisibility() {
        if (passwordVisible) {
            // 密码可见
            et_new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // 密码不可见
            et_new_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * The eye icon updates both the transformation method and its own drawable, so the icon always
     * matches passwordVisible after a tap.
     */
    private void bindClickListeners() {
        iv_newChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换密码的可见性
                if (passwordVisible) {
                    et_new_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_newChange.setImageResource(R.drawable.line_eye_close_gray);

                    // 密码不可见，将 passwordVisible 设置为 false
                    passwordVisible = false;
                } else {
                    et_new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_newChange.setImageResource(R.drawable.line_eye_open_gray);

                    // 密码可见，将 passwordVisible 设置为 true
                    passwordVisible = true;
                }
            }
        });

        iv_newDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the password text; the phone field is left untouched.
                et_new_password.getText().clear();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Subscriber
    private void SureQuitEvent(SureQuitEvent event) {
        // Reuses the register-success dialog to show the message carried by the event.
        onRegisterSuccess(event.getMsg());
    }

    @Override
    public void onRegisterSuccess(String accountName) {
        // commonDialog is referenced inside its own button callbacks, so it must be assigned
        // before either button can be pressed.
        commonDialog = new ConfirmDialog(this, accountName, "", new BottomButtonListener() {
            @Override
            public void rightBotton() {
                //注册页面
                ARouter.getInstance()
                        .build("/Register/regMpUser")
                        .withInt("type", 1)
                        .navigation();
                commonDialog.dismiss();
            }

            @Override
            public void leftBottom() {
                commonDialog.dismiss();
            }
        });
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.widthScale(0.8f);
        commonDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        baseDialog = new PromptDialog2(this, message);
        baseDialog.widthScale(0.8f);
        baseDialog.show();
    }

    @Override
    public void killMyself() {
        finish();
    }


    //点击事件
    @OnClick({R.id.iv_login_header, R.id.tv_to_register, R.id.tv_area_code, R.id.rtv_login,
            R.id.tv_forget_password, R.id.iv_login_wx, R.id.iv_login_fb
    })
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_login_header) {
        } else if (i == R.id.tv_to_register) {
            // Registration opens the same route as forgot password, but with type 0.
            ARouter.getInstance().build("/Register/regMpUser").withInt("type", 0).navigation();
        } else if (i == R.id.tv_area_code) {
            // Saves the typed phone before the picker opens, so setAreaCode can put it back with
            // the new grouping.
            phoneNumber = edPhoneCode.getTrimmedString();
            //选择区号
            ARouter.getInstance().build("/account/aearcode").navigation(this, 666);
        } else if (i == R.id.rtv_login) {
            login();
        } else if (i == R.id.tv_forget_password) {
            ARouter.getInstance()
                    .build("/Register/regMpUser")
                    .withInt("type", 1)
                    .navigation();
        } else if (i == R.id.iv_login_wx) {
            if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm")) {
                // The SendAuth request gives no result here; the code arrives later through the
                // WxRespEvent subscriber onMessage.
                wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                wxApi.sendReq(req);
            } else {
                ToastHelper.showToast(getResources().getString(R.string.no_install_wechat));
            }
        } else if (i == R.id.iv_login_fb) {
            // The result comes back to umAuthListener, and onActivityResult must forward to
            // UMShareAPI for this flow to finish.
            UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.FACEBOOK, umAuthListener);
        }
    }


    UMAuthListener umAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            com.jess.arms.utils.LogUtils.debugInfo("=====onStart====");
        }

        @Override
        public void onComplete(SHARE_MEDIA mShareMedia, int action, Map<String, String> map) {
            switch (mShareMedia) {
                case WEIXIN:
                    assert mPresenter != null;
                    // A WeChat result is logged in with its access_token through the same
                    // presenter call that onMessage uses.
                    mPresenter.loginByToken(map.get("access_token"));

                    break;
                case FACEBOOK:
                    // The loading dialog shown here is closed by onError, onCancel, onPause or
                    // onDestroy.
                    LoadingDialogHelper2.showLoading(LoginActivity.this);
                    if (map != null) {
                        assert mPresenter != null;
                        mPresenter.loginByOpenId(map.get("id"), map.get("accessToken"));
                        // After the id and token are handed to the presenter, the Facebook
                        // authorization is removed using this same listener.
                        UMShareAPI.get(mContext).deleteOauth(LoginActivity.this, SHARE_MEDIA.FACEBOOK, umAuthListener);
                    }

                    break;
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            com.jess.arms.utils.LogUtils.debugInfo("=====onError====");
            Toast.makeText(mContext, getString(R.string.error) + t.getMessage(), Toast.LENGTH_LONG).show();
            LoadingDialogHelper2.dismissLoading();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            com.jess.arms.utils.LogUtils.debugInfo("=====onCancel====");
            Toast.makeText(mContext, R.string.cancel, Toast.LENGTH_LONG).show();
            LoadingDialogHelper2.dismissLoading();
        }
    };

    private void login() {
        // The phone, the trimmed password and the current areaCode go to the presenter as they
        // are; nothing is checked in this method.
        phoneNumber = edPhoneCode.getTrimmedString();
        String newPassword = et_new_password.getText().toString().trim();
        if (mPresenter != null) {
            mPresenter.loginWithPassword(phoneNumber, areaCode, newPassword);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding every result lets the Facebook flow started in onViewClicked reach
        // umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 666:
                // If the picker returns no data, the area code and phone grouping stay unchanged.
                if (data != null) {
                    areaCode = data.getStringExtra("code");
                    setAreaCode(areaCode);
                }
                break;
        }
    }

    /**
     * Updates the label, areaCode and the form helper together, then picks a grouping: "86" gives
     * 3-4-4, so an 11-digit number shows as 3, 4 and 4 digits, while "852" and "853" give 4-4. Any
     * other code keeps the previous pattern.
     */
    void setAreaCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        tvAreaCode.setText("+" + code);
        areaCode = code;
        loginHelper.setCountryCode(areaCode);

        switch (code) {
            case "86":
                edPhoneCode.setPattern(new int[]{3, 4, 4});
                break;
            case "852":
                edPhoneCode.setPattern(new int[]{4, 4});

                break;
            case "853":
                edPhoneCode.setPattern(new int[]{4, 4});
                break;
        }

        // 更新手机号码（应用新的格式）
        edPhoneCode.setText(phoneNumber);
        edPhoneCode.setSelection(edPhoneCode.length());
    }


    @Override
    public void post(Runnable run) {

    }

    @Override
    public void startCountdown() {

    }

    @Override
    public void onSmsSent(String accountName) {
        // A sent SMS is shown to the user as a toast built from the returned account name.
        RegisterViewHelper.showToast(this, accountName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any loading dialog left open by the Facebook or WeChat flows when the screen
        // loses focus.
        LoadingDialogHelper2.dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity. The inherited prompt dialog is dismissed
        // afterwards if it was ever shown.
        UMShareAPI.get(this).release();
        LoadingDialogHelper2.dismissLoading();
        loginHelper = null;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the share SDK keep its auth state across activity recreation.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Subscriber
    public void onMessage(WxRespEvent wxRespEvent) {
        // Shows loading, then passes the WeChat response code to the presenter as the token.
        LoadingDialogHelper2.showLoading(this);
        assert mPresenter != null;
        mPresenter.loginByToken(wxRespEvent.sCode);
    }
}
