/*
 * Binds the views of EditShareNewPoterActivityActivity's layout to its BindView fields and
 * releases them under ButterKnife's Unbinder contract. The constructor finds fourteen ids inside
 * the source view and writes each view into the activity. unbind nulls the same fields and drops
 * the activity, and a second unbind throws.
 */
package com.renvanix.salestls.mvp.ui.activity.poter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class EditShareNewPoterActivityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks this for null to detect a repeated
   * call.
   */
  private EditShareNewPoterActivityActivity target;

  @UiThread
  public EditShareNewPoterActivityActivity_ViewBinding(EditShareNewPoterActivityActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at bind time and names the field from the
    // quoted text. titlebar is read from the header id.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titlebar'", CommonTitleBar.class);
    target.ll_select_code = Utils.findRequiredViewAsType(source, R.id.ll_select_code, "field 'll_select_code'", LinearLayout.class);
    target.ll_select_name_phone = Utils.findRequiredViewAsType(source, R.id.ll_select_name_phone, "field 'll_select_name_phone'", LinearLayout.class);
    target.iv_select_code = Utils.findRequiredViewAsType(source, R.id.iv_select_code, "field 'iv_select_code'", ImageView.class);
    target.iv_select_name_phone = Utils.findRequiredViewAsType(source, R.id.iv_select_name_phone, "field 'iv_select_name_phone'", ImageView.class);
    target.iv_show_code = Utils.findRequiredViewAsType(source, R.id.iv_show_code, "field 'iv_show_code'", ImageView.class);
    target.rl_show_name_phone = Utils.findRequiredViewAsType(source, R.id.rl_show_name_phone, "field 'rl_show_name_phone'", RelativeLayout.class);
    // The activity loads the poster into photo_view and rasterises rl_container for saving and
    // sharing, so both must be present in the layout.
    target.photo_view = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photo_view'", PhotoView.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.iv_show_code_place = Utils.findRequiredViewAsType(source, R.id.iv_show_code_place, "field 'iv_show_code_place'", ImageView.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditShareNewPoterActivityActivity target = this.target;
    // Throws on a second unbind instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Keep this list in step with the constructor: a bound field missing here would still hold its
    // view after unbind.
    target.titlebar = null;
    target.ll_select_code = null;
    target.ll_select_name_phone = null;
    target.iv_select_code = null;
    target.iv_select_name_phone = null;
    target.iv_show_code = null;
    target.rl_show_name_phone = null;
    target.photo_view = null;
    target.rl_container = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_wechat = null;
    target.iv_show_code_place = null;
    target.iv_loading = null;
  }
}
