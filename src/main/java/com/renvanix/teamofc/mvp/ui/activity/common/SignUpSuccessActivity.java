/*
 * Confirms a completed sign-up by showing the ticket code passed as the sApplyTicket extra. Both
 * the back button and rtvOver close the screen, and rtvIntoInfo routes to the ticket page with the
 * same id and type.
 */
package com.renvanix.teamofc.mvp.ui.activity.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/team/signup/success")
public class SignUpSuccessActivity extends BaseSupportActivity {
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.rtv_into_info)
    RoundTextView rtvIntoInfo;
    @BindView(R2.id.rtv_over)
    RoundTextView rtvOver;
    private String applyTicket;
    private String recruitId;
    private int type;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sign_up_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.successful_registration);
        recruitId = getIntent().getStringExtra("id");
        applyTicket = getIntent().getStringExtra("sApplyTicket");
        // Defaults to 1, the recruitment type on the ticket page, and is forwarded as is. No
        // banner extra is sent, so the ticket page shows its plain title.
        type = getIntent().getIntExtra("type", 1);
        // A missing extra leaves the code view empty.
        tvCode.setText(applyTicket);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
        rtvOver.setOnClickListener(v -> finish());
        // Each tap opens a new ticket page without closing this one.
        rtvIntoInfo.setOnClickListener(v -> ARouter.getInstance()
                .build("/team/signup/info")
                .withString("id", recruitId)
                .withInt("type", type)
                .navigation());
    }

    @Override
    public void post(Runnable r) {

    }
}
