/*
 * Connects OccupationAuthActivity's view fields to its layout through butterknife's Unbinder. The
 * constructor resolves every id under source into the matching field on target, and unbind later
 * sets those same fields to null. Binding has to happen first, and unbind may be called only once.
 */
package com.renvanix.personalcnt.mvp.ui.activity.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OccupationAuthActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value here means the bindings have already been
   * cleared.
   */
  private OccupationAuthActivity target;

  /**
   * Utils.findRequiredViewAsType fails with the quoted field description when an id is missing
   * from source or the view has a different class. So every one of these ids must exist in the
   * layout that source holds.
   */
  @UiThread
  public OccupationAuthActivity_ViewBinding(OccupationAuthActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.rtCompanyName = Utils.findRequiredViewAsType(source, R.id.rt_company_name, "field 'rtCompanyName'", TextView.class);
    target.rtPositionName = Utils.findRequiredViewAsType(source, R.id.rt_position_name, "field 'rtPositionName'", TextView.class);
    target.rtEssid = Utils.findRequiredViewAsType(source, R.id.rt_essid, "field 'rtEssid'", EditText.class);
    target.ivIdentification = Utils.findRequiredViewAsType(source, R.id.iv_identification, "field 'ivIdentification'", ImageView.class);
    target.tvImageAgain = Utils.findRequiredViewAsType(source, R.id.tv_image_again, "field 'tvImageAgain'", TextView.class);
    target.rtvPost = Utils.findRequiredViewAsType(source, R.id.rtv_post, "field 'rtvPost'", RoundTextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvExamineInfo = Utils.findRequiredViewAsType(source, R.id.tv_examine_info, "field 'tvExamineInfo'", TextView.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is kept in a local variable and this.target is cleared before the fields are,
    // so a second unbind throws instead of repeating the work.
    OccupationAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is released here, so the activity no longer holds
    // views from its old layout.
    target.titlebar = null;
    target.rtCompanyName = null;
    target.rtPositionName = null;
    target.rtEssid = null;
    target.ivIdentification = null;
    target.tvImageAgain = null;
    target.rtvPost = null;
    target.flContent = null;
    target.tvExamineInfo = null;
    target.rl_container = null;
    target.tv_tips = null;
    target.iv_icon = null;
  }
}
