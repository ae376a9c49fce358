/*
 * Binds MultipleBean rows as a multiplier label: the bean's value followed by "X", so a value of 2
 * shows as "2X". The label uses the c_3296FA colour when the bean is selected and white otherwise.
 */
package com.renvanix.common.view.adapter;

import android.widget.TextView;

import com.renvanix.common.R;
import com.renvanix.common.entity.bean.MultipleBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MultipleAdapter extends BaseRecyAdapter<MultipleBean> {

    public MultipleAdapter(int layoutResId, List<MultipleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleBean bean) {
        TextView textView = helper.getView(R.id.tv_multiple);
        helper.setText(R.id.tv_multiple, bean.getMultiole() + "X");
        // Both branches set the colour, so a recycled row never keeps the colour of its previous
        // item.
        if (bean.isSelect()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }
}
