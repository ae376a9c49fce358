/*
 * Connects each view field of SignUpInfoActivity to its view in the inflated layout, and clears
 * those fields again on unbind. The constructor looks up all fifteen ids in source, and unbind
 * nulls the same fifteen fields. Both lists must stay in step with the activity's @BindView
 * fields.
 */
package com.renvanix.teamofc.mvp.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SignUpInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private SignUpInfoActivity target;

  @UiThread
  public SignUpInfoActivity_ViewBinding(SignUpInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, naming the field in its message. A layout change that breaks either rule
    // therefore fails here at bind time.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvImgTitle = Utils.findRequiredViewAsType(source, R.id.tv_imgTitle, "field 'tvImgTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tvDown'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llRecruit = Utils.findRequiredViewAsType(source, R.id.ll_recruit, "field 'llRecruit'", LinearLayout.class);
    target.tvTraning = Utils.findRequiredViewAsType(source, R.id.tv_traning, "field 'tvTraning'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpInfoActivity target = this.target;
    // unbind may run only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's views are null, which showTicket checks through tvCode before
    // touching them.
    target.titlebar = null;
    target.ivScan = null;
    target.tvCode = null;
    target.tvTitle = null;
    target.tvImgTitle = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvDown = null;
    target.llContent = null;
    target.llRecruit = null;
    target.tvTraning = null;
    target.ivBanner = null;
    target.tvTimeTitle = null;
    target.tvAddressTitle = null;
  }
}
