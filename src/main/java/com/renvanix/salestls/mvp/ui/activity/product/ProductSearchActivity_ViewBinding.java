/*
 * Connects ProductSearchActivity's eleven view fields to views found in the root passed to the
 * constructor, and clears them again in unbind. Binding must happen before the activity touches
 * any of these fields, because initData and the setup methods it calls use them directly.
 */
package com.renvanix.salestls.mvp.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.ccj.poptabview.PopTabView;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ProductSearchActivity_ViewBinding implements Unbinder {
  private ProductSearchActivity activity;

  @UiThread
  public ProductSearchActivity_ViewBinding(ProductSearchActivity activity, View source) {
    this.activity = activity;
    // Each lookup throws, naming the field, if the id is missing from source or holds another view
    // type, so a layout without any of these ids fails at bind time. Ids and field names differ in
    // places; for example, R.id.root feeds llRoot.
    activity.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    activity.titlebarSearch = Utils.findRequiredViewAsType(source, R.id.titlebar_search, "field 'titlebarSearch'", CommonTitleBar.class);
    activity.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    // It is bound as RoundTextView because the activity recolours it through getDelegate().
    activity.tvResults = Utils.findRequiredViewAsType(source, R.id.tv_results, "field 'tvResults'", RoundTextView.class);
    activity.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    activity.popTabView = Utils.findRequiredViewAsType(source, R.id.pop_tabview, "field 'popTabView'", PopTabView.class);
    activity.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_search_tip, "field 'tvSearchTip'", TextView.class);
    activity.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    activity.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSearchActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the activity reference first makes a second unbind throw; the fields are then
    // nulled so the activity keeps no views after unbinding.
    this.activity = null;
    activity.llRoot = null;
    activity.refreshLayout = null;
    activity.mRecyclerView = null;
    activity.titlebarSearch = null;
    activity.titlebar = null;
    activity.tvResults = null;
    activity.llType = null;
    activity.popTabView = null;
    activity.tvSearchTip = null;
    activity.tvLine = null;
    activity.llBottom = null;
  }
}
