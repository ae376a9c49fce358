/*
 * Finds the header and web_html views in source and stores them in AudioContributionActivity's
 * titleBar and webView fields. unbind nulls both fields and throws if it is called a second time.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AudioContributionActivity_ViewBinding implements Unbinder {
  private AudioContributionActivity target;

  @UiThread
  public AudioContributionActivity_ViewBinding(AudioContributionActivity target, View source) {
    this.target = target;

    // The titleBar field is bound to the view with id header, not titlebar as in the add-training
    // layout.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioContributionActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
  }
}
