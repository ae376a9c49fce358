/*
 * Binds ShareMedicalCareActivity's four annotated view fields to views under a given root view,
 * looking each one up by id with a type check. unbind() sets those same four fields back to null.
 * A second unbind() call throws.
 */
package com.renvanix.salestls.mvp.ui.activity.medical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;

public class ShareMedicalCareActivity_ViewBinding implements Unbinder {
  private ShareMedicalCareActivity target;

  @UiThread
  public ShareMedicalCareActivity_ViewBinding(ShareMedicalCareActivity target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivDownLoad = Utils.findRequiredViewAsType(source, R.id.ivDownLoad, "field 'ivDownLoad'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.container, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMedicalCareActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivShare = null;
    target.ivDownLoad = null;
    target.ll = null;
  }
}
