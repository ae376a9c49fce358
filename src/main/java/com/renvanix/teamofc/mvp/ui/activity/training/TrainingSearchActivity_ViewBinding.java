/*
 * Binds TrainingSearchActivity's three annotated view fields from a root view, and clears them
 * again on unbind.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TrainingSearchActivity_ViewBinding implements Unbinder {
  private TrainingSearchActivity target;

  @UiThread
  public TrainingSearchActivity_ViewBinding(TrainingSearchActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type to exist; the quoted field name goes into
    // the error thrown when it does not.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar_search, "field 'titlebar'", CommonTitleBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingSearchActivity target = this.target;
    // A second unbind throws, because the first one cleared the target reference; after that the
    // three fields are nulled so the activity no longer refers to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
