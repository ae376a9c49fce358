/*
 * Binds a list of reminder-option labels. The row whose adapter position equals selectedPosition
 * gets a check icon, and rows 2 to 6 have their text greyed once their offset before startTime has
 * passed. Both setters only store a value and trigger no rebinding, so the owner sets them before
 * the list is shown or refreshes the adapter afterwards. startTime must be set before any row at
 * positions 2 to 6 is bound, because markExpiredTip unboxes it.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ScheduleTipAdapter extends BaseRecyAdapter<String> {
    /**
     * Schedule start as epoch seconds, compared against the current milliseconds divided by 1000.
     */
    private Long startTime;

    /**
     * Defaults to 0, so the first row carries the check icon until another position is set.
     */
    private int selectedPosition;

    public ScheduleTipAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_tip_name, item);

        // Compares against the row's current position in the RecyclerView, so the mark follows
        // positions rather than item values.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.setVisible(R.id.iv_choose, true);
        } else {
            holder.setVisible(R.id.iv_choose, false);
        }

        // Runs after the label text is set, so any grey colour applies to the bound label.
        markExpiredTip(holder);
    }

    // Greys out reminder options whose time (start time in seconds minus the offset) has already passed
    private void markExpiredTip(BaseViewHolder holder) {
        // Positions 0, 1 and anything past 6 are never greyed. E.g. startTime 10000 at position 3
        // greys once TimeUtils.getNowMills() / 1000 passes 8200.
        switch (holder.getAdapterPosition()) {
            case 2:
                // Offset of 300 seconds (five minutes); e.g. startTime 10000 greys this row once
                // the current time exceeds 9700 seconds.
                if (startTime - 300L < TimeUtils.getNowMills() / 1000) {
                    holder.setTextColor(R.id.tv_tip_name, mContext.getResources().getColor(R.color.c_a3a4a6));
                }
                break;
            case 3:
                if (startTime - 1800L < TimeUtils.getNowMills() / 1000) {
                    holder.setTextColor(R.id.tv_tip_name, mContext.getResources().getColor(R.color.c_a3a4a6));
                }
                break;
            case 4:
                if (startTime - 3600L < TimeUtils.getNowMills() / 1000) {
                    holder.setTextColor(R.id.tv_tip_name, mContext.getResources().getColor(R.color.c_a3a4a6));
                }
                break;
            case 5:
                if (startTime - 10800L < TimeUtils.getNowMills() / 1000) {
                    holder.setTextColor(R.id.tv_tip_name, mContext.getResources().getColor(R.color.c_a3a4a6));
                }
                break;
            case 6:
                // Offset of 86400 seconds, one day, the largest offset checked.
                if (startTime - 86400L < TimeUtils.getNowMills() / 1000) {
                    holder.setTextColor(R.id.tv_tip_name, mContext.getResources().getColor(R.color.c_a3a4a6));
                }
                break;
        }
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
