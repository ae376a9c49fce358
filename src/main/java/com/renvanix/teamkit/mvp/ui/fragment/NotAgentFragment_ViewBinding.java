/*
 * Finds the four views NotAgentFragment uses, by resource id in the source view, and assigns them
 * to its fields. Unbind sets those fields back to null. Each lookup fails with an error naming the
 * field if the view is missing or has another class.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamkit.bcard.R;
import com.flyco.roundview.RoundTextView;

public class NotAgentFragment_ViewBinding implements Unbinder {
  private NotAgentFragment target;

  @UiThread
  public NotAgentFragment_ViewBinding(NotAgentFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.rlBcard = Utils.findRequiredViewAsType(source, R.id.rl_bcard, "field 'rlBcard'", RelativeLayout.class);
    target.rtvOpen = Utils.findRequiredViewAsType(source, R.id.rtv_open, "field 'rtvOpen'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotAgentFragment target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivHeader = null;
    target.rlBcard = null;
    target.rtvOpen = null;
  }
}
