/*
 * Writes each team's name into rtv_user_name, and skips the write when the name is empty so the
 * view keeps its old text.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewTeamTAGAdapter extends BaseRecyAdapter<TeamBean> {
    @Override
    protected void convert(BaseViewHolder holder, TeamBean item) {
        if (!item.getsTeamName().isEmpty()){
            holder.setText(R.id.rtv_user_name,item.getsTeamName());
        }
    }

    /**
     * Protected. It passes layout id 0 and null data to BaseRecyAdapter.
     */
    protected NewTeamTAGAdapter() {
        super(0, null);
    }
}
