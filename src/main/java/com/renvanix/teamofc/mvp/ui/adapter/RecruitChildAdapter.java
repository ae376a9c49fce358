/*
 * Shows each applicant's avatar in a circle, with the shared login-head drawable as the
 * placeholder. The avatar is the only field bound for each row.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.widget.ImageView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.TeamRecruitNewBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecruitChildAdapter extends BaseRecyAdapter<TeamRecruitNewBean.ApplyUsersBean> {
    private boolean checkable = false;

    public RecruitChildAdapter(int layoutResId, List<TeamRecruitNewBean.ApplyUsersBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamRecruitNewBean.ApplyUsersBean item) {
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);

        // The placeholder is configured before the URL, so it shows while the avatar loads.
        ImageLoader2.with(mContext)
                .placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                .circleCrop()
                .load(item.getSAvatar())
                .into(ivAvatar);
    }
}
