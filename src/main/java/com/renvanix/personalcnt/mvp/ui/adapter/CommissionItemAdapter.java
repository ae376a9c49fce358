/*
 * Binds each commission detail record into one list row, with title, commit date, currency,
 * commission amount and type name each going to its own text view. Only the date is transformed
 * before display.
 */
package com.renvanix.personalcnt.mvp.ui.adapter;

import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.bean.CommissionDetailsItemBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 佣金详情适配器
 */

public class CommissionItemAdapter extends BaseRecyAdapter<CommissionDetailsItemBean> {

    public CommissionItemAdapter(int vId, List<CommissionDetailsItemBean> lList) {
        super(vId, lList);
    }

    @Override
    protected void convert(BaseViewHolder vHolder, CommissionDetailsItemBean vBean) {
        vHolder.setText(R.id.tv_name, vBean.getTitle());
        // The commit time goes through DateUtils.formatUnixSeconds with pattern yyyy-MM-dd, so the
        // row shows the day only and no time of day.
        vHolder.setText(R.id.tv_time, DateUtils.formatUnixSeconds(vBean.getDtCommitTime(), "yyyy-MM-dd"));
        vHolder.setText(R.id.tv_currency, vBean.getCurrency());
        vHolder.setText(R.id.tv_money, vBean.getICommission());
        vHolder.setText(R.id.tv_type,vBean.getSName()) ;
    }
}
