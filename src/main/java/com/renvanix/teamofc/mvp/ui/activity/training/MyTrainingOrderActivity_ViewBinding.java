/*
 * Looks up the title bar, list and refresh container in a given root view and stores them in the
 * matching fields of a MyTrainingOrderActivity. unbind later drops those references so the
 * activity no longer holds the views.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MyTrainingOrderActivity_ViewBinding implements Unbinder {
  private MyTrainingOrderActivity target;

  @UiThread
  public MyTrainingOrderActivity_ViewBinding(MyTrainingOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTrainingOrderActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
