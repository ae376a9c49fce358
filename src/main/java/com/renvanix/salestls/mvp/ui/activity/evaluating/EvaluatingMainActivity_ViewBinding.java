/*
 * Finds the six views that EvaluatingMainActivity declares with BindView inside the given root
 * view and assigns them to its fields, and clears them again on unbind.
 */
package com.renvanix.salestls.mvp.ui.activity.evaluating;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.stx.xmarqueeview.XMarqueeView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class EvaluatingMainActivity_ViewBinding implements Unbinder {
  private EvaluatingMainActivity target;

  @UiThread
  public EvaluatingMainActivity_ViewBinding(EvaluatingMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field name goes into that error message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.rtvNum = Utils.findRequiredViewAsType(source, R.id.rtv_num, "field 'rtvNum'", TextView.class);
    target.rlCustom = Utils.findRequiredViewAsType(source, R.id.rl_custom, "field 'rlCustom'", RelativeLayout.class);
    target.tvDialogEvaluatingShare = Utils.findRequiredViewAsType(source, R.id.tv_dialog_evaluating_share, "field 'tvDialogEvaluatingShare'", TextView.class);
    target.xmEvaluatingMarqueeviewItem = Utils.findRequiredViewAsType(source, R.id.xm_evaluating_marqueeview_item, "field 'xmEvaluatingMarqueeviewItem'", XMarqueeView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluatingMainActivity target = this.target;
    // Unbinding twice is rejected: target is cleared first, so a second call hits this check.
    // Nulling the fields drops the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rtvNum = null;
    target.rlCustom = null;
    target.tvDialogEvaluatingShare = null;
    target.xmEvaluatingMarqueeviewItem = null;
    target.llContent = null;
  }
}
