/*
 * Shows a notes section whose heading depends on the order's iType, with a call link that opens a
 * dial-or-mail dialog through DialogUtils. bindViews looks up the heading, a tip container and the
 * call view, and onBind passes each bean to bindContent.
 */
package com.renvanix.salestls.mvp.ui.activity.order;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.widget.BaseItem;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.MedicalCreateorderBean;

public class OrderTipAttentionItem extends BaseItem {

    private TextView tvServiceTitle, tvCall;
    private LinearLayout llTip;

    @Override
    protected void onBind(Object obj) {
        bindContent((MedicalCreateorderBean) obj);
    }

    public OrderTipAttentionItem(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order_tip_points_attention;
    }

    @Override
    protected void bindViews(View rootView) {
        tvServiceTitle = (TextView) rootView.findViewById(R.id.tv_service_title);
        llTip = (LinearLayout) rootView.findViewById(R.id.ll_tip);
        tvCall = (TextView) rootView.findViewById(R.id.tv_call);
    }

    protected void bindContent(MedicalCreateorderBean bean) {
        // The listener does not depend on the bean, so setting it on every bind just replaces it
        // with an equal one.
        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDialOrMailDialog(getItemContext());
            }
        });
        // iType 1 shows the reminder heading; every other type shows the matters-needing-attention
        // heading.
        if (bean.getiType() == 1) {
            tvServiceTitle.setText(getItemContext().getString(R.string.reminder));
        } else {
            tvServiceTitle.setText(getItemContext().getString(R.string.matters_needing_attention));
        }
    }
}
