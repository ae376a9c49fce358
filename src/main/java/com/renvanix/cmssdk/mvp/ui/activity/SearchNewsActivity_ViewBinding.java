/*
 * Connects SearchNewsActivity's three view fields to the views in its inflated layout and later
 * releases them. The constructor looks each view up by id and casts it to the field's type. unbind
 * nulls the fields and forgets the target, so a second unbind throws.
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

public class SearchNewsActivity_ViewBinding implements Unbinder {
  private SearchNewsActivity target;

  @UiThread
  public SearchNewsActivity_ViewBinding(SearchNewsActivity target, View source) {
    this.target = target;

    target.titlebarSearch = Utils.findRequiredViewAsType(source, R.id.titlebar_news_search, "field 'titlebarSearch'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNewsActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarSearch = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
