/*
 * Shows the order's name from getsName in a single text view. BaseItem inflates the layout,
 * bindViews finds the view, and onBind passes each bound bean to bindData.
 */
package com.renvanix.salestls.mvp.ui.activity.order;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.widget.BaseItem;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.MedicalCreateorderBean;

public class OrderServiceInfoItem extends BaseItem {


    TextView tvServiceInfo;

    @Override
    protected void onBind(Object obj) {
        // The cast is unchecked, so a non-MedicalCreateorderBean object throws ClassCastException.
        bindData((MedicalCreateorderBean) obj);
    }

    public OrderServiceInfoItem(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order_service_info;
    }

    @Override
    protected void bindViews(View rootView) {
        tvServiceInfo = (TextView) rootView.findViewById(R.id.tv_service_info);
    }

    protected void bindData(MedicalCreateorderBean bean) {
        tvServiceInfo.setText(bean.getsName());
    }
}
