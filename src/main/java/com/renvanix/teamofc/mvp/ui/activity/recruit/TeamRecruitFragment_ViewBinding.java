/*
 * Binds the fragment's refresh layout, recycler view and release button. The constructor looks
 * each view up by id in the source view and stores it in the matching field. unbind clears those
 * fields and drops the target, so it can run only once per binding.
 */
package com.renvanix.teamofc.mvp.ui.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamRecruitFragment_ViewBinding implements Unbinder {
  private TeamRecruitFragment target;

  @UiThread
  public TeamRecruitFragment_ViewBinding(TeamRecruitFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivRelease = Utils.findRequiredViewAsType(source, R.id.ivRelease, "field 'ivRelease'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRecruitFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.ivRelease = null;
  }
}
