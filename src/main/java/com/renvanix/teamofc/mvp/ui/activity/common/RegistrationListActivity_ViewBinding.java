/*
 * Binds the four views of RegistrationListActivity: the constructor looks up each id in the source
 * view and assigns the view to the matching field, and unbind clears those fields and this
 * binder's reference.
 */
package com.renvanix.teamofc.mvp.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class RegistrationListActivity_ViewBinding implements Unbinder {
  private RegistrationListActivity target;

  @UiThread
  public RegistrationListActivity_ViewBinding(RegistrationListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // layout must contain all four views.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    target.tvExportList = Utils.findRequiredViewAsType(source, R.id.tv_export_list, "field 'tvExportList'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.table = null;
    target.tvExportList = null;
    target.llContent = null;
  }
}
