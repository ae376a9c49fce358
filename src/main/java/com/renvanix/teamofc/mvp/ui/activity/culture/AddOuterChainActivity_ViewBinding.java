/*
 * Connects AddOuterChainActivity's five view fields to their layout views by id and clears them
 * again. A lookup throws through Utils.findRequiredViewAsType if an id is missing or the view has
 * another type, and unbind throws if it is called twice.
 */
package com.renvanix.teamofc.mvp.ui.activity.culture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddOuterChainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses it as its guard against a repeated call.
   */
  private AddOuterChainActivity target;

  @UiThread
  public AddOuterChainActivity_ViewBinding(AddOuterChainActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rtvPreview = Utils.findRequiredViewAsType(source, R.id.rtv_preview, "field 'rtvPreview'", RoundTextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOuterChainActivity target = this.target;
    // Reaching this line means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails the check above.
    this.target = null;

    target.titlebar = null;
    target.etContent = null;
    target.rtvPreview = null;
    target.ivDelete = null;
    target.tvTip = null;
  }
}
