/*
 * Shows the name, manager and company of one team whose id comes from the intent extra "teamid". A
 * Dagger component injects the presenter with this activity as its view. initView supplies the
 * layout whose views are bound to the annotated fields. initData checks the id, wires the title
 * bar's back button and asks the presenter to load the team. showTeamInfo then writes the returned
 * fields into the three rows. An activity started without the id closes before any load.
 */
package com.renvanix.teamofc.mvp.ui.activity.team;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerTeamInfoComponent;
import com.renvanix.teamofc.di.module.TeamInfoModule;
import com.renvanix.teamofc.mvp.contract.TeamInfoContract;
import com.renvanix.teamofc.mvp.presenter.TeamInfoPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 团队信息
 */
@Route(path = "/team/management/teaminfo")
public class TeamInfoActivity extends BaseSupportActivity<TeamInfoPresenter> implements TeamInfoContract.View {

    /**
     * Log tag for the debug line that records the team id.
     */
    private static final String TAG = TeamInfoActivity.class.getSimpleName();


    @BindView(R2.id.header)
    CommonTitleBar header;

    @BindView(R2.id.stv_team_name)
    SuperTextView stv_team_name;
    @BindView(R2.id.stv_master_name)
    SuperTextView stv_master_name;
    @BindView(R2.id.stv_belong_co)
    SuperTextView stv_belong_co;

    /**
     * Raw "teamid" extra, kept as text and parsed to an int only when the load is requested.
     */
    private String teamId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract view, and inject fills mPresenter,
        // which initData dereferences.
        DaggerTeamInfoComponent.builder()
                .appComponent(appComponent)
                .teamInfoModule(new TeamInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        teamId = getIntent().getStringExtra("teamid");
        // A null or empty id ends the activity here, so no listener is set and no load is started.
        if (TextUtils.isEmpty(teamId)) {
            finish();
            return;
        }
        // Logs, for example, mTeamId=[42] for the extra "42".
        LogUtils.debugInfo(TAG,String.format("mTeamId=[%s]", teamId));

        header.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button of the title bar
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // Integer.parseInt throws NumberFormatException for text that is not a plain decimal int,
        // such as "12a".
        mPresenter.loadTeamInfo(Integer.parseInt(teamId));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message and shows nothing.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showTeamInfo(TeamBean data) {
        // Each row is set only for a non-empty value, so a null or empty field leaves that row
        // with the text from the layout.
        String s = data.getsTeamName();
        if(!TextUtils.isEmpty(s)){
            stv_team_name.setRightString(s);
        }
        String managerName = data.getManagerName();
        if(!TextUtils.isEmpty(managerName)){
            stv_master_name.setRightString(managerName);
        }
        String companyName = data.getCompanyName();
        if(!TextUtils.isEmpty(companyName)){
            stv_belong_co.setRightString(companyName);
        }
    }

    @Override
    public void post(Runnable runnable) {

    }
}
