/*
 * Shows a screen offering to create or join a team, and runs the join flow. initData fills the
 * two-entry options array, picks background images by locale and wires both buttons. Choosing the
 * typed-code entry opens a TeamCodeInputDialog, whose text is saved in teamCode and sent to the
 * presenter for checking. The presenter answers through showTeamCodeCheck. That either opens an
 * InputDialog for a join reason and submits it with the saved teamCode, or writes an error into
 * the still-open code dialog. mPresenter, used in these callbacks, comes from the injection in
 * setupFragmentComponent.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.PermissionChecker;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.view.dialog.InputDialog;
import com.renvanix.common.view.dialog.TeamCodeInputDialog;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.AddTeamLongTipsDaggerComponent;
import com.renvanix.teamofc.di.module.AddTeamLongTipsModule;
import com.renvanix.teamofc.mvp.bean.CheckTeamCodeBean;
import com.renvanix.teamofc.mvp.contract.TeamCodeCheckContract;
import com.renvanix.teamofc.mvp.presenter.AddTeamLongTipsPresenter;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;

import java.util.Locale;

public class AddTeamLongTipsFragment extends BaseSupportFragment<AddTeamLongTipsPresenter> implements TeamCodeCheckContract.View {


    @BindView(R.id.iv_bg_top)
    ImageView iv_bg_top;
    @BindView(R.id.iv_bg_middle)
    ImageView iv_bg_middle;
    @BindView(R.id.iv_bg_bottom)
    ImageView iv_bg_bottom;
    @BindView(R.id.rtv_create_team)
    RoundTextView rtv_create_team;
    @BindView(R.id.rtv_add_team)
    RoundTextView rtv_add_team;

    /**
     * Labels for the join option dialog. Index 0 is the QR entry and index 1 the typed-code entry,
     * and the click handler relies on that order.
     */
    private String[] options;

    /**
     * Kept as a field so that showTeamCodeCheck can dismiss it or write an error into it after the
     * presenter replies.
     */
    private TeamCodeInputDialog inputDialog;
    /**
     * The last code sent for checking. The reason dialog reuses it when submitting, so it is set
     * before checkTeamCode is called.
     */
    private String teamCode;
    /**
     * Held in a field so that its own submit callback can dismiss it.
     */
    private InputDialog applyDialog;

    /**
     * show this team add or create view
     */
    public static AddTeamLongTipsFragment newInstance(String id) {
        return new AddTeamLongTipsFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view passed to AddTeamLongTipsModule,
        // then injects this fragment, which supplies mPresenter.
        AddTeamLongTipsDaggerComponent.builder()
                .appComponent(appComponent)
                .addTeamLongTipsModule(new AddTeamLongTipsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_team_long_tips, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        options = new String[2];
        options[0] = getString(R.string.team_qr_code);
        options[1] = getString(R.string.team_code);

        // Builds a language-country tag from the default locale. Chinese in China gives "zh-CN"
        // and takes the first image set; "zh-TW" or "en-US" fall to the else branch.
        Locale locale = Locale.getDefault();
        String country = locale.getLanguage()+"-"+locale.getCountry();
        if(country.equals("zh-CN")){
            iv_bg_top.setBackground(getActivity().getResources().getDrawable(R.drawable.create_team_tips_top_jian));
            iv_bg_middle.setBackground(getActivity().getResources().getDrawable(R.drawable.create_team_tips_middle_jian));
            iv_bg_bottom.setBackground(getActivity().getResources().getDrawable(R.drawable.create_team_tips_bottom_jian));
        }else{
            iv_bg_top.setBackground(getActivity().getResources().getDrawable(R.drawable.create_team_tips_top_fan));
            iv_bg_middle.setBackground(getActivity().getResources().getDrawable(R.drawable.create_team_tips_middle_fan));
            iv_bg_bottom.setBackground(getActivity().getResources().getDrawable(R.drawable.create_team_tips_bottom_fan));
        }

        rtv_add_team.setOnClickListener(new View.OnClickListener() {//加入团队
                    @Override
                    public void onClick(View view) {
                        // which is the tapped index into options. 0 goes to the scanner route, and
                        // any other value opens the code entry dialog.
                        DialogUtils.showOptionDialog(getActivity(), options, which -> {
                            if (which == 0) {
                                // Navigation happens only when the permission check with code 1
                                // returns true; otherwise this tap does nothing further.
                                if (PermissionChecker.getInstance().checkPermission(1)) {
                                    ARouter.getInstance().build("/team/scaner").navigation();
                                }
                            } else {
                                // Each tap builds a new dialog and replaces the one held in
                                // inputDialog. Its callback receives the entered text.
                                inputDialog = new TeamCodeInputDialog(getActivity(), getString(R.string.team_code), "", getString(R.string.enter_team_code), new StringCallback() {
                                    @Override
                                    public void onString(String s) {
                                        // Empty input is rejected with a toast and nothing is
                                        // sent. Otherwise the code is remembered before the check,
                                        // so the later apply step can send it.
                                        if (!TextUtils.isEmpty(s)) {
                                            teamCode = s;
                                            assert mPresenter != null;
                                            mPresenter.checkTeamCode(s);
                                        } else {
                                            ToastHelper.showToast(getString(R.string.team_code_error));
                                        }
                                    }
                                });
                                // Outside touches do not close the dialog, so it stays open until
                                // showTeamCodeCheck either dismisses it or marks it with an error.
                                inputDialog.setCanceledOnTouchOutside(false);
                                inputDialog.show();
                            }
                        });
                    }
                });
        /**
         * 创建团队点击事件
         */
        rtv_create_team.setOnClickListener(new View.OnClickListener() {//去创建团队
                            @Override
                            public void onClick(View view) {
                                ARouter.getInstance().build("/team/management/create").navigation();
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
        // Messages are only checked for null here.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    /**
     * 团队码校验结果
     */
    @Override
    public void showTeamCodeCheck(CheckTeamCodeBean bean) {

        // A null result leaves the code dialog as it is.
        if (bean != null) {
            // getExists equal to "1" means the code was found; any other value takes the error
            // branch.
            if (bean.getExists().equals("1")) {
                // A missing team name becomes an empty dialog title.
                String sTeamName = TextUtils.isEmpty(bean.getsTeamName()) ? "" : bean.getsTeamName();
                applyDialog = new InputDialog(getActivity(), sTeamName, getResources().getString(R.string.apply_join_team_write_reason),
                        getResources().getString(R.string.input_apply_reason), new StringCallback() {
                    @Override
                    public void onString(String info) {
                        // Accepts an empty reason or one of at most 12 characters: 12 characters
                        // submit, while 13 show the limit toast and keep the dialog open.
                        if (TextUtils.isEmpty(info) || (!TextUtils.isEmpty(info) && info.length() < 13)) {
                            // The first argument is passed empty, and the saved teamCode
                            // identifies the team.
                            mPresenter.submitApply("", info, teamCode);
                            applyDialog.dismiss();
                        } else {
                            ToastHelper.showToast(getResources().getString(R.string.input_apply_reason_limit));
                        }
                    }
                });
                applyDialog.setCanceledOnTouchOutside(false);
                applyDialog.show();
                // The code dialog closes only after the reason dialog has been shown.
                inputDialog.dismiss();
            } else {
                // An unknown code keeps the code dialog open with an error line, so the user can
                // retype it.
                inputDialog.setErrorTips(getString(R.string.team_code_does_not_exist));
                inputDialog.setUiBeforShow();
            }
        }
    }
}
