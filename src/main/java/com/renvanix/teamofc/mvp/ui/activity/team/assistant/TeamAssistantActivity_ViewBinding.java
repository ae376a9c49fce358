/*
 * Connects TeamAssistantActivity's title bar and recycler view fields to views found in the given
 * source view, and clears them again in unbind.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.assistant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TeamAssistantActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; that null marks the binding as already
   * released.
   */
  private TeamAssistantActivity target;

  @UiThread
  public TeamAssistantActivity_ViewBinding(TeamAssistantActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by id and casts it, failing when the id is absent
    // or of the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_team_assistant_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAssistantActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRecyclerView = null;
  }
}
