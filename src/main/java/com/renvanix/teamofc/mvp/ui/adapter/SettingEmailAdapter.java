/*
 * Binds the user's configured email addresses, each with a delete button and, unless it is already
 * the default, a set-default button. Both buttons are registered as child clicks, so the owning
 * screen receives them through the adapter's child-click listener.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SettingEmailAdapter extends BaseQuickAdapter<SettingEmailListBean, BaseViewHolder> {
    public SettingEmailAdapter(int layoutResId, @Nullable List<SettingEmailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingEmailListBean item) {
        TextView tvLind = helper.getView(R.id.tvLind);
        // The divider is hidden when the list has one or no items and on the last row, so it only
        // separates consecutive addresses.
        if (getData().size() <= 1) {
            tvLind.setVisibility(View.GONE);
        } else {
            if (helper.getAdapterPosition() == getData().size() - 1) {
                tvLind.setVisibility(View.GONE);
            } else {
                tvLind.setVisibility(View.VISIBLE);
            }
        }
        helper.setText(R.id.tvEmail, item.getSEmail());
        helper.addOnClickListener(R.id.btnDelete);
        helper.addOnClickListener(R.id.btnDefault);

        // Only the string "1" marks the default: it shows the default label and hides the button,
        // and any other value does the reverse. The value is compared with equals, so it must not
        // be null.
        if (item.getIDefault().equals("1")) {
            helper.getView(R.id.tvDefault).setVisibility(View.VISIBLE);
            helper.getView(R.id.btnDefault).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvDefault).setVisibility(View.GONE);
            helper.getView(R.id.btnDefault).setVisibility(View.VISIBLE);
        }
    }
}
