/*
 * Attaches and detaches the eleven bound views of ProductContrastActivity. The constructor looks
 * up each id in source, casts it to the field's type and stores it on the target.
 * findRequiredViewAsType throws, naming the quoted field, when a view is missing or has another
 * type. unbind drops the target reference before clearing every field.
 */
package com.renvanix.salestls.mvp.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.ccj.poptabview.PopTabView;

public class ProductContrastActivity_ViewBinding implements Unbinder {
  private ProductContrastActivity target;

  @UiThread
  public ProductContrastActivity_ViewBinding(ProductContrastActivity target, View source) {
    this.target = target;

    // Lookups run in field order, so the first failing id throws and the fields after it stay
    // unset.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivLeftDelete = Utils.findRequiredViewAsType(source, R.id.iv_left_delete, "field 'ivLeftDelete'", ImageView.class);
    target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tvLeftText'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRightDelete = Utils.findRequiredViewAsType(source, R.id.iv_right_delete, "field 'ivRightDelete'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvResults = Utils.findRequiredViewAsType(source, R.id.tv_results, "field 'tvResults'", TextView.class);
    target.popTabView = Utils.findRequiredViewAsType(source, R.id.pop_tabview, "field 'popTabView'", PopTabView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.rlChooseUp = Utils.findRequiredViewAsType(source, R.id.rl_choose_up, "field 'rlChooseUp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductContrastActivity target = this.target;
    // The reference is nulled on the first call, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even while the activity object is still
    // held.
    target.ivLeft = null;
    target.ivLeftDelete = null;
    target.tvLeftText = null;
    target.ivRight = null;
    target.ivRightDelete = null;
    target.tvRightText = null;
    target.tvResults = null;
    target.popTabView = null;
    target.ivDown = null;
    target.ivUp = null;
    target.rlChooseUp = null;
  }
}
