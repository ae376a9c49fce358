/*
 * Shows the about screen: initView supplies the layout, and initData sets the title and the
 * installed version and gives each row its action. The rating row opens the store page for this
 * package. The agreement and privacy rows pass fixed AppConfig addresses to
 * ImageUtils.openWebPage, and the update row starts UpdateAppUtils with this activity. No
 * presenter is injected, so setupActivityComponent is empty and the only state is the bound views.
 */
package com.renvanix.personalcnt.mvp.ui.activity.system;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.teamkit.mvp.ui.update.UpdateAppUtils;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 关于我们
 * */
@Route(path = "/personal/about")
public class AboutActivity extends BaseSupportActivity {

    /**
     * AboutActivity_ViewBinding fills these fields from the layout ids; they are null before
     * binding and again after unbind.
     */
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.iv_app_name)
    ImageView ivAppName;
    @BindView(R2.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R2.id.stv_goto_score)
    SuperTextView stvGotoScore;
    @BindView(R2.id.stv_service_agreement)
    SuperTextView stvServiceAgreement;
    @BindView(R2.id.stv_privacy_policy)
    SuperTextView stvPrivacyPolicy;
    @BindView(R2.id.stv_update_info)
    SuperTextView stvUpdateInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.about_all);

        // Only the left image button is wired; the rest of the title bar has no click handling
        // here.
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The version name is read from the installed package each time the screen opens, so a
        // version name of 2.1.0 shows as "Version 2.1.0".
        tvAppVersion.setText("Version " + com.blankj.utilcode.util.AppUtils.getAppVersionName());

        stvGotoScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market: scheme lets an installed store app open this package's page, and
                    // the new-task flag starts that app in its own task. Any exception, such as no
                    // app able to handle the intent, is caught, and the tap then does nothing.
                    Uri uri = Uri.parse("market://details?id="+getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });

        stvServiceAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.openWebPage(AppConfig.SERVICE_AGREEMENT);
            }
        });

        stvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.openWebPage(AppConfig.PRIVACY_AGREEMENT);

            }
        });


        stvUpdateInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity itself is passed as the context for the update flow.
                UpdateAppUtils.start(AboutActivity.this);

            }
        });

    }

    @Override
    public void post(Runnable runnable) {

    }
}
