/*
 * Connects EditorialTeamActivity's six view fields to the inflated layout. The constructor looks
 * each view up by id in source and casts it to the field's type, and unbind later sets every field
 * back to null. Utils.findRequiredViewAsType throws when a view is absent, so each id must exist
 * in the layout. Clearing target first makes a second unbind throw IllegalStateException instead
 * of running twice.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.structure.improve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class EditorialTeamActivity_ViewBinding implements Unbinder {
  private EditorialTeamActivity target;

  @UiThread
  public EditorialTeamActivity_ViewBinding(EditorialTeamActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titlebar'", CommonTitleBar.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvTeamFirm = Utils.findRequiredViewAsType(source, R.id.tv_team_firm, "field 'tvTeamFirm'", TextView.class);
    target.tvTeamCode = Utils.findRequiredViewAsType(source, R.id.tv_team_code, "field 'tvTeamCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorialTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvEdit = null;
    target.rivHeader = null;
    target.tvTeamName = null;
    target.tvTeamFirm = null;
    target.tvTeamCode = null;
  }
}
