/*
 * Binds PasswordConfirmActivity's three view fields and routes clicks on rtv_next to its
 * onViewClicked method; unbind reverses both. The next button is looked up once, cast into its
 * field, and kept in viewRtvNext so unbind can detach its listener.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.accountsys.R;
import com.flyco.roundview.RoundTextView;
import com.xw.repo.XEditText;

public class PasswordConfirmActivity_ViewBinding implements Unbinder {
  private PasswordConfirmActivity target;

  private View viewRtvNext;

  @UiThread
  public PasswordConfirmActivity_ViewBinding(final PasswordConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.edPhonePassword = Utils.findRequiredViewAsType(source, R.id.ed_phone_password, "field 'edPhonePassword'", XEditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Looked up without a cast first, because the same view serves as both the field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.rtv_next, "field 'rtvNext' and method 'onViewClicked'");
    target.rtvNext = Utils.castView(view, R.id.rtv_next, "field 'rtvNext'", RoundTextView.class);
    viewRtvNext = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordConfirmActivity target = this.target;
    // Throws on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhonePassword = null;
    target.tvTips = null;
    target.rtvNext = null;

    // Removing the listener releases the reference that the click handler holds to the activity.
    viewRtvNext.setOnClickListener(null);
    viewRtvNext = null;
  }
}
