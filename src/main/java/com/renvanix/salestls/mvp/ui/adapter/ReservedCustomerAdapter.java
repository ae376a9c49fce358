/*
 * Binds reserved-customer rows: an avatar chosen by gender, a name line built from a format string
 * with the customer name (or the title when there is no name) and a gender-based salutation, and a
 * delete button wired to the child click listener. The remaining-time label compares the current
 * time in seconds with the item's expiry timestamp. Expired rows get grey struck-through text;
 * otherwise the whole days left until the setting date pick one of several colour-coded texts.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.ReservedCustomerListBean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.MessageFormat;
import java.util.List;

public class ReservedCustomerAdapter extends BaseRecyAdapter<ReservedCustomerListBean> {

    public ReservedCustomerAdapter(int layoutResId, List<ReservedCustomerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReservedCustomerListBean item) {
        ImageUtils.loadHeadImage(mContext, item.getsAvatar(), item.getiGender(), (ImageView) helper.getView(R.id.iv_header));
        String sir;
        // Gender 0 selects the sir string; every other value, including unknown codes, selects
        // maam_e.
        if (item.getiGender() == 0) {
            sir = mContext.getString(R.string.sir);
        } else {
            sir = mContext.getString(R.string.maam_e);
        }
        // Without a customer name the title fills the name slot and the travel suffix is made
        // invisible, so it still keeps its space in the layout.
        if (TextUtils.isEmpty(item.getsCustomerName())) {
            helper.setText(R.id.tv_name, MessageFormat.format(mContext.getString(R.string
                    .message_travel_itinerary), item.getsTitle(), sir));
            helper.setVisible(R.id.tv_travel_suffix, false);
        } else {
            helper.setText(R.id.tv_name, MessageFormat.format(mContext.getString(R.string
                    .message_travel_itinerary), item.getsCustomerName(), sir));
            helper.setVisible(R.id.tv_travel_suffix, true);
        }
        TextView tv_surplus_data = helper.getView(R.id.tv_surplus_data);
        helper.addOnClickListener(R.id.btnDelete);
        //剩余天数
        if (TimeUtils.getNowMills() / 1000 > item.getExpiredTimestamp()) {
            helper.setText(R.id.tv_surplus_data, R.string.expired);
            // The flag is added with OR and removed with AND NOT, so other paint flags stay
            // intact; the removal in the else branch matters because recycled rows keep their
            // paint flags.
            tv_surplus_data.setPaintFlags(tv_surplus_data.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            helper.setTextColor(R.id.tv_surplus_data, mContext.getResources().getColor(R.color.c_8e8e93));
        } else {
            // Days left are measured against dtSettingDate, not the expiry timestamp, both in
            // seconds.
            long diffSecond = item.getDtSettingDate() - TimeUtils.getNowMills() / 1000;
            tv_surplus_data.setPaintFlags(tv_surplus_data.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            // Integer division truncates toward zero: 129600 seconds (1.5 days) gives 1, and -3600
            // gives 0. So anything below one full day, including a setting date already passed but
            // not yet expired, shows the have_in_hand text.
            long days = diffSecond / (24 * 60 * 60);
            if (days < 1) {
                helper.setText(R.id.tv_surplus_data, R.string.have_in_hand);
                helper.setTextColor(R.id.tv_surplus_data, mContext.getResources().getColor(R.color.c_ff3b30));
            } else if (days < 5) {
                helper.setTextColor(R.id.tv_surplus_data, mContext.getResources().getColor(R.color.c_ff3b30));
                helper.setText(R.id.tv_surplus_data, MessageFormat.format(mContext.getString(R.string
                        .remaining_days), days));
            } else if (days < 15) {
                helper.setTextColor(R.id.tv_surplus_data, mContext.getResources().getColor(R.color.c_007aff));
                helper.setText(R.id.tv_surplus_data, MessageFormat.format(mContext.getString(R.string
                        .remaining_days), days));
            } else if (days < 30) {
                helper.setTextColor(R.id.tv_surplus_data, mContext.getResources().getColor(R.color.c_8e8e93));
                helper.setText(R.id.tv_surplus_data, MessageFormat.format(mContext.getString(R.string
                        .remaining_days), days));
            } else {
                helper.setTextColor(R.id.tv_surplus_data, mContext.getResources().getColor(R.color.c_8e8e93));
                helper.setText(R.id.tv_surplus_data, R.string.a_month_later);
            }
        }
    }
}
