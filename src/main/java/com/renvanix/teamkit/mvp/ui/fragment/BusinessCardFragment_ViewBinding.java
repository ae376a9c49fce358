/*
 * Copies view references from an inflated card layout into the fields of a BusinessCardFragment,
 * and later clears them. The constructor runs on the UI thread with the fragment's root view. It
 * looks up each required id in turn and assigns the result, cast to the field's declared type, so
 * fragment code can use the fields directly. unbind detaches the fragment and nulls every field
 * the constructor set, and it may be called only once per binding because the stored target is
 * cleared first.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamkit.bcard.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BusinessCardFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private BusinessCardFragment target;

  @UiThread
  public BusinessCardFragment_ViewBinding(BusinessCardFragment target, View source) {
    this.target = target;

    // The quoted field name only appears in the failure message. A required view that is missing
    // from source, or is not a CommonTitleBar, fails the whole binding instead of leaving the
    // field null.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", TextView.class);
    target.tvCompanyOp = Utils.findRequiredViewAsType(source, R.id.tv_company_op, "field 'tvCompanyOp'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvEmailPhone = Utils.findRequiredViewAsType(source, R.id.tv_email_phone, "field 'tvEmailPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.flowLabel = Utils.findRequiredViewAsType(source, R.id.flow_label, "field 'flowLabel'", TagFlowLayout.class);
    target.edAddFigure = Utils.findRequiredViewAsType(source, R.id.ed_add_figure, "field 'edAddFigure'", EditText.class);
    target.rtvAddFigure = Utils.findRequiredViewAsType(source, R.id.rtv_add_figure, "field 'rtvAddFigure'", RoundTextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.flAlbumContent = Utils.findRequiredViewAsType(source, R.id.fl_album_content, "field 'flAlbumContent'", FrameLayout.class);
    target.rlBcard = Utils.findRequiredViewAsType(source, R.id.rl_bcard, "field 'rlBcard'", RelativeLayout.class);
    target.tvAddPhotoWall = Utils.findRequiredViewAsType(source, R.id.tv_add_photo_wall, "field 'tvAddPhotoWall'", TextView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    target.ivSmallWx = Utils.findRequiredViewAsType(source, R.id.iv_small_wx, "field 'ivSmallWx'", ImageView.class);
    target.ivSmallWxRight = Utils.findRequiredViewAsType(source, R.id.iv_small_wx_right, "field 'ivSmallWxRight'", ImageView.class);
    target.llImpression = Utils.findRequiredViewAsType(source, R.id.ll_impression, "field 'llImpression'", LinearLayout.class);
    target.llIntercept = Utils.findRequiredViewAsType(source, R.id.ll_intercept, "field 'llIntercept'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The layout id ll_bottom_photo_container differs from the field name llPhotoContainer, so
    // searching the layout by the field name will not find this view.
    target.llPhotoContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_photo_container, "field 'llPhotoContainer'", LinearLayout.class);
  }

  /**
   * Releases all twenty-five view references assigned by the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessCardFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here. A field added there needs a matching line
    // here, or the fragment keeps that view after unbinding.
    target.titlebar = null;
    target.tvName = null;
    target.tvEnglishName = null;
    target.tvCompanyOp = null;
    target.ivHeader = null;
    target.rl = null;
    target.tvEmailPhone = null;
    target.tvEmail = null;
    target.tvAddress = null;
    target.llContent = null;
    target.tvEdit = null;
    target.flowLabel = null;
    target.edAddFigure = null;
    target.rtvAddFigure = null;
    target.flContent = null;
    target.flAlbumContent = null;
    target.rlBcard = null;
    target.tvAddPhotoWall = null;
    target.rlCard = null;
    target.ivSmallWx = null;
    target.ivSmallWxRight = null;
    target.llImpression = null;
    target.llIntercept = null;
    target.scrollView = null;
    target.llPhotoContainer = null;
  }
}
