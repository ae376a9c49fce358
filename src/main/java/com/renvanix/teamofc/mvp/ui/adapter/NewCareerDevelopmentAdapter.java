/*
 * Binds each career level in the outer list. A row shows the level's position name and a status
 * icon. The icon comes from comparing the level's position id with the value given to
 * setCurrentPosition. A nested vertical RecyclerView holds the level's sub-steps, drawn by
 * NewCareerPathItemAdapter. Tapping the title expands or collapses the row, and the open flag is
 * stored on the bean so the state survives rebinding. The divider line shows only under collapsed
 * rows that are not last.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.CareeDevelopmentPathBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewCareerDevelopmentAdapter extends BaseQuickAdapter<CareeDevelopmentPathBean.CareerBean, BaseViewHolder> {

    private SpannableStringBuilder builder = new SpannableStringBuilder();


    public NewCareerDevelopmentAdapter(int layoutResId, List<CareeDevelopmentPathBean.CareerBean> data) {
        super(layoutResId, data);
    }

    /**
     * Compared against each item's position id to choose its status icon. It stays 0 until
     * setCurrentPosition is called, and a change only shows on rows bound after the call.
     */
    private int currentPosition;

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, CareeDevelopmentPathBean.CareerBean item) {

        LinearLayout contentContainer = holder.getView(R.id.item_content_container);
        TextView line = holder.getView(R.id.line);

        RecyclerView rv = holder.getView(R.id.item_rv2);

        // A fresh layout manager is set on every bind, which replaces whatever a recycled holder
        // carried.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // Nested scrolling is off so the outer list does the scrolling and the inner list lays out
        // all its sub-steps inline.
        rv.setNestedScrollingEnabled(false);
        rv.setHasFixedSize(true);

        List<CareeDevelopmentPathBean.CareerBean.SCareerBean> data = item.getSCareer();
        if (data != null && !data.isEmpty()) {
            // Only the last outer row marks its final sub-step as the end. For example, with 3
            // levels of 4 sub-steps each, only sub-step 3 of level 2 gets setEnd(true). The child
            // adapter reads that flag to draw the closing line.
            if (holder.getAdapterPosition() == getData().size() - 1) {
                List<CareeDevelopmentPathBean.CareerBean.SCareerBean> scareer = getData().get(holder.getAdapterPosition()).getSCareer();
                if (scareer != null && !scareer.isEmpty()) {
                    getData().get(holder.getAdapterPosition()).getSCareer().get(data.size() - 1).setEnd(true);
                }
            }
            // The child adapter gets the bean's own list, so the end flag set just above is
            // visible to it.
            NewCareerPathItemAdapter adapter = new NewCareerPathItemAdapter(R.layout.item_career_path_child_new, data);
            rv.setAdapter(adapter);
        } else {
            // Clearing the adapter stops a recycled holder from still showing another level's
            // sub-steps.
            rv.setAdapter(null);
        }
        holder.setText(R.id.sPositionName, item.getSPositionName());
        // The listener reads getAdapterPosition at click time, so it toggles whichever level the
        // holder shows now, not the one bound first.
        holder.getView(R.id.item_career_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getData().get(holder.getAdapterPosition()).getOpen()) {
                    contentContainer.setVisibility(View.GONE);
                    rv.setVisibility(View.GONE);
                    holder.setImageResource(R.id.right_icon, R.drawable.ioc_card_line_open);
                    getData().get(holder.getAdapterPosition()).setOpen(false);
                    // Collapsing brings the divider back on every row except the last.
                    if (holder.getAdapterPosition() != getData().size() - 1) {
                        line.setVisibility(View.VISIBLE);
                    }
                } else {
                    contentContainer.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.right_icon, R.drawable.ioc_card_line_close);
                    getData().get(holder.getAdapterPosition()).setOpen(true);
                    line.setVisibility(View.GONE);
                }
            }
        });
        // The stored open state is applied on every bind, because a recycled view may still carry
        // another row's visibility and arrow icon.
        if (item.getOpen()) {
            contentContainer.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.right_icon, R.drawable.ioc_card_line_close);
        } else {
            contentContainer.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
            holder.setImageResource(R.id.right_icon, R.drawable.ioc_card_line_open);
        }

        // Ids above currentPosition get the hook icon, ids below get the not-attained icon, and an
        // equal id gets the in-progress icon. For example, with currentPosition 3: id 5 gets the
        // hook, 1 gets not-attained, 3 gets in-progress.
        if (Integer.valueOf(item.getIPositionId()) > currentPosition) {
            holder.setImageResource(R.id.leftIv, R.drawable.ioc_hook);
        } else if (Integer.valueOf(item.getIPositionId()) < currentPosition) {
            holder.setImageResource(R.id.leftIv, R.drawable.ioc_no_attain);
        } else {
            //正在进行的
            holder.setImageResource(R.id.leftIv, R.drawable.ioc_ing);
        }

        // Open rows hide the divider and collapsed rows show it. The last-row check below
        // overrides both cases.
        if (getData().get(holder.getAdapterPosition()).getOpen()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        if (holder.getAdapterPosition() == getData().size() - 1) {
            line.setVisibility(View.GONE);
        }
    }
}
