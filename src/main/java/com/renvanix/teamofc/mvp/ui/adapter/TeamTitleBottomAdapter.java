/*
 * Binds member rows of the team structure view: a circular avatar, a click target on the edit
 * icon, and one of two name layouts picked by the builder flag. The builder layout also shows a
 * tip made of the member's team name plus the administrator string, and it uses a different
 * divider. Both layouts show assistant and MDRT badges and set the name's maximum width from how
 * many badges are visible.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 团队架构结构图 用户列表
 */
public class TeamTitleBottomAdapter extends BaseQuickAdapter<AllTeamStructBean.MembersBean, BaseViewHolder> {
    public TeamTitleBottomAdapter(int layoutResId, @Nullable List<AllTeamStructBean.MembersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTeamStructBean.MembersBean item) {
        RoundedImageView riv_header = helper.getView(R.id.riv_header);
        TextView tv_name_two = helper.getView(R.id.tv_name_two);
        TextView tv_name = helper.getView(R.id.tv_name);
        // Edit icon clicks go to the adapter's child-click listener, so the hosting screen handles
        // editing by view id.
        helper.addOnClickListener(R.id.iv_edit);

        // A non-empty avatar URL is loaded with the default head as placeholder; a null or empty
        // URL shows that default head directly.
        if (item.getSAvatar() != null && !item.getSAvatar().isEmpty()){
            ImageLoader2.with(mContext).placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd).circle().url(item.getSAvatar()).into(riv_header);
        }else{
            ImageLoader2.with(mContext).circle().resource(com.renvanix.common.R.drawable.ioc_login_head_xwd).into(riv_header);
        }
        if (item.getIBuilder() == 1) {//创建者
            // Each branch sets every view the two layouts share, because a recycled row may last
            // have been bound with the other layout.
            helper.getView(R.id.ll_manager).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_no_manager).setVisibility(View.GONE);
            helper.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_line).setVisibility(View.GONE);
            helper.getView(R.id.view_manage_line).setVisibility(View.VISIBLE);

            if (item.getIsAssistant() == 1) {//助理Visibility
                helper.getView(R.id.rtv_assistant).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.rtv_assistant).setVisibility(View.GONE);
            }
            if (item.getIMDRTApproved() == 1) {//MDRTVisibility
                helper.getView(R.id.iv_mdrt).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_mdrt).setVisibility(View.GONE);
            }

            // Visibility is read back after it is set, so the width follows the badges: both
            // badges give 9 ems, no badge gives 1000 ems, and exactly one badge gives 10.
            if (helper.getView(R.id.rtv_assistant).getVisibility() == View.VISIBLE && helper.getView(R.id.iv_mdrt).getVisibility() == View.VISIBLE) {
                tv_name.setMaxEms(9);
            } else if (helper.getView(R.id.rtv_assistant).getVisibility() == View.GONE && helper.getView(R.id.iv_mdrt).getVisibility() == View.GONE) {
                tv_name.setMaxEms(1000);
            } else {
                tv_name.setMaxEms(10);
            }

            tv_name.setText(item.getSRealName());
            // The tip is the team name followed directly by the administrator string, with no
            // separator.
            helper.setText(R.id.tv_tip, item.getSBuildTeamName() + mContext.getString(R.string.administrator));
        } else { //不是创建者
            helper.getView(R.id.ll_manager).setVisibility(View.GONE);
            helper.getView(R.id.ll_no_manager).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_tip).setVisibility(View.GONE);
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_manage_line).setVisibility(View.GONE);

            if (item.getIsAssistant() == 1) {//助理Visibility
                helper.getView(R.id.rtv_assistant_two).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.rtv_assistant_two).setVisibility(View.GONE);
            }
            if (item.getIMDRTApproved() == 1) {//MDRTVisibility
                helper.getView(R.id.iv_mdrt_two).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_mdrt_two).setVisibility(View.GONE);
            }

            // Applies the same badge-to-width rule as the builder layout, to the second set of
            // views.
            if (helper.getView(R.id.rtv_assistant_two).getVisibility() == View.VISIBLE && helper.getView(R.id.iv_mdrt_two).getVisibility() == View.VISIBLE) {
                tv_name_two.setMaxEms(9);
            } else if (helper.getView(R.id.rtv_assistant_two).getVisibility() == View.GONE && helper.getView(R.id.iv_mdrt_two).getVisibility() == View.GONE) {
                tv_name_two.setMaxEms(1000);
            } else {
                tv_name_two.setMaxEms(10);
            }

            tv_name_two.setText(item.getSRealName());
        }
    }
}
