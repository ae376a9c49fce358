/*
 * Connects MdrtAuthActivity's view fields to a layout and later releases them, as butterknife's
 * Unbinder. The constructor looks up each view by id under source and stores it in the matching
 * field of target; unbind clears the same fields. The constructor must run before unbind, and each
 * instance can be unbound only once.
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

import com.allen.library.SuperTextView;
import com.renvanix.personalcnt.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MdrtAuthActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; it is set to null by unbind, which is how a second unbind
   * is detected.
   */
  private MdrtAuthActivity target;

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which fails with the quoted field description
   * if source has no view with that id or the view is not of the given class. Binding therefore
   * stops at the first id the layout lacks.
   */
  @UiThread
  public MdrtAuthActivity_ViewBinding(MdrtAuthActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvMdrtTip = Utils.findRequiredViewAsType(source, R.id.tv_mdrt_tip, "field 'tvMdrtTip'", TextView.class);
    target.stvGetTime = Utils.findRequiredViewAsType(source, R.id.stv_get_time, "field 'stvGetTime'", SuperTextView.class);
    target.stvCertificateLevel = Utils.findRequiredViewAsType(source, R.id.stv_certificate_level, "field 'stvCertificateLevel'", SuperTextView.class);
    target.edCertificates = Utils.findRequiredViewAsType(source, R.id.ed_certificates, "field 'edCertificates'", EditText.class);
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
    // The local copy keeps the activity reachable after this.target is cleared. Clearing it before
    // the fields makes any later call throw rather than run again.
    MdrtAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity stops referencing views
    // from the layout it was bound to.
    target.titlebar = null;
    target.tvMdrtTip = null;
    target.stvGetTime = null;
    target.stvCertificateLevel = null;
    target.edCertificates = null;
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
