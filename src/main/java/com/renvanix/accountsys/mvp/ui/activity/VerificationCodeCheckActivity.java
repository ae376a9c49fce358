/*
 * Shows the number a code was sent to, takes the entered code and submits it, with the type extra
 * choosing the presenter calls. On start, resendCode starts the local countdown for types 0, 3 and
 * 4, whose first code was already requested, and asks the presenter for one for types 1 and 2. A
 * completed entry goes to submitCode. startCountdown runs a 60-second ticker that locks the resend
 * label until it finishes, and onDestroy disposes its subscription.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.accountsys.R;
import com.renvanix.accountsys.R2;
import com.renvanix.accountsys.component.DaggerRegisterComponent;
import com.renvanix.accountsys.di.module.RegisterModule;
import com.renvanix.accountsys.mvp.contract.RegisterContract;
import com.renvanix.accountsys.mvp.contract.RegisterViewHelper;
import com.renvanix.accountsys.mvp.presenter.RegisterPresenter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.PhoneUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.VerificationCodeInput;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 验证码页面，type 决定发送和校验验证码时调用的接口
 */

@Route(path = "/Register/sendRegisterSms")
public class VerificationCodeCheckActivity extends BaseSupportActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.vc_input)
    VerificationCodeInput vcInput;
    @BindView(R2.id.tv_code_time)
    TextView tvCodeTime;
    int type;
    String openId;
    String accessToken;
    /**
     * Holds the latest countdown; each startCountdown call overwrites it, and onDestroy disposes
     * the one held.
     */
    private Disposable countdownSubscription;


    private String phone;
    private String zoneNum;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent
                .builder()
                .initialize(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_verification_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        openId = getIntent().getStringExtra("sOpenId");
        accessToken = getIntent().getStringExtra("sAccessToken");
        phone = getIntent().getStringExtra("phone");
        zoneNum = getIntent().getStringExtra("zoneNum");
        // A missing type extra reads as 0.
        type = getIntent().getIntExtra("type", 0);

        // Runs before the listeners are set up; it returns without effect if the presenter was not
        // injected.
        resendCode();
        tvPhone.setText("+" + zoneNum + " " + PhoneUtils.formatPhoneNumber(phone));
        vcInput.setOnCompleteListener(code -> {
            submitCode(code);
        });
        titlebar.setListener((view, action, url) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        tvCodeTime.setOnClickListener(view -> {
            // Types 0, 3 and 4 got their first code from the phone entry screen; a resend asks for
            // a new one the same way, and the countdown starts once it is sent.
            if (type == 0 || type == 3 || type == 4) {
                mPresenter.requestVerifyCode(phone, zoneNum, type);
            } else {
                resendCode();
            }
        });

        //完成进入页面就让输入框获取焦点，并显示软件盘
        EditText contentView = (EditText) vcInput.getChildAt(0);
        // The first child fetched above must be an EditText or the cast fails. It is made
        // focusable in touch mode so requestFocus takes effect and the keyboard opened by the
        // window flag has a target.
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Type 1 sends a bind code, and type 2 passes the current user's phone and zone from
     * UserManager along with the new ones. Nothing here starts the countdown for 1 and 2; it runs
     * only if startCountdown is called through the view contract.
     */
    void resendCode() {
        if (mPresenter == null) return;
        switch (type) {
            case 3:
            case 4:
            case 0:
                startCountdown();
                break;
            case 1:
                mPresenter.sendBindCode(phone, zoneNum);
                break;
            case 2:
                mPresenter.bindPhoneByCode(UserManager.getInstance().getUserInfo().getPhone(), phone, UserManager.getInstance().getUserInfo().getZoneNum(), zoneNum);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no countdown has started; disposing stops pending ticks from writing to views
        // of a finished screen.
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
        }
    }

    @Override
    public void startCountdown() {
        // intervalRange emits 0 through 59, the first at once and then one per second, so the
        // label counts 60, 59 down to 1 and the last tick comes about 59 seconds in. Completion
        // then restores the resend text and color and re-enables the label. observeOn delivers
        // each tick on the main thread, where the views may be touched.
        countdownSubscription = Flowable
                .intervalRange(0L, 60, 0, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    // Plain helper called from accept; it also disables the label so it cannot be
                    // tapped mid-count.
                    public void onTick(Long remains) throws Exception {
                        tvCodeTime.setText(((60 - remains) + getString(R.string.s_reissued_verification_code)));
                        tvCodeTime.setEnabled(false);
                        tvCodeTime.setTextColor(getResources().getColor(R.color.text_common_gray_color));

                    }

                    @Override
                    public void accept(Long aLong) throws Exception {
                        onTick(aLong);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tvCodeTime.setText(R.string.reissued_verification_code);
                        tvCodeTime.setEnabled(true);
                        tvCodeTime.setTextColor(getResources().getColor(R.color.c_3c82fa));

                    }

                }).subscribe();

    }

    /**
     * Routes the code by type: 0, 3 and 4 verify it with the third-party values, and 1 verifies a
     * bind code. Type 2 changes the bound number using the current user's phone and zone plus the
     * password extra. Other types, or a missing presenter, do nothing.
     */
    private void submitCode(String code) {

        if (mPresenter != null) {
            switch (type) {
                case 3:
                case 4:
                case 0:
                    mPresenter.submitVerifyCode(phone, zoneNum, code, openId, accessToken, type);
                    break;
                case 1:
                    mPresenter.verifyBindCode(phone, zoneNum, code);
                    break;
                case 2:
                    mPresenter.changeBindPhone(UserManager.getInstance().getUserInfo().getPhone(), phone, UserManager.getInstance().getUserInfo().getZoneNum(), zoneNum, code, getIntent().getStringExtra("password"));
                    break;
                default:
                    break;

            }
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

    }

    @Override
    public void killMyself() {
        // The shared loading dialog is closed first, so it is not left showing once this screen
        // finishes.
        LoadingDialogHelper2.dismissLoading();
        finish();
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void onSmsSent(String message) {
        RegisterViewHelper.showToast(this, message);
    }

    @Override
    public void onRegisterSuccess(String name) {
        RegisterViewHelper.showSuccessTip(this, name);
    }



}
