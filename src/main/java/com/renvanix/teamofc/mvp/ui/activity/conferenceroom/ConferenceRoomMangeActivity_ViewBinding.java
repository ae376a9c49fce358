/*
 * Binds the title bar, list and refresh layout of ConferenceRoomMangeActivity from the source
 * view, and nulls them again on unbind. These three fields are read in initData and the later
 * callbacks.
 */
package com.renvanix.teamofc.mvp.ui.activity.conferenceroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConferenceRoomMangeActivity_ViewBinding implements Unbinder {
  private ConferenceRoomMangeActivity target;

  /**
   * Each lookup throws if its id is missing from source or the view has another type, so the
   * layout must provide header, activity_coference_room_manage_rv and refreshLayout.
   */
  @UiThread
  public ConferenceRoomMangeActivity_ViewBinding(ConferenceRoomMangeActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_coference_room_manage_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * A second call throws IllegalStateException. Afterwards the three activity fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConferenceRoomMangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
