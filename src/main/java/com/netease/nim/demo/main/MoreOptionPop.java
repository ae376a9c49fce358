/*
 * A bubble popup that inflates its option layout and, before showing, sets each option to open an
 * ARouter route and then close the popup.
 */
package com.netease.nim.demo.main;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.widget.popup.base.BaseBubblePopup;
import com.netease.nim.demo.R;

/**
 * The address book's "more" bubble under the plus button: scan a code, or add a customer.
 */
public class MoreOptionPop extends BaseBubblePopup<MoreOptionPop> {
    /** Which list opened the popup (2 = other friends). */
    private final int type;

    public MoreOptionPop(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public View onCreateBubbleView() {
        return View.inflate(mContext, R.layout.popup_im_more_option, null);
    }

    @Override
    public void setUiBeforShow() {
        // The base runs first; the two options are then looked up in the layout that
        // onCreateBubbleView inflated.
        super.setUiBeforShow();
        TextView scan = (TextView) findViewById(R.id.tv_im_scan);
        TextView addCustomer = (TextView) findViewById(R.id.tv_im_add_customer);
        scan.setOnClickListener(v -> {
            ARouter.getInstance().build("/team/scaner").navigation();
            // Both options close the popup right after starting navigation.
            dismiss();
        });
        addCustomer.setOnClickListener(v -> {
            ARouter.getInstance().build("/customer/add").navigation();
            dismiss();
        });
    }
}
