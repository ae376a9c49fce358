/*
 * Connects CareerDetailsExplainActivity's title bar, recycler view and loading layout fields to
 * views found in the given source view. unbind nulls all three fields.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.career;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CareerDetailsExplainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses that null to detect a
   * repeated call.
   */
  private CareerDetailsExplainActivity target;

  @UiThread
  public CareerDetailsExplainActivity_ViewBinding(CareerDetailsExplainActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type, failing when the id is
    // missing or the type does not match.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_career_details_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareerDetailsExplainActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRecyclerView = null;
    target.loadingView = null;
  }
}
