/*
 * Connects RecommendedCoursesFragment's title bar and course list fields to views found by id, and
 * releases them on unbind. The constructor must run before initData uses these fields. After
 * unbind the target is null, so a second unbind throws.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;

public class RecommendedCoursesFragment_ViewBinding implements Unbinder {
  private RecommendedCoursesFragment target;

  @UiThread
  public RecommendedCoursesFragment_ViewBinding(RecommendedCoursesFragment target, View source) {
    this.target = target;

    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_titleBar, "field 'rlTitleBar'", RelativeLayout.class);
    // A missing id or a view of the wrong type makes the lookup throw, naming this field.
    target.recRecommendedCourses = Utils.findRequiredViewAsType(source, R.id.rec_recommended_courses, "field 'recRecommendedCourses'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedCoursesFragment target = this.target;
    // A second unbind finds the target already cleared and is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBar = null;
    target.recRecommendedCourses = null;
  }
}
