/*
 * Binds four views of SearchCourseActivity from a root view by ID: the refresh container, the
 * result list, the finish button and the empty-state layout. unbind sets them back to null. The
 * search field is not among them, because the activity looks it up itself.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchCourseActivity_ViewBinding implements Unbinder {
  private SearchCourseActivity target;

  @UiThread
  public SearchCourseActivity_ViewBinding(SearchCourseActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // This ID must match the RecyclerView in the search layout; a missing or differently typed
    // view makes the constructor throw.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_course_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    }

  @Override
  @CallSuper
  public void unbind() {
    SearchCourseActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvFinish = null;
    target.ll_no_data = null;
  }
}
