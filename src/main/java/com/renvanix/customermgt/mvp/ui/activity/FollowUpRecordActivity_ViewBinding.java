/*
 * Binds FollowUpRecordActivity's title bar, follow-up list and delete button fields to views found
 * in source by id and class, and sets them back to null in unbind. unbind works once; after that
 * the stored target is null and a further call throws IllegalStateException.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.customermgt.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class FollowUpRecordActivity_ViewBinding implements Unbinder {
  private FollowUpRecordActivity target;

  @UiThread
  public FollowUpRecordActivity_ViewBinding(FollowUpRecordActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class fails with an exception naming the field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.recFollowUp = Utils.findRequiredViewAsType(source, R.id.rec_follow_up, "field 'recFollowUp'", RecyclerView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recFollowUp = null;
    target.tvDelete = null;
  }
}
