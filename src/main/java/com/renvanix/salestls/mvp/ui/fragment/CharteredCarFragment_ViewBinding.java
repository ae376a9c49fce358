/*
 * Finds each view of CharteredCarFragment's layout by id and stores it in the matching field, and
 * unbind() sets those fields back to null.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.flyco.roundview.RoundTextView;
import com.xw.repo.XEditText;

public class CharteredCarFragment_ViewBinding implements Unbinder {
  private CharteredCarFragment target;

  /**
   * Each lookup throws if the id is absent from source or the view is of another type; the quoted
   * text names the field in that error.
   */
  @UiThread
  public CharteredCarFragment_ViewBinding(CharteredCarFragment target, View source) {
    this.target = target;

    target.iv_start = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'iv_start'", ImageView.class);
    target.tv_start_address = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tv_start_address'", TextView.class);
    target.iv_end = Utils.findRequiredViewAsType(source, R.id.iv_end, "field 'iv_end'", ImageView.class);
    target.tv_end_address = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tv_end_address'", TextView.class);
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ed_contact = Utils.findRequiredViewAsType(source, R.id.ed_contact, "field 'ed_contact'", EditText.class);
    target.tv_areaCode = Utils.findRequiredViewAsType(source, R.id.tv_areaCode, "field 'tv_areaCode'", TextView.class);
    // ed_phone_code is typed as XEditText, so the view with this id must be that class, not just
    // an EditText.
    target.ed_phone_code = Utils.findRequiredViewAsType(source, R.id.ed_phone_code, "field 'ed_phone_code'", XEditText.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.ed_tips = Utils.findRequiredViewAsType(source, R.id.ed_tips, "field 'ed_tips'", EditText.class);
    target.tv_car_tips = Utils.findRequiredViewAsType(source, R.id.tv_car_tips, "field 'tv_car_tips'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_commission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tv_commission'", TextView.class);
    target.rtv_reserve = Utils.findRequiredViewAsType(source, R.id.rtv_reserve, "field 'rtv_reserve'", RoundTextView.class);
    target.ll_select_phone = Utils.findRequiredViewAsType(source, R.id.ll_select_phone, "field 'll_select_phone'", RelativeLayout.class);
    // selectMumber is bound to the view with id rl3, not to an id matching its name.
    target.selectMumber = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'selectMumber'", RelativeLayout.class);
  }

  /**
   * Can run only once: target is cleared before the fields, so a second call throws
   * IllegalStateException. Nulling each field drops the fragment's references to views of a layout
   * that is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    CharteredCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_start = null;
    target.tv_start_address = null;
    target.iv_end = null;
    target.tv_end_address = null;
    target.iv_time = null;
    target.tv_time = null;
    target.ed_contact = null;
    target.tv_areaCode = null;
    target.ed_phone_code = null;
    target.tv_number = null;
    target.ed_tips = null;
    target.tv_car_tips = null;
    target.tv_money = null;
    target.tv_commission = null;
    target.rtv_reserve = null;
    target.ll_select_phone = null;
    target.selectMumber = null;
  }
}
