/*
 * Binds user search results using one of two view groups inside each row: team builders get
 * ll_manager with a tip line naming their team, and other members get ll_no_manager. Both branches
 * set the assistant and MDRT badges from flags equal to 1. They then read that visibility back to
 * choose how many ems the name may take before it is ellipsized on one line. The first row shows
 * the title bar, the last row hides the divider, and joined team names past seven characters are
 * shortened.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchUserAdapter extends BaseQuickAdapter<AllTeamStructBean.MembersBean, BaseViewHolder> {

    public SearchUserAdapter(int layoutResId, @Nullable List<AllTeamStructBean.MembersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTeamStructBean.MembersBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_name_two = helper.getView(R.id.tv_name_two);
        // Names of eight or more characters become their first eight plus "..."; e.g. "ABCDEFGHIJ"
        // shows "ABCDEFGH...", and an exactly eight-character name appears in full followed by
        // "...". The joined team name must not be null, as its length is read directly.
        if (item.getSJoinedTeamName().length() > 7) {
            String substring = item.getSJoinedTeamName().substring(0, 8) + "...";
            helper.setText(R.id.tv_team_source, substring);
        } else {
            helper.setText(R.id.tv_team_source, item.getSJoinedTeamName());
        }

        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.tv_titlebar).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_titlebar).setVisibility(View.GONE);
        }
        // Same divider rule as the team list: hidden when there is one item or on the last
        // position.
        if (getData().size() == 1) {
            helper.getView(R.id.view_lind).setVisibility(View.GONE);
        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.getView(R.id.view_lind).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_lind).setVisibility(View.VISIBLE);
        }
        RoundedImageView riv_header = helper.getView(R.id.riv_header);
        // Without an avatar URL the default head is still loaded through ImageLoader2 with circle
        // crop, so both paths request a round image.
        if (item.getSAvatar() != null && !item.getSAvatar().isEmpty()) {
            ImageLoader2.with(mContext).error(com.renvanix.common.R.drawable.ioc_login_head_xwd).circleCrop().loadUrl(item.getSAvatar()).into(riv_header);
        } else {
            ImageLoader2.with(mContext).circleCrop().loadResource(com.renvanix.common.R.drawable.ioc_login_head_xwd).into(riv_header);
        }
        // iBuilder equal to 1 selects the manager group; any other value takes the member group.
        if (item.getIBuilder() == 1) {
            helper.getView(R.id.ll_manager).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_no_manager).setVisibility(View.GONE);
            helper.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
            if (item.getIsAssistant() == 1) {
                helper.getView(R.id.rtv_assistant).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.rtv_assistant).setVisibility(View.GONE);
            }

            if (item.getIMDRTApproved() == 1) {
                helper.getView(R.id.iv_mdrt).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_mdrt).setVisibility(View.GONE);
            }

            helper.setText(R.id.tv_name, item.getSRealName());
            // Same eight-character cut as the team source, with the administrator string appended
            // after the ellipsis or after the full name.
            if (item.getSBuildTeamName().length() > 7) {
                String substring = item.getSBuildTeamName().substring(0, 8) + "..." + mContext.getString(R.string.administrator);
                helper.setText(R.id.tv_tip, substring);
            } else {
                helper.setText(R.id.tv_tip, item.getSBuildTeamName() + mContext.getString(R.string.administrator));
            }
            // The visibility set just above decides the width: both badges give 3 ems, neither
            // gives 8, and exactly one gives 6.
            if (helper.getView(R.id.rtv_assistant).getVisibility() == View.VISIBLE && helper.getView(R.id.iv_mdrt).getVisibility() == View.VISIBLE) {
                tv_name.setMaxLines(1);
                tv_name.setMaxEms(3);
                tv_name.setEllipsize(TextUtils.TruncateAt.END);
            } else if (helper.getView(R.id.rtv_assistant).getVisibility() == View.GONE && helper.getView(R.id.iv_mdrt).getVisibility() == View.GONE) {
                tv_name.setMaxLines(1);
                tv_name.setMaxEms(8);
                tv_name.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                tv_name.setMaxLines(1);
                tv_name.setMaxEms(6);
                tv_name.setEllipsize(TextUtils.TruncateAt.END);
            }

        } else {
            // Non-builders use the second name view and badge set, and the tip line is hidden.
            helper.getView(R.id.ll_manager).setVisibility(View.GONE);
            helper.getView(R.id.ll_no_manager).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_tip).setVisibility(View.GONE);
            helper.setText(R.id.tv_name_two, item.getSRealName());

            if (item.getIsAssistant() == 1) {
                helper.getView(R.id.rtv_assistant_two).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.rtv_assistant_two).setVisibility(View.GONE);
            }

            if (item.getIMDRTApproved() == 1) {
                helper.getView(R.id.iv_mdrt_two).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_mdrt_two).setVisibility(View.GONE);
            }
            // Same rule as the builder branch, except that both badges allow 4 ems instead of 3.
            if (helper.getView(R.id.rtv_assistant_two).getVisibility() == View.VISIBLE && helper.getView(R.id.iv_mdrt_two).getVisibility() == View.VISIBLE) {
                tv_name_two.setMaxLines(1);
                tv_name_two.setMaxEms(4);
                tv_name_two.setEllipsize(TextUtils.TruncateAt.END);
            } else if (helper.getView(R.id.rtv_assistant_two).getVisibility() == View.GONE && helper.getView(R.id.iv_mdrt_two).getVisibility() == View.GONE) {
                tv_name_two.setMaxLines(1);
                tv_name_two.setMaxEms(8);
                tv_name_two.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                tv_name_two.setMaxLines(1);
                tv_name_two.setMaxEms(6);
                tv_name_two.setEllipsize(TextUtils.TruncateAt.END);
            }
        }

    }
}
