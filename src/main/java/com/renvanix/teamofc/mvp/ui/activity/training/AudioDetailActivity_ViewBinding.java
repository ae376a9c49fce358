/*
 * Binds the layout's views to AudioDetailActivity's annotated fields and clears them again. The
 * constructor looks up each view by id and stores it in the matching field, and unbind sets the
 * same fields back to null so the activity holds no view references afterwards.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AudioDetailActivity_ViewBinding implements Unbinder {
  private AudioDetailActivity target;

  @UiThread
  public AudioDetailActivity_ViewBinding(AudioDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another type, and
    // names the field description in its message. Note that id header fills mTitleBar and id
    // seekBar1 fills seekBar.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'mTitleBar'", CommonTitleBar.class);
    target.tv_curr_time = Utils.findRequiredViewAsType(source, R.id.tv_curr_time, "field 'tv_curr_time'", TextView.class);
    target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
    target.iv_play_last = Utils.findRequiredViewAsType(source, R.id.iv_play_last, "field 'iv_play_last'", ImageView.class);
    target.iv_play_next = Utils.findRequiredViewAsType(source, R.id.iv_play_next, "field 'iv_play_next'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar'", SeekBar.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.iv_course = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'iv_course'", ImageView.class);
    target.iv_contribution = Utils.findRequiredViewAsType(source, R.id.iv_contribution, "field 'iv_contribution'", ImageView.class);
    target.iv_play_status = Utils.findRequiredViewAsType(source, R.id.iv_play_status, "field 'iv_play_status'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDetailActivity target = this.target;
    // unbind may run only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the check above
    // even if clearing fails partway.
    this.target = null;

    target.mTitleBar = null;
    target.tv_curr_time = null;
    target.tv_total_time = null;
    target.iv_play_last = null;
    target.iv_play_next = null;
    target.seekBar = null;
    target.iv_header = null;
    target.iv_course = null;
    target.iv_contribution = null;
    target.iv_play_status = null;
    target.tv_title = null;
  }
}
