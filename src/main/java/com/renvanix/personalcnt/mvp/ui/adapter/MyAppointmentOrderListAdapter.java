/*
 * Binds order records into the same reservation row layout, but the type switch runs on a
 * constant, so every row gets medical labels and fields. A first status check opens the payment
 * area for status "2", then a status switch picks the status text and gray color. That switch can
 * close the payment area again when listType is 4 or 5. The order of these two steps matters,
 * because the visibility calls in the switch override the first check.
 */
package com.renvanix.personalcnt.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.bean.CommissionMainListBean;
import com.renvanix.personalcnt.mvp.ui.util.DateFormatUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的订单列表
 */
public class MyAppointmentOrderListAdapter extends BaseQuickAdapter<CommissionMainListBean.OrderListBean, BaseViewHolder> {

    /**
     * Read only in the status switch: value 4 turns statuses "1", "2" and "3" into an expired,
     * gray presentation, and value 5 hides the payment area for status "7".
     */
    private int listType;


    public MyAppointmentOrderListAdapter(int vId, @Nullable List<CommissionMainListBean.OrderListBean> vBeans,int listType) {
        super(vId, vBeans);
        this.listType = listType;
    }

    @Override
    protected void convert(BaseViewHolder vHelper, CommissionMainListBean.OrderListBean vItem) {
        vHelper.setText(R.id.tv_appointment_name, vItem.getSCustomerName());
        // Held directly so the status cases can recolor it and, for status "4", set its text
        // without going through the holder.
        TextView tvStatus = (TextView) vHelper.getView(R.id.tv_appointment_status);

        // 服务类型固定为 "1"，只走医疗分支
        switch ("1") {
            case "1": {//医疗
                vHelper.setText(R.id.tv_appointment_title, mContext.getResources().getString(R.string.medical_service));
                vHelper.setText(R.id.timeType, mContext.getResources().getString(R.string.service_time));
                vHelper.setText(R.id.numberType, mContext.getResources().getString(R.string.provider_mechanism));
                vHelper.setText(R.id.addressType, mContext.getResources().getString(R.string.mechanism_locale));
                vHelper.setText(R.id.tv_appointment_time, DateFormatUtil.formatMillis(vItem.getDtReserveTime(), "yyyy-MM-dd"));
                vHelper.setText(R.id.tv_appointment_address, vItem.getsProviderLocation());
                vHelper.setText(R.id.tv_appointment_number, vItem.getsProvider());
                vHelper.setImageResource(R.id.iv_appointment_icon, R.drawable.icon_hospital);
                vHelper.setText(R.id.tv_appointment_local, vItem.getsName());
                // localType is given a string resource id, which BaseViewHolder resolves to the
                // resource's text.
                vHelper.setText(R.id.localType, R.string.appointment_service_name);
                break;
            }
            case "3": {//车
                vHelper.setText(R.id.tv_appointment_title, mContext.getResources().getString(R.string.car_service));
                vHelper.setText(R.id.timeType, mContext.getResources().getString(R.string.service_time));
                vHelper.getView(R.id.localLl).setVisibility(View.VISIBLE);
                vHelper.setText(R.id.numberType, mContext.getResources().getString(R.string.service_number));
                vHelper.setText(R.id.addressType, mContext.getResources().getString(R.string.new_place_of_departure));
                vHelper.setText(R.id.localType, mContext.getResources().getString(R.string.new_destination));
                vHelper.setText(R.id.tv_appointment_time, DateFormatUtil.formatMillis(vItem.getDtReserveTime(), "yyyy-MM-dd  HH:mm"));
                vHelper.setText(R.id.tv_appointment_local, vItem.getsToAddress());
                vHelper.setText(R.id.tv_appointment_address, vItem.getsFromAddress());
                vHelper.setText(R.id.tv_appointment_number, vItem.getiReserveNumber());
                vHelper.setImageResource(R.id.iv_appointment_icon, R.drawable.icon_car);
                break;
            }
            case "2": {//酒店
                vHelper.setText(R.id.tv_appointment_title, mContext.getResources().getString(R.string.hotel));
                vHelper.setText(R.id.timeType, mContext.getResources().getString(R.string.checkin_time));
                vHelper.getView(R.id.localLl).setVisibility(View.GONE);
                vHelper.setText(R.id.numberType, mContext.getResources().getString(R.string.checkin_number));
                vHelper.setText(R.id.addressType, mContext.getResources().getString(R.string.hotel_name));
                vHelper.setText(R.id.tv_appointment_time, DateFormatUtil.formatMillis(vItem.getDtReserveTime(), "yyyy-MM-dd"));
                vHelper.setText(R.id.tv_appointment_number, vItem.getiReserveNumber());
                vHelper.setText(R.id.tv_appointment_address, vItem.getsHotelName());
                vHelper.setImageResource(R.id.iv_appointment_icon, R.drawable.icon_hotel);
                break;
            }
        }
        // The status must be non-null because equals is called on it. Only status "2" (unpaid)
        // starts with the payment area and lind divider visible, and every other status hides
        // them.
        if (vItem.getiStatus().equals("2")){
            vHelper.getView(R.id.buyContainer).setVisibility(View.VISIBLE);
            vHelper.getView(R.id.lind).setVisibility(View.VISIBLE);
        }else {
            vHelper.getView(R.id.buyContainer).setVisibility(View.GONE);
            vHelper.getView(R.id.lind).setVisibility(View.GONE);
        }

        // Switching on a null String throws NullPointerException, though the equals call above
        // fails first in that case. Code "8" and any unlisted code fall to default and leave the
        // status view's text and color unchanged.
        switch (vItem.getiStatus()) {
            case "1": {//未处理
                // With listType 4 an unprocessed order reads as expired in gray; otherwise it
                // shows the un_treated text with no color change.
                if (listType==4){
                    vHelper.setText(R.id.tv_appointment_status,mContext.getResources().getString(R.string.expired));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                }else {
                    vHelper.setText(R.id.tv_appointment_status, mContext.getResources().getString(R.string.un_treated));
                }
                break;
            }
            case "2": {//未支付
                // With listType 4 the unpaid order is shown as expired, and the payment area
                // opened by the earlier check is hidden again, so no pay button appears.
                if (listType==4){
                    vHelper.setText(R.id.tv_appointment_status,mContext.getResources().getString(R.string.expired));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                    vHelper.getView(R.id.buyContainer).setVisibility(View.GONE);
                    vHelper.getView(R.id.lind).setVisibility(View.GONE);
                }else {
                    vHelper.setText(R.id.tv_appointment_status, mContext.getResources().getString(R.string.un_pay));
                    // addOnClickListener registers tv_appointment_buy as a clickable child, so
                    // taps on it reach the adapter's item-child click listener instead of the
                    // row's item click.
                    vHelper.setText(R.id.tv_appointment_money, vItem.getiMoney()).addOnClickListener(R.id.tv_appointment_buy);

                    // The money label is order_total_pricey followed directly by the currency
                    // acronym, with nothing between them.
                    StringBuffer vSbMoney = new StringBuffer();
                    vSbMoney.append(mContext.getResources().getString(R.string.order_total_pricey)).append(vItem.getsCurrencyAcronym());
                    vHelper.setText(R.id.tv_appointment_moneyType, vSbMoney);
                }
                break;
            }
            case "3": {//已支付
                if (listType==4){
                    vHelper.setText(R.id.tv_appointment_status,mContext.getResources().getString(R.string.expired));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                }else {
                    vHelper.setText(R.id.tv_appointment_status, mContext.getResources().getString(R.string.already_pay));
                }
                break;
            }
            case "4": {
                StringBuffer vSbPay = new StringBuffer();
                // Builds already_paid + acronym + "$" + money + " " + reservations, so acronym
                // "US" and money "150" make the middle read "US$150 ". The text goes straight to
                // tvStatus, which is the same view as tv_appointment_status.
                vSbPay.append(mContext.getResources().getString(R.string.already_paid)).append(vItem.getsCurrencyAcronym()).append("$").append(vItem.getiMoney() + " ").append(mContext.getResources().getString(R.string.reservations));
                tvStatus.setText(vSbPay);
                break;
            }
            // Failed, cancelled and expired orders (codes 5, 6 and 9) get fixed status strings in
            // gray c_999999 whatever the listType.
            case "5": {//预定失败
                vHelper.setText(R.id.tv_appointment_status, mContext.getResources().getString(R.string.reservation_failure));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                break;
            }
            case "6": {//订单取消
                vHelper.setText(R.id.tv_appointment_status, mContext.getResources().getString(R.string.order_cancel));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                break;
            }
            case "7":{//订单消费
                // With listType 5 the payment area is hidden for used orders, while the "已使用" text
                // and gray color apply in every list.
                if (listType==5){
                    vHelper.getView(R.id.buyContainer).setVisibility(View.GONE);
                    vHelper.getView(R.id.lind).setVisibility(View.GONE);
                }
                vHelper.setText(R.id.tv_appointment_status, "已使用");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                break;
            }
            case "9":{//订单过期
                vHelper.setText(R.id.tv_appointment_status, mContext.getResources().getString(R.string.expired));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                break;
            }
            default:
                break;
        }


    }

}
