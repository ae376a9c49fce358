/*
 * Binds a user's reservations into rows whose labels, values and icon depend on the service type
 * code: "1" is medical, "2" is car and "3" is hotel. Each branch fills the shared row layout with
 * its own field labels, reserve date and status text, and the shared tail then shows or hides the
 * payment area by status. An empty or null type skips all type-specific binding, so only the
 * customer name and the payment-area visibility are set.
 */
package com.renvanix.personalcnt.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.utils.SpannableUtils;
import com.renvanix.common.utils.pay.PayStatusText;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.bean.MyAppointmentBean;
import com.renvanix.personalcnt.mvp.ui.util.DateFormatUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 函数：我的预约数据适配器
 */

public class MyAppointmentListAdapter extends BaseQuickAdapter<MyAppointmentBean, BaseViewHolder> {

    private int listType;

    public MyAppointmentListAdapter(int vId, @Nullable List<MyAppointmentBean> vBeans,int listType) {
        super(vId, vBeans);
        this.listType = listType;
    }

    @Override
    protected void convert(BaseViewHolder vHelper, MyAppointmentBean vItem) {
        vHelper.setText(R.id.tv_appointment_name, vItem.getSCustomerName());
        TextView tvStatus = (TextView) vHelper.getView(R.id.tv_appointment_status);

        // TextUtils.isEmpty guards the switch, since switching on a null String throws
        // NullPointerException.
        if (!TextUtils.isEmpty(vItem.getIServiceType())){
            switch (vItem.getIServiceType()) {
                case "1": {//医疗
                    vHelper.setText(R.id.tv_appointment_title, mContext.getResources().getString(R.string.medical_service));
                    vHelper.setText(R.id.timeType, mContext.getResources().getString(R.string.service_time));
                    vHelper.setText(R.id.numberType, mContext.getResources().getString(R.string.provider_mechanism));
                    vHelper.setText(R.id.addressType, mContext.getResources().getString(R.string.mechanism_locale));
                    // All three types format the reserve time with DateFormatUtil.formatMillis
                    // using the pattern yyyy-MM-dd.
                    vHelper.setText(R.id.tv_appointment_time, DateFormatUtil.formatMillis(vItem.getDtReserveTime(), "yyyy-MM-dd"));
                    vHelper.setText(R.id.tv_appointment_address, vItem.getSProviderLocation());
                    vHelper.setText(R.id.tv_appointment_number, vItem.getSProvider());
                    vHelper.setImageResource(R.id.iv_appointment_icon, R.drawable.icon_hospital);
                    vHelper.setText(R.id.tv_appointment_local, vItem.getsName());
                    vHelper.setText(R.id.localType, R.string.appointment_service_name);
                    vHelper.getView(R.id.localLl).setVisibility(View.VISIBLE);
                    vHelper.setText(R.id.tv_appointment_buy, R.string.payment_deposit);
                    // Status "1" is the awaiting-payment state, where the row shows the
                    // pay-on-arrival price and the deposit built by
                    // SpannableUtils.buildTwoPartSpan from the assume currency and assume price.
                    // The span replaces the "支付定金" text written just before it, so only the span
                    // is displayed, and rt_save is cleared.
                    if (vItem.getIStatus().equals("1")){//待支付款
                        vHelper.setText(R.id.tv_appointment_money,"支付定金");
                        // The pay-on-arrival text is the label, then the currency, then the price,
                        // with no separator; for example, currency "¥" and price "200" give
                        // "到付：¥200".
                        vHelper.setText(R.id.tv_to_pay,"到付："+vItem.getPriceCurrency()+vItem.getiPrice());
                        vHelper.setText(R.id.tv_appointment_moneyType, "定金：");
                        vHelper.setText(R.id.tv_appointment_money, SpannableUtils.buildTwoPartSpan(vItem.getAssumeCurrency(),vItem.getiAssumePrice()));
                        vHelper.setText(R.id.rt_save,"");
                    }
                    // Integer.valueOf parses the status string, so it must be a decimal integer; a
                    // non-numeric status throws NumberFormatException during binding. Medical and
                    // hotel rows use PayStatusText.statusText, and car rows use orderStatusText.
                    vHelper.setText(R.id.tv_appointment_status, PayStatusText.statusText(Integer.valueOf(vItem.getIStatus())));
                    break;
                }
                case "2": {//车
                    vHelper.setText(R.id.tv_appointment_title, mContext.getResources().getString(R.string.car_service));
                    vHelper.setText(R.id.timeType, mContext.getResources().getString(R.string.service_time));
                    // Car and medical show the localLl row and hotel hides it.
                    vHelper.getView(R.id.localLl).setVisibility(View.VISIBLE);
                    vHelper.setText(R.id.numberType, mContext.getResources().getString(R.string.new_destination));
                    vHelper.setText(R.id.addressType, mContext.getResources().getString(R.string.new_place_of_departure));
                    vHelper.setText(R.id.localType, mContext.getResources().getString(R.string.service_number));
                    vHelper.setText(R.id.tv_appointment_time, DateFormatUtil.formatMillis(vItem.getDtReserveTime(), "yyyy-MM-dd"));
                    // The traveller count is shown with "人" appended, so 3 becomes "3人".
                    vHelper.setText(R.id.tv_appointment_local, vItem.getIReserveNumber() + "人");
                    // The departure address goes under the new_place_of_departure label and the
                    // destination goes under new_destination, matching the labels set above.
                    vHelper.setText(R.id.tv_appointment_address, vItem.getFromAddress());
                    vHelper.setText(R.id.tv_appointment_number, vItem.getToAddress());
                    vHelper.setImageResource(R.id.iv_appointment_icon, R.drawable.icon_car);

                    vHelper.setText(R.id.tv_appointment_moneyType, "订单总价：");
                    // Car rows show the full order price instead of a deposit, again as a two-part
                    // currency-and-amount span.
                    vHelper.setText(R.id.tv_appointment_money, SpannableUtils.buildTwoPartSpan(vItem.getPriceCurrency(),vItem.getiPrice()));

                    vHelper.setText(R.id.tv_appointment_status, PayStatusText.orderStatusText(Integer.valueOf(vItem.getIStatus())));
                    break;
                }
                case "3": {//酒店
                    vHelper.setText(R.id.tv_appointment_title, mContext.getResources().getString(R.string.hotel));
                    vHelper.setText(R.id.timeType, mContext.getResources().getString(R.string.checkin_time));
                    vHelper.getView(R.id.localLl).setVisibility(View.GONE);
                    vHelper.setText(R.id.numberType, mContext.getResources().getString(R.string.checkin_number));
                    vHelper.setText(R.id.addressType, mContext.getResources().getString(R.string.hotel_name));
                    vHelper.setText(R.id.tv_appointment_time, DateFormatUtil.formatMillis(vItem.getDtReserveTime(), "yyyy-MM-dd"));
                    // Hotel rows put the reserve count under checkin_number and the hotel name
                    // under hotel_name.
                    vHelper.setText(R.id.tv_appointment_number, vItem.getIReserveNumber());
                    vHelper.setText(R.id.tv_appointment_address, vItem.getSHotelName());
                    vHelper.setImageResource(R.id.iv_appointment_icon, R.drawable.icon_hotel);
                    vHelper.setText(R.id.tv_appointment_status, PayStatusText.statusText(Integer.valueOf(vItem.getIStatus())));
                    break;
                }
                default:
                    break;
            }
        }


        // This runs for every type, including an empty one, and the status must be non-null
        // because equals is called on it. Only status "1" shows buyContainer and the lind divider.
        if (vItem.getIStatus().equals("1")){
            vHelper.getView(R.id.buyContainer).setVisibility(View.VISIBLE);
            vHelper.getView(R.id.lind).setVisibility(View.VISIBLE);
        }else {
            vHelper.getView(R.id.buyContainer).setVisibility(View.GONE);
            vHelper.getView(R.id.lind).setVisibility(View.GONE);
        }
    }



}
