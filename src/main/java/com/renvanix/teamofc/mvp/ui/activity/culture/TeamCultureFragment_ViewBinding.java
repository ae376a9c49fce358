/*
 * Fills TeamCultureFragment's refresh layout and recycler view fields from its inflated view, and
 * unbind clears them. A second unbind throws IllegalStateException.
 */
package com.renvanix.teamofc.mvp.ui.activity.culture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamCultureFragment_ViewBinding implements Unbinder {
  private TeamCultureFragment target;

  @UiThread
  public TeamCultureFragment_ViewBinding(TeamCultureFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another type, and its error names
    // the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamCultureFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
