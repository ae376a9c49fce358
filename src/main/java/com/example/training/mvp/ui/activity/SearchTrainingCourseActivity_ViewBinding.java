/*
 * Finds the search screen's result list, finish text and no-data panel inside the given root view
 * and stores them in the activity's fields; unbind clears them and the stored target.
 */
package com.example.training.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.training.R;

public class SearchTrainingCourseActivity_ViewBinding implements Unbinder {
  private SearchTrainingCourseActivity target;

  @UiThread
  public SearchTrainingCourseActivity_ViewBinding(SearchTrainingCourseActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class raises an exception whose message includes the
    // quoted field description.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_course_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTrainingCourseActivity target = this.target;
    // Unbinding twice fails here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these views in the activity throws NullPointerException.
    target.mRecyclerView = null;
    target.tvFinish = null;
    target.ll_no_data = null;
  }
}
