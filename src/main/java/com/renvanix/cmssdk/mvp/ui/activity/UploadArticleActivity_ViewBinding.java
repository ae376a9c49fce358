/*
 * Connects UploadArticleActivity's nine view fields to the views of its inflated layout and
 * releases them again. The constructor finds each view by id in source and casts it to the field's
 * type. The field name goes into the error reported when a required view is absent. unbind forgets
 * the target first and then nulls every field, so the activity holds no view references afterward
 * and a second call throws.
 */
package com.renvanix.cmssdk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.cmssdk.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UploadArticleActivity_ViewBinding implements Unbinder {
  private UploadArticleActivity target;

  @UiThread
  public UploadArticleActivity_ViewBinding(UploadArticleActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ll_long_tips = Utils.findRequiredViewAsType(source, R.id.ll_long_tips, "field 'll_long_tips'", LinearLayout.class);
    target.rtv_open = Utils.findRequiredViewAsType(source, R.id.rtv_open, "field 'rtv_open'", RoundTextView.class);
    target.ed_link = Utils.findRequiredViewAsType(source, R.id.ed_link, "field 'ed_link'", EditText.class);
    target.tv_check_url = Utils.findRequiredViewAsType(source, R.id.tv_check_url, "field 'tv_check_url'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
    target.ll_outside_bottom_tips = Utils.findRequiredViewAsType(source, R.id.ll_outside_bottom_tips, "field 'll_outside_bottom_tips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadArticleActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails with an
    // exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ll = null;
    target.ll_long_tips = null;
    target.rtv_open = null;
    target.ed_link = null;
    target.tv_check_url = null;
    target.iv_delete = null;
    target.iv_tips = null;
    target.ll_outside_bottom_tips = null;
  }
}
