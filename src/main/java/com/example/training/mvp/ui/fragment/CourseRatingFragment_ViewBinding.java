/*
 * Connects CourseRatingFragment's four view fields to the inflated layout. The constructor looks
 * each view up by id and casts it to the field's type. unbind nulls those fields and forgets the
 * target, and may run only once per binding instance.
 */
package com.example.training.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.common.widget.SimpleRatingBar.SimpleRatingBar;
import com.example.training.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CourseRatingFragment_ViewBinding implements Unbinder {
  private CourseRatingFragment target;

  @UiThread
  public CourseRatingFragment_ViewBinding(CourseRatingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name in the message when the id is
    // absent or the view has another type.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_add_evaluation = Utils.findRequiredViewAsType(source, R.id.tv_add_evaluation, "field 'tv_add_evaluation'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRatingFragment target = this.target;
    // A second unbind throws IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are cleared, so any later unbind hits the check above.
    this.target = null;

    target.tagFlowLayout = null;
    target.mRecyclerView = null;
    target.tv_add_evaluation = null;
    target.ratingBar = null;
  }
}
