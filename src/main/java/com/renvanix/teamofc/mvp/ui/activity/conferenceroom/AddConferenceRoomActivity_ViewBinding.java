/*
 * Binds the activity's annotated view fields to views found in the inflated layout, and sets them
 * back to null on unbind. Each lookup requires the view to exist with the given type, so a missing
 * id or a wrong class fails when the binding is built. The field name passed with each lookup is
 * used in that error.
 */
package com.renvanix.teamofc.mvp.ui.activity.conferenceroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.cmssdk.mvp.wight.NewTagFlowLayout.SingleTagFlowLayout;
import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddConferenceRoomActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it is then set to null, which marks the bindings as cleared.
   */
  private AddConferenceRoomActivity target;

  @UiThread
  public AddConferenceRoomActivity_ViewBinding(AddConferenceRoomActivity target, View source) {
    this.target = target;

    // Assigns fields directly on the target, so these fields need at least package access in the
    // activity.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.rl_select_time = Utils.findRequiredViewAsType(source, R.id.rl_select_time, "field 'rl_select_time'", RelativeLayout.class);
    target.id_flowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'id_flowlayout'", SingleTagFlowLayout.class);
    target.TagContainer = Utils.findRequiredViewAsType(source, R.id.TagContainer, "field 'TagContainer'", LinearLayout.class);
    target.ed_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'ed_address'", EditText.class);
    target.rl_time_unit = Utils.findRequiredViewAsType(source, R.id.rl_time_unit, "field 'rl_time_unit'", RelativeLayout.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddConferenceRoomActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null so the activity no longer references its views after unbind.
    target.titleBar = null;
    target.rl_select_time = null;
    target.id_flowlayout = null;
    target.TagContainer = null;
    target.ed_address = null;
    target.rl_time_unit = null;
    target.tv_unit = null;
  }
}
