/*
 * Lists product feature strings, one row each, and writes every string into tv_content as given.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.widget.TextView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

/**
 * 产品特点
 */

public class ProductCharacteristicAdapter extends BaseRecyAdapter<String> {
    public ProductCharacteristicAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundTextView rtv = (RoundTextView)helper.getView(R.id.rtv_num);
        TextView tvContent = (TextView)helper.getView(R.id.tv_content);
        helper.setText(R.id.tv_content,item);
    }
}
