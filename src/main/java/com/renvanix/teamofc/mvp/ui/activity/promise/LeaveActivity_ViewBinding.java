/*
 * Fills LeaveActivity's five bound view fields from a root view and nulls them again on unbind, so
 * the activity stops holding the views.
 */
package com.renvanix.teamofc.mvp.ui.activity.promise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LeaveActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null on unbind, which marks the binding as cleared.
   */
  private LeaveActivity target;

  @UiThread
  public LeaveActivity_ViewBinding(LeaveActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws with the field name
    // in the message, so every view must exist in the layout.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.stvType = Utils.findRequiredViewAsType(source, R.id.stv_type, "field 'stvType'", SuperTextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.stvContentNum = Utils.findRequiredViewAsType(source, R.id.stv_content_num, "field 'stvContentNum'", TextView.class);
    target.rtvPost = Utils.findRequiredViewAsType(source, R.id.rtv_post, "field 'rtvPost'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.stvType = null;
    target.etContent = null;
    target.stvContentNum = null;
    target.rtvPost = null;
  }
}
