/*
 * Connects PayNowActivity's thirteen annotated fields, including the title bar bound from the
 * header id, to views in the inflated layout, and releases them again in unbind. Each lookup casts
 * the view to its field's type.
 */
package com.renvanix.personalcnt.mvp.ui.activity.MemberBenefits;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PayNowActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, so a repeated unbind can be detected.
     */
    private PayNowActivity target;

    /**
     * Runs on the UI thread once the layout exists; a missing id or a wrong view type makes
     * findRequiredViewAsType throw.
     */
    @UiThread
    public PayNowActivity_ViewBinding(PayNowActivity target, View source) {
        this.target = target;

        // The field name differs from the id, so the description names titleBar, the name that
        // appears in the error if the header view is missing.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);

        target.rtv_start_pay = Utils.findRequiredViewAsType(source, R.id.rtv_start_pay, "field 'rtv_start_pay'", RoundTextView.class);
        target.rl_alipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rl_alipay'", RelativeLayout.class);
        target.rl_wechat_pay = Utils.findRequiredViewAsType(source, R.id.rl_wechat_pay, "field 'rl_wechat_pay'", RelativeLayout.class);

        target.iv_alipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'iv_alipay'", ImageView.class);
        target.iv_wechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'iv_wechat'", ImageView.class);
        target.tv_money_left_type = Utils.findRequiredViewAsType(source, R.id.tv_money_left_type, "field 'tv_money_left_type'", TextView.class);
        target.tv_money_left = Utils.findRequiredViewAsType(source, R.id.tv_money_left, "field 'tv_money_left'", TextView.class);
        target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
        target.tv_money_right_type = Utils.findRequiredViewAsType(source, R.id.tv_money_right_type, "field 'tv_money_right_type'", TextView.class);
        target.tv_money_right = Utils.findRequiredViewAsType(source, R.id.tv_money_right, "field 'tv_money_right'", TextView.class);

        target.tv_bottom_money_type = Utils.findRequiredViewAsType(source, R.id.tv_bottom_money_type, "field 'tv_bottom_money_type'", TextView.class);
        target.tv_bottom_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_money, "field 'tv_bottom_money'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the field to a local and clearing it first makes a second call throw
        // IllegalStateException instead of clearing the fields again.
        PayNowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these to null releases the views; later code that reaches these fields finds
        // null.
        target.titleBar = null;
        target.rtv_start_pay = null;
        target.rl_alipay = null;
        target.rl_wechat_pay = null;
        target.iv_alipay = null;
        target.iv_wechat = null;
        target.tv_money_left_type = null;
        target.tv_money_left = null;
        target.tv_rate = null;
        target.tv_money_right_type = null;
        target.tv_money_right = null;

        target.tv_bottom_money_type = null;
        target.tv_bottom_money = null;
    }
}
