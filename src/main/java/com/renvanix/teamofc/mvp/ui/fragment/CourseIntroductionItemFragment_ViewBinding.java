/*
 * Connects the webView field of CourseIntroductionItemFragment to the view with id web_html, and
 * clears it on unbind.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;

public class CourseIntroductionItemFragment_ViewBinding implements Unbinder {
  private CourseIntroductionItemFragment target;

  @UiThread
  public CourseIntroductionItemFragment_ViewBinding(CourseIntroductionItemFragment target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseIntroductionItemFragment target = this.target;
    // A second unbind fails here because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
