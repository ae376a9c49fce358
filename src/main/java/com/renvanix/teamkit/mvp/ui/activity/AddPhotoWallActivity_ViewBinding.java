/*
 * Connects the view fields of AddPhotoWallActivity to the views in an inflated layout, and later
 * releases them. The constructor finds each id in source and assigns it with the field's type.
 * unbind sets the same six fields back to null and may run only once per binding.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.common.widget.ninegrid.TweetPicturesPreviewer;
import com.renvanix.teamkit.bcard.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddPhotoWallActivity_ViewBinding implements Unbinder {
  private AddPhotoWallActivity target;

  @UiThread
  public AddPhotoWallActivity_ViewBinding(AddPhotoWallActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", EditText.class);
    target.ivAddPicFaker = Utils.findRequiredViewAsType(source, R.id.iv_add_pic_faker, "field 'ivAddPicFaker'", ImageView.class);
    target.mPreviewer = Utils.findRequiredViewAsType(source, R.id.picture_recycler, "field 'mPreviewer'", TweetPicturesPreviewer.class);
    target.rtvLeft = Utils.findRequiredViewAsType(source, R.id.rtv_left, "field 'rtvLeft'", RoundTextView.class);
    target.rtvRight = Utils.findRequiredViewAsType(source, R.id.rtv_right, "field 'rtvRight'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPhotoWallActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvTitle = null;
    target.ivAddPicFaker = null;
    target.mPreviewer = null;
    target.rtvLeft = null;
    target.rtvRight = null;
  }
}
