/*
 * Finds each view of AddTravelItineraryFragment's layout by id and stores it in the matching
 * field, and unbind() sets those fields back to null.
 */
package com.renvanix.salestls.mvp.ui.fragment;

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

import com.renvanix.salestls.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class AddTravelItineraryFragment_ViewBinding implements Unbinder {
  private AddTravelItineraryFragment target;

  /**
   * Each lookup throws if the id is absent from source or the view is of another type; the quoted
   * text names the field in that error. Every field used in initData is filled here first.
   */
  @UiThread
  public AddTravelItineraryFragment_ViewBinding(AddTravelItineraryFragment target, View source) {
    this.target = target;

    target.recTravel = Utils.findRequiredViewAsType(source, R.id.rec_travel, "field 'recTravel'", RecyclerView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.recTraveTst = Utils.findRequiredViewAsType(source, R.id.rec_trave_tst, "field 'recTraveTst'", RecyclerView.class);
    target.tvEdter = Utils.findRequiredViewAsType(source, R.id.tv_edter, "field 'tvEdter'", TextView.class);
    target.tvOver = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tvOver'", TextView.class);
    target.tvAddDay = Utils.findRequiredViewAsType(source, R.id.tv_add_day, "field 'tvAddDay'", TextView.class);
    target.llEdter = Utils.findRequiredViewAsType(source, R.id.ll_edter, "field 'llEdter'", LinearLayout.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvDayRight = Utils.findRequiredViewAsType(source, R.id.tv_day_right, "field 'tvDayRight'", TextView.class);
    target.ivSeletDay = Utils.findRequiredViewAsType(source, R.id.iv_selet_day, "field 'ivSeletDay'", ImageView.class);
    target.llRightContent = Utils.findRequiredViewAsType(source, R.id.ll_right_content, "field 'llRightContent'", LinearLayout.class);
    target.smlTracel = Utils.findRequiredViewAsType(source, R.id.sml_tracel, "field 'smlTracel'", SwipeMenuLayout.class);
  }

  /**
   * Can run only once: target is cleared first, so a second call throws. Nulling the fields drops
   * the fragment's references to views of a layout that is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddTravelItineraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recTravel = null;
    target.rlContent = null;
    target.ivEdit = null;
    target.recTraveTst = null;
    target.tvEdter = null;
    target.tvOver = null;
    target.tvAddDay = null;
    target.llEdter = null;
    target.llLeft = null;
    target.tvDayRight = null;
    target.ivSeletDay = null;
    target.llRightContent = null;
    target.smlTracel = null;
  }
}
