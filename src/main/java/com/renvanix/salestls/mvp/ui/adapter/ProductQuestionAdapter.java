/*
 * Shows FAQ or terms entries as expandable rows, where each checkbox toggles whether the answer
 * text is visible. One adapter-wide checked flag sets every row's starting state, and the type
 * passed at construction picks the row icon.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.FAQBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 产品常见问题,产品条款
 */

public class ProductQuestionAdapter extends BaseRecyAdapter<FAQBean> {
    /**
     * Applies to all rows on their next bind. setChecked does not redraw anything by itself, so
     * rows already on screen keep their state until they are rebound.
     */
    private boolean checked;
    int type;

    public ProductQuestionAdapter(int layoutResId, List<FAQBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FAQBean bean) {
        helper.setText(R.id.tv_problem, bean.getSTitle());
        helper.setText(R.id.tv_answer, bean.getSContent());

        final CheckBox cbInfo = (CheckBox) helper.getView(R.id.cb_info);
        // Installed before setChecked below, so applying the shared flag to a recycled row shows
        // or hides tv_answer through this listener; checked means the answer is visible.
        cbInfo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                helper.setGone(R.id.tv_answer, isChecked);
            }
        });
        cbInfo.setChecked(checked);
        // Type 1 selects the problem icon, and any other type selects the
        // icon_sale_product_detatil_quity drawable.
        if (type == 1) {
            helper.setImageResource(R.id.iv_logo, R.drawable.icon_sale_product_detatil_problem);
        } else {
            helper.setImageResource(R.id.iv_logo, R.drawable.icon_sale_product_detatil_quity);
        }
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
