/*
 * Finds the title bar and the two tag flow layouts in the root view and assigns them to
 * InformationSetupActivity's fields, which its setup code uses. unbind sets them back to null and
 * may run only once, since it also drops the stored activity.
 */
package com.renvanix.cmssdk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.mvp.wight.NewTagFlowLayout.TagFlowLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class InformationSetupActivity_ViewBinding implements Unbinder {
  private InformationSetupActivity activity;

  @UiThread
  public InformationSetupActivity_ViewBinding(InformationSetupActivity activity, View view) {
    this.activity = activity;
    activity.titleBar = Utils.findRequiredViewAsType(view,
        R.id.header, "field 'titleBar'", CommonTitleBar.class);
    // The lower layout (id_flowlayout) lists all system categories and the upper one
    // (id_flowlayoutTop) lists the current selection.
    activity.tagFlowLayout = Utils.findRequiredViewAsType(view, R.id.id_flowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    activity.tagFlowLayoutTop = Utils.findRequiredViewAsType(view, R.id.id_flowlayoutTop, "field 'tagFlowLayoutTop'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationSetupActivity activity = this.activity;
    // A repeated unbind finds the reference already null and throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.titleBar = null;
    activity.tagFlowLayout = null;
    activity.tagFlowLayoutTop = null;
  }
}
