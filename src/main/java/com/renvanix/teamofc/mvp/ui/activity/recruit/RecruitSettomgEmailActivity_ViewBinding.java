/*
 * Binds the five views of RecruitSettomgEmailActivity, checking each by id and type and writing it
 * into the activity's fields; unbind clears them once. The title bar comes from the id header, so
 * the layout must use that id rather than titlebar.
 */
package com.renvanix.teamofc.mvp.ui.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class RecruitSettomgEmailActivity_ViewBinding implements Unbinder {
  private RecruitSettomgEmailActivity target;

  @UiThread
  public RecruitSettomgEmailActivity_ViewBinding(RecruitSettomgEmailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_setting_email_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mAddEamil = Utils.findRequiredViewAsType(source, R.id.activity_setting_email_add, "field 'mAddEamil'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    // If contentview is missing from the layout, binding throws here and leaves it unassigned.
    target.contentview = Utils.findRequiredViewAsType(source, R.id.contentview, "field 'contentview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitSettomgEmailActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRecyclerView = null;
    target.mAddEamil = null;
    target.editContent = null;
    target.contentview = null;
  }
}
