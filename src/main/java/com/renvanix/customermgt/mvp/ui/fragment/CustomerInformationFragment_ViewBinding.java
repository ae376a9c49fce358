/*
 * Connects the fragment's fifteen view fields to views in its inflated layout and clears them
 * again. The constructor looks up each view by its R.id and casts it to the field's type. unbind
 * drops the fragment reference and sets every field to null, after which showCustomerDetail skips
 * its row updates.
 */
package com.renvanix.customermgt.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.customermgt.R;

public class CustomerInformationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which marks this binding as
   * cleared.
   */
  private CustomerInformationFragment target;

  @UiThread
  public CustomerInformationFragment_ViewBinding(CustomerInformationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when no view with this id is in source or when the view has
    // another type; the quoted field name is used in that error.
    target.stvSex = Utils.findRequiredViewAsType(source, R.id.stv_sex, "field 'stvSex'", SuperTextView.class);
    target.stvDateBirth = Utils.findRequiredViewAsType(source, R.id.stv_date_birth, "field 'stvDateBirth'", SuperTextView.class);
    target.stvSmokingHabit = Utils.findRequiredViewAsType(source, R.id.stv_smoking_habit, "field 'stvSmokingHabit'", SuperTextView.class);
    target.stvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.stv_marital_status, "field 'stvMaritalStatus'", SuperTextView.class);
    target.stvChildrenNum = Utils.findRequiredViewAsType(source, R.id.stv_children_num, "field 'stvChildrenNum'", SuperTextView.class);
    target.stvArea = Utils.findRequiredViewAsType(source, R.id.stv_area, "field 'stvArea'", SuperTextView.class);
    target.stvDetatilArea = Utils.findRequiredViewAsType(source, R.id.stv_detatil_area, "field 'stvDetatilArea'", SuperTextView.class);
    target.stvWorkNature = Utils.findRequiredViewAsType(source, R.id.stv_work_nature, "field 'stvWorkNature'", SuperTextView.class);
    target.stvIndustry = Utils.findRequiredViewAsType(source, R.id.stv_industry, "field 'stvIndustry'", SuperTextView.class);
    target.stvIncome = Utils.findRequiredViewAsType(source, R.id.stv_income, "field 'stvIncome'", SuperTextView.class);
    target.stvFamilyIncome = Utils.findRequiredViewAsType(source, R.id.stv_family_income, "field 'stvFamilyIncome'", SuperTextView.class);
    target.stvSource = Utils.findRequiredViewAsType(source, R.id.stv_source, "field 'stvSource'", SuperTextView.class);
    target.stvChoice = Utils.findRequiredViewAsType(source, R.id.stv_choice, "field 'stvChoice'", SuperTextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.stvRemarks = Utils.findRequiredViewAsType(source, R.id.stv_remarks, "field 'stvRemarks'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerInformationFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy is used to null the fields below, so the binding holds no reference to the
    // fragment afterwards.
    this.target = null;

    // After these lines every view field is null, and the stvSex check in showCustomerDetail tests
    // for that state.
    target.stvSex = null;
    target.stvDateBirth = null;
    target.stvSmokingHabit = null;
    target.stvMaritalStatus = null;
    target.stvChildrenNum = null;
    target.stvArea = null;
    target.stvDetatilArea = null;
    target.stvWorkNature = null;
    target.stvIndustry = null;
    target.stvIncome = null;
    target.stvFamilyIncome = null;
    target.stvSource = null;
    target.stvChoice = null;
    target.tvRemarks = null;
    target.stvRemarks = null;
  }
}
