/*
 * Binds each team entry to one text view holding its team name; no other field of the item and no
 * adapter state is used.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeamTitleMiddleAdapter extends BaseQuickAdapter<AllTeamStructBean.TeamsBean, BaseViewHolder> {
    public TeamTitleMiddleAdapter(int layoutResId, @Nullable List<AllTeamStructBean.TeamsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTeamStructBean.TeamsBean item) {
        helper.setText(R.id.rtv_title, item.getSTeamName());
    }
}
