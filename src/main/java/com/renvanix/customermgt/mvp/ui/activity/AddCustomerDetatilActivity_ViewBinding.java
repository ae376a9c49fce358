/*
 * Connects the activity's view fields to the views in its layout and later clears them. The
 * constructor looks up each id in source and casts the view to the field's type. unbind sets every
 * field to null and can succeed only once.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.customermgt.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddCustomerDetatilActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterward marks the bindings as cleared.
   */
  private AddCustomerDetatilActivity target;

  /**
   * Every lookup searches source, so this must run after the layout exists. Each description
   * string names its field, so a lookup failure shows which binding went wrong.
   */
  @UiThread
  public AddCustomerDetatilActivity_ViewBinding(AddCustomerDetatilActivity target, View source) {
    this.target = target;

    // Each line binds one @BindView field in the activity. Adding or removing such a field needs a
    // matching line here and in unbind.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.stvAddHeader = Utils.findRequiredViewAsType(source, R.id.stv_add_header, "field 'stvAddHeader'", SuperTextView.class);
    target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SuperTextView.class);
    target.stvSex = Utils.findRequiredViewAsType(source, R.id.stv_sex, "field 'stvSex'", SuperTextView.class);
    target.stvDateBirth = Utils.findRequiredViewAsType(source, R.id.stv_date_birth, "field 'stvDateBirth'", SuperTextView.class);
    target.stvSmokingHabit = Utils.findRequiredViewAsType(source, R.id.stv_smoking_habit, "field 'stvSmokingHabit'", SuperTextView.class);
    target.stvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.stv_marital_status, "field 'stvMaritalStatus'", SuperTextView.class);
    target.stvChildrenNum = Utils.findRequiredViewAsType(source, R.id.stv_children_num, "field 'stvChildrenNum'", SuperTextView.class);
    target.stvPhone = Utils.findRequiredViewAsType(source, R.id.stv_phone, "field 'stvPhone'", SuperTextView.class);
    target.stvWechat = Utils.findRequiredViewAsType(source, R.id.stv_wechat, "field 'stvWechat'", SuperTextView.class);
    target.stvFb = Utils.findRequiredViewAsType(source, R.id.stv_fb, "field 'stvFb'", SuperTextView.class);
    target.stvArea = Utils.findRequiredViewAsType(source, R.id.stv_area, "field 'stvArea'", SuperTextView.class);
    target.stvDetatilArea = Utils.findRequiredViewAsType(source, R.id.stv_detatil_area, "field 'stvDetatilArea'", SuperTextView.class);
    target.stvWorkNature = Utils.findRequiredViewAsType(source, R.id.stv_work_nature, "field 'stvWorkNature'", SuperTextView.class);
    target.stvIndustry = Utils.findRequiredViewAsType(source, R.id.stv_industry, "field 'stvIndustry'", SuperTextView.class);
    target.stvIncome = Utils.findRequiredViewAsType(source, R.id.stv_income, "field 'stvIncome'", SuperTextView.class);
    target.stvFamilyIncome = Utils.findRequiredViewAsType(source, R.id.stv_family_income, "field 'stvFamilyIncome'", SuperTextView.class);
    target.stvSource = Utils.findRequiredViewAsType(source, R.id.stv_source, "field 'stvSource'", SuperTextView.class);
    target.stvChoice = Utils.findRequiredViewAsType(source, R.id.stv_choice, "field 'stvChoice'", SuperTextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edWechat = Utils.findRequiredViewAsType(source, R.id.ed_wechat, "field 'edWechat'", EditText.class);
    target.edFb = Utils.findRequiredViewAsType(source, R.id.ed_fb, "field 'edFb'", EditText.class);
    target.edDetatilArea = Utils.findRequiredViewAsType(source, R.id.ed_detatil_area, "field 'edDetatilArea'", EditText.class);
    target.edReamrk = Utils.findRequiredViewAsType(source, R.id.ed_reamrk, "field 'edReamrk'", EditText.class);
    target.stvReamkNum = Utils.findRequiredViewAsType(source, R.id.stv_reamk_num, "field 'stvReamkNum'", SuperTextView.class);
  }

  /**
   * Subclasses that override this must call super. A second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddCustomerDetatilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the guard above stops any later call. Setting the
    // fields to null releases the activity's references to its views.
    this.target = null;

    target.titlebar = null;
    target.ivHeader = null;
    target.stvAddHeader = null;
    target.stvName = null;
    target.stvSex = null;
    target.stvDateBirth = null;
    target.stvSmokingHabit = null;
    target.stvMaritalStatus = null;
    target.stvChildrenNum = null;
    target.stvPhone = null;
    target.stvWechat = null;
    target.stvFb = null;
    target.stvArea = null;
    target.stvDetatilArea = null;
    target.stvWorkNature = null;
    target.stvIndustry = null;
    target.stvIncome = null;
    target.stvFamilyIncome = null;
    target.stvSource = null;
    target.stvChoice = null;
    target.edName = null;
    target.edPhone = null;
    target.edWechat = null;
    target.edFb = null;
    target.edDetatilArea = null;
    target.edReamrk = null;
    target.stvReamkNum = null;
  }
}
