/*
 * Connects an ExtractApplyActivity to its inflated layout. The constructor looks up ten views
 * under source by resource id and stores each one in a field of the activity. unbind sets those
 * same ten fields back to null and releases the activity, and it can run only once.
 */
package com.renvanix.personalcnt.mvp.ui.activity.appointments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ExtractApplyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until the first unbind. The null it is set to then is how
   * a later unbind call is detected.
   */
  private ExtractApplyActivity target;

  @UiThread
  public ExtractApplyActivity_ViewBinding(ExtractApplyActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source or the view found is not of the given
    // class, so the layout must hold all ten views with matching types. Note that titleBar is read
    // from the id header.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.tv_top_tips = Utils.findRequiredViewAsType(source, R.id.tv_top_tips, "field 'tv_top_tips'", TextView.class);
    target.tv_exct_tips = Utils.findRequiredViewAsType(source, R.id.tv_exct_tips, "field 'tv_exct_tips'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.rtv_exct = Utils.findRequiredViewAsType(source, R.id.rtv_exct, "field 'rtv_exct'", RoundTextView.class);
    target.tv_money_tips = Utils.findRequiredViewAsType(source, R.id.tv_money_tips, "field 'tv_money_tips'", TextView.class);
    target.rll_input_info = Utils.findRequiredViewAsType(source, R.id.rll_input_info, "field 'rll_input_info'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractApplyActivity target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding lets go of the
    // activity through the local copy that the lines below use.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must also be
    // added to the other.
    target.titleBar = null;
    target.tv_top_tips = null;
    target.tv_exct_tips = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_money = null;
    target.rtv_exct = null;
    target.tv_money_tips = null;
    target.rll_input_info = null;
  }
}
