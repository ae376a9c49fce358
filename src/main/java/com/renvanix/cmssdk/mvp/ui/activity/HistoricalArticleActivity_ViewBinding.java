/*
 * Looks up three required views in the given root view and assigns them to the activity's
 * titleBar, rv and mRefreshLayout fields, then sets those fields back to null on unbind. The
 * constructor has to run before the activity uses those fields. unbind works only once, because it
 * also clears the stored activity reference.
 */
package com.renvanix.cmssdk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.cmssdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class HistoricalArticleActivity_ViewBinding implements Unbinder {
  private HistoricalArticleActivity activity;

  @UiThread
  public HistoricalArticleActivity_ViewBinding(HistoricalArticleActivity activity, View view) {
    this.activity = activity;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    activity.titleBar = Utils.findRequiredViewAsType(view,
        R.id.header, "field 'titleBar'", CommonTitleBar.class);
    activity.rv = Utils.findRequiredViewAsType(view, R.id.historical_article_rv, "field 'rv'", RecyclerView.class);
    activity.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalArticleActivity activity = this.activity;
    // A second unbind finds the stored reference already null and throws instead of clearing the
    // fields again.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.titleBar = null;
    activity.rv = null;
    activity.mRefreshLayout = null;
  }
}
