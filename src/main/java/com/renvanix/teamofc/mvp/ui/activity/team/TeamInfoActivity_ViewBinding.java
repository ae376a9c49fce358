/*
 * Finds the title bar and three SuperTextView rows of a TeamInfoActivity by id and assigns them to
 * its fields, then nulls them on unbind. The constructor runs against an already inflated layout.
 * unbind works once: it drops the stored target first, so a second call throws
 * IllegalStateException.
 */
package com.renvanix.teamofc.mvp.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TeamInfoActivity_ViewBinding implements Unbinder {
  private TeamInfoActivity target;

  @UiThread
  public TeamInfoActivity_ViewBinding(TeamInfoActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name when the id is missing or the view has
    // another type.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CommonTitleBar.class);
    target.stv_team_name = Utils.findRequiredViewAsType(source, R.id.stv_team_name, "field 'stv_team_name'", SuperTextView.class);
    target.stv_master_name = Utils.findRequiredViewAsType(source, R.id.stv_master_name, "field 'stv_master_name'", SuperTextView.class);
    target.stv_belong_co = Utils.findRequiredViewAsType(source, R.id.stv_belong_co, "field 'stv_belong_co'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.stv_team_name = null;
    target.stv_master_name = null;
    target.stv_belong_co = null;
  }
}
