/*
 * Binds BCardInfoFragment's tab layout, content container and edit button to views found by id,
 * and nulls them on unbind. fl_content is bound from the id ll_content. A second unbind throws
 * because the target is dropped on the first call. After unbind, updateCard sees tvEdit as null
 * and only stores the flag.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamkit.bcard.R;
import com.flyco.tablayout.CommonTabLayout;

public class BCardInfoFragment_ViewBinding implements Unbinder {
  private BCardInfoFragment target;

  @UiThread
  public BCardInfoFragment_ViewBinding(BCardInfoFragment target, View source) {
    this.target = target;

    target.baseSlidingLayout = Utils.findRequiredViewAsType(source, R.id.base_slidingLayout, "field 'baseSlidingLayout'", CommonTabLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'fl_content'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BCardInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseSlidingLayout = null;
    target.fl_content = null;
    target.tvEdit = null;
  }
}
