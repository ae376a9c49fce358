/*
 * Binds one career row per bean: the position name, a status icon from comparing the bean's
 * position ID with the selected positionId, and a nested vertical list of sub-steps drawn by
 * CareerPathItemAdapter. Tapping the title expands or collapses that nested list. The open flag
 * lives on the data bean, not on the view, so a recycled holder gets the right state back on its
 * next bind. Call setPositionId before the rows are bound, because the setter does not refresh
 * rows already on screen.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.CareeDevelopmentPathBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CareerDevelopmentAdapter extends BaseQuickAdapter<CareeDevelopmentPathBean.CareerBean, BaseViewHolder> {

    // 选中ID
    private int positionId;

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    protected CareerDevelopmentAdapter() {
        super(null);
    }

    @Override
    protected void convert(final BaseViewHolder holder, CareeDevelopmentPathBean.CareerBean bean) {
        LinearLayout item_content_container = holder.getView(R.id.item_content_container);
        RelativeLayout father = holder.getView(R.id.father);
        TextView line = holder.getView(R.id.line);
        final RecyclerView recyclerView = holder.getView(R.id.item_rv2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        List<CareeDevelopmentPathBean.CareerBean.SCareerBean> sCareer = bean.getSCareer();
        // Flags the last sub-step so the child adapter can tell it is the end; a null or empty
        // sub-step list would throw here, so each bean needs at least one.
        sCareer.get(sCareer.size()-1).setEnd(true);
        // A new child adapter is built on every bind, so the nested list always shows the
        // sub-steps of the bean now bound to this holder.
        CareerPathItemAdapter adapter = new CareerPathItemAdapter(R.layout.item_career_path_child, sCareer);
        recyclerView.setAdapter(adapter);
        holder.setText(R.id.sPositionName, bean.getSPositionName());
        holder.getView(R.id.item_career_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the bean up by the holder's current adapter position at tap time, not by
                // the bean captured at bind time; it then flips the bean's flag and the views
                // directly without notifying the adapter.
                if (getData().get(holder.getAdapterPosition()).getOpen()) {
                    recyclerView.setVisibility(View.GONE);
                    holder.setImageResource(R.id.right_icon, R.drawable.ioc_card_line_open);
                    getData().get(holder.getAdapterPosition()).setOpen(false);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.right_icon, R.drawable.ioc_card_line_close);
                    getData().get(holder.getAdapterPosition()).setOpen(true);
                }
            }
        });
        // Restores visibility and arrow icon from the bean's flag, which a recycled holder needs
        // after a different row collapsed or expanded it.
        if (bean.getOpen()) {
            recyclerView.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.right_icon, R.drawable.ioc_card_line_close);
        } else {
            recyclerView.setVisibility(View.GONE);
            holder.setImageResource(R.id.right_icon, R.drawable.ioc_card_line_open);
        }

        // With positionId 5, a bean ID of 7 gets the hook icon, 3 gets the not-attained icon, and
        // 5 gets the in-progress icon.
        if (Integer.valueOf(bean.getIPositionId()) > positionId) {
            holder.setImageResource(R.id.leftIv, R.drawable.ioc_hook);
        } else if (Integer.valueOf(bean.getIPositionId()) < positionId) {
            holder.setImageResource(R.id.leftIv, R.drawable.ioc_no_attain);
        } else {
            holder.setImageResource(R.id.leftIv, R.drawable.ioc_ing);
        }
    }

}
