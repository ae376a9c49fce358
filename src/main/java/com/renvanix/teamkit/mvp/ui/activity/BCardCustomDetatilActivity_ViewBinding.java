/*
 * Connects BCardCustomDetatilActivity's view fields to the views in its layout and later releases
 * them. The constructor must run after the layout is set, and unbind clears everything it
 * assigned.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamkit.bcard.R;
import com.flyco.roundview.RoundLinearLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class BCardCustomDetatilActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind to mark the bindings as released.
   */
  private BCardCustomDetatilActivity target;

  @UiThread
  public BCardCustomDetatilActivity_ViewBinding(
      BCardCustomDetatilActivity target, View source) {
    // Each lookup finds the view by id under source and casts it to the field's type; ButterKnife
    // throws if the view is missing or of another type, naming the field in the message.
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.stvCrm = Utils.findRequiredViewAsType(source, R.id.stv_crm, "field 'stvCrm'", SuperTextView.class);
    target.rlFrameLayout = Utils.findRequiredViewAsType(source, R.id.rl_frame_layout, "field 'rlFrameLayout'", FrameLayout.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
    target.tvCommunicate = Utils.findRequiredViewAsType(source, R.id.tv_communicate, "field 'tvCommunicate'", TextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.llChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'llChat'", RoundLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BCardCustomDetatilActivity target = this.target;
    // Unbinding twice fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding views after its layout is gone, so view
    // access after unbind fails.
    target.titlebar = null;
    target.ivHeader = null;
    target.ivBadge = null;
    target.ivName = null;
    target.tvTime = null;
    target.ivMsg = null;
    target.stvCrm = null;
    target.rlFrameLayout = null;
    target.tvWatchNum = null;
    target.tvCommunicate = null;
    target.tvShareNum = null;
    target.llChat = null;
  }
}
