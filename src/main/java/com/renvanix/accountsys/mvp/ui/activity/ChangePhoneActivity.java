/*
 * Shows the user's current phone number and starts a phone change once the password is entered.
 * onResume reads the number from UserManager and fills the text each time the screen returns to
 * the front. Tapping the change button opens an InputDialog, and the entered text goes with the
 * user id from UserManager to ChangePhonePresenter.changePhone. The presenter is injected through
 * DaggerChangePhoneComponent with this activity as the SmsCodeContract.View. onDestroy closes a
 * dialog that is still on screen.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.accountsys.R;
import com.renvanix.accountsys.R2;
import com.renvanix.accountsys.component.DaggerChangePhoneComponent;
import com.renvanix.accountsys.di.module.ChangePhoneModule;
import com.renvanix.accountsys.mvp.contract.SmsCodeContract;
import com.renvanix.accountsys.mvp.presenter.ChangePhonePresenter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.utils.PhoneUtils;
import com.renvanix.common.view.dialog.InputDialog;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.MessageFormat;

/**
 * 修改手机号
 */
@Route(path = "/accout/changephone")
public class ChangePhoneActivity extends BaseSupportActivity<ChangePhonePresenter> implements SmsCodeContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.rtv_change)
    RoundTextView rtvChange;

    /**
     * 输入密码框
     */
    InputDialog cipherDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this activity as its SmsCodeContract.View.
        DaggerChangePhoneComponent
                .builder()
                .appComponent(appComponent)
                .changePhoneModule(new ChangePhoneModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar = findViewById(R.id.titlebar);
        titlebar.getCenterTextView().setText(R.string.change_phone_title);
        // Only the left title-bar button closes the screen.
        titlebar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        rtvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog in showCipherDialog.
                showCipherDialog();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only once, so the shown number follows UserManager's current
        // user info; the pattern {0}{1} joins the label text and the formatted number with nothing
        // between them.
        tvPhone.setText(MessageFormat.format("{0}{1}", getString(R.string.you_now_phone), PhoneUtils.formatPhoneNumber(UserManager.getInstance().getUserInfo().getsPhone())));
    }

    /**
     * 验证密码
     */
    private void showCipherDialog() {
        // The field is replaced on each call, so onDestroy checks only the most recently created
        // dialog.
        cipherDialog = new InputDialog(this, this.getString(R.string.authentication_cipher), this.getString(R.string.retrieve_password_and_quit), new StringCallback() {
            @Override
            public void onString(@NonNull String content) {
                assert mPresenter != null;
                // Passes the user id from UserManager together with the typed text, unchanged.
                mPresenter.changePhone(UserManager.getInstance().getUserInfo().getiUserId(), content);
                // Dismissed right after the call, without waiting for the presenter's outcome.
                cipherDialog.dismiss();
            }
        });
        cipherDialog.show();
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message, matching the @NonNull contract.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing while the activity is destroyed keeps its
        // window from outliving the activity; the null check covers the case where the button was
        // never tapped.
        if (cipherDialog != null && cipherDialog.isShowing()) {
            cipherDialog.dismiss();
        }
    }
}
