/*
 * Looks up each required view of the conference-room timetable screen in the given root view and
 * stores it in the matching activity field, then clears those same fields on unbind. The
 * constructor needs the layout already in place, and unbind may run only once per binding because
 * a second call throws.
 */
package com.renvanix.teamofc.mvp.ui.activity.conferenceroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.widget.timetable.NewTableViewThree;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Implements ButterKnife's Unbinder so the activity can release all fourteen view references
 * through one unbind call.
 */
public class ConferenceRoomTimetableActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private ConferenceRoomTimetableActivity target;

  @UiThread
  public ConferenceRoomTimetableActivity_ViewBinding(ConferenceRoomTimetableActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // missing from source or the view has a different type, so these ids and types must match the
    // layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_coference_room_timetable_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.timeList1 = Utils.findRequiredViewAsType(source, R.id.timeList1, "field 'timeList1'", LinearLayout.class);
    target.timeList2 = Utils.findRequiredViewAsType(source, R.id.timeList2, "field 'timeList2'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.mTableView = Utils.findRequiredViewAsType(source, R.id.id_tableview, "field 'mTableView'", NewTableViewThree.class);
    target.tv_select_day = Utils.findRequiredViewAsType(source, R.id.tv_select_day, "field 'tv_select_day'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tvCover, "field 'tvCover'", TextView.class);
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    target.iv_finish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_select_room_list = Utils.findRequiredViewAsType(source, R.id.ll_select_room_list, "field 'll_select_room_list'", LinearLayout.class);
    target.ll_select_day = Utils.findRequiredViewAsType(source, R.id.ll_select_day, "field 'll_select_day'", LinearLayout.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConferenceRoomTimetableActivity target = this.target;
    // The reference is copied to a local first so the fields below can still be cleared after the
    // binding itself is detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here, so the activity keeps no view references
    // after unbind.
    target.mRecyclerView = null;
    target.timeList1 = null;
    target.timeList2 = null;
    target.titleBar = null;
    target.mTableView = null;
    target.tv_select_day = null;
    target.tv_week = null;
    target.tvCover = null;
    target.iv_down = null;
    target.iv_finish = null;
    target.tv_title = null;
    target.ll_select_room_list = null;
    target.ll_select_day = null;
    target.iv_select = null;
  }
}
