/*
 * Connects an ExtractSuccActivity to its inflated layout. The constructor copies nine views found
 * under source into the activity's fields, and unbind nulls those fields and forgets the activity.
 * The view ids and types match those the status screen binds.
 */
package com.renvanix.personalcnt.mvp.ui.activity.appointments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.common.widget.MyTextView;
import com.renvanix.personalcnt.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ExtractSuccActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards, which lets a second unbind be detected.
   */
  private ExtractSuccActivity target;

  /**
   * Annotated for the UI thread because it reads views from the activity's hierarchy.
   */
  @UiThread
  public ExtractSuccActivity_ViewBinding(ExtractSuccActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class. tv_tips must be a
    // MyTextView in the layout.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.rtv_contact = Utils.findRequiredViewAsType(source, R.id.rtv_contact, "field 'rtv_contact'", RoundTextView.class);
    target.tv_send_status = Utils.findRequiredViewAsType(source, R.id.tv_send_status, "field 'tv_send_status'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_extraction_method = Utils.findRequiredViewAsType(source, R.id.tv_extraction_method, "field 'tv_extraction_method'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractSuccActivity target = this.target;
    // A second unbind throws rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first; the local copy is what the lines below use to
    // null the fields.
    this.target = null;

    // This list must name the same nine fields the constructor sets, or a view would stay
    // referenced after unbind.
    target.titleBar = null;
    target.rtv_contact = null;
    target.tv_send_status = null;
    target.tv_money = null;
    target.tv_extraction_method = null;
    target.tv_send_time = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_tips = null;
  }
}
