/*
 * Shows each user's real name in a rounded outlined label whose stroke and text colours reflect
 * whether that user has read the item.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.promise.UserPromiseBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

@Deprecated
public class UserPromiseAdapter extends BaseRecyAdapter<UserPromiseBean> {

    @Override
    protected void convert(BaseViewHolder helper, UserPromiseBean item) {
        helper.setText(R.id.rtv_user_name, item.getsRealName());
        RoundTextView rtv = helper.getView(R.id.rtv_user_name);

        // Only iRead 1 gets the blue stroke and text; any other value gets a grey stroke with a
        // separate grey text colour. Both branches set both colours, so a recycled label never
        // keeps the previous row's look.
        if (item.getiRead() == 1) {//1为已读
            rtv.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.c_3c82fa));
            rtv.setTextColor(mContext.getResources().getColor(R.color.c_3c82fa));
        } else {
            rtv.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.c_c7c7cd));
            rtv.setTextColor(mContext.getResources().getColor(R.color.c_8e8e93));
        }
    }

    protected UserPromiseAdapter() {
        super(0, null);
    }
}
