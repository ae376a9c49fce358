/*
 * Shows a small settings screen with a title bar and one entry. The back button closes the screen,
 * and the entry opens another screen through ARouter. No presenter or other state is involved.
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
import com.renvanix.teamofc.R2;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/team/setup_mailbox")
public class SetupMailboxActivity extends BaseSupportActivity {
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.stv_setting_email)
    SuperTextView stvSettingEmail;

    /**
     * Left empty, so nothing is injected and the activity runs without a presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setup_mailbox;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.setting);
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        stvSettingEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates by route path only, with no extras, so the target screen must not need
                // any input.
                ARouter.getInstance().build("/team/recruit/setting/email").navigation();
            }
        });
    }


}
