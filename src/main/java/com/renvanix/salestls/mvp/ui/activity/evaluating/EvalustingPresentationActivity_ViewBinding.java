/*
 * Finds the fifteen views that EvalustingPresentationActivity declares with BindView and assigns
 * them to its fields, then clears them on unbind. The ids here must match the R2 ids on the
 * activity's annotations. A missing view therefore fails at binding time and not at first use.
 */
package com.renvanix.salestls.mvp.ui.activity.evaluating;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class EvalustingPresentationActivity_ViewBinding implements Unbinder {
  private EvalustingPresentationActivity target;

  /**
   * Runs on the UI thread against the inflated root. Each lookup throws on failure, so the first
   * missing or mistyped view stops the binding.
   */
  @UiThread
  public EvalustingPresentationActivity_ViewBinding(EvalustingPresentationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view is not of
    // the given class, and names the field in its message. The four section containers must
    // therefore exist even when showEvaReport later hides them.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.tvRiskRes = Utils.findRequiredViewAsType(source, R.id.tv_risk_res, "field 'tvRiskRes'", TextView.class);
    target.recBase = Utils.findRequiredViewAsType(source, R.id.rec_base, "field 'recBase'", RecyclerView.class);
    target.recBaseInfo = Utils.findRequiredViewAsType(source, R.id.rec_base_info, "field 'recBaseInfo'", RecyclerView.class);
    target.rcyCashFlow = Utils.findRequiredViewAsType(source, R.id.rcy_cash_flow, "field 'rcyCashFlow'", RecyclerView.class);
    target.rcyOwnership = Utils.findRequiredViewAsType(source, R.id.rcy_ownership, "field 'rcyOwnership'", RecyclerView.class);
    target.recProposal = Utils.findRequiredViewAsType(source, R.id.rec_proposal, "field 'recProposal'", RecyclerView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.rtvIntoInfo = Utils.findRequiredViewAsType(source, R.id.rtv_into_info, "field 'rtvIntoInfo'", RoundTextView.class);
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    target.llCashFlow = Utils.findRequiredViewAsType(source, R.id.ll_cash_flow, "field 'llCashFlow'", LinearLayout.class);
    target.llOwnership = Utils.findRequiredViewAsType(source, R.id.ll_ownership, "field 'llOwnership'", LinearLayout.class);
    target.llProposal = Utils.findRequiredViewAsType(source, R.id.ll_proposal, "field 'llProposal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvalustingPresentationActivity target = this.target;
    // A second unbind is refused: target is cleared first, so repeat calls hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so any code that reads
    // them afterwards sees null.
    target.ivHeader = null;
    target.tvName = null;
    target.llHeader = null;
    target.tvRiskRes = null;
    target.recBase = null;
    target.recBaseInfo = null;
    target.rcyCashFlow = null;
    target.rcyOwnership = null;
    target.recProposal = null;
    target.titlebar = null;
    target.rtvIntoInfo = null;
    target.llBaseInfo = null;
    target.llCashFlow = null;
    target.llOwnership = null;
    target.llProposal = null;
  }
}
