/*
 * Assigns the five annotated views of the add-item screen by id when created and sets them back to
 * null in unbind. Each lookup fails if its view is missing from the layout. titleEdit and
 * contentEdit are not handled here, because the activity finds them itself. unbind works only
 * once: it clears target before nulling the fields and throws if target is already null.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddMonthMatterActivity_ViewBinding implements Unbinder {
  private AddMonthMatterActivity target;

  @UiThread
  public AddMonthMatterActivity_ViewBinding(AddMonthMatterActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.stvDate = Utils.findRequiredViewAsType(source, R.id.stv_date, "field 'stvDate'", SuperTextView.class);
    target.stvTime = Utils.findRequiredViewAsType(source, R.id.stv_time, "field 'stvTime'", SuperTextView.class);
    target.stvContentNum = Utils.findRequiredViewAsType(source, R.id.stv_content_num, "field 'stvContentNum'", SuperTextView.class);
    target.stvType = Utils.findRequiredViewAsType(source, R.id.stv_type, "field 'stvType'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMonthMatterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.stvDate = null;
    target.stvTime = null;
    target.stvContentNum = null;
    target.stvType = null;
  }
}
