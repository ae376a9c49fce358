/*
 * Connects AddCultureActivity's ten view fields to their layout views by id, and clears them
 * again. The constructor looks up each view in source and casts it to the field's type. A missing
 * id or a wrong type makes Utils.findRequiredViewAsType throw, and the quoted field name appears
 * in its message. unbind nulls the same fields and may run only once.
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

import com.allen.library.SuperTextView;
import com.renvanix.common.widget.ninegrid.TweetPicturesPreviewer;
import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddCultureActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AddCultureActivity target;

  @UiThread
  public AddCultureActivity_ViewBinding(AddCultureActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.stv_title = Utils.findRequiredViewAsType(source, R.id.stv_title, "field 'stv_title'", SuperTextView.class);
    target.ed_title = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'ed_title'", EditText.class);
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'ed_content'", EditText.class);
    target.stv_content_num = Utils.findRequiredViewAsType(source, R.id.stv_content_num, "field 'stv_content_num'", SuperTextView.class);
    target.mPreviewer = Utils.findRequiredViewAsType(source, R.id.picture_recycler, "field 'mPreviewer'", TweetPicturesPreviewer.class);
    target.iv_add_pic_faker = Utils.findRequiredViewAsType(source, R.id.iv_add_pic_faker, "field 'iv_add_pic_faker'", ImageView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.rtvRelease = Utils.findRequiredViewAsType(source, R.id.rtv_release, "field 'rtvRelease'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCultureActivity target = this.target;
    // A second unbind call throws instead of nulling fields on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields makes any repeated call hit the check
    // above.
    this.target = null;

    target.titleBar = null;
    target.stv_title = null;
    target.ed_title = null;
    target.tvPicNum = null;
    target.ed_content = null;
    target.stv_content_num = null;
    target.mPreviewer = null;
    target.iv_add_pic_faker = null;
    target.iv_cover = null;
    target.rtvRelease = null;
  }
}
