/*
 * Binds the register screen's views to its package-private fields and routes the next button's
 * clicks to onViewClicked, then undoes both in unbind. Each lookup requires a view with that id
 * and type in the given source, so the layout must already be in place. unbind may run only once.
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind can detach the click listener from the next button.
   */
  private View rtvNextView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    target.edPhoneCode = Utils.findRequiredViewAsType(source, R.id.ed_phone_code, "field 'edPhoneCode'", XEditText.class);
    // The next button is looked up as a plain view first, so the same instance both fills rtvNext
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.rtv_next, "field 'rtvNext' and method 'onViewClicked'");
    target.rtvNext = Utils.castView(view, R.id.rtv_next, "field 'rtvNext'", RoundTextView.class);
    rtvNextView = view;
    // The debouncing listener drops further taps until the current one has been handled, so a
    // rapid double tap leads to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvOperationHints = Utils.findRequiredViewAsType(source, R.id.tv_operation_hints, "field 'tvOperationHints'", TextView.class);
    target.tvCurrentPhone = Utils.findRequiredViewAsType(source, R.id.tv_current_phone, "field 'tvCurrentPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvAreaCode = null;
    target.edPhoneCode = null;
    target.rtvNext = null;
    target.tvAgreement = null;
    target.tvDescribe = null;
    target.titlebar = null;
    target.tvOperationHints = null;
    target.tvCurrentPhone = null;

    // Removing the listener drops the button's reference back to the activity.
    rtvNextView.setOnClickListener(null);
    rtvNextView = null;
  }
}
