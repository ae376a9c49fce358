/*
 * Renders work-history entries as a timeline of company, date range and position, with an edit
 * icon on each row. Connector lines are hidden at the ends, and getItemCount caps the list at
 * three rows when collapsed is true.
 */
package com.renvanix.teamkit.mvp.ui.adapter;

import com.renvanix.common.entity.bean.CareerUserBean;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamkit.bcard.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 备注：工作经历编辑
 */
public class UserCareerAdapter extends BaseRecyAdapter<CareerUserBean> {

    private boolean collapsed = false;

    public UserCareerAdapter(int recyItemLayoutId, List<CareerUserBean> data) {
        super(recyItemLayoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CareerUserBean item) {
        holder.setText(R.id.tv_company, item.getsCompany());
        // A quit time of 0 marks a current job and prints the entry month followed by the so-far
        // text. Stored times are seconds, and multiplying by 1000L turns them into the
        // milliseconds TimeUtils expects, in long arithmetic.
        if (item.getDtQuitTime() == 0) {
            holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getDtEntryTime() * 1000L,
                    DateTimePickerUtils.getYearMonthDotFormat()) + " - " + mContext.getString(R.string.so_far));
        } else {
            holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getDtEntryTime() * 1000L,
                            DateTimePickerUtils.getYearMonthDotFormat()) + " - "
                            + TimeUtils.millis2String(item.getDtQuitTime() * 1000L, DateTimePickerUtils.getYearMonthDotFormat()));
        }
        holder.setText(R.id.tv_position, item.getsPosition());
        holder.addOnClickListener(R.id.iv_eidt);
        // A single entry hides both lines, as position 0 is also the last.
        if (holder.getAdapterPosition() == 0) {
            holder.setVisible(R.id.tv_line_top, false);
        } else {
            holder.setVisible(R.id.tv_line_top, true);
        }
        if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.setVisible(R.id.tv_line_bottom, false);
        } else {
            holder.setVisible(R.id.tv_line_bottom, true);
        }
    }

    @Override
    public int getItemCount() {
        int count;

        // Five entries while collapsed give 3; with collapsed false, the full size is returned.
        if (collapsed && getData().size() > 3) {
            count = 3;
        } else {
            count = getData().size();
        }

        return count;
    }
}
