/*
 * Looks up twenty views of EvaluatingDetatilActivity in the source view when constructed and
 * stores each one in its matching field. The constructor must run before showFinancialReport or
 * initData touch any of those fields. unbind nulls target first, so a repeated unbind throws
 * IllegalStateException. It then clears every field the constructor filled, after which the
 * activity's view fields must not be used.
 */
package com.renvanix.salestls.mvp.ui.activity.evaluating;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class EvaluatingDetatilActivity_ViewBinding implements Unbinder {

    private EvaluatingDetatilActivity target;

    @UiThread
    public EvaluatingDetatilActivity_ViewBinding(EvaluatingDetatilActivity target, View source) {
        this.target = target;
        // Each lookup names its field in the failure message, so a missing id or a view of the
        // wrong class is reported against that field; for example, tv_year must be a TextView.
        target.rtvIntoInfo = Utils.findRequiredViewAsType(source, R.id.rtv_into_info, "field 'rtvIntoInfo'", RoundTextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
        target.tvMedicalHistory = Utils.findRequiredViewAsType(source, R.id.tv_medical_history, "field 'tvMedicalHistory'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivFamilyformImg = Utils.findRequiredViewAsType(source, R.id.iv_familyform_img, "field 'ivFamilyformImg'", ImageView.class);
        target.tvMainstay = Utils.findRequiredViewAsType(source, R.id.tv_mainstay, "field 'tvMainstay'", TextView.class);
        target.tvPersonalIncome = Utils.findRequiredViewAsType(source, R.id.tv_personal_income, "field 'tvPersonalIncome'", TextView.class);
        target.tvLivingExpense = Utils.findRequiredViewAsType(source, R.id.tv_living_expense, "field 'tvLivingExpense'", TextView.class);
        target.tvFamilyIncome = Utils.findRequiredViewAsType(source, R.id.tv_family_income, "field 'tvFamilyIncome'", TextView.class);
        target.tvLoan = Utils.findRequiredViewAsType(source, R.id.tv_loan, "field 'tvLoan'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // Both grid RecyclerViews get their layout managers and adapters later in
        // showFinancialReport, not here.
        target.rcyInsuranceType = Utils.findRequiredViewAsType(source, R.id.rcy_insurance_type, "field 'rcyInsuranceType'", RecyclerView.class);
        target.rcyRiskManagement = Utils.findRequiredViewAsType(source, R.id.rcy_risk_management, "field 'rcyRiskManagement'", RecyclerView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.tvSeriousIllness = Utils.findRequiredViewAsType(source, R.id.tv_serious_illness, "field 'tvSeriousIllness'", TextView.class);
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
        target.tvNoInsuranceType = Utils.findRequiredViewAsType(source, R.id.tv_no_insurance_type, "field 'tvNoInsuranceType'", TextView.class);
        target.tvMainstayTitle = Utils.findRequiredViewAsType(source, R.id.tv_mainstay_title, "field 'tvMainstayTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluatingDetatilActivity target = this.target;
        // A null target means the bindings were already cleared by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Sets each field the constructor filled back to null, in the same order as the lookups.
        target.rtvIntoInfo = null;
        target.tvYear = null;
        target.tvProfession = null;
        target.tvMedicalHistory = null;
        target.ivHeader = null;
        target.tvName = null;
        target.ivFamilyformImg = null;
        target.tvMainstay = null;
        target.tvPersonalIncome = null;
        target.tvLivingExpense = null;
        target.tvFamilyIncome = null;
        target.tvLoan = null;
        target.rlBottom = null;
        target.rcyInsuranceType = null;
        target.rcyRiskManagement = null;
        target.titlebar = null;
        target.tvSeriousIllness = null;
        target.ivGender = null;
        target.tvNoInsuranceType = null;
        target.tvMainstayTitle = null;
    }
}
