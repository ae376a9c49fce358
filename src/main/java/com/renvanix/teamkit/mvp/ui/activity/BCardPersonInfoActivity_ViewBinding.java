/*
 * Connects each form view of the card editing screen, from the title bar to the phone field, to
 * its field in the activity by looking it up by id in the root view, and nulls all of them on
 * unbind. Each lookup is required and typed, so a missing id or a view of another class fails
 * during binding rather than at first use. The binding holds the activity only between
 * construction and unbind.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamkit.bcard.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class BCardPersonInfoActivity_ViewBinding implements Unbinder {
  private BCardPersonInfoActivity target;

  @UiThread
  public BCardPersonInfoActivity_ViewBinding(BCardPersonInfoActivity target, View source) {
    // The target is kept so that unbind can later clear the same fields.
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.stvAddHeader = Utils.findRequiredViewAsType(source, R.id.stv_add_header, "field 'stvAddHeader'", SuperTextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.dtName = Utils.findRequiredViewAsType(source, R.id.dt_name, "field 'dtName'", EditText.class);
    target.stvSex = Utils.findRequiredViewAsType(source, R.id.stv_sex, "", SuperTextView.class);
    target.dtPosition = Utils.findRequiredViewAsType(source, R.id.dt_position, "field 'dtPosition'", EditText.class);
    target.dtWxNum = Utils.findRequiredViewAsType(source, R.id.dt_wx_num, "field 'dtWxNum'", EditText.class);
    target.dtEmail = Utils.findRequiredViewAsType(source, R.id.dt_email, "field 'dtEmail'", EditText.class);
    target.dtAddress = Utils.findRequiredViewAsType(source, R.id.dt_address, "field 'dtAddress'", EditText.class);
    target.dtZoomNum = Utils.findRequiredViewAsType(source, R.id.dt_zoom_num, "field 'dtZoomNum'", EditText.class);
    target.dtPhone = Utils.findRequiredViewAsType(source, R.id.dt_phone, "field 'dtPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BCardPersonInfoActivity target = this.target;
    // A second unbind finds the target already null and throws, rather than silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views the activity held; the order follows the order in
    // which they were bound.
    target.titlebar = null;
    target.stvAddHeader = null;
    target.ivHeader = null;
    target.dtName = null;
    target.stvSex = null;
    target.dtPosition = null;
    target.dtWxNum = null;
    target.dtEmail = null;
    target.dtAddress = null;
    target.dtZoomNum = null;
    target.dtPhone = null;
  }
}
