/*
 * Looks up each of the activity's view fields by resource id in the given root view, casts it to
 * the field's declared widget type, and clears the fields again on unbind. The constructor must
 * run once with the inflated layout before the activity touches any of these fields. unbind
 * releases the views and may be called only once.
 */
package com.renvanix.salestls.mvp.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.salestls.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ProductContrastDetatilActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private ProductContrastDetatilActivity activity;

  /**
   * Must run on the UI thread after the layout is inflated, because every lookup searches the view
   * tree passed in.
   */
  @UiThread
  public ProductContrastDetatilActivity_ViewBinding(ProductContrastDetatilActivity activity,
      View view) {
    this.activity = activity;
    // Each lookup is required. If the id is missing from the tree or the view has another type, it
    // fails with an exception whose message names the field, so a layout change that drops one of
    // these ids breaks the screen at bind time.
    activity.stvSetting = Utils.findRequiredViewAsType(view, R.id.stv_setting, "field 'stvSetting'", SuperTextView.class);
    activity.stvDisplayScore = Utils.findRequiredViewAsType(view, R.id.stv_display_score, "field 'stvDisplayScore'", SuperTextView.class);
    activity.stvMarkModey = Utils.findRequiredViewAsType(view, R.id.stv_mark_modey, "field 'stvMarkModey'", SuperTextView.class);
    activity.stvViewRatingRules = Utils.findRequiredViewAsType(view, R.id.stv_view_rating_rules, "field 'stvViewRatingRules'", SuperTextView.class);
    activity.drawerlayout = Utils.findRequiredViewAsType(view, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    activity.tvNoRadar = Utils.findRequiredViewAsType(view, R.id.tv_no_radar, "field 'tvNoRadar'", TextView.class);
    activity.llRadarMeaning = Utils.findRequiredViewAsType(view, R.id.ll_radar_meaning, "field 'llRadarMeaning'", LinearLayout.class);
    activity.rtvContrast = Utils.findRequiredViewAsType(view, R.id.rtv_contrast, "field 'rtvContrast'", RoundTextView.class);
    activity.rtvShare = Utils.findRequiredViewAsType(view, R.id.rtv_share, "field 'rtvShare'", RoundTextView.class);
    activity.tvRightNoRadar = Utils.findRequiredViewAsType(view, R.id.tv_right_no_radar, "field 'tvRightNoRadar'", TextView.class);
    activity.llContent = Utils.findRequiredViewAsType(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    activity.tvOneNum = Utils.findRequiredViewAsType(view, R.id.tv_one_num, "field 'tvOneNum'", TextView.class);
    activity.tvTwoNum = Utils.findRequiredViewAsType(view, R.id.tv_two_num, "field 'tvTwoNum'", TextView.class);
    // The title bar field is bound to the id header, not to an id that matches its name;
    // contrastRv likewise comes from activity_product_contrast_rv.
    activity.titlebar = Utils.findRequiredViewAsType(view, R.id.header, "field 'titlebar'", CommonTitleBar.class);
    activity.contrastRv = Utils.findRequiredViewAsType(view, R.id.activity_product_contrast_rv, "field 'contrastRv'", RecyclerView.class);
    activity.tvRadarNodisplay = Utils.findRequiredViewAsType(view, R.id.tv_radar_nodisplay, "field 'tvRadarNodisplay'", TextView.class);
    activity.tvMarkMode = Utils.findRequiredViewAsType(view, R.id.tv_mark_mode, "field 'tvMarkMode'", TextView.class);
    activity.tvSaveLongImage = Utils.findRequiredViewAsType(view, R.id.tv_save_long_image, "field 'tvSaveLongImage'", TextView.class);
    activity.recyLeftTag = Utils.findRequiredViewAsType(view, R.id.recy_left_tag, "field 'recyLeftTag'", RecyclerView.class);
    activity.recyRightTag = Utils.findRequiredViewAsType(view, R.id.recy_right_tag, "field 'recyRightTag'", RecyclerView.class);
    activity.rlRadar = Utils.findRequiredViewAsType(view, R.id.rl_radar, "field 'rlRadar'", RelativeLayout.class);
    activity.tvRadarNo = Utils.findRequiredViewAsType(view, R.id.tv_radar_no, "field 'tvRadarNo'", TextView.class);
    activity.llRadarview = Utils.findRequiredViewAsType(view, R.id.ll_radarview, "field 'llRadarview'", LinearLayout.class);
    // flDrawerLayout and rl are both bound as LinearLayout, so those ids must name LinearLayout
    // views in the layout.
    activity.flDrawerLayout = Utils.findRequiredViewAsType(view, R.id.fl_drawer_layout, "field 'flDrawerLayout'", LinearLayout.class);
    activity.rl = Utils.findRequiredViewAsType(view, R.id.rl, "field 'rl'", LinearLayout.class);
  }

  /**
   * Drops the references to the activity and to every bound view so they can be collected. Any
   * overriding code must call this super implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductContrastDetatilActivity activity = this.activity;
    if (activity == null) {
      // A second call finds the activity reference already null and throws instead of passing
      // silently.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so from here on the state check above treats the
    // binding as released.
    this.activity = null;

    activity.stvSetting = null;
    activity.stvDisplayScore = null;
    activity.stvMarkModey = null;
    activity.stvViewRatingRules = null;
    activity.drawerlayout = null;
    activity.tvNoRadar = null;
    activity.llRadarMeaning = null;
    activity.rtvContrast = null;
    activity.rtvShare = null;
    activity.tvRightNoRadar = null;
    activity.llContent = null;
    activity.tvOneNum = null;
    activity.tvTwoNum = null;
    activity.titlebar = null;
    activity.contrastRv = null;
    activity.tvRadarNodisplay = null;
    activity.tvMarkMode = null;
    activity.tvSaveLongImage = null;
    activity.recyLeftTag = null;
    activity.recyRightTag = null;
    activity.rlRadar = null;
    activity.tvRadarNo = null;
    activity.llRadarview = null;
    activity.flDrawerLayout = null;
    activity.rl = null;
  }
}
