/*
 * ButterKnife binder: the constructor looks up the title bar and the list in the given root view
 * and assigns them to the activity's fields, failing when either is missing or of the wrong type.
 * unbind clears those fields again.
 */
package com.renvanix.carematters.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.carematters.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CareMattersItemListActivity_ViewBinding implements Unbinder {
  private CareMattersItemListActivity target;

  @UiThread
  public CareMattersItemListActivity_ViewBinding(CareMattersItemListActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareMattersItemListActivity target = this.target;
    // Clearing target first makes any second unbind call throw rather than touch a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recyclerView = null;
  }
}
