/*
 * Screen with only a title bar whose back button closes it, wired to a presenter through Dagger.
 * setupActivityComponent builds the component and injects this activity, initView hands back the
 * layout to inflate, and initData then fills in the title and the back action. initData reads the
 * bound titlebar, so it must run after view binding.
 */
package com.renvanix.personalcnt.mvp.ui.activity.system;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.component.DaggerSecuritySettingComponent;
import com.renvanix.personalcnt.module.SecuritySettingModule;
import com.renvanix.personalcnt.mvp.contract.SecuritySettingContract;
import com.renvanix.personalcnt.mvp.presenter.SecuritySettingPresenter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 安全设置
 */
@Deprecated
@Route(path = "/personal/security")
public class SecuritySettingActivity extends BaseSupportActivity<SecuritySettingPresenter>  implements SecuritySettingContract.View{

    @BindView(2131493591)
    CommonTitleBar titlebar;

    /**
     * 注册Activity组件
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component combines app-wide dependencies from appComponent with a module built
        // around this activity as the contract's View. inject(this) then fills this activity's
        // injected members.
        DaggerSecuritySettingComponent
                .builder()
                .initialize(appComponent)
                .securitySettingModule(new SecuritySettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_security_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        titlebar.getCenterTextView().setText(getResources().getString(R.string.about_teamkit));
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }


    /**
     * 退出Activity设置
     */
    @Override
    public void killMyself() {
        // Closing goes through finish(), the same as the title bar's back button, so the presenter
        // and the user leave the screen the same way.
        finish();
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void post(Runnable runnable) {

    }
}
