/*
 * Builds a team screen whose rows, title and simulation controls depend on the TeamBean passed in
 * the "team_manager" intent extra, on that team's role value, and on the current user held by
 * UserManager. initData reads the extra, calls updateRoleViews and setupCreateTeamText, attaches
 * click listeners that mostly route through ARouter, and sets the simulation panel's visibility
 * from the user's team list and iDemoStatus. A TeamBuildEvent delivered to changeTeamBuildEvent
 * replaces the team field and reruns updateRoleViews. The stop-simulation dialog calls the
 * injected presenter with "quit" and disables its button; showUserInfo stores the returned user
 * and token and restarts at the main route, while clearUserInfo makes the button clickable again.
 */
package com.renvanix.teamofc.mvp.ui.activity.team;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerNewTeamManagerComponent;
import com.renvanix.teamofc.di.module.NewTeamManagerModule;
import com.renvanix.teamofc.mvp.Navigator;
import com.renvanix.teamofc.mvp.contract.UserInfoContract;
import com.renvanix.teamofc.mvp.event.TeamBuildEvent;
import com.renvanix.teamofc.mvp.presenter.NewTeamManagerPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.Subscriber;

/**
 * Registered with ARouter under "/team/management", so other screens open it by path; it expects a
 * TeamBean under "team_manager", and when none is given updateRoleViews shows the no-team layout.
 */
@Route(path = "/team/management")
public class TeamOfManagerActivity extends BaseSupportActivity<NewTeamManagerPresenter> implements UserInfoContract.View {

    @BindView(R.id.header_ll)
    CommonTitleBar header;

    @BindView(R.id.ll_owner_container)
    LinearLayout ll_owner_container;

    @BindView(R.id.ll_team_manager)
    LinearLayout ll_team_manager;

    @BindView(R.id.stv_team_manager)
    SuperTextView stv_team_manager;

    @BindView(R.id.ll_team_info)
    LinearLayout ll_team_info;

    @BindView(R.id.stv_team_info)
    SuperTextView stv_team_info;

    @BindView(R.id.ll_team_mail_list)
    LinearLayout ll_team_mail_list;

    @BindView(R.id.stv_team_mail_list)
    SuperTextView stv_team_mail_list;

    @BindView(R.id.ll_request_member)
    LinearLayout ll_request_member;

    @BindView(R.id.stv_request_member)
    SuperTextView stv_request_member;

    @BindView(R.id.ll_apply_approval)
    LinearLayout ll_apply_approval;

    @BindView(R.id.stv_apply_approval)
    SuperTextView stv_apply_approval;

    @BindView(R.id.ll_room_manager)
    LinearLayout ll_room_manager;

    @BindView(R.id.stv_team_conference_room)
    SuperTextView stv_team_conference_room;

    @BindView(R.id.ll_cloud_disk)
    LinearLayout ll_cloud_disk;

    @BindView(R.id.stv_cloud_disk)
    SuperTextView stv_cloud_disk;

    @BindView(R.id.ll_rotation_chart)
    LinearLayout ll_rotation_chart;

    @BindView(R.id.stv_rotation_chart)
    SuperTextView stv_rotation_chart;

    @BindView(R.id.ll_promotion)
    LinearLayout ll_promotion;

    @BindView(R.id.stv_promotion)
    SuperTextView stv_promotion;

    @BindView(R.id.tv_team_create)
    TextView tv_team_create;

    @BindView(R.id.ll_team_assistant_management)
    LinearLayout llTeamAssistantManagement;

    @BindView(R.id.stv_team_assistant_management)
    SuperTextView stv_team_assistant_management;

    @BindView(R.id.tv_count_down)
    TextView tv_count_down;

    @BindView(R.id.tv_start_simulation)
    TextView tv_start_simulation;

    @BindView(R.id.tv_stop_simulation)
    TextView tv_stop_simulation;

    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    @BindView(R.id.ll_child_container)
    LinearLayout ll_child_container;


    /**
     * Both dialogs are created on the first click that needs them and kept in these fields, so
     * later taps reuse one instance instead of building a new dialog each time.
     */
    private ConfirmDialog stopSimulationDialog;
    private ConfirmDialog promotionDialog;

    /**
     * Current team, read from the intent in initData and replaced by changeTeamBuildEvent; null
     * selects the no-team branch of updateRoleViews, and the click handlers read its id and name
     * at tap time.
     */
    private TeamBean team;

    public TeamOfManagerActivity() {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and a module holding this activity as
        // the contract view, then injects mPresenter, which the stop-simulation dialog later
        // calls.
        DaggerNewTeamManagerComponent
                .builder()
                .initialize(appComponent)
                .newTeamManagerModule(new NewTeamManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout whose ids the @BindView fields and TeamOfManagerActivity_ViewBinding look up.
        return R.layout.activity_team_of_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The extra may be absent, in which case team stays null.
        team = (TeamBean) getIntent().getSerializableExtra("team_manager");

        // Default title; updateRoleViews, called after this line, replaces it with the team name
        // when that name is non-empty, so this order must be kept.
        header.getCenterTextView().setText(getResources().getString(R.string.team));
        header.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        updateRoleViews();
        setupCreateTeamText();

        stv_team_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when UserManager reports that the user has a team;
                // otherwise the tap does nothing.
                if (UserManager.getInstance().checkHasTeam()) {
                    ARouter
                            .getInstance()
                            .build("/team/management/structure/new")
                            .withString("teamid", team.getiTeamId())
                            .navigation();
                }
            }
        });

        stv_apply_approval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Demo status "2" blocks the action with a toast; any other status value opens the
                // apply route.
                if (UserManager.getInstance().getUserInfo().getiDemoStatus().equals("2")){
                    ToastHelper.showToast(TeamOfManagerActivity.this.getResources().getString(R.string.stop_operation));
                }else {
                    ARouter.getInstance()
                            .build("/team/teamapply")
                            .navigation();
                }
            }
        });

        stv_request_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same status gate as the apply-approval row; otherwise the invite screen receives
                // the current team's id and name.
                if (UserManager.getInstance().getUserInfo().getiDemoStatus().equals("2")){
                    ToastHelper.showToast(TeamOfManagerActivity.this.getResources().getString(R.string.stop_operation));
                }else {
                    ARouter.getInstance()
                            .build("/team/teaminvited")
                            .withString("teamid", team.getiTeamId())
                            .withString("teamname", team.getsTeamName())
                            .navigation();
                }
            }
        });

        // Opens the same structure route as stv_team_info; updateRoleViews makes exactly one of
        // ll_team_manager and ll_team_info visible in each of its three branches.
        stv_team_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().checkHasTeam()) {
                    ARouter
                            .getInstance()
                            .build("/team/management/structure/new")
                            .withString("teamid", team.getiTeamId())
                            .navigation();
                }
            }
        });

        stv_promotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A non-empty position name opens the career route; an empty one shows the dialog
                // that leads to the personal control route.
                if (UserManager.getInstance().getUserInfo().getsPositionName().length() > 0){
                    ARouter.getInstance()
                            .build("/team/careerdevelopment")
                            .navigation();
                }else {
                    if (promotionDialog == null) {
                        promotionDialog = new ConfirmDialog(TeamOfManagerActivity.this,
                                getString(R.string.dialog_loading_failed),
                                getString(R.string.go_improve_job_information),
                                getString(R.string.cancel),
                                "去完善",
                                new BottomButtonListener() {
                                    @Override
                                    public void rightBotton() {
                                        ARouter.getInstance().build("/personal/control")
                                                .navigation();
                                        promotionDialog.dismiss();
                                    }

                                    @Override
                                    public void leftBottom() {
                                        promotionDialog.dismiss();
                                    }
                                });
                        // With outside taps ignored, only the two buttons close this dialog.
                        promotionDialog.setCanceledOnTouchOutside(false);
                    }

                    // The isShowing check keeps a repeated tap from calling show on a dialog that
                    // is already up.
                    if (promotionDialog != null) {
                        if (!promotionDialog.isShowing()) {
                            promotionDialog.show();
                        }
                    }
                }
            }
        });

        stv_team_mail_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty team list shows a toast instead of opening the mail list.
                if (UserManager.getInstance().getUserInfo().getTeam().isEmpty()){
                    ToastHelper.showToast(TeamOfManagerActivity.this.getResources().getString(R.string.you_have_no_relevant_team));
                }else {
                    ARouter.getInstance()
                            .build("/im/mail/list")
                            .navigation();
                }
            }
        });

        // Traced cases: no teams with status "1" shows only the start button; no teams with status
        // "2" shows the stop controls; with teams, only status "2" shows the stop controls and
        // also fills the countdown; every other combination hides ll_container entirely.
        if (UserManager.getInstance().getUserInfo().getTeam().isEmpty()) {
            if (UserManager.getInstance().getUserInfo().getiDemoStatus().equals("1")) {
                ll_container.setVisibility(View.VISIBLE);
                tv_start_simulation.setVisibility(View.VISIBLE);
                ll_child_container.setVisibility(View.GONE);
                tv_stop_simulation.setVisibility(View.GONE);
            } else if (UserManager.getInstance().getUserInfo().getiDemoStatus().equals("2")) {
                ll_container.setVisibility(View.VISIBLE);
                tv_start_simulation.setVisibility(View.GONE);
                ll_child_container.setVisibility(View.VISIBLE);
                tv_stop_simulation.setVisibility(View.VISIBLE);
            } else {
                ll_container.setVisibility(View.GONE);
            }
        } else {
            if (UserManager.getInstance().getUserInfo().getiDemoStatus().equals("2")) {
                ll_container.setVisibility(View.VISIBLE);
                tv_start_simulation.setVisibility(View.GONE);
                ll_child_container.setVisibility(View.VISIBLE);
                tv_stop_simulation.setVisibility(View.VISIBLE);
                // The countdown label is the resource prefix followed directly by the raw
                // left-time value from the user info, with no formatting or separator.
                tv_count_down.setText(getResources().getString(R.string.experience_count_down) + UserManager.getInstance().getUserInfo().getDtDemoLeftTime());
            } else {
                ll_container.setVisibility(View.GONE);
            }
        }

        // Opens the shared web route with a fixed page address passed as the "url" string.
        tv_start_simulation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/common/web")
                        .withString("url",
                                "https://h5.app.example/app/single/analogadata.html")
                        .navigation();
            }
        });

        tv_stop_simulation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Built once with an empty second text; the confirm button sends the quit request
                // and the cancel button only dismisses.
                if (stopSimulationDialog == null) {
                    stopSimulationDialog = new ConfirmDialog(TeamOfManagerActivity.this,
                            TeamOfManagerActivity.this.getResources().getString(R.string.whether_to_disband_your_cloud_number_virtual_team), "", new BottomButtonListener() {
                        @Override
                        public void rightBotton() {

                            // The button is made unclickable after the request, so repeated taps
                            // send nothing more until clearUserInfo makes it clickable again.
                            assert mPresenter != null;
                            mPresenter.requestUserInfo("quit");
                            stopSimulationDialog.dismiss();
                            tv_stop_simulation.setClickable(false);
                        }

                        @Override
                        public void leftBottom() {
                            stopSimulationDialog.dismiss();
                        }
                    });
                }

                // Set on every click, whereas the promotion dialog sets it only when created; in
                // both cases an outside tap does not dismiss.
                stopSimulationDialog.setCanceledOnTouchOutside(false);
                if (!stopSimulationDialog.isShowing()) {
                    stopSimulationDialog.show();
                }
            }
        });

        // Opens the assistant management route, with no extras; its row is visible only for roles
        // other than "2" and "3".
        stv_team_assistant_management.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/team/team/assistant")
                        .navigation();
            }
        });

    }

    /**
     * 按当前团队及角色刷新界面
     */
    private void updateRoleViews() {
        // With a team, role value "3" shows the info, mail list and create-link rows and hides
        // manager, approval, invite and assistant rows; any other role shows manager, mail list,
        // approval and invite rows, with the assistant row hidden only for role "2".
        if (null != team) {
            String teamName = team.getsTeamName();
            team.getiTeamId();
            // The role is turned into text so the string comparisons below apply whatever type
            // getiRole returns.
            String teamRole = String.valueOf(team.getiRole());

            if (!TextUtils.isEmpty(teamName)) {

                header.getCenterTextView().setText(teamName);

            }

            if ("3".equals(teamRole)) {
                ll_team_manager.setVisibility(View.GONE);
                ll_team_mail_list.setVisibility(View.VISIBLE);
                ll_apply_approval.setVisibility(View.GONE);
                ll_request_member.setVisibility(View.GONE);
                llTeamAssistantManagement.setVisibility(View.GONE);
                ll_team_info.setVisibility(View.VISIBLE);
                stv_apply_approval.setBottomDividerLineVisibility(View.VISIBLE);
                // For role "3" the create-team link appears only when the user belongs to exactly
                // one team.
                if (UserManager.getInstance().getUserInfo().getTeam().size() == 1) {
                    tv_team_create.setVisibility(View.VISIBLE);
                }
            } else {
                ll_team_manager.setVisibility(View.VISIBLE);
                ll_team_mail_list.setVisibility(View.VISIBLE);
                ll_apply_approval.setVisibility(View.VISIBLE);
                ll_request_member.setVisibility(View.VISIBLE);
                ll_team_info.setVisibility(View.GONE);
                stv_apply_approval.setBottomDividerLineVisibility(View.GONE);
                if ("2".equals(teamRole)) {
                    llTeamAssistantManagement.setVisibility(View.GONE);
                } else {
                    llTeamAssistantManagement.setVisibility(View.VISIBLE);
                }

            }
        } else {
            // Without a team only the info row and the create-team link are shown; the mail list
            // row keeps the visibility it already has.
            ll_team_manager.setVisibility(View.GONE);
            ll_apply_approval.setVisibility(View.GONE);
            ll_request_member.setVisibility(View.GONE);
            llTeamAssistantManagement.setVisibility(View.GONE);
            ll_team_info.setVisibility(View.VISIBLE);
            tv_team_create.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the tail of the create-team sentence clickable: the span starts at the first
     * occurrence of the create_a_team string inside text_create_team and runs to the end of the
     * full string. For example, with a 20-character full text whose link part starts at index 14,
     * characters 14 through 19 become the link.
     */
    private void setupCreateTeamText() {
        String strFull = getString(R.string.text_create_team);
        int clickStart = strFull.indexOf(getString(R.string.create_a_team));
        SpannableString ss = new SpannableString(strFull);
        //这里是如何实现链接部分响应点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Tapping the link opens the team creation route.
                Navigator.navigate("/team/management/create");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Calling super first keeps the default link styling, which the color and
                // underline settings below then override.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.c_3c82fa)); //设置文字颜色
                ds.setUnderlineText(false); //不显示下划线
            }
        };

        //开始响应点击事件的位置
        ss.setSpan(clickableSpan, clickStart, strFull.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置点击事件

        tv_team_create.setText(ss);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tv_team_create.setMovementMethod(LinkMovementMethod.getInstance());
        tv_team_create.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮

    }

    /**
     * 收到团队变更事件后，刷新页面
     */
    @Subscriber
    private void changeTeamBuildEvent(TeamBuildEvent event) {
        // Events that are null or carry no TeamBean leave the current team and views unchanged.
        if (event != null) {
            TeamBean data = event.getData();
            if (data != null) {
                // Replacing the field also changes the id and name that the click handlers read
                // later.
                this.team = data;
                updateRoleViews();
            }
        }
    }

    /**
     * No loading indicator is used on this screen; both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showUserInfo(UserBean userInfo) {

        // The returned user and token are stored before leaving, so the main screen reads the
        // updated account.
        UserManager.getInstance().setUserInfo(userInfo.getUser_info());
        UserManager.getInstance().setToken(userInfo.getDtk());
        ll_container.setVisibility(View.GONE);
        // The app manager is asked to close its tracked activities with this class excluded; this
        // screen then finishes itself after navigating.
        ArmsUtils.obtainAppComponentFromContext(this).appManager().killAll(TeamOfManagerActivity.class);
        // Posting to the UI thread keeps navigation and finish on that thread even if this
        // callback arrives from elsewhere.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/main/main").navigation();
                finish();
            }
        });
    }

    @Override
    public void clearUserInfo() {
        // Re-enables the stop button that the dialog's confirm action disabled, so the user can
        // try again.
        tv_stop_simulation.setClickable(true);
    }
}
