/*
 * Binds the activity's title bar, room list and tv_lind view from the given root view, and clears
 * those fields again on unbind.
 */
package com.renvanix.teamofc.mvp.ui.activity.conferenceroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConferenceRoomSettingListActivity_ViewBinding implements Unbinder {
  private ConferenceRoomSettingListActivity target;

  @UiThread
  public ConferenceRoomSettingListActivity_ViewBinding(ConferenceRoomSettingListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing from source; the first two
    // also check the view's type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_room_setting_list_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_lind = Utils.findRequiredView(source, R.id.tv_lind, "field 'tv_lind'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConferenceRoomSettingListActivity target = this.target;
    // unbind works once; a second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRecyclerView = null;
    target.tv_lind = null;
  }
}
