/*
 * Binds the user's teams for selection. The selected row gets a c_3296FA name and a visible check
 * mark, and the name is shortened and suffixed according to role. The header shows either the team
 * logo or the first character of the displayed name in a coloured badge. Role 2 adds the "(助理)"
 * suffix; role 3 and other roles share the name handling and differ only in badge colours.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SelectTeamAdapter extends BaseRecyAdapter<TeamBean> {
    public SelectTeamAdapter(int layoutResId, List<TeamBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamBean item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView markImageView = holder.getView(R.id.iv_select);
        RoundTextView rtv_top = holder.getView(R.id.rtv_top);
        RoundedImageView riv_header = holder.getView(R.id.iv_header);

        if (item.isSelect()) {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));
            markImageView.setVisibility(View.VISIBLE);
        } else {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.c_333333));
            markImageView.setVisibility(View.GONE);
        }

        if (item.getiRole() == 3) {
            // Names over 20 characters keep their first 15 and end with "...团队". For example, a
            // 25-character name shows 15 characters plus that ending, while a 20-character name
            // shows in full.
            if (item.getsTeamName().length() > 20) {
                String substring = item.getsTeamName().substring(0, 15);
                holder.setText(R.id.tv_name, substring + "...团队");
            } else {
                holder.setText(R.id.tv_name, item.getsTeamName());
            }
        } else if (item.getiRole() == 2) {
            // Role 2 keeps only 11 characters before the longer "...团队(助理)" ending, and shorter
            // names still get "(助理)" appended.
            if (item.getsTeamName().length() > 20) {
                String substring = item.getsTeamName().substring(0, 11);
                holder.setText(R.id.tv_name, substring + "...团队(助理)");
            } else {
                holder.setText(R.id.tv_name, item.getsTeamName() + "(助理)");
            }
        } else {
            if (item.getsTeamName().length() > 20) {
                String substring = item.getsTeamName().substring(0, 15);
                holder.setText(R.id.tv_name, substring + "...团队");
            } else {
                holder.setText(R.id.tv_name, item.getsTeamName());
            }
        }

        if (item.getsLogoUrl() != null && !item.getsLogoUrl().isEmpty()) {
            riv_header.setVisibility(View.VISIBLE);
            rtv_top.setVisibility(View.GONE);
            ImageLoader2.with(mContext).error(com.renvanix.common.R.drawable.ioc_login_head_xwd).circleCrop().loadUrl(item.getsLogoUrl()).into(riv_header);
        } else {
            riv_header.setVisibility(View.GONE);
            rtv_top.setVisibility(View.VISIBLE);
            // Role 3 uses the c_33ffae3e background with c_ffae3e text; every other role, role 2
            // included, uses c_EAF4FE with c_3296FA.
            if (item.getiRole() == 3) {
                rtv_top.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_33ffae3e));
                rtv_top.setTextColor(mContext.getResources().getColor(R.color.c_ffae3e));
            } else {
                rtv_top.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_EAF4FE));
                rtv_top.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));
            }
            // Reads back the name already set on tv_name, so this must stay after the role
            // branches and includes any suffix. A one-character name leaves the badge text
            // unchanged.
            if (tv_name.getText().toString().length() > 1) {
                String substring = tv_name.getText().toString().substring(0, 1);
                rtv_top.setText(substring);
            }
        }
    }
}
