/*
 * Binds ImageWatchActivity's views: the constructor finds the title bar in the source view and
 * stores it in the activity's field, and unbind clears that field again.
 */
package com.renvanix.teamofc.mvp.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ImageWatchActivity_ViewBinding implements Unbinder {
  private ImageWatchActivity target;

  @UiThread
  public ImageWatchActivity_ViewBinding(ImageWatchActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a CommonTitleBar. The message names the
    // field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageWatchActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
  }
}
