/*
 * Wires the views of EditOldPoterActivityActivity's layout into that activity's fields and clears
 * them again, following ButterKnife's Unbinder contract. The constructor finds each view by id
 * inside the given source view and writes it straight into the target's field, so the target's
 * field types must match the classes named here. unbind drops the target and nulls the same
 * fields, and after that this instance cannot be used again.
 */
package com.renvanix.salestls.mvp.ui.activity.poter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.tmall.ultraviewpager.UltraViewPager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class EditOldPoterActivityActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value here is how unbind knows it already
   * ran.
   */
  private EditOldPoterActivityActivity target;

  @UiThread
  public EditOldPoterActivityActivity_ViewBinding(EditOldPoterActivityActivity target,
      View source) {
    this.target = target;

    // Every lookup is required: if source has no view with the id, or the view is not of the given
    // class, the call throws and names the field from the quoted text. A layout change therefore
    // fails here at bind time, not later as a null. Note that titlebar is read from the header id,
    // not from an id of its own name.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titlebar'", CommonTitleBar.class);
    target.in_viewpager = Utils.findRequiredViewAsType(source, R.id.in_viewpager, "field 'in_viewpager'", ViewPager.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.ll_select_code = Utils.findRequiredViewAsType(source, R.id.ll_select_code, "field 'll_select_code'", LinearLayout.class);
    target.ll_select_name_phone = Utils.findRequiredViewAsType(source, R.id.ll_select_name_phone, "field 'll_select_name_phone'", LinearLayout.class);
    target.iv_select_code = Utils.findRequiredViewAsType(source, R.id.iv_select_code, "field 'iv_select_code'", ImageView.class);
    target.iv_select_name_phone = Utils.findRequiredViewAsType(source, R.id.iv_select_name_phone, "field 'iv_select_name_phone'", ImageView.class);
    target.iv_show_code = Utils.findRequiredViewAsType(source, R.id.iv_show_code, "field 'iv_show_code'", ImageView.class);
    target.rl_show_name_phone = Utils.findRequiredViewAsType(source, R.id.rl_show_name_phone, "field 'rl_show_name_phone'", RelativeLayout.class);
    target.rl_bottom_view = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'rl_bottom_view'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.iv_show_code_place = Utils.findRequiredViewAsType(source, R.id.iv_show_code_place, "field 'iv_show_code_place'", ImageView.class);
    // ulvpBanner is read from the uvp id, so the field and id names differ here, as they do for
    // titlebar.
    target.ulvpBanner = Utils.findRequiredViewAsType(source, R.id.uvp, "field 'ulvpBanner'", UltraViewPager.class);
    // Looked up without a class argument because the field is a plain View, so no cast can fail
    // for it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.iv_finish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local first lets this method forget the activity at once while it
    // still nulls that activity's fields below.
    EditOldPoterActivityActivity target = this.target;
    // A second unbind throws instead of passing quietly, so callers must call it once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Same twenty fields as the constructor, in the same order. A field added there must be nulled
    // here as well, or the activity keeps a view reference after unbind.
    target.titlebar = null;
    target.in_viewpager = null;
    target.iv_left = null;
    target.iv_right = null;
    target.ll_select_code = null;
    target.ll_select_name_phone = null;
    target.iv_select_code = null;
    target.iv_select_name_phone = null;
    target.iv_show_code = null;
    target.rl_show_name_phone = null;
    target.rl_bottom_view = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_wechat = null;
    target.iv_show_code_place = null;
    target.ulvpBanner = null;
    target.view = null;
    target.iv_finish = null;
    target.iv_share = null;
    target.iv_download = null;
  }
}
