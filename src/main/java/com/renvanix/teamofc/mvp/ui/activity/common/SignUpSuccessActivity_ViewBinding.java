/*
 * Connects the four view fields of SignUpSuccessActivity to their views in the layout and nulls
 * them all on unbind. Binding fails if an id is missing or has another view type.
 */
package com.renvanix.teamofc.mvp.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SignUpSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private SignUpSuccessActivity target;

  @UiThread
  public SignUpSuccessActivity_ViewBinding(SignUpSuccessActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.rtvIntoInfo = Utils.findRequiredViewAsType(source, R.id.rtv_into_info, "field 'rtvIntoInfo'", RoundTextView.class);
    target.rtvOver = Utils.findRequiredViewAsType(source, R.id.rtv_over, "field 'rtvOver'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpSuccessActivity target = this.target;
    // Unbinding twice throws IllegalStateException, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvCode = null;
    target.rtvIntoInfo = null;
    target.rtvOver = null;
  }
}
