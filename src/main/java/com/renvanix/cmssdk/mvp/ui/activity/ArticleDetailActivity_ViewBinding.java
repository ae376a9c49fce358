/*
 * Binds the header view to ArticleDetailActivity.titleBar and clears it on unbind. unbind nulls
 * target before clearing, so a second unbind throws IllegalStateException.
 */
package com.renvanix.cmssdk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.cmssdk.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks the header id or the view is not a CommonTitleBar; the string
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
