/*
 * Binds the fragment's recycler and delete button from the inflated view. The helper fails if
 * either view is missing or has the wrong type. unbind clears both fields.
 */
package com.renvanix.customermgt.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.customermgt.R;

public class CMSFragment_ViewBinding implements Unbinder {
  private CMSFragment target;

  @UiThread
  public CMSFragment_ViewBinding(CMSFragment target, View source) {
    this.target = target;

    target.rcyCmsList = Utils.findRequiredViewAsType(source, R.id.rcy_cms_list, "field 'rcyCmsList'", RecyclerView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMSFragment target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyCmsList = null;
    target.tvDelete = null;
  }
}
