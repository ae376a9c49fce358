/*
 * Screen at route /sales/order/successful that follows a payment and shows success and failure tip
 * texts chosen by the intent's type extra. initData hides the title bar's back button and wires
 * two buttons. One button goes on to the medical detail page (type 1) or the car main page; the
 * other opens the order detail. Both buttons finish this activity, and back presses are ignored,
 * so the user leaves only through the buttons.
 */
package com.renvanix.salestls.mvp.ui.activity.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/sales/order/successful")
public class SuccessfulPaymentActivity extends BaseActivity {


    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.rtv_to_pay)
    RoundTextView rtvToPay;
    @BindView(R2.id.rtv_watch_order)
    RoundTextView rtvWatchOrder;
    @BindView(R2.id.tv_play_sucess_info)
    TextView tvPlaySucessInfo;
    @BindView(R2.id.tv_fail_info)
    TextView tvFailInfo;

    /**
     * Value of the type extra, 0 when absent; 1 selects the medical texts and route, and any other
     * value selects the car ones.
     */
    int activityType;

    /**
     * Empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_successful_payment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        activityType = getIntent().getIntExtra("type", 0);
        titlebar.getLeftImageButton().setVisibility(View.GONE);
        if (activityType == 1) {
            tvPlaySucessInfo.setText(R.string.order_medical_over_tip_string);
            tvFailInfo.setText(R.string.if_reservation_medical_fails_tip_info);
        } else {
            tvPlaySucessInfo.setText(getString(R.string.order_car_over_tip_string));
            tvFailInfo.setText(getString(R.string.if_reservation_car_fails_tip_info));
        }

        rtvToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activityType == 1) {
                    // Passes the intent's iDataId extra on as iMedicalId; getStringExtra returns
                    // null if that extra is missing or is not a String.
                    ARouter.getInstance()
                            .build("/sales/medical/detatil")
                            .withString("iMedicalId", getIntent().getStringExtra("iDataId"))
                            .navigation();
                } else {
                    ARouter.getInstance().build("/sales/car/main").navigation();
                }
                // Finishing after navigating keeps this screen out of the back stack.
                finish();

            }
        });
        rtvWatchOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the iOrderId extra as id, together with sOrderNum, to the order detail
                // route.
                ARouter.getInstance()
                        .build("/sales/order/detatil")
                        .withString("id", getIntent().getStringExtra("iOrderId"))
                        .withString("sOrderNum", getIntent().getStringExtra("sOrderNum"))
                        .navigation();
                finish();
            }
        });
    }

    /**
     * The empty body swallows the back key, so the activity cannot be left that way.
     */
    @Override
    public void onBackPressed() {

    }
}
