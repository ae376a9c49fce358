/*
 * ButterKnife binding for TeamMenuGridFragment. The constructor finds the grid RecyclerView by id
 * in the inflated view and stores it on the fragment, and throws if the view is absent or of
 * another type. unbind clears that field and may run only once: it clears the target first, so a
 * second call throws IllegalStateException.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;

public class TeamMenuGridFragment_ViewBinding implements Unbinder {
  private TeamMenuGridFragment target;

  @UiThread
  public TeamMenuGridFragment_ViewBinding(TeamMenuGridFragment target, View source) {
    this.target = target;

    target.rvMenuGridView = Utils.findRequiredViewAsType(source, R.id.rv_team_qa, "field 'rvMenuGridView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMenuGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenuGridView = null;
  }
}
