/*
 * Binds the views of TeamStructtureManageActivity's layout to its fields by resource id, and
 * clears those fields again in unbind.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.structure.improve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TeamStructtureManageActivity_ViewBinding implements Unbinder {
  private TeamStructtureManageActivity target;

  /**
   * Each findRequiredViewAsType call throws when the id is missing from source or has the wrong
   * type. The quoted field description is used in the error message.
   */
  @UiThread
  public TeamStructtureManageActivity_ViewBinding(TeamStructtureManageActivity target,
      View source) {
    this.target = target;

    target.titlebar = Utils
        .findRequiredViewAsType(source, R.id.header, "field 'titlebar'", CommonTitleBar.class);
    target.rvTop = Utils
        .findRequiredViewAsType(source, R.id.activity_structture_rv_top, "field 'rvTop'",
            RecyclerView.class);
    target.rvMiddle =
        Utils.findRequiredViewAsType(source, R.id.activity_structture_rv_middle, "field 'rvMiddle'",
            RecyclerView.class);
    target.rvBottom =
        Utils.findRequiredViewAsType(source, R.id.activity_structture_rv_bottom, "field 'rvBottom'",
            RecyclerView.class);
    // Bound as a plain View, so no type check is made for this field.
    target.view = Utils
        .findRequiredView(source, R.id.view, "field 'view'");
    target.rv_tree = Utils.findRequiredViewAsType(source, R.id.recycleview_tree, "field 'rv_tree'",
        RecyclerView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_tree, "field 'mListView'",
        ListView.class);
    target.llDick = Utils.findRequiredViewAsType(source, R.id.ll_dick, "field 'llDick'",
        LinearLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'",
        ImageView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'",
        RelativeLayout.class);
  }

  /**
   * Nulling target first makes a second call throw. Nulling every field means the activity no
   * longer refers to these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamStructtureManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rvTop = null;
    target.rvMiddle = null;
    target.rvBottom = null;
    target.view = null;
    target.rv_tree = null;
    target.mListView = null;
    target.llDick = null;
    target.iv_bg = null;
    target.rl_content = null;
  }
}
