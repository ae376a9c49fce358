/*
 * Shows the order's remark from getsRemark in one text view. onBind passes each bound bean to
 * bindRemark after bindViews has found the view.
 */
package com.renvanix.salestls.mvp.ui.activity.order;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.widget.BaseItem;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.MedicalCreateorderBean;

public class OrderTipInfoItem extends BaseItem {


    private TextView tvServiceInfo;

    @Override
    protected void onBind(Object obj) {
        // The cast is unchecked, so any other bound type throws ClassCastException.
        bindRemark((MedicalCreateorderBean) obj);
    }

    public OrderTipInfoItem(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order_tip_info;
    }

    @Override
    protected void bindViews(View rootView) {
        tvServiceInfo = (TextView) rootView.findViewById(R.id.tv_service_info);
    }

    protected void bindRemark(MedicalCreateorderBean bean) {
        tvServiceInfo.setText(bean.getsRemark());
    }
}
