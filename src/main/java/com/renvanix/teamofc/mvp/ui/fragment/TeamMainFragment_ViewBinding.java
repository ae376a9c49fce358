/*
 * Connects TeamMainFragment's view fields to views found by id in the inflated layout. unbind sets
 * them all back to null and may be called only once.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.widget.NewBanner;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class TeamMainFragment_ViewBinding implements Unbinder {
  private TeamMainFragment target;

  @UiThread
  public TeamMainFragment_ViewBinding(TeamMainFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type; the quoted field name goes into
    // the error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", RelativeLayout.class);
    target.ll_switch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'll_switch'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_switch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
    target.ll_weather = Utils.findRequiredViewAsType(source, R.id.ll_weather, "field 'll_weather'", LinearLayout.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.rtv = Utils.findRequiredViewAsType(source, R.id.rtv, "field 'rtv'", RoundTextView.class);
    target.rvTeamAnnouncement = Utils.findRequiredViewAsType(source, R.id.rv_team_announcement, "field 'rvTeamAnnouncement'", RecyclerView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.llBottomAddTeam = Utils.findRequiredViewAsType(source, R.id.ll_bottom_add_team, "field 'llBottomAddTeam'", LinearLayout.class);
    target.mNewBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mNewBanner'", NewBanner.class);
    target.riv_loading = Utils.findRequiredViewAsType(source, R.id.riv_loading, "field 'riv_loading'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMainFragment target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated call reach the check above.
    this.target = null;

    // After this the fragment's view fields are null, and the fragment null-checks riv_loading and
    // rtv for that reason.
    target.titleBar = null;
    target.ll_switch = null;
    target.tv_title = null;
    target.iv_switch = null;
    target.ll_weather = null;
    target.ivWeather = null;
    target.tvWeather = null;
    target.rtv = null;
    target.rvTeamAnnouncement = null;
    target.ivCover = null;
    target.llBottomAddTeam = null;
    target.mNewBanner = null;
    target.riv_loading = null;
  }
}
