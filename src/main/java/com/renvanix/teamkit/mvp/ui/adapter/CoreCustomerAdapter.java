/*
 * Binds CardCustomerBean entries to rows with a circular avatar, a name, the time of the last chat
 * and the last message text, using resource strings instead when the name or time is empty. Taps
 * on the message line and on the avatar are reported as child clicks to the listener registered on
 * the adapter.
 */
package com.renvanix.teamkit.mvp.ui.adapter;

import android.text.TextUtils;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.mvp.bean.CardCustomerBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CoreCustomerAdapter extends BaseRecyAdapter<CardCustomerBean> {

    public CoreCustomerAdapter(int layoutResId, List<CardCustomerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CardCustomerBean item) {
        ImageLoader2.with(mContext).load(item.getsAvatar()).placeholder(R.drawable.ioc_login_head_xwd).asCircle()
                .into(helper.getView(R.id.iv_header));
        if (TextUtils.isEmpty(item.getsName())) {
            helper.setText(R.id.tv_name, R.string.anonymous);
        } else {
            helper.setText(R.id.tv_name, item.getsName());
        }

        // The time line either prefixes the label with the recent-communication string or, when
        // the label is empty, shows the no-communication text.
        if(TextUtils.isEmpty(item.getDtLastChatTimeLabel())) {
            helper.setText(R.id.tv_time, R.string.no_communication_yet);
        } else {
            helper.setText(R.id.tv_time, mContext.getString(R.string.bcard_recent_communication)+item.getDtLastChatTimeLabel());
        }

        // The message line is removed from layout when there is no last chat text and shown with
        // that text otherwise, so a recycled row never keeps an old message.
        if(TextUtils.isEmpty(item.getDtLastChatText())) {
            helper.setGone(R.id.tv_new_msg, false);
        } else {
            helper.setGone(R.id.tv_new_msg, true);
            helper.setText(R.id.tv_new_msg, item.getDtLastChatText());
        }
        helper.addOnClickListener(R.id.tv_new_msg).addOnClickListener(R.id.iv_header);
    }

}
