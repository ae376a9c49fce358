/*
 * Shows a start screen for filling in a questionnaire. The start button opens the fill-in screen
 * with the same "id" extra this screen received, then closes this screen. Only the layout, the
 * title and two click handlers are set up, and no presenter is involved.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 描述：调研-开始填写
 *
 */
@Route(path = "/team/investigation/start")
public class InvestigationStartActivity extends BaseSupportActivity {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.rtv_start)
    RoundTextView rtvStart;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_investigation_start;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.title_fill_in_questionnaires);
        titlebar.setListener((v, action, extra) -> {
            // left (back) button
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                // The title bar back button simply closes the screen without opening the fill-in
                // screen.
                finish();
            }
        });

        rtvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the "id" extra unchanged; if the launching intent had none, null is
                // passed on.
                ARouter.getInstance().build("/team/investigation/fillin")
                        .withString("id",getIntent().getStringExtra("id"))
                        .navigation();
                // Finishing removes this screen from the back stack, so leaving the fill-in screen
                // does not return here.
                finish();
            }
        });

    }
}
