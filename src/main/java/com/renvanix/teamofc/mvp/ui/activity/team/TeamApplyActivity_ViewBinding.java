/*
 * Finds four views in an inflated layout by id and stores each in the matching field of a
 * TeamApplyActivity, then nulls those fields again on unbind. Views are looked up once, in the
 * constructor, so the layout must already be inflated under source. The unbinder keeps the target
 * only until the first unbind; a second call throws.
 */
package com.renvanix.teamofc.mvp.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TeamApplyActivity_ViewBinding implements Unbinder {
  private TeamApplyActivity target;

  @UiThread
  public TeamApplyActivity_ViewBinding(TeamApplyActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is absent from source or
    // the view is not of the given class.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CommonTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_more_pay = Utils.findRequiredViewAsType(source, R.id.rl_more_pay, "field 'rl_more_pay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields lets a repeated unbind hit the null check above
    // and throw.
    this.target = null;

    target.header = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.rl_more_pay = null;
  }
}
