/*
 * Binds the views of the training video details screen onto fields of a
 * TrainingVideoDetailsActivity, and later clears them. The constructor looks up thirteen views by
 * id inside the given source view and assigns each one, cast to its expected type, to the matching
 * activity field. unbind() sets those same thirteen fields back to null. The binding holds its
 * target only between the two calls, so unbind() can succeed once.
 */
package com.example.training.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.common.widget.videoView.view.VideoView;
import com.example.training.R;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;

public class TrainingVideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind() can reach the activity's fields; it becomes null after unbind(), which
   * marks the bindings as cleared.
   */
  private TrainingVideoDetailsActivity target;

  /**
   * Each required lookup throws if the id is missing under source or the view has another type,
   * and the quoted field description names the field in the error.
   */
  @UiThread
  public TrainingVideoDetailsActivity_ViewBinding(TrainingVideoDetailsActivity target,
      View source) {
    this.target = target;

    target.mVp = Utils.findRequiredViewAsType(source, R.id.base_tabLayout_viewPager, "field 'mVp'", ViewPager.class);
    target.mSlideTb = Utils.findRequiredViewAsType(source, R.id.base_slidingLayout, "field 'mSlideTb'", SlidingTabLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'mVideoView'", VideoView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_click_num = Utils.findRequiredViewAsType(source, R.id.tv_click_num, "field 'tv_click_num'", TextView.class);
    target.tv_total_episode = Utils.findRequiredViewAsType(source, R.id.tv_total_episode, "field 'tv_total_episode'", TextView.class);
    target.rl_bottom_pay = Utils.findRequiredViewAsType(source, R.id.rl_bottom_pay, "field 'rl_bottom_pay'", RelativeLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rtv_start_pay = Utils.findRequiredViewAsType(source, R.id.rtv_start_pay, "field 'rtv_start_pay'", RoundTextView.class);
    target.iv_place = Utils.findRequiredViewAsType(source, R.id.iv_place, "field 'iv_place'", ImageView.class);
    target.rl_first_titlebar = Utils.findRequiredViewAsType(source, R.id.rl_first_titlebar, "field 'rl_first_titlebar'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingVideoDetailsActivity target = this.target;
    // A second unbind() call, or one after a failed clear, ends here with an exception instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so any later call is refused even though the field clearing
    // below has not yet run.
    this.target = null;

    // Nulling the fields stops the activity from keeping the view hierarchy reachable after
    // unbinding.
    target.mVp = null;
    target.mSlideTb = null;
    target.mVideoView = null;
    target.tv_title = null;
    target.tv_click_num = null;
    target.tv_total_episode = null;
    target.rl_bottom_pay = null;
    target.tv_price = null;
    target.rtv_start_pay = null;
    target.iv_place = null;
    target.rl_first_titlebar = null;
    target.back = null;
    target.iv_share = null;
  }
}
