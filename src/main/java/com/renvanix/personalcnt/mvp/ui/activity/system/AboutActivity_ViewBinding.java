/*
 * Binds the about screen's views into AboutActivity's fields and clears them again. The
 * constructor looks up each id in the source view and casts the view to the field's type, failing
 * at once if a view is missing or has another type. unbind nulls every field, and it works only
 * once per binding.
 */
package com.renvanix.personalcnt.mvp.ui.activity.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.personalcnt.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity activity;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view type does not match, so the layout and these field types must change together.
    activity.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    activity.ivAppName = Utils.findRequiredViewAsType(source, R.id.iv_app_name, "field 'ivAppName'", ImageView.class);
    activity.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    activity.stvGotoScore = Utils.findRequiredViewAsType(source, R.id.stv_goto_score, "field 'stvGotoScore'", SuperTextView.class);
    activity.stvServiceAgreement = Utils.findRequiredViewAsType(source, R.id.stv_service_agreement, "field 'stvServiceAgreement'", SuperTextView.class);
    activity.stvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.stv_privacy_policy, "field 'stvPrivacyPolicy'", SuperTextView.class);
    activity.stvUpdateInfo = Utils.findRequiredViewAsType(source, R.id.stv_update_info, "field 'stvUpdateInfo'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so any later unbind call reaches the
    // guard above and throws instead of running again.
    this.activity = null;

    activity.titlebar = null;
    activity.ivAppName = null;
    activity.tvAppVersion = null;
    activity.stvGotoScore = null;
    activity.stvServiceAgreement = null;
    activity.stvPrivacyPolicy = null;
    activity.stvUpdateInfo = null;
  }
}
