/*
 * Shows a team's membership panel and lets the user renew or buy extra seats. loadTeamInfo opens a
 * loading dialog and asks the presenter for data; the presenter answers through showTeamVipInfo,
 * which fills in the logo or a one-letter badge, the name, the expiry date and two counts, then
 * reveals the panels and closes the dialog. The first load runs on lazy init. Either button sets
 * returningFromPay before navigating, and onResume reloads while that flag is still set.
 */
package com.renvanix.personalcnt.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.di.component.DaggerMenberWelfareTeamComponent;
import com.renvanix.personalcnt.module.MenberWelfareTeamModule;
import com.renvanix.personalcnt.mvp.contract.TeamVipInfoContract;
import com.renvanix.personalcnt.mvp.bean.TeamVipInfoBean;
import com.renvanix.personalcnt.mvp.presenter.MenberWelfareTeamPresenter;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;

public class MenberWelfareTeamFragment extends BaseSupportFragment<MenberWelfareTeamPresenter> implements TeamVipInfoContract.View{


    @BindView(R2.id.ll_team)
    RelativeLayout ll_team;

    @BindView(R2.id.ll_bottom_team_pay)
    LinearLayout ll_bottom_team_pay;

    @BindView(R2.id.rtv_start_team_pay)
    RoundTextView rtv_start_team_pay;

    @BindView(R2.id.rtv_start_expand)
    RoundTextView rtv_start_expand;

    @BindView(R2.id.tv_team_name)
    TextView tv_team_name;

    @BindView(R2.id.tv_dtExpireTime)
    TextView tv_dtExpireTime;

    @BindView(R2.id.riv_team_head)
    RoundedImageView riv_team_head;


    @BindView(R2.id.tv_member_cnt)
    TextView tv_member_cnt;

    @BindView(R2.id.tv_rest)
    TextView tv_rest;

    @BindView(R2.id.rtv_top)
    RoundTextView rtv_top;


    /**
     * Set by both buttons and cleared only by showTeamVipInfo with non-null data, so a load that
     * yields no data repeats on every later resume.
     */
    private boolean returningFromPay = false;

    /**
     * Puts "type" = "2" into the arguments, which onLazyInitView needs before it loads anything.
     */
    public static MenberWelfareTeamFragment newInstance(){
        MenberWelfareTeamFragment fragment = new MenberWelfareTeamFragment();
        Bundle args = new Bundle();
        args.putString("type",String.valueOf(2));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection supplies mPresenter, which loadTeamInfo calls.
        DaggerMenberWelfareTeamComponent.builder().appComponent(appComponent).menberWelfareTeamModule(new MenberWelfareTeamModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menber_welfare_team,container,false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The arguments must hold "type"; only the value "2" triggers the first load.
        if (this.getArguments().getString("type").equals("2")){
            loadTeamInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set only when the user left through one of the buttons and no data has
        // arrived since, so ordinary resumes skip the request.
        if (returningFromPay) {
            Log.d("mmmmmmmmmmmmmm","回来团队");

            loadTeamInfo();
        }

    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rtv_start_team_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before navigating so the resume after coming back reloads the membership,
                // which may have changed.
                returningFromPay = true;
                ARouter.getInstance().build("/personal/memberbenefits/team/renewal").navigation();
            }
        });
        rtv_start_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returningFromPay = true;
                ARouter.getInstance().build("/personal/memberbenefits/expand/team/seats").navigation();
            }
        });
    }

    private void loadTeamInfo(){

        // The dialog is dismissed in showTeamVipInfo with non-null data, and in hideLoading when
        // the request ends.
        LoadingDialogHelper2.showLoading(getActivity());

        assert mPresenter != null;
        mPresenter.getTeamVipInfo();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        LoadingDialogHelper2.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {

        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }


    /**
     * On null data nothing changes here: the panels stay as they were, and the reload flag stays
     * set.
     */
    @Override
    public void showTeamVipInfo(TeamVipInfoBean teamVipInfoBean){
        if (teamVipInfoBean!=null){
            // A non-empty logo URL shows the image; null or "" falls back to a text badge. For
            // "Alpha" the badge reads "A"; a name of one character or none is used as is, which
            // keeps substring away from an empty name.
            if (teamVipInfoBean.getSLogoUrl() != null && !teamVipInfoBean.getSLogoUrl().isEmpty() ){
                rtv_top.setVisibility(View.GONE);
                riv_team_head.setVisibility(View.VISIBLE);
                Glide.with(this).load(teamVipInfoBean.getSLogoUrl()).into(riv_team_head);
            }else {
                rtv_top.setVisibility(View.VISIBLE);
                riv_team_head.setVisibility(View.GONE);
                if (teamVipInfoBean.getSTeamName().length() <=1){
                    rtv_top.setText(teamVipInfoBean.getSTeamName());
                }else {
                    rtv_top.setText(teamVipInfoBean.getSTeamName().substring(0,1));
                }
            }
            tv_team_name.setText(teamVipInfoBean.getSTeamName());
            tv_dtExpireTime.setText(teamVipInfoBean.getDtExpireTime());
            // A bare int passed to setText is read as a string resource id, so both counts go
            // through String.valueOf first.
            tv_member_cnt.setText(String.valueOf(teamVipInfoBean.getIMemberCnt()));
            tv_rest.setText(String.valueOf(teamVipInfoBean.getIRest()));

            // Cleared before the dialog closes, so later resumes no longer reload.
            returningFromPay = false;

            LoadingDialogHelper2.dismissLoading();

            // Both panels are made visible only after their fields have been filled from this
            // bean.
            ll_team.setVisibility(View.VISIBLE);
            ll_bottom_team_pay.setVisibility(View.VISIBLE);
        }
    }
}
