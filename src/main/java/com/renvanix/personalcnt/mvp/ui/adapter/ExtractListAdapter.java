/*
 * Binds withdrawal records into rows and adds a year header above the first row and above any row
 * whose year differs from the row before it. Each row is compared only with its predecessor, so
 * rows of one year appear under one header only if the data is ordered that way.
 */
package com.renvanix.personalcnt.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.bean.ExtractDetailsItemBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 提现记录适配器
 */

public class ExtractListAdapter extends BaseRecyAdapter<ExtractDetailsItemBean> {

    public ExtractListAdapter(int vId, List<ExtractDetailsItemBean> lList) {
        super(vId, lList);
    }

    @Override
    protected void convert(BaseViewHolder vHolder, ExtractDetailsItemBean vBean) {

        vHolder.setText(R.id.tv_month, DateUtils.formatUnixSeconds(vBean.getDtCommitTime(), "M月"));
        vHolder.setText(R.id.tv_currency, vBean.getCurrency());
        vHolder.setText(R.id.tv_money, vBean.getISum());
        vHolder.setText(R.id.tv_time, DateUtils.formatUnixSeconds(vBean.getDtCommitTime(), "yyyy年MM月dd日"));
        // Status code 1 shows the will_be_sent_soon string; every other code, including 0 or
        // unknown values, shows the fixed sent label.
        if (1 == vBean.getIStatus()) {
            vHolder.setText(R.id.tv_state, mContext.getString(R.string.will_be_sent_soon));
        } else {
            vHolder.setText(R.id.tv_state, "已寄送");
        }
        TextView vTvYear = vHolder.getView(R.id.tv_year);
        LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Row 0 always shows its year because it has no previous row to compare with.
        if (vHolder.getAdapterPosition() == 0) {
            vTvYear.setVisibility(View.VISIBLE);
            vTvYear.setText(DateUtils.formatUnixSeconds(vBean.getDtCommitTime(), "yyyy年"));
        } else {
            String vTime = DateUtils.formatUnixSeconds(vBean.getDtCommitTime(), "yyyy年");
            // The previous row's year is formatted the same way, so the comparison is on "yyyy年"
            // strings: rows A and B in one year and C in the year before give headers on A and C
            // only.
            String vTime2 = DateUtils.formatUnixSeconds(getData().get(vHolder.getAdapterPosition() - 1).getDtCommitTime(), "yyyy年");
            if (!vTime.equals(vTime2)) {
                vTvYear.setVisibility(View.VISIBLE);
                vTvYear.setText(DateUtils.formatUnixSeconds(vBean.getDtCommitTime(), "yyyy年"));
                // Later headers get 7dp left, 18dp top and 4dp bottom margins, converted to
                // pixels, which separates them from the group above.
                vParams.setMargins(FormatUtils.dpToPx(mContext, 7), FormatUtils.dpToPx(mContext, 18), 0, FormatUtils.dpToPx(mContext, 4));
                vTvYear.setLayoutParams(vParams);
            } else {
                vTvYear.setVisibility(View.GONE);
            }
        }
    }
}
