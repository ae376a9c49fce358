/*
 * Connects the fill-order screen's views to the activity's fields. The constructor looks up each
 * view by id in source, checks that it exists, casts it to the field's type and assigns it
 * straight into the target. unbind clears those fields again. The activity's fields must stay
 * non-private for these direct assignments to compile.
 */
package com.renvanix.salestls.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.common.widget.TextViewEditView;
import com.renvanix.salestls.R;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MedicalFillOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private MedicalFillOrderActivity target;

    /**
     * Must run on the main thread because it reads views from the hierarchy.
     */
    @UiThread
    public MedicalFillOrderActivity_ViewBinding(MedicalFillOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field description goes into that error message.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", RoundedImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rtvServicePrice = Utils.findRequiredViewAsType(source, R.id.rtv_service_price, "field 'rtvServicePrice'", RoundTextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", TextViewEditView.class);
        target.edSex = Utils.findRequiredViewAsType(source, R.id.ed_sex, "", TextViewEditView.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", TextViewEditView.class);
        target.edTime = Utils.findRequiredViewAsType(source, R.id.ed_time, "field 'edTime'", TextViewEditView.class);
        target.edOtherTime = Utils.findRequiredViewAsType(source, R.id.ed_other_time, "field 'edOtherTime'", TextViewEditView.class);
        target.edRemarks = Utils.findRequiredViewAsType(source, R.id.ed_remarks, "field 'edRemarks'", TextViewEditView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tvEarnestMoney = Utils.findRequiredViewAsType(source, R.id.tv_earnest_money, "field 'tvEarnestMoney'", TextView.class);
        target.tvPriceInfo = Utils.findRequiredViewAsType(source, R.id.tv_price_info, "field 'tvPriceInfo'", TextView.class);
        // initData looks up this same id again with findViewById, so both lookups end with the
        // same view.
        target.rtvInto = Utils.findRequiredViewAsType(source, R.id.rtv_into, "field 'rtvInto'", RoundTextView.class);
        target.tvAppointmentRules = Utils.findRequiredViewAsType(source, R.id.tv_appointment_rules, "field 'tvAppointmentRules'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicalFillOrderActivity target = this.target;
        // A second call fails at once instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to its view tree after the screen is
        // unbound.
        target.titlebar = null;
        target.ivPicture = null;
        target.tvTitle = null;
        target.rtvServicePrice = null;
        target.tvMoney = null;
        target.edName = null;
        target.edSex = null;
        target.edPhone = null;
        target.edTime = null;
        target.edOtherTime = null;
        target.edRemarks = null;
        target.recyclerview = null;
        target.tvEarnestMoney = null;
        target.tvPriceInfo = null;
        target.rtvInto = null;
        target.tvAppointmentRules = null;
    }
}
