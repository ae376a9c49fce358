/*
 * Finds the title bar, refresh layout and course list inside the given root view by id and stores
 * them in the activity's fields; unbind later clears those fields and detaches from the activity.
 */
package com.example.training.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.training.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MorningMeetingActivity_ViewBinding implements Unbinder {
  private MorningMeetingActivity target;

  @UiThread
  public MorningMeetingActivity_ViewBinding(MorningMeetingActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class raises an exception whose message includes the
    // quoted field description.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_meeting_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MorningMeetingActivity target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views; afterwards any use of
    // them in the activity throws NullPointerException.
    target.titleBar = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
