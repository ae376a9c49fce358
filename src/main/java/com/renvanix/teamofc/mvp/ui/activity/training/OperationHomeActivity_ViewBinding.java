/*
 * Fills four fields of OperationHomeActivity from a root view by resource ID: the title bar, two
 * text views and the video view. unbind sets them back to null. The IDs here must match the R2 IDs
 * on the activity's @BindView fields.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.common.widget.videoView.view.VideoView;
import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OperationHomeActivity_ViewBinding implements Unbinder {
  private OperationHomeActivity target;

  @UiThread
  public OperationHomeActivity_ViewBinding(OperationHomeActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'mTitleBar'", CommonTitleBar.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    // The view with ID player must be the common VideoView class, or the lookup throws.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'mVideoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationHomeActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tv = null;
    target.tv_play = null;
    target.mVideoView = null;
  }
}
