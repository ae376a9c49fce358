/*
 * Connects MemberBenefitsActivity's twelve annotated view fields to views in the inflated layout,
 * and later releases them. The constructor looks each view up by id in source and casts it to the
 * field's type, and unbind sets the same twelve fields to null. The two layouts that initData
 * finds with findViewById are neither set nor cleared here.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class MemberBenefitsActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private MemberBenefitsActivity target;

    /**
     * Runs on the UI thread once the layout exists. A missing id or a wrong view type makes
     * findRequiredViewAsType throw, and the quoted field description appears in that error.
     */
    @UiThread
    public MemberBenefitsActivity_ViewBinding(MemberBenefitsActivity target, View source) {
        this.target = target;

        target.tv_teamkit_name = Utils.findRequiredViewAsType(source, R.id.tv_teamkit_name, "field 'tv_teamkit_name'", TextView.class);
        target.iv_more_details = Utils.findRequiredViewAsType(source, R.id.iv_more_details, "field 'iv_more_details'", ImageView.class);
        target.rl_bottom_pay = Utils.findRequiredViewAsType(source, R.id.rl_bottom_pay, "field 'rl_bottom_pay'", RelativeLayout.class);
        target.rtv_start_pay = Utils.findRequiredViewAsType(source, R.id.rtv_start_pay, "field 'rtv_start_pay'", RoundTextView.class);

        target.riv_head = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'riv_head'", RoundedImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_expire_time = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tv_expire_time'", TextView.class);
        target.tv_effective_time = Utils.findRequiredViewAsType(source, R.id.tv_effective_time, "field 'tv_effective_time'", TextView.class);

        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_money_type = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tv_money_type'", TextView.class);
        target.tv_bottom_money_type = Utils.findRequiredViewAsType(source, R.id.tv_bottom_money_type, "field 'tv_bottom_money_type'", TextView.class);
        target.tv_bottom_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_money, "field 'tv_bottom_money'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the field to a local and clearing it first makes a second call throw
        // IllegalStateException instead of clearing the fields again.
        MemberBenefitsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be collected while the activity object still
        // exists; any use of these fields after this point finds null.
        target.tv_teamkit_name = null;
        target.iv_more_details = null;
        target.rl_bottom_pay = null;
        target.rtv_start_pay = null;
        target.riv_head = null;
        target.tv_name = null;
        target.tv_expire_time = null;
        target.tv_effective_time = null;
        target.tv_money = null;
        target.tv_money_type = null;
        target.tv_bottom_money_type = null;
        target.tv_bottom_money = null;

    }
}
