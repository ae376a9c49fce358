/*
 * Displays team names in rounded text views, colored by read state: read entries get a blue
 * outline and text, others a gray outline with a different gray text. The only constructor is
 * protected and passes layout 0 with null data.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.promise.TeamPromiseBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

@Deprecated
public class TeamPromiseAdapter extends BaseRecyAdapter<TeamPromiseBean> {

    @Override
    protected void convert(BaseViewHolder helper, TeamPromiseBean item) {

        helper.setText(R.id.rtv_user_name, item.getsTeamName());

        RoundTextView roundTextView = helper.getView(R.id.rtv_user_name);

        // Only iRead == 1 counts as read; every other value takes the unread colors. Both branches
        // set stroke and text color, so recycled views always get fresh colors.
        if (item.getiRead() == 1) {
            roundTextView.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.c_3c82fa));
            roundTextView.setTextColor(mContext.getResources().getColor(R.color.c_3c82fa));
        } else {
            roundTextView.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.c_c7c7cd));
            roundTextView.setTextColor(mContext.getResources().getColor(R.color.c_8e8e93));
        }

    }

    protected TeamPromiseAdapter() {
        super(0, null);
    }
}
