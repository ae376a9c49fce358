/*
 * Lists an order's submitted attributes in a vertical RecyclerView under a title. The constructor
 * stores the context and a type flag. bindViews sets up the list's layout manager and divider, and
 * each bind builds a new OrderSubmissionInfoAdapter from either the car attributes (type 1) or the
 * general attributes. The title depends on both the bean's iType and this type flag.
 */
package com.renvanix.salestls.mvp.ui.activity.order;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.widget.BaseItem;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.MedicalCreateorderBean;
import com.renvanix.salestls.mvp.ui.adapter.OrderSubmissionInfoAdapter;

public class OrderSubmissionInfoItem extends BaseItem {


    private RecyclerView recSubmission;
    private TextView tvSubmissionTitle;
    /**
     * Saved by the constructor and used for the layout manager and the title strings.
     */
    Context context;
    /**
     * Fixed per item: 1 selects the car attributes and the vehicle title; any other value selects
     * the general attributes and the order title.
     */
    int type ;
    @Override
    protected void onBind(Object obj) {
        bindData((MedicalCreateorderBean) obj);
    }

    public OrderSubmissionInfoItem(Context context,int type) {
        super(context);
        this.context = context;
      this.type=type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order_submission_info;
    }

    @Override
    protected void bindViews(View rootView) {
        recSubmission = (RecyclerView) rootView.findViewById(R.id.rec_submission);
        tvSubmissionTitle = (TextView) rootView.findViewById(R.id.tv_submission_title);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recSubmission.setLayoutManager(layoutManager);

        // Draws the custom_divider drawable between rows of the list.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                getItemContext(),
                DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(getItemContext(), R.drawable.custom_divider)
        );
        recSubmission.addItemDecoration(mDividerItemDecoration);
    }

    protected void bindData(MedicalCreateorderBean bean) {
        bindTitle(bean);
        OrderSubmissionInfoAdapter submissionInfoAdapter ;
        // A new adapter is created on every bind and replaces the previous one.
        if(type==1){
            submissionInfoAdapter = new OrderSubmissionInfoAdapter(R.layout.item_medical_order_submission_info, bean.getAttributesCar());
        }else {
            submissionInfoAdapter = new OrderSubmissionInfoAdapter(R.layout.item_medical_order_submission_info, bean.getAttributes());
        }


        recSubmission.setAdapter(submissionInfoAdapter);
    }

    private void bindTitle(MedicalCreateorderBean bean) {
        // iType 1 beans always get the reservation title whatever the type flag; for example,
        // iType 2 with type 1 gets the vehicle-information title.
        if (bean.getiType() == 1) {
            tvSubmissionTitle.setText(R.string.reservation_information_small_title);
        }else {
            if(type==1){
                tvSubmissionTitle.setText(context.getString(R.string.vehicle_Information));
            }else
                tvSubmissionTitle.setText(context.getString(R.string.order_information));
        }
    }
}
