/*
 * Looks up the guide pager by its id as an UltraViewPager and stores it in the activity's ulvp
 * field. unbind clears that field and throws if it has already run once.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamkit.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.ulvp = Utils.findRequiredViewAsType(source, R.id.ulvp, "", UltraViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the field is cleared, which is what makes a repeated call
    // throw.
    this.target = null;

    target.ulvp = null;
  }
}
