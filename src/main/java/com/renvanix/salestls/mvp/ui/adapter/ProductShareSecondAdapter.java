/*
 * Binds rows of additional product attributes, each showing the attribute name, its value and a
 * checkbox whose visibility follows showCheck. When beans is non-null, its entry at the same
 * adapter position supplies the second value column, which pairs two lists row by row. Built with
 * layout id 0 and no data.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.text.TextUtils;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.AdditionalAttributesBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductShareSecondAdapter extends BaseRecyAdapter<AdditionalAttributesBean> {
    private List<AdditionalAttributesBean> beans;//平级的list
    private boolean showCheck;//是否显示多选


    protected ProductShareSecondAdapter() {
        super(0, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdditionalAttributesBean item) {
        // setGone's boolean means visible, so the checkbox is shown exactly when showCheck is
        // true.
        if (!showCheck) {
            helper.setGone(R.id.productCheck, false);
        }else {
            helper.setGone(R.id.productCheck, true);
        }

        if (!TextUtils.isEmpty(item.getsAttName())) {
            // The checkbox click is registered with the child click listener only when the
            // attribute name is non-empty.
            helper.setText(R.id.productType, item.getsAttName()).addOnClickListener(R.id.productCheck);
        }

        if (!TextUtils.isEmpty(item.getsAttValue())) {
            helper.setText(R.id.productDataOne, item.getsAttValue());
        }
        int position = helper.getAdapterPosition();
        // beans is indexed by adapter position, so it must hold at least as many entries as the
        // displayed data.
        if (beans != null && !TextUtils.isEmpty(beans.get(position).getsAttValue())) {
            helper.setText(R.id.productDataTwo, beans.get(position).getsAttValue());
        }



    }
}
