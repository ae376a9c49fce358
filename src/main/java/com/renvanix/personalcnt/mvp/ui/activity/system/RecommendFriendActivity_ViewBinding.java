/*
 * Connects a RecommendFriendActivity to the views of its inflated layout and later releases them.
 * The constructor looks up ten views under the given root and stores each one in a field of the
 * activity, and unbind clears those fields and the stored target. The activity's view fields are
 * usable only between construction and unbind, and unbind may run only once.
 */
package com.renvanix.personalcnt.mvp.ui.activity.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class RecommendFriendActivity_ViewBinding implements Unbinder {
  // Held only so unbind can reach the activity. It becomes null once unbind has run, which is how
  // a second call is detected.
  private RecommendFriendActivity target;

  @UiThread
  public RecommendFriendActivity_ViewBinding(RecommendFriendActivity target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing or
    // wrongly typed view throws, and the error names the quoted field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.ll_code_container = Utils.findRequiredViewAsType(source, R.id.ll_code_container, "field 'll_code_container'", LinearLayout.class);
    target.rtv_save = Utils.findRequiredViewAsType(source, R.id.rtv_save, "field 'rtv_save'", RoundTextView.class);
    target.riv_head = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'riv_head'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rtv_invite_code = Utils.findRequiredViewAsType(source, R.id.rtv_invite_code, "field 'rtv_invite_code'", RoundTextView.class);
    target.tv_invite_cnt = Utils.findRequiredViewAsType(source, R.id.tv_invite_cnt, "field 'tv_invite_cnt'", TextView.class);
    target.tv_invite_limit = Utils.findRequiredViewAsType(source, R.id.tv_invite_limit, "field 'tv_invite_limit'", TextView.class);
    target.tv_invite_free = Utils.findRequiredViewAsType(source, R.id.tv_invite_free, "field 'tv_invite_free'", TextView.class);
    target.iv_down_url = Utils.findRequiredViewAsType(source, R.id.iv_down_url, "field 'iv_down_url'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the check above and throws instead of
    // clearing twice.
    this.target = null;

    target.titlebar = null;
    target.ll_code_container = null;
    target.rtv_save = null;
    target.riv_head = null;
    target.tv_name = null;
    target.rtv_invite_code = null;
    target.tv_invite_cnt = null;
    target.tv_invite_limit = null;
    target.tv_invite_free = null;
    target.iv_down_url = null;
  }
}
