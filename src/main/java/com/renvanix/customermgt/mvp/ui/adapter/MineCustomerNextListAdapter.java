/*
 * Binds one customer row inside a group: the name (or the formatted phone when the name is empty),
 * the avatar, and a keynote checkbox that reflects the customer's important flag. For a VIP user,
 * toggling the checkbox updates the bean and posts a keynote event with the customer id. For other
 * users it resets the box and shows a tip toast. Delete and checkbox taps are registered as child
 * clicks for the parent adapter's listener.
 */
package com.renvanix.customermgt.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.renvanix.common.PermissionChecker;
import com.renvanix.common.entity.event.CbKeynoteEvent;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.utils.PhoneUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.mvp.bean.CustomerItemListBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class MineCustomerNextListAdapter extends BaseRecyAdapter<CustomerItemListBean> {

    public MineCustomerNextListAdapter(int layoutResId, List<CustomerItemListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerItemListBean item) {
        if (TextUtils.isEmpty(item.getsCustomerName())) {
            holder.setText(R.id.tv_name, PhoneUtils.formatPhoneNumber(item.getsPhone()));
        } else {
            holder.setText(R.id.tv_name, item.getsCustomerName());
        }
        //加载头像
        ImageUtils.loadHeadImage(mContext,item.getsAvatar(),item.getiGender(), holder.getView(R.id.iv_header));

        CheckBox cb_keynote = holder.getView(R.id.cb_keynote);
        // 先移除回收视图上的旧监听，避免 setChecked 触发上一条数据的回调
        cb_keynote.setOnCheckedChangeListener(null);
        // An important flag of 1 shows as checked; any other value shows as unchecked.
        cb_keynote.setChecked(item.getiImportant() == 1);
        holder.addOnClickListener(R.id.cb_keynote);
        cb_keynote.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(PermissionChecker.getInstance().isVipUser()) {
                if (isChecked) {
                    item.setiImportant(1);
                    // The posted flag is false when the box becomes checked and true when it
                    // becomes unchecked.
                    EventBus.getDefault().post(new CbKeynoteEvent(false,item.getiCustomerId()));
                } else {
                    item.setiImportant(0);
                    EventBus.getDefault().post(new CbKeynoteEvent(true,item.getiCustomerId()));
                }
            }else {
                cb_keynote.setChecked(!isChecked);
                ToastHelper.showToast(com.renvanix.common.R.string.click_personal_vip_info_tip);
            }
        });

        holder.addOnClickListener(R.id.btnDelete);
        holder.addOnClickListener(R.id.cb_keynote);
    }
}
