/*
 * Looks up six views in the fragment's root view: the search row, the close and settings icons,
 * the upload button, the category settings icon and the title row. It assigns them to
 * NewsInformationHomeFragment's fields. unbind sets all six back to null and clears the stored
 * fragment, so it works only once and the fields must not be used afterwards.
 */
package com.renvanix.cmssdk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.cmssdk.R;
import com.flyco.roundview.RoundLinearLayout;

public class NewsInformationHomeFragment_ViewBinding implements Unbinder {
  private NewsInformationHomeFragment fragment;

  @UiThread
  public NewsInformationHomeFragment_ViewBinding(NewsInformationHomeFragment fragment, View source) {
    this.fragment = fragment;
    // Each lookup throws if its id is absent or the view has a different type, and the quoted
    // field name appears in the error.
    fragment.search_ll = Utils.findRequiredViewAsType(source, R.id.activity_cms_search_ll, "field 'search_ll'", LinearLayout.class);
    fragment.iv_close = Utils.findRequiredViewAsType(source, R.id.activity_cms_close_iv, "field 'iv_close'", ImageView.class);
    fragment.iv_set = Utils.findRequiredViewAsType(source, R.id.activity_cms_set_iv, "field 'iv_set'", ImageView.class);
    fragment.rl_start_copy = Utils.findRequiredViewAsType(source, R.id.rl_start_copy, "field 'rl_start_copy'", RoundLinearLayout.class);
    fragment.ivSettingCmssType = Utils.findRequiredViewAsType(source, R.id.iv_setting_cmss_type, "field 'ivSettingCmssType'", ImageView.class);
    fragment.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsInformationHomeFragment fragment = this.fragment;
    if (fragment == null) {
      // A second unbind finds the reference already null and throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.search_ll = null;
    fragment.iv_close = null;
    fragment.iv_set = null;
    fragment.rl_start_copy = null;
    fragment.ivSettingCmssType = null;
    fragment.rlTitle = null;
  }
}
