/*
 * Connects LoginActivity to its layout. The constructor looks up each required view by id, casts
 * it and assigns it to the matching activity field. Seven of those views also get a debounced
 * click listener that calls onViewClicked, and the view is kept in a private field so it can be
 * detached later. unbind nulls every activity field, removes those seven listeners and drops the
 * kept views.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.accountsys.R;
import com.flyco.roundview.RoundTextView;
import com.xw.repo.XEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These fields hold only the views that carry click listeners, so unbind can detach each
   * listener without a new lookup.
   */
  private View ivLoginHeaderView;

  private View tvAreaCodeView;

  private View ivLoginWxView;

  private View tvToRegisterView;

  private View rtvLoginView;

  private View tvForgetPasswordView;

  private View ivLoginFbView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener; a missing id or a wrong view type
    // throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_login_header, "field 'ivLoginHeader' and method 'onViewClicked'");
    target.ivLoginHeader = Utils.castView(view, R.id.iv_login_header, "field 'ivLoginHeader'", ImageView.class);
    ivLoginHeaderView = view;
    // Each listener forwards to the one onViewClicked, which branches on the view id.
    // DebouncingOnClickListener drops extra clicks that come in too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_register, "field 'tvToRegister' and method 'onViewClicked'");
    target.tvToRegister = Utils.castView(view, R.id.tv_to_register, "field 'tvToRegister'", TextView.class);
    tvToRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode' and method 'onViewClicked'");
    target.tvAreaCode = Utils.castView(view, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    tvAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The phone field has no click handler, so a typed lookup is enough and no view reference is
    // kept.
    target.edPhoneCode = Utils.findRequiredViewAsType(source, R.id.ed_phone_code, "field 'edPhoneCode'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.rtv_login, "field 'rtvLogin' and method 'onViewClicked'");
    target.rtvLogin = Utils.castView(view, R.id.rtv_login, "field 'rtvLogin'", RoundTextView.class);
    rtvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_wx, "field 'ivLoginWx' and method 'onViewClicked'");
    target.ivLoginWx = Utils.castView(view, R.id.iv_login_wx, "field 'ivLoginWx'", ImageView.class);
    ivLoginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_fb, "field 'ivLoginFb' and method 'onViewClicked'");
    target.ivLoginFb = Utils.castView(view, R.id.iv_login_fb, "field 'ivLoginFb'", ImageView.class);
    ivLoginFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views are handled in the activity itself, through bindClickListeners and
    // LoginFormHelper, so only the fields are set here.
    target.tvWelcom = Utils.findRequiredViewAsType(source, R.id.tv_welcom, "field 'tvWelcom'", TextView.class);
    target.iv_newChange = Utils.findRequiredViewAsType(source, R.id.iv_newChange, "field 'iv_newChange'", ImageView.class);
    target.iv_newDelete = Utils.findRequiredViewAsType(source, R.id.iv_newDelete, "field 'iv_newDelete'", ImageView.class);
    target.et_new_password = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_password'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A repeated unbind throws instead of dereferencing view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoginHeader = null;
    target.tvToRegister = null;
    target.tvAreaCode = null;
    target.edPhoneCode = null;
    target.rtvLogin = null;
    target.tvForgetPassword = null;
    target.ivLoginWx = null;
    target.ivLoginFb = null;
    target.tvWelcom = null;
    target.iv_newChange = null;
    target.iv_newDelete = null;
    target.et_new_password = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    ivLoginHeaderView.setOnClickListener(null);
    ivLoginHeaderView = null;
    tvToRegisterView.setOnClickListener(null);
    tvToRegisterView = null;
    tvAreaCodeView.setOnClickListener(null);
    tvAreaCodeView = null;
    rtvLoginView.setOnClickListener(null);
    rtvLoginView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    ivLoginWxView.setOnClickListener(null);
    ivLoginWxView = null;
    ivLoginFbView.setOnClickListener(null);
    ivLoginFbView = null;
  }
}
