/*
 * Binds every view field of TeamOfManagerActivity by id from a root view and later clears them,
 * following ButterKnife's Unbinder pattern. The constructor looks up each field with
 * Utils.findRequiredViewAsType, which throws when an id is missing from the layout or the view has
 * the wrong type, naming the field from its description string. unbind clears the target reference
 * before touching the fields, so a second call throws IllegalStateException, and then sets every
 * bound field to null so the activity no longer references its views.
 */
package com.renvanix.teamofc.mvp.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TeamOfManagerActivity_ViewBinding implements Unbinder {
  private TeamOfManagerActivity target;

  @UiThread
  public TeamOfManagerActivity_ViewBinding(TeamOfManagerActivity target, View source) {
    this.target = target;

    // The quoted string only labels the field in the failure message; it plays no part in the
    // lookup itself.
    target.header = Utils.findRequiredViewAsType(source, R.id.header_ll, "field 'header'", CommonTitleBar.class);
    target.ll_owner_container = Utils.findRequiredViewAsType(source, R.id.ll_owner_container, "field 'll_owner_container'", LinearLayout.class);
    target.ll_team_manager = Utils.findRequiredViewAsType(source, R.id.ll_team_manager, "field 'll_team_manager'", LinearLayout.class);
    target.stv_team_manager = Utils.findRequiredViewAsType(source, R.id.stv_team_manager, "field 'stv_team_manager'", SuperTextView.class);
    target.ll_team_info = Utils.findRequiredViewAsType(source, R.id.ll_team_info, "field 'll_team_info'", LinearLayout.class);
    target.stv_team_info = Utils.findRequiredViewAsType(source, R.id.stv_team_info, "field 'stv_team_info'", SuperTextView.class);
    target.ll_team_mail_list = Utils.findRequiredViewAsType(source, R.id.ll_team_mail_list, "field 'll_team_mail_list'", LinearLayout.class);
    target.stv_team_mail_list = Utils.findRequiredViewAsType(source, R.id.stv_team_mail_list, "field 'stv_team_mail_list'", SuperTextView.class);
    target.ll_request_member = Utils.findRequiredViewAsType(source, R.id.ll_request_member, "field 'll_request_member'", LinearLayout.class);
    target.stv_request_member = Utils.findRequiredViewAsType(source, R.id.stv_request_member, "field 'stv_request_member'", SuperTextView.class);
    target.ll_apply_approval = Utils.findRequiredViewAsType(source, R.id.ll_apply_approval, "field 'll_apply_approval'", LinearLayout.class);
    target.stv_apply_approval = Utils.findRequiredViewAsType(source, R.id.stv_apply_approval, "field 'stv_apply_approval'", SuperTextView.class);
    target.ll_room_manager = Utils.findRequiredViewAsType(source, R.id.ll_room_manager, "field 'll_room_manager'", LinearLayout.class);
    target.stv_team_conference_room = Utils.findRequiredViewAsType(source, R.id.stv_team_conference_room, "field 'stv_team_conference_room'", SuperTextView.class);
    target.ll_cloud_disk = Utils.findRequiredViewAsType(source, R.id.ll_cloud_disk, "field 'll_cloud_disk'", LinearLayout.class);
    target.stv_cloud_disk = Utils.findRequiredViewAsType(source, R.id.stv_cloud_disk, "field 'stv_cloud_disk'", SuperTextView.class);
    target.ll_rotation_chart = Utils.findRequiredViewAsType(source, R.id.ll_rotation_chart, "field 'll_rotation_chart'", LinearLayout.class);
    target.stv_rotation_chart = Utils.findRequiredViewAsType(source, R.id.stv_rotation_chart, "field 'stv_rotation_chart'", SuperTextView.class);
    target.ll_promotion = Utils.findRequiredViewAsType(source, R.id.ll_promotion, "field 'll_promotion'", LinearLayout.class);
    target.stv_promotion = Utils.findRequiredViewAsType(source, R.id.stv_promotion, "field 'stv_promotion'", SuperTextView.class);
    target.tv_team_create = Utils.findRequiredViewAsType(source, R.id.tv_team_create, "field 'tv_team_create'", TextView.class);
    target.llTeamAssistantManagement = Utils.findRequiredViewAsType(source, R.id.ll_team_assistant_management, "field 'llTeamAssistantManagement'", LinearLayout.class);
    target.stv_team_assistant_management = Utils.findRequiredViewAsType(source, R.id.stv_team_assistant_management, "field 'stv_team_assistant_management'", SuperTextView.class);
    target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
    target.tv_start_simulation = Utils.findRequiredViewAsType(source, R.id.tv_start_simulation, "field 'tv_start_simulation'", TextView.class);
    target.tv_stop_simulation = Utils.findRequiredViewAsType(source, R.id.tv_stop_simulation, "field 'tv_stop_simulation'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.ll_child_container = Utils.findRequiredViewAsType(source, R.id.ll_child_container, "field 'll_child_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the null check detect a repeated unbind while keeping a
    // reference through which the fields can still be cleared.
    TeamOfManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any code in the activity that touches these fields sees null, so
    // view access must not happen after unbind.
    target.header = null;
    target.ll_owner_container = null;
    target.ll_team_manager = null;
    target.stv_team_manager = null;
    target.ll_team_info = null;
    target.stv_team_info = null;
    target.ll_team_mail_list = null;
    target.stv_team_mail_list = null;
    target.ll_request_member = null;
    target.stv_request_member = null;
    target.ll_apply_approval = null;
    target.stv_apply_approval = null;
    target.ll_room_manager = null;
    target.stv_team_conference_room = null;
    target.ll_cloud_disk = null;
    target.stv_cloud_disk = null;
    target.ll_rotation_chart = null;
    target.stv_rotation_chart = null;
    target.ll_promotion = null;
    target.stv_promotion = null;
    target.tv_team_create = null;
    target.llTeamAssistantManagement = null;
    target.stv_team_assistant_management = null;
    target.tv_count_down = null;
    target.tv_start_simulation = null;
    target.tv_stop_simulation = null;
    target.ll_container = null;
    target.ll_child_container = null;
  }
}
