/*
 * Connects the recruitment detail activity's view fields to its layout. The constructor looks up
 * each view by id in the given root and assigns it to the matching activity field, and the lookup
 * fails if the view is absent or of another type. unbind clears every field and forgets the
 * activity, so the bindings can be cleared only once.
 */
package com.renvanix.teamofc.mvp.ui.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TeamRecruitDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private TeamRecruitDetailNewActivity target;

  /**
   * Must be given the root view that holds all the bound ids; each lookup's label names the field
   * in the error if a view is missing or has the wrong type.
   */
  @UiThread
  public TeamRecruitDetailNewActivity_ViewBinding(TeamRecruitDetailNewActivity target,
      View source) {
    this.target = target;

    // Each line here pairs a layout id with one activity field. Adding or removing a @BindView
    // field needs the matching line in both the constructor and unbind.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_local = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tv_local'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_numberTwo = Utils.findRequiredViewAsType(source, R.id.tv_numberTwo, "field 'tv_numberTwo'", TextView.class);
    target.tv_stop_time = Utils.findRequiredViewAsType(source, R.id.tv_stop_time, "field 'tv_stop_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_open_name = Utils.findRequiredViewAsType(source, R.id.tv_open_name, "field 'tv_open_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.bottomBg = Utils.findRequiredViewAsType(source, R.id.bottomBg, "field 'bottomBg'", ImageView.class);
    target.iv_top_header = Utils.findRequiredViewAsType(source, R.id.iv_top_header, "field 'iv_top_header'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvAdministration = Utils.findRequiredViewAsType(source, R.id.tv_administration, "field 'tvAdministration'", RelativeLayout.class);
    target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tvVoucher'", RelativeLayout.class);
    target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'tvSignUp'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  /**
   * Drops the activity's view references so that they can be freed.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamRecruitDetailNewActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_local = null;
    target.tv_number = null;
    target.tv_numberTwo = null;
    target.tv_stop_time = null;
    target.tv_name = null;
    target.iv_header = null;
    target.tv_open_name = null;
    target.tv_content = null;
    target.bottomBg = null;
    target.iv_top_header = null;
    target.tvShare = null;
    target.tvAdministration = null;
    target.tvVoucher = null;
    target.tvSignUp = null;
    target.llContent = null;
  }
}
