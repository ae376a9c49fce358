/*
 * Binds a withdrawal record's nested details entry into a row, copying month, amount, year and
 * state straight into text views with no formatting.
 */
package com.renvanix.personalcnt.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.bean.ExtractItemBean;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 提现记录适配器
 */

public class ExtractItemAdapter extends BaseRecyAdapter<ExtractItemBean.DetailsBean> {

    @Override
    protected void convert(BaseViewHolder vHolder, ExtractItemBean.DetailsBean vBean) {

        vHolder.setText(R.id.tv_month, vBean.getMonth());
        vHolder.setText(R.id.tv_money, vBean.getMoney());
        vHolder.setText(R.id.tv_time, vBean.getYear());
        vHolder.setText(R.id.tv_state, vBean.getState());

    }

    /**
     * Passes layout id 0 and a null list to the base adapter; because it is protected, only
     * subclasses or code in this package can call it.
     */
    protected ExtractItemAdapter() {
        super(0, null);
    }
}
