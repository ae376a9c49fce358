/*
 * Renders an order row's action buttons (cancel, pay and continue-booking) from a
 * MedicalCreateorderBean. BaseItem asks getLayoutId for the layout, bindViews looks up the three
 * buttons, and onBind hands each bean to bindOrder. bindOrder stores the bean in orderBean and
 * picks one of two display paths by iType: type 1 orders show pay and cancel only while status is
 * 1, and other types map each status from 1 to 9 to a button set. The pay dialog stays in a field
 * across binds, so a later bind can close it once the order has left status 1.
 */
package com.renvanix.salestls.mvp.ui.activity.order;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.utils.DebouncedClickListener;
import com.renvanix.common.utils.pay.PayDialog;
import com.renvanix.common.widget.BaseItem;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.MedicalCreateorderBean;
import com.flyco.roundview.RoundTextView;

public class OrderOptionItem extends BaseItem {


    RoundTextView rtvCancel;
    RoundTextView rtvToPay;
    RoundTextView rtvContinueBooking;
    /**
     * Built on the first pay tap and reused on later taps; bindOrder dismisses it when a newly
     * bound order is no longer in status 1.
     */
    PayDialog payDialog;
    /**
     * Latest bound order; the pay listener reads it at tap time, not when the listener was set.
     */
    MedicalCreateorderBean orderBean;

    @Override
    protected void onBind(Object obj) {
        // The cast is unchecked, so any bound object other than a MedicalCreateorderBean throws
        // ClassCastException.
        bindOrder((MedicalCreateorderBean) obj);
    }

    public OrderOptionItem(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order_option;
    }

    @Override
    protected void bindViews(View rootView) {
        rtvToPay = (RoundTextView) rootView.findViewById(R.id.rtv_to_pay);
        rtvCancel = (RoundTextView) rootView.findViewById(R.id.rtv_cancel);
        rtvContinueBooking = (RoundTextView) rootView.findViewById(R.id.rtv_continue_booking);
        rootView.findViewById(R.id.rtv_continue_booking);


    }

    protected void bindOrder(MedicalCreateorderBean bean) {
        // An open pay dialog closes when the new bean's status is not 1, e.g. status 2 after
        // payment; the bean is stored afterwards so both display methods read it from orderBean.
        if (payDialog != null && payDialog.isShowing()) {
            if (bean.getiOrderStatus() != 1) payDialog.dismiss();
        }
        this.orderBean = bean;
        // iType 1 uses the two-state layout; every other type goes through the status switch.
        if (bean.getiType() == 1) {
            showPayState();
        } else {
            updateButtonsByStatus();
        }
    }

    private void showPayState() {
        // Status 1 shows pay and cancel; any other status, e.g. 3, shows only continue-booking.
        if (orderBean.getiOrderStatus() == 1) {
            rtvToPay.setVisibility(View.VISIBLE);
            rtvCancel.setVisibility(View.VISIBLE);
            rtvContinueBooking.setVisibility(View.GONE);
        } else {
            rtvToPay.setVisibility(View.GONE);
            rtvCancel.setVisibility(View.GONE);
            rtvContinueBooking.setVisibility(View.VISIBLE);
        }
        // The pay listener is attached in both branches, even when the pay button is hidden.
        setupPayClick();
    }

    private void setupPayClick() {
        rtvToPay.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onClick() {
                if (payDialog == null) {
                    // Type 2 orders are charged getiPrice and other types getiAssumePrice; the
                    // amount and order ids are read only when the dialog is first built, while
                    // payDialog is null.
                    if (orderBean.getiType() == 2) {
                        payDialog = new PayDialog(getItemContext(), orderBean.getAssumeCurrency(), orderBean.getsOrderNum(), orderBean.getiPrice(), orderBean.getiOrderId(), orderBean.getiDataId());
                    } else {
                        payDialog = new PayDialog(getItemContext(), orderBean.getAssumeCurrency(), orderBean.getsOrderNum(), orderBean.getiAssumePrice(), orderBean.getiOrderId(), orderBean.getiDataId());
                    }

                }
                payDialog.show();
            }
        });
    }

    private void updateButtonsByStatus() {
        // Statuses outside 1 to 9 match no case and leave button visibility and text as the
        // previous bind left them.
        switch (orderBean.getiOrderStatus()) {
            case 1://待付款
                rtvToPay.setVisibility(View.VISIBLE);
                rtvCancel.setVisibility(View.VISIBLE);
                rtvContinueBooking.setVisibility(View.GONE);
                setupPayClick();
                break;
            case 2:
            case 6:
                // In statuses 2 and 6 (both paid) without refund status 1, the pay button is
                // relabeled and opens the car main page instead of paying.
                if (orderBean.getiRefundStatus() == 1) {
                    // Refund status 1 hides pay and cancel, leaving only continue-booking.
                    rtvToPay.setVisibility(View.GONE);
                    rtvContinueBooking.setVisibility(View.VISIBLE);
                    rtvCancel.setVisibility(View.GONE);
                } else {
                    rtvToPay.setVisibility(View.VISIBLE);
                    rtvToPay.setText(getItemContext().getString(R.string.continue_make_appointment));
                    rtvCancel.setVisibility(View.VISIBLE);
                    rtvContinueBooking.setVisibility(View.GONE);
                    // This plain listener replaces any pay listener that setupPayClick attached on
                    // an earlier bind of the same item.
                    rtvToPay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/sales/car/main").navigation();
                        }
                    });
                }
                break;
            case 3:
            case 4:
                // Statuses 3 and 4 label continue-booking with the reservation string and hide the
                // other two buttons.
                rtvContinueBooking.setText(getItemContext().getString(R.string.reservation));
                rtvToPay.setVisibility(View.GONE);
                rtvCancel.setVisibility(View.GONE);
                rtvContinueBooking.setVisibility(View.VISIBLE);
                break;
            case 5:
            case 7:
                // Statuses 5 and 7 use the re-appointment label instead.
                rtvContinueBooking.setText(getItemContext().getString(R.string.re_appointment));
                rtvToPay.setVisibility(View.GONE);
                rtvCancel.setVisibility(View.GONE);
                rtvContinueBooking.setVisibility(View.VISIBLE);
                break;
            case 8:
            case 9:
                // Statuses 8 and 9 show continue-booking without setting its text, so it keeps the
                // label from the layout or from an earlier bind.
                rtvToPay.setVisibility(View.GONE);
                rtvCancel.setVisibility(View.GONE);
                rtvContinueBooking.setVisibility(View.VISIBLE);
                break;
        }
    }
}
