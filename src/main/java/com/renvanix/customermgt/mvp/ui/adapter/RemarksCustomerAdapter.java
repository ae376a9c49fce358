/*
 * Binds one customer summary row: avatar, name with the formatted phone as fallback, age with a
 * localized suffix, and the raw phone. Gender, smoking and follow-up status are looked up in
 * option lists by their integer codes. A code of 99 shows a blank for gender and smoking, and the
 * "not followed up" string for status.
 */
package com.renvanix.customermgt.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.utils.PhoneUtils;
import com.renvanix.common.utils.picker.OptionLists;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.mvp.bean.IndexCustomerlistBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RemarksCustomerAdapter extends BaseRecyAdapter<IndexCustomerlistBean> {

    public RemarksCustomerAdapter(int layoutResId, List<IndexCustomerlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexCustomerlistBean item) {
        ImageUtils.loadHeadImage(mContext, item.getsAvatar(), item.getiGender(), (ImageView) holder.getView(R.id.iv_header));
        if (TextUtils.isEmpty(item.getsCustomerName())) {
            holder.setText(R.id.tv_name, PhoneUtils.formatPhoneNumber(item.getsPhone()));
        } else {
            holder.setText(R.id.tv_name, item.getsCustomerName());
        }

        // Age is a string. When it is empty the text is set to "", so a recycled row does not keep
        // the previous customer's age.
        if (!TextUtils.isEmpty(item.getiAge())) {
            holder.setText(R.id.tv_old, item.getiAge() + mContext.getString(R.string.age));
        }else{
            holder.setText(R.id.tv_old, "");
        }
        holder.setText(R.id.tv_phone, item.getsPhone());
        // Any code other than 99 is used directly as an index into the option list, so it must lie
        // within that list's range.
        holder.setText(R.id.tv_sex, item.getiGender() == 99 ? " " : OptionLists.genderOptions().get(item.getiGender()));

        holder.setText(R.id.tv_smoking, item.getiSmoke() == 99 ? " " : (OptionLists.smokingOptions().get(item.getiSmoke())));

        holder.setText(R.id.tv_type, item.getiTraceStatus() == 99 ? mContext.getString(R.string.not_follow_up) : OptionLists.followUpStatusOptions().get(item.getiTraceStatus()));

    }

}
