/*
 * Binds the views of the fragment's inflated layout to the fields of BcardUserInfoFragment, and
 * later clears those fields again. The constructor looks up each view by its resource id in the
 * given root view and assigns it to the matching field on the target fragment. unbind() reverses
 * this by setting every bound field to null. The instance keeps the fragment in its single field
 * only between these two calls, so unbind() works once per binding.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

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

import com.renvanix.common.widget.ComRadarView;
import com.renvanix.teamkit.bcard.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

public class BcardUserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(). Null here means the bindings were already
   * cleared, and unbind() uses that to reject a second call.
   */
  private BcardUserInfoFragment target;

  /**
   * Must run on the main thread. Every lookup is required: Utils.findRequiredViewAsType throws
   * IllegalStateException naming the field in the quoted description when the id is absent from
   * source or the view has another type. A layout missing any of these ids therefore fails here
   * rather than later with a NullPointerException.
   */
  @UiThread
  public BcardUserInfoFragment_ViewBinding(BcardUserInfoFragment target, View source) {
    this.target = target;

    // Ids come from the com.renvanix.teamkit.bcard R class, so source must be inflated from a
    // layout that defines them in that resource set.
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
    target.rlBcard = Utils.findRequiredViewAsType(source, R.id.rl_bcard, "field 'rlBcard'", RelativeLayout.class);
    target.llManager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'llManager'", LinearLayout.class);
    target.rtvPersonSendMess = Utils.findRequiredViewAsType(source, R.id.rtv_person_send_message, "field 'rtvPersonSendMess'", RoundTextView.class);
    target.rtvManagerSendMess = Utils.findRequiredViewAsType(source, R.id.rtv_manage_send_message, "field 'rtvManagerSendMess'", RoundTextView.class);
    target.rtvSendMust = Utils.findRequiredViewAsType(source, R.id.rtv_send_must, "field 'rtvSendMust'", RoundTextView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    target.rlStructtureContainer = Utils.findRequiredViewAsType(source, R.id.rl_team_structture_container, "field 'rlStructtureContainer'", RelativeLayout.class);
    // Looked up with findRequiredView and no type argument, so no cast is checked and any View
    // subclass with this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
    target.tv_itinerary_tip = Utils.findRequiredViewAsType(source, R.id.tv_itinerary_tip, "field 'tv_itinerary_tip'", TextView.class);
    // The id radarview must resolve to a ComRadarView (or a subclass). Any other widget with that
    // id makes the type check throw.
    target.mRadarView = Utils.findRequiredViewAsType(source, R.id.radarview, "field 'mRadarView'", ComRadarView.class);
    target.ll_manager_state = Utils.findRequiredViewAsType(source, R.id.ll_manager_state, "field 'll_manager_state'", LinearLayout.class);
    target.tv_now = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'tv_now'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_itinerary_total = Utils.findRequiredViewAsType(source, R.id.tv_itinerary_total, "field 'tv_itinerary_total'", TextView.class);
    target.rrlViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.rrl_view_pager_container, "field 'rrlViewPagerContainer'", RoundRelativeLayout.class);
    target.llNoItineraryData = Utils.findRequiredViewAsType(source, R.id.ll_no_itinerary_data, "field 'llNoItineraryData'", LinearLayout.class);
    target.llItineraryAllContainer = Utils.findRequiredViewAsType(source, R.id.ll_itinerary_all_container, "field 'llItineraryAllContainer'", LinearLayout.class);
    target.llRadarContainer = Utils.findRequiredViewAsType(source, R.id.ll_radar_container, "field 'llRadarContainer'", LinearLayout.class);
    target.ivItineraryTip = Utils.findRequiredViewAsType(source, R.id.iv_itinerary_tip, "field 'ivItineraryTip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BcardUserInfoFragment target = this.target;
    // A repeated unbind() on the same binding throws with this message, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped before its fields are cleared, so the binding object holds
    // no fragment after this call even if a later step fails.
    this.target = null;

    // Each field is nulled so the fragment no longer references views of a destroyed layout.
    // Fragment code that reads these fields after unbind sees null.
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
    target.rlBcard = null;
    target.llManager = null;
    target.rtvPersonSendMess = null;
    target.rtvManagerSendMess = null;
    target.rtvSendMust = null;
    target.rlCard = null;
    target.rlStructtureContainer = null;
    target.viewLine = null;
    target.view_pager = null;
    target.indicator = null;
    target.tv_itinerary_tip = null;
    target.mRadarView = null;
    target.ll_manager_state = null;
    target.tv_now = null;
    target.tv_all = null;
    target.tv_itinerary_total = null;
    target.rrlViewPagerContainer = null;
    target.llNoItineraryData = null;
    target.llItineraryAllContainer = null;
    target.llRadarContainer = null;
    target.ivItineraryTip = null;
  }
}
