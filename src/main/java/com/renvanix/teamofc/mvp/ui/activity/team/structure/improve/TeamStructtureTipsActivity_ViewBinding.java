/*
 * Binds TeamStructtureTipsActivity's view pager and tips image by resource id, and clears both
 * fields in unbind.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.structure.improve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class TeamStructtureTipsActivity_ViewBinding implements Unbinder {
  private TeamStructtureTipsActivity target;

  @UiThread
  public TeamStructtureTipsActivity_ViewBinding(TeamStructtureTipsActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from source or is not of the expected type.
    target.ulvpBanner = Utils.findRequiredViewAsType(source, R.id.uvp, "field 'ulvpBanner'", UltraViewPager.class);
    target.iv_tips= Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStructtureTipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ulvpBanner = null;
    target.iv_tips=null;
  }
}
