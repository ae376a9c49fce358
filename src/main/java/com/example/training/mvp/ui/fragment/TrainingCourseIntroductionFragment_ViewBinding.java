/*
 * Binds TrainingCourseIntroductionFragment's WebView field by id, throwing if the view is missing
 * or is not a WebView. unbind nulls the field and forgets the target; it may run only once.
 */
package com.example.training.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.training.R;

public class TrainingCourseIntroductionFragment_ViewBinding implements Unbinder {
  private TrainingCourseIntroductionFragment target;

  @UiThread
  public TrainingCourseIntroductionFragment_ViewBinding(TrainingCourseIntroductionFragment target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingCourseIntroductionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
