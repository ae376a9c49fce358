/*
 * Looks up each of RealNameAuthActivity's bound views in the given root by id, casts it to the
 * field's type and stores it in the matching field. unbind later clears every one of those fields.
 */
package com.renvanix.personalcnt.mvp.ui.activity.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.personalcnt.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks that the bindings are already cleared.
   */
  private RealNameAuthActivity target;

  @UiThread
  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted field name labels that error. The lookup order has no effect because each
    // field is set independently.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvRealnameTip = Utils.findRequiredViewAsType(source, R.id.tv_realname_tip, "field 'tvRealnameTip'", TextView.class);
    target.stvRegion = Utils.findRequiredViewAsType(source, R.id.stv_region, "field 'stvRegion'", SuperTextView.class);
    target.rtRealname = Utils.findRequiredViewAsType(source, R.id.rt_realname, "field 'rtRealname'", EditText.class);
    target.stvIdType = Utils.findRequiredViewAsType(source, R.id.stv_id_type, "field 'stvIdType'", SuperTextView.class);
    target.edCertificates = Utils.findRequiredViewAsType(source, R.id.ed_certificates, "field 'edCertificates'", EditText.class);
    target.ivIdentification = Utils.findRequiredViewAsType(source, R.id.iv_identification, "field 'ivIdentification'", ImageView.class);
    target.rtvPost = Utils.findRequiredViewAsType(source, R.id.rtv_post, "field 'rtvPost'", RoundTextView.class);
    target.tvImageAgain = Utils.findRequiredViewAsType(source, R.id.tv_image_again, "field 'tvImageAgain'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvExamineInfo = Utils.findRequiredViewAsType(source, R.id.tv_examine_info, "field 'tvExamineInfo'", TextView.class);
    target.llCertificates = Utils.findRequiredViewAsType(source, R.id.ll_certificates, "field 'llCertificates'", LinearLayout.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // points at the activity even if clearing is interrupted.
    this.target = null;

    // Nulling each view field releases the activity's references to the inflated views. Any use of
    // these fields after unbind will meet null.
    target.titlebar = null;
    target.tvRealnameTip = null;
    target.stvRegion = null;
    target.rtRealname = null;
    target.stvIdType = null;
    target.edCertificates = null;
    target.ivIdentification = null;
    target.rtvPost = null;
    target.tvImageAgain = null;
    target.flContent = null;
    target.tvExamineInfo = null;
    target.llCertificates = null;
    target.rl_container = null;
    target.tv_tips = null;
    target.iv_icon = null;
  }
}
