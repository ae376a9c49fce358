/*
 * Connects ExpandTeamSeatsActivity to its layout views and releases them again. The constructor
 * looks up each of the seventeen views by id under source and writes it into the matching field of
 * the target. unbind sets the same fields to null and forgets the target. Calls must come in that
 * order, with unbind at most once, since a second call throws.
 */
package com.renvanix.personalcnt.mvp.ui.activity.MemberBenefits;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ExpandTeamSeatsActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private ExpandTeamSeatsActivity target;

    /**
     * Each lookup requires the view to exist and to be of the stated type; otherwise ButterKnife
     * throws with the quoted field description in its message, so a layout lacking an id fails
     * here rather than at first use. The constructor must run on the UI thread.
     */
    @UiThread
    public ExpandTeamSeatsActivity_ViewBinding(ExpandTeamSeatsActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
        target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
        target.iv_less = Utils.findRequiredViewAsType(source, R.id.iv_less, "field 'iv_less'", ImageView.class);
        target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
        target.rtv_start_pay = Utils.findRequiredViewAsType(source, R.id.rtv_start_pay, "field 'rtv_start_pay'", RoundTextView.class);
        target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
        target.tv_expire_time = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tv_expire_time'", TextView.class);
        target.tv_member_cnt = Utils.findRequiredViewAsType(source, R.id.tv_member_cnt, "field 'tv_member_cnt'", TextView.class);
        target.tv_rest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tv_rest'", TextView.class);
        target.tv_unit_price = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tv_unit_price'", TextView.class);
        target.tv_conversion_price = Utils.findRequiredViewAsType(source, R.id.tv_conversion_price, "field 'tv_conversion_price'", TextView.class);
        target.tv_pay_seat_cnt = Utils.findRequiredViewAsType(source, R.id.tv_pay_seat_cnt, "field 'tv_pay_seat_cnt'", TextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_bottom_money_type = Utils.findRequiredViewAsType(source, R.id.tv_bottom_money_type, "field 'tv_bottom_money_type'", TextView.class);
        target.tv_bottom_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_money, "field 'tv_bottom_money'", TextView.class);
        target.rtv_top = Utils.findRequiredViewAsType(source, R.id.rtv_top, "field 'rtv_top'", RoundTextView.class);
        target.riv_team_head = Utils.findRequiredViewAsType(source, R.id.riv_team_head, "field 'riv_team_head'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandTeamSeatsActivity target = this.target;
        // A second unbind fails fast instead of quietly clearing a target that is already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every one of the activity's view references; any of these fields read after this
        // point is null.
        target.titleBar = null;
        target.iv_add = null;
        target.iv_less = null;
        target.et_number = null;
        target.rtv_start_pay = null;
        target.tv_team_name = null;
        target.tv_expire_time = null;
        target.tv_member_cnt = null;
        target.tv_rest = null;
        target.tv_unit_price = null;
        target.tv_conversion_price = null;
        target.tv_pay_seat_cnt = null;
        target.tv_total_price = null;
        target.tv_bottom_money_type = null;
        target.tv_bottom_money = null;
        target.rtv_top = null;
        target.riv_team_head = null;
    }
}
