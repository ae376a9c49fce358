/*
 * Fills each recruitment row with an optional banner, the title, a start time formatted by
 * DateUtils, the location and a status badge, then shows one of two panels picked by the builder
 * flag. Builder rows show a join count and a horizontal nested list of at most three applicants.
 * Other rows show the remark and a remaining-seat notice, which becomes a stop-signing-up message
 * once the apply deadline passes. Rows are recycled, so each branch sets both the shown and hidden
 * state of the views it uses.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.TeamRecruitNewBean;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TeamRecruitNewAdapter extends BaseRecyAdapter<TeamRecruitNewBean> {

    private boolean managerMode = false;

    public TeamRecruitNewAdapter(int layoutResId, List<TeamRecruitNewBean> data) {
        super(layoutResId, data);
        // Read once from UserHelper when the adapter is built; later changes in user type are not
        // seen by this instance.
        this.managerMode = UserHelper.isNotEnterpriseUser();
    }

    /**
     * Gets a new list on every bind of a builder row with applicants, so each nested adapter keeps
     * its own backing list instead of sharing one with rows bound later.
     */
    private List<TeamRecruitNewBean.ApplyUsersBean> applyUsersBeanList = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, TeamRecruitNewBean item) {
        RelativeLayout rlBuilder = helper.getView(R.id.rlBuilder);
        RelativeLayout rlNoBuilder = helper.getView(R.id.rlNoBuilder);
        ImageView ivBg = helper.getView(R.id.BgIv);
        ImageView iv_iExpireStatus = helper.getView(R.id.iv_iExpireStatus);

        if (!TextUtils.isEmpty(item.getSBannerImg())) {
            ivBg.setVisibility(View.VISIBLE);
            ImageLoader2.with(mContext).url(item.getSBannerImg()).placeholder(R.drawable.bg_banner_default).scaleType(1)
                    .into(ivBg);
        } else {
            ivBg.setVisibility(View.GONE);
        }

        helper.setText(R.id.tvTitle, item.getSTitle());
        helper.setText(R.id.tv_appointment_time, DateUtils.formatUnixSeconds(item.getDtStartTime(), mContext.getString(R.string.yyyy_mm_dd_hhmm)));
        helper.setText(R.id.tv_appointment_local, item.getSLocation());
        // Badge choice: expire status 0 shows the enrolment2 drawable whatever the apply status
        // is; otherwise apply status 1 shows the sign-up drawable and any other value hides the
        // badge.
        if (item.getIExpireStatus() == 0) {
            iv_iExpireStatus.setVisibility(View.VISIBLE);
            iv_iExpireStatus.setBackgroundResource(R.drawable.ioc_enrolment2);
        } else {
            if (item.getIApplyStatus() == 1) {
                iv_iExpireStatus.setVisibility(View.VISIBLE);
                iv_iExpireStatus.setBackgroundResource(R.drawable.ioc_sign_up);
            } else {
                iv_iExpireStatus.setVisibility(View.GONE);
            }
        }

        if (item.getIsBuilder() == 1) {
            rlBuilder.setVisibility(View.VISIBLE);
            rlNoBuilder.setVisibility(View.GONE);
            helper.setText(R.id.tviJoinCnt, item.getIJoinCnt() + "人"+ Utils.getApp().getString(R.string.title_sign_up));
            RecyclerView innerRv = helper.getView(R.id.child_item_recyclerView);
            if (item.getApplyUsers() != null && !item.getApplyUsers().isEmpty()) {
                applyUsersBeanList = new ArrayList<>();
                // Caps the preview at three applicants: a list of 5 copies indexes 0 to 2, and a
                // list of 2 is copied whole.
                if (item.getApplyUsers().size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        applyUsersBeanList.add(item.getApplyUsers().get(i));
                    }
                } else {
                    applyUsersBeanList.addAll(item.getApplyUsers());
                }
                innerRv.setVisibility(View.VISIBLE);
                // A new horizontal manager and a new adapter are made on each bind, because a
                // LayoutManager can be attached to only one RecyclerView and each item has its own
                // applicant list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                innerRv.setLayoutManager(linearLayoutManager);
                RecruitChildAdapter innerAdapter = new RecruitChildAdapter(R.layout.child_recruit_item_layout, applyUsersBeanList);
                innerRv.setAdapter(innerAdapter);
            } else {
                innerRv.setVisibility(View.GONE);
            }
        } else {
            rlBuilder.setVisibility(View.GONE);
            rlNoBuilder.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_remark, item.getRemark());

            // Below 10 seats the notice is shown: at 0 or below it reads stop signing up,
            // otherwise it reads the only-left string plus the count, so 4 seats gives that string
            // then "4席". At 10 or more the notice is hidden, and an empty-string remark also hides
            // the whole panel.
            if (item.getSurplusNumber() < 10) {
                helper.getView(R.id.tv_surplusNumber).setVisibility(View.VISIBLE);
                if (item.getSurplusNumber() <= 0) {
                    helper.setText(R.id.tv_surplusNumber, mContext.getResources().getString(R.string.stop_signing_up));
                } else {
                    helper.setText(R.id.tv_surplusNumber, Utils.getApp().getString(R.string.only_left) + item.getSurplusNumber() + "席");
                }
            } else {
                helper.getView(R.id.tv_surplusNumber).setVisibility(View.GONE);
                if(item.getRemark().equals("")){
                    rlNoBuilder.setVisibility(View.GONE);
                }
            }

            // The deadline check runs last, so it overrides the seat branch: once the deadline has
            // passed, the panel and the notice are shown again with the stop text.
            long nowTime = System.currentTimeMillis();
            int endTime = item.getDtApplyExpireTime();
            // Boxing endTime to Long makes the multiplication long arithmetic, so large second
            // values cannot overflow int; for example, 100 seconds becomes 100000 ms, which is
            // compared with the current epoch milliseconds.
            if (nowTime >  new Long(endTime) * 1000) {
                rlNoBuilder.setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_surplusNumber).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_surplusNumber, mContext.getResources().getString(R.string.stop_signing_up));
            }
        }
    }

}
