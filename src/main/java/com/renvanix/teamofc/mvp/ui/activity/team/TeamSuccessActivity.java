/*
 * Shows the result screen after a team is created, reading the TeamBean from the "TeamBean" intent
 * extra. The invitation link opens the invite route with from set to true plus the team's id and
 * name, then closes this screen; the title bar's back button, the enter-team button and the system
 * back key all leave through goToMain.
 */
package com.renvanix.teamofc.mvp.ui.activity.team;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Reached through ARouter at "/team/management/success"; it uses no presenter type argument, and
 * setupActivityComponent injects nothing.
 */
@Route(path = "/team/management/success")
public class TeamSuccessActivity extends BaseSupportActivity {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.tv_invitation)
    TextView tvInvitation;

    @BindView(R.id.rtv_into_team)
    RoundTextView rtvIntoTeam;

    TeamBean team;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        team = (TeamBean) getIntent().getSerializableExtra("TeamBean");
        titlebar.getCenterTextView().setText(R.string.create_success);
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMain();
            }
        });

        tvInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/team/teaminvited").withBoolean("from",true).
                        withString("teamid", team.getiTeamId()).withString("teamname", team.getsTeamName()).navigation();
                finish();
            }
        });

        rtvIntoTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMain();
            }
        });
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * The back key goes to the main route through goToMain rather than using the default back
     * behavior.
     */
    @Override
    public void onBackPressedSupport() {
        goToMain();
    }

    /**
     * Opens the main route and then finishes this screen so it does not remain in the back stack.
     */
    private void goToMain(){
        ARouter.getInstance().build("/main/main").navigation();
        finish();
    }
}
