/*
 * Binds the activity's title bar and list by view id when created and clears both fields in
 * unbind. A lookup fails if its required view is missing from the layout.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ScheduleTipActivity_ViewBinding implements Unbinder {
  private ScheduleTipActivity target;

  @UiThread
  public ScheduleTipActivity_ViewBinding(ScheduleTipActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleTipActivity target = this.target;
    // Because target is cleared first, unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recyclerView = null;
  }
}
