/*
 * Fills CheckInCodeActivity's title bar, two text views, QR image view, content layout and post
 * button from the inflated view, and unbind clears all six fields. Each lookup checks both the id
 * and the view type, so a layout without one of these views, or with a view of another class,
 * fails at bind time.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CheckInCodeActivity_ViewBinding implements Unbinder {
  private CheckInCodeActivity target;

  @UiThread
  public CheckInCodeActivity_ViewBinding(CheckInCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // its error message names the field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvCheckCodeName = Utils.findRequiredViewAsType(source, R.id.tv_check_code_name, "field 'tvCheckCodeName'", TextView.class);
    target.tvCheckCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_code_title, "field 'tvCheckCodeTitle'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.rllContent = Utils.findRequiredViewAsType(source, R.id.rll_content, "field 'rllContent'", RoundLinearLayout.class);
    target.rtvPost = Utils.findRequiredViewAsType(source, R.id.rtv_post, "field 'rtvPost'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInCodeActivity target = this.target;
    // Clearing the target first makes any second call to unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvCheckCodeName = null;
    target.tvCheckCodeTitle = null;
    target.ivQrCode = null;
    target.rllContent = null;
    target.rtvPost = null;
  }
}
