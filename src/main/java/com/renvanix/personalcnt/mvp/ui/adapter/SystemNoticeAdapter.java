/*
 * Binds system-notice entries to cards showing a title, content, relative time and a history
 * badge. The badge is shown when the entry is marked as history. Status "3" greys the title and
 * content; every other status uses darker text.
 */
package com.renvanix.personalcnt.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.bean.NoticeTotalBean;
import com.renvanix.personalcnt.mvp.ui.util.DateFormatUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 系统通知消息Adapter
 */

public class SystemNoticeAdapter extends BaseQuickAdapter<NoticeTotalBean.ListBean, BaseViewHolder> {
    public SystemNoticeAdapter(int layoutResId, @Nullable List<NoticeTotalBean.ListBean> data) {
        super(layoutResId, data);

    }

    /**
     * getSBody and getIStatus must be non-null. Every visibility and colour is set on both
     * branches because views are reused between entries.
     */
    @Override
    protected void convert(BaseViewHolder helper, NoticeTotalBean.ListBean item) {
        TextView tv_title = helper.getView(R.id.tv_system_title);
        TextView tv_content = helper.getView(R.id.tv_system_content);
        helper.setText(R.id.tv_system_title, item.getSBody().getSTitle());
        helper.setText(R.id.tv_system_content, item.getSBody().getSContent());
        // Registering the card id lets the adapter's item child click listener receive taps on the
        // whole card.
        helper.setText(R.id.tv_system_time, DateFormatUtil.formatRelativeTime(item.getDtCommitTime())).addOnClickListener(R.id.cv_system_noice);
        if (item.isHistory()) {
            helper.getView(R.id.tv_system_history).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_system_history).setVisibility(View.GONE);
        }
        // Status "3" uses c_999999 for both texts; otherwise the title is c_333333 and the content
        // c_666666.
        if (item.getIStatus().equals("3")) {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.c_999999));
            tv_content.setTextColor(mContext.getResources().getColor(R.color.c_999999));
        } else {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.c_333333));
            tv_content.setTextColor(mContext.getResources().getColor(R.color.c_666666));
        }
    }
}
