/*
 * Looks up each view field of CreateTeamNewActivity by id inside the given root view and assigns
 * it, then clears all of them again in unbind. The activity reads these fields from initData on,
 * so binding has to be done before initData touches them.
 */
package com.renvanix.teamofc.mvp.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public class CreateTeamNewActivity_ViewBinding implements Unbinder {
  private CreateTeamNewActivity target;

  @UiThread
  public CreateTeamNewActivity_ViewBinding(CreateTeamNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view is of another class. Each of
    // these ids therefore has to exist in the bound layout with the listed type.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CommonTitleBar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'editText'", XEditText.class);
    target.stvCompanyName = Utils.findRequiredViewAsType(source, R.id.stv_co_name, "field 'stvCompanyName'", SuperTextView.class);
    // The field marked @Deprecated is still required, so the layout must keep the stv_my_duty
    // view.
    target.stvDuty = Utils.findRequiredViewAsType(source, R.id.stv_my_duty, "field 'stvDuty'", SuperTextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvUpgradeInfo = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_info, "field 'tvUpgradeInfo'", TextView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", RoundTextView.class);
    target.tvCreateLogo = Utils.findRequiredViewAsType(source, R.id.tv_create_logo, "field 'tvCreateLogo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTeamNewActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the views be released; the activity must not use these fields
    // after unbind.
    target.root = null;
    target.header = null;
    target.editText = null;
    target.stvCompanyName = null;
    target.stvDuty = null;
    target.ivHeader = null;
    target.tvTip = null;
    target.tvUpgradeInfo = null;
    target.btn_confirm = null;
    target.tvCreateLogo = null;
  }
}
