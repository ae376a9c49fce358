/*
 * Binds each product attribute to a row, with the attribute name in tv_problem and its value in
 * tv_att_value, and applies no formatting or filtering.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.AttributesBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 产品基础信息
 */

public class ProductBasicAdapter extends BaseRecyAdapter<AttributesBean> {

    public ProductBasicAdapter(int layoutResId, List<AttributesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttributesBean bean) {
        helper.setText(R.id.tv_problem, bean.getSAttName());
        helper.setText(R.id.tv_att_value, bean.getSAttValue());
    }

}
