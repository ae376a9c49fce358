/*
 * Binds career-history rows with company, position and an entry-to-quit period in a shared
 * year-month format, and routes edit-icon taps to the child click listener. The visible row count
 * can be capped at three.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.user.CareerUserBean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserCareerAdapter extends BaseRecyAdapter<CareerUserBean> {
    private boolean limited;

    @Override
    protected void convert(BaseViewHolder helper, CareerUserBean item) {
        helper.setText(R.id.tv_company, item.getsCompany());
        // A quit time of 0 means the job is ongoing, so the range ends with the "so far" text;
        // both times are seconds scaled to milliseconds.
        if (item.getDtQuitTime()==0){
            helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getDtEntryTime()*1000L, DateTimePickerUtils.getYearMonthDotFormat()) + " - "+mContext.getString(R.string.so_far));
        }else {
            helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getDtEntryTime()*1000L, DateTimePickerUtils.getYearMonthDotFormat()) + " - " + TimeUtils.millis2String(item.getDtQuitTime()*1000L, DateTimePickerUtils.getYearMonthDotFormat()));
        }
        helper.setText(R.id.tv_position, item.getsPosition());
        helper.addOnClickListener(R.id.iv_eidt);
    }

    /**
     * Reports every entry unless limited is set; with limited set, at most the first three rows
     * are shown, e.g. 5 items give 3 and 2 items give 2.
     */
    @Override
    public int getItemCount() {
        if (!limited) {//不限制时显示全部
            return getData().size();
        }

        if (getData().size() > 3) {//只显示3条
            return 3;
        }
        return getData().size();
    }

    protected UserCareerAdapter() {
        super(0, null);
    }

}
