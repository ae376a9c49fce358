package com.renvanix.teamofc.mvp.ui.activity.promise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;

/**
 * Binds the five views of ReadInfoFragment by id.
 */
public class ReadInfoFragment_ViewBinding implements Unbinder {
  private ReadInfoFragment target;

  @UiThread
  public ReadInfoFragment_ViewBinding(ReadInfoFragment target, View source) {
    this.target = target;

    // cbInfo binds to cb_info_list, not cb_info, which is the per-team checkbox inside rows.
    target.cbInfo = Utils.findRequiredViewAsType(source, R.id.cb_info_list, "field 'cbInfo'", CheckBox.class);
    target.recPerson = Utils.findRequiredViewAsType(source, R.id.rec_person, "field 'recPerson'", RecyclerView.class);
    target.recTeam = Utils.findRequiredViewAsType(source, R.id.rec_team, "field 'recTeam'", RecyclerView.class);
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    target.llTeams = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeams'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadInfoFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to its views once unbound.
    target.cbInfo = null;
    target.recPerson = null;
    target.recTeam = null;
    target.llPersonal = null;
    target.llTeams = null;
  }
}
