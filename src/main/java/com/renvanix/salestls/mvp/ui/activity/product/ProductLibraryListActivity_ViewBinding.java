/*
 * Connects ProductLibraryListActivity's title bar, tab layout, count indicator and content
 * container to views in the given root, and detaches them again in unbind, which may run only once
 * per binding.
 */
package com.renvanix.salestls.mvp.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ProductLibraryListActivity_ViewBinding implements Unbinder {
  private ProductLibraryListActivity activity;

  @UiThread
  public ProductLibraryListActivity_ViewBinding(ProductLibraryListActivity activity, View source) {
    this.activity = activity;
    // Each lookup throws, naming the field, if the id is missing from source or holds another view
    // type, so a layout change fails at bind time.
    activity.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    activity.tvNumIndicator = Utils.findRequiredViewAsType(source, R.id.tv_num_indicator, "field 'tvNumIndicator'", TextView.class);
    activity.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductLibraryListActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this reference first is what makes a repeated unbind throw above; the view fields
    // are then nulled.
    this.activity = null;
    activity.titlebar = null;
    activity.tabLayout = null;
    activity.tvNumIndicator = null;
    activity.llContent = null;
  }
}
