/*
 * Binds CustomerSearchListActivity's title bar and list fields to views found in source by id and
 * class, and clears both fields in unbind. The title bar comes from titlebar_search, so the layout
 * must use that id; a second unbind throws because the target is already null.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.customermgt.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CustomerSearchListActivity_ViewBinding implements Unbinder {
  private CustomerSearchListActivity target;

  @UiThread
  public CustomerSearchListActivity_ViewBinding(CustomerSearchListActivity target, View source) {
    this.target = target;

    // Both lookups fail with an exception if the id is absent or the view is of another class.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar_search, "field 'titlebar'", CommonTitleBar.class);
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerSearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rec = null;
  }
}
