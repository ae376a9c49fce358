/*
 * Shows each reserve attribute as a read-only name and value pair: the name is spread by
 * SpacedTextBuilder and followed by a full-width colon, and the value is shown exactly as stored
 * in the bean.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.text.SpannableStringBuilder;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.SpacedTextBuilder;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.ReserveinfoAttributesBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderSubmissionInfoAdapter extends BaseRecyAdapter<ReserveinfoAttributesBean> {

    public OrderSubmissionInfoAdapter(int layoutResId, List<ReserveinfoAttributesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveinfoAttributesBean bean) {
        SpannableStringBuilder ssb = SpacedTextBuilder.spreadText(bean.getsAttrName(),4);
        ssb.append("：");
        helper.setText(R.id.tv_attr_name,ssb);
        // The value is set raw, with no date formatting for any attribute id, unlike the editing
        // adapter.
        helper.setText(R.id.tv_attr_value,bean.getsAttrValue());
    }

}
