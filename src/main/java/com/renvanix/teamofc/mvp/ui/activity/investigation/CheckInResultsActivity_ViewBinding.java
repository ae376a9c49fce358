/*
 * Fills CheckInResultsActivity's title bar and post button from the inflated view, and unbind
 * clears them. Either lookup fails if the id is missing or the view has another class, and a
 * second unbind throws IllegalStateException.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CheckInResultsActivity_ViewBinding implements Unbinder {
  private CheckInResultsActivity target;

  @UiThread
  public CheckInResultsActivity_ViewBinding(CheckInResultsActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.rtvPost = Utils.findRequiredViewAsType(source, R.id.rtv_post, "field 'rtvPost'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInResultsActivity target = this.target;
    // A null target means the bindings were already cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rtvPost = null;
  }
}
