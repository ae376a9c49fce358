/*
 * Shows the investigation settings screen: a title bar whose back button closes it, and two rows
 * that each open another screen by route path. No dependency injection or presenter is used. All
 * wiring happens in initData, after the layout returned by initView is in place.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.teamofc.R;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 描述：调研设置
 *
 */
@Route(path = "/team/investigation/info")
public class InvestigationSettingActivity extends BaseSupportActivity {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.stv_setting_email)
    SuperTextView stvSettingEmail;
    @BindView(R.id.stv_setting_investigation)
    SuperTextView stvSettingInvestigation;

    /**
     * Left empty because this screen needs no injected objects.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id the base class inflates before initData runs and the view fields are bound.
        return R.layout.activity_investigation_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        titlebar.getCenterTextView().setText(R.string.setting);
        // Only the left button is handled; other title bar actions are ignored.
        titlebar.setListener((v, action, extra) -> {
            // left (back) button
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // Opens the email settings screen through ARouter; no extras are passed along.
        stvSettingEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //邮箱设置
                ARouter.getInstance().build("/team/setting/email").navigation();

            }
        });

        stvSettingInvestigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the question list screen, the route declared on
                // InvestigationSettingListActivity.
                ARouter.getInstance().build("/team/investigation/setting").navigation();
            }
        });

    }
}
