/*
 * Shows the account security screen, with two rows that open other screens through ARouter. The
 * phone row goes to path /accout/changephone and the password row to /accout/password.
 * setupActivityComponent builds the Dagger component with this activity as the contract's View.
 * initData sets the title and wires the title bar and both rows. killMyself closes the screen.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.accountsys.R;
import com.renvanix.accountsys.R2;
import com.renvanix.accountsys.component.DaggerAccountSecurityComponent;
import com.renvanix.accountsys.di.module.AccountSecurityModule;
import com.renvanix.accountsys.mvp.contract.AccountSecurityContract;
import com.renvanix.accountsys.mvp.presenter.AccountSecurityPresenter;
import com.renvanix.common.base.BaseSupportActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 安全设置
 */
@Route(path = "/account/security")
public class AccountSecurityActivity extends BaseSupportActivity<AccountSecurityPresenter> implements AccountSecurityContract.View {

    /**
     * Filled by AccountSecurityActivity_ViewBinding; R2 ids are used in the annotation because
     * annotation values must be compile-time constants.
     */
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.stv_account_phone)
    SuperTextView stvAccountPhone;
    @BindView(R2.id.stv_account_password)
    SuperTextView stvAccountPassword;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity, so Dagger can hand it out as
        // AccountSecurityContract.View; inject(this) then fills this activity's injected members.
        DaggerAccountSecurityComponent
                .builder()
                .appComponent(appComponent)
                .accountSecurityModule(new AccountSecurityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain the views that the @BindView fields refer to.
        return R.layout.activity_account_security;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.account_security_title);
        // Only the left button closes the screen; every other title-bar action is ignored.
        titlebar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        stvAccountPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path must equal the @Route path of the target; ChangePhoneActivity declares
                // exactly this spelling.
                ARouter.getInstance()
                        .build("/accout/changephone")
                        .navigation();
            }
        });

        stvAccountPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens whatever activity is registered under this path, with no extras passed.
                ARouter.getInstance()
                        .build("/accout/password")
                        .navigation();
            }
        });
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
    public void post(Runnable runnable) {

    }

    @Override
    public void killMyself() {
        // Called through the View contract to close this screen.
        finish();
    }
}
