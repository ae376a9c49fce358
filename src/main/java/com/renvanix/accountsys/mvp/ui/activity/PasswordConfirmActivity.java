/*
 * Password-entry step shared by several account flows, selected by the integer "type" extra, which
 * is 0 when absent. initData reads that type along with the social-login openId and access token
 * from the intent. It then picks the hint text and installs a watcher that enables the next button
 * only while the password matches the rule for that type. onViewClicked either forwards everything
 * to the name-setting screen through ARouter or calls the register presenter to set a new password
 * or change the bound phone. The remaining methods implement RegisterContract.View by showing a
 * dialog, a toast or a success tip, or by closing the screen.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.accountsys.R;
import com.renvanix.accountsys.R2;
import com.renvanix.accountsys.component.DaggerRegisterComponent;
import com.renvanix.accountsys.di.module.RegisterModule;
import com.renvanix.accountsys.mvp.contract.RegisterContract;
import com.renvanix.accountsys.mvp.contract.RegisterViewHelper;
import com.renvanix.accountsys.mvp.presenter.RegisterPresenter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.view.dialog.PromptDialog2;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.xw.repo.XEditText;

import java.util.regex.Pattern;

/**
 * 密码输入界面
 */
@Route(path = "/input/password")
public class PasswordConfirmActivity extends BaseSupportActivity<RegisterPresenter> implements RegisterContract.View {


    @BindView(R2.id.ed_phone_password)
    XEditText edPhonePassword;
    @BindView(R2.id.rtv_next)
    RoundTextView rtvNext;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    /**
     * Social-login identifiers read from the intent and forwarded unchanged to the name-setting
     * screen for types 3 and 4.
     */
    String openId;
    String accessToken;
    /**
     * Flow selector read from the "type" extra; it decides both the password rule and the action
     * taken on click.
     */
    int loginType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_password_confirm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loginType = getIntent().getIntExtra("type",0);
        openId = getIntent().getStringExtra("sOpenId");
        accessToken = getIntent().getStringExtra("sAccessToken");
        // Type 1 shows the letters-and-numbers hint; every other type shows the letters-or-numbers
        // hint and relabels the button as the next step.
        if(loginType==1){
            tvTips.setText(R.string.passdword_includ_letters_and_numbers);
        } else {
            tvTips.setText(R.string.pasdword_includ_letters_or_numbers);
            rtvNext.setText(R.string.next_step);
        }
        // The button starts disabled and stays unusable until the watcher sees a valid password.
        rtvNext.setEnabled(false);
        edPhonePassword.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                // Type 1 rule: 6 to 16 ASCII letters or digits, and the two lookaheads reject
                // input made only of digits or only of letters, so "abc123" passes while "123456"
                // and "abcdef" fail.
                if (loginType == 1) {
                    //允许字符为数字+字母
                    if (!Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$", e.toString())) {
                        // A failed match sets one background color and disables the button; a
                        // successful match enables it and sets the other color.
                        rtvNext.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_7d3c82fa));
                        rtvNext.setEnabled(false);
                    } else {
                        rtvNext.setEnabled(true);
                        rtvNext.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_3c82fa));
                    }
                } else {
                    // Other types accept any mix of 6 to 16 ASCII letters or digits, so "abcdef"
                    // passes, while "abc12" (5 characters) and "abc-123" fail.
                    if (!Pattern.matches("^[0-9A-Za-z]{6,16}$", e.toString())) {
                        rtvNext.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_7d3c82fa));
                        rtvNext.setEnabled(false);
                    } else {
                        rtvNext.setEnabled(true);
                        rtvNext.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_3c82fa));
                    }
                }
            }
        });

    }
    @OnClick(R2.id.rtv_next)
    public void onViewClicked() {
        String password = edPhonePassword.getTrimmedString();
        // Guards against a click while the rule is unmet and against a missing presenter.
        if (!rtvNext.isEnabled() || mPresenter == null) {
            return;
        }
        switch (loginType) {
            case 0:
                // Type 0 removes the stored "Lname" entry before moving on, then passes the phone,
                // zone, code and password along.
                Hawk.delete("Lname");
                ARouter.getInstance().build("/accout/setting/name")
                        .withInt("type", loginType)
                        .withString("zoneNum", getIntent().getStringExtra("zoneNum"))
                        .withString("phone", getIntent().getStringExtra("phone"))
                        .withString("verifyCode", getIntent().getStringExtra("verifyCode"))
                        .withString("password", password).navigation();
                break;
            case 1:
                // Type 1 submits the new password together with the phone, zone number and
                // verification code from the intent.
                mPresenter.setNewPassword(getIntent().getStringExtra("phone"), getIntent().getStringExtra("zoneNum"), getIntent().getStringExtra("verifyCode"), password);
                break;
            case 2:
                // Type 2 passes the current user's phone and zone from UserManager together with
                // the new phone, zone and code from the intent.
                mPresenter.changeBindPhone(UserManager.getInstance().getUserInfo().getPhone(), getIntent().getStringExtra("phone"), UserManager.getInstance().getUserInfo().getZoneNum(), getIntent().getStringExtra("zoneNum"), getIntent().getStringExtra("verifyCode"), password);
                break;
            case 3:
                // Types 3 and 4 build the same route, adding openId and the access token to the
                // extras that type 0 sends.
                ARouter.getInstance().build("/accout/setting/name")
                        .withInt("type", loginType)
                        .withString("zoneNum", getIntent().getStringExtra("zoneNum"))
                        .withString("phone", getIntent().getStringExtra("phone"))
                        .withString("verifyCode", getIntent().getStringExtra("verifyCode"))
                        .withString("sOpenId", openId)
                        .withString("password", password)
                        .withString("sAccessToken", accessToken)
                        .navigation();
                break;
            case 4:
                ARouter.getInstance().build("/accout/setting/name")
                        .withInt("type", loginType)
                        .withString("zoneNum", getIntent().getStringExtra("zoneNum"))
                        .withString("phone", getIntent().getStringExtra("phone"))
                        .withString("verifyCode", getIntent().getStringExtra("verifyCode"))
                        .withString("sOpenId", openId)
                        .withString("password", password)
                        .withString("sAccessToken", accessToken)
                        .navigation();
                break;
            default:
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message in a prompt dialog at 80 percent of the width, kept in baseDialog.
        baseDialog = new PromptDialog2(this, message);
        baseDialog.widthScale(0.8f);
        baseDialog.show();
    }

    @Override
    public void post(Runnable r) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void startCountdown() {

    }

    @Override
    public void onSmsSent(String message) {
        // Toast and success-tip display are handed to RegisterViewHelper.
        RegisterViewHelper.showToast(this, message);
    }

    @Override
    public void onRegisterSuccess(String message) {
        RegisterViewHelper.showSuccessTip(this, message);
    }


}
