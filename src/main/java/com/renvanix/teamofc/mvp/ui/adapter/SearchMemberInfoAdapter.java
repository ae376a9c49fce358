/*
 * Binds member search results: a circle-cropped avatar, the real name, a controller line for team
 * builders, the team name, and MDRT and assistant badges. The view holder's setGone shows the view
 * when passed true and sets it GONE when passed false, so each flag equal to 1 reveals its view.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.text.TextUtils;

import com.renvanix.common.UserManager;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchMemberInfoAdapter extends BaseRecyAdapter<AllTeamStructBean.MembersBean> {
    public SearchMemberInfoAdapter(int layoutResId, List<AllTeamStructBean.MembersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllTeamStructBean.MembersBean item) {
        ImageLoader2.with(mContext).loadUrl(item.getSAvatar()).placeholder(R.drawable.ioc_login_head_xwd).circleCrop().into(holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_team_name, item.getSRealName());
        // For a builder the detail text is the built team's name followed by the
        // teeam_item_controller string.
        if (item.getIBuilder() == 1) {
            holder.setText(R.id.tv_detatil, item.getSBuildTeamName() + mContext.getString(R.string.teeam_item_controller));
            holder.setGone(R.id.tv_detatil, true);
        } else {
            holder.setGone(R.id.tv_detatil, false);
        }

        // The role string is parsed as an integer, so a non-numeric role throws
        // NumberFormatException. For role 3 the team info view is not written at all.
        if (Integer.valueOf(UserManager.getInstance().getRole()) != 3) {
            // Prefers the joined team's name and falls back to the built team's name when the
            // joined name is null or empty.
            if (!TextUtils.isEmpty(item.getSJoinedTeamName())) {
                holder.setText(R.id.tv_team_info, item.getSJoinedTeamName());
            } else {
                holder.setText(R.id.tv_team_info, item.getSBuildTeamName());
            }
        }

        // Only the value 1 triggers the badge; other values hide the views.
        if (item.getIMDRTApproved() == 1){
            ImageLoader2.with(mContext).loadResource(R.drawable.ioc_nsturct_mdrt).into(holder.getView(R.id.iv_mdrt));
            holder.setGone(R.id.iv_mdrt, true);
        } else {
            holder.setGone(R.id.iv_mdrt, false);
        }

        if (item.getIsAssistant() == 1){
            holder.setGone(R.id.rtv_assistant, true);
        } else {
            holder.setGone(R.id.rtv_assistant, false);
        }
    }
}
