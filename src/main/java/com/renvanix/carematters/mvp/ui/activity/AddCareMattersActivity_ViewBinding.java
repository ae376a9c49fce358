/*
 * Connects AddCareMattersActivity's annotated view fields to views found under a given root, and
 * clears them again. The constructor looks up each view by id and expected type, and unbind
 * releases the views, so a binding can be used only once.
 */
package com.renvanix.carematters.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.carematters.R;
import com.renvanix.common.widget.ninegrid.TweetPicturesPreviewer;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddCareMattersActivity_ViewBinding implements Unbinder {
  private AddCareMattersActivity target;

  @UiThread
  public AddCareMattersActivity_ViewBinding(AddCareMattersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", AppCompatEditText.class);
    target.rtContent = Utils.findRequiredViewAsType(source, R.id.rt_content, "field 'rtContent'", AppCompatEditText.class);
    target.ivAddPic = Utils.findRequiredViewAsType(source, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
    target.mPreviewer = Utils.findRequiredViewAsType(source, R.id.picture_recycler, "field 'mPreviewer'", TweetPicturesPreviewer.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCareMattersActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the binding is
    // released.
    target.titlebar = null;
    target.etTitle = null;
    target.rtContent = null;
    target.ivAddPic = null;
    target.mPreviewer = null;
    target.llTop = null;
    target.scrollView = null;
  }
}
