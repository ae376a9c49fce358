/*
 * Wires the views of the conference-room apply screen into fields of ConferenceRoomApplyActivity,
 * and later clears them. The constructor looks up each view by id in the given source view, checks
 * its type and assigns it to the matching activity field. unbind nulls the same fields and drops
 * the target reference. The constructor must run before the activity reads any of these fields,
 * and unbind can succeed only once per instance.
 */
package com.renvanix.teamofc.mvp.ui.activity.conferenceroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;

public class ConferenceRoomApplyActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind. A null value means the bindings were already cleared,
   * which unbind uses to reject a second call.
   */
  private ConferenceRoomApplyActivity target;

  /**
   * Each lookup is required. If an id is missing from source, or the view found is not of the
   * requested class, Utils.findRequiredViewAsType throws, and the quoted field name identifies the
   * failing binding. The layout must therefore contain all 24 ids.
   */
  @UiThread
  public ConferenceRoomApplyActivity_ViewBinding(ConferenceRoomApplyActivity target, View source) {
    this.target = target;

    target.ll_startTime = Utils.findRequiredViewAsType(source, R.id.ll_startTime, "field 'll_startTime'", LinearLayout.class);
    target.ll_endTime = Utils.findRequiredViewAsType(source, R.id.ll_endTime, "field 'll_endTime'", LinearLayout.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_start_data = Utils.findRequiredViewAsType(source, R.id.tv_start_data, "field 'tv_start_data'", TextView.class);
    target.tv_start_data_two = Utils.findRequiredViewAsType(source, R.id.tv_start_data_two, "field 'tv_start_data_two'", TextView.class);
    target.tv_end_data_two = Utils.findRequiredViewAsType(source, R.id.tv_end_data_two, "field 'tv_end_data_two'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_end_data = Utils.findRequiredViewAsType(source, R.id.tv_end_data, "field 'tv_end_data'", TextView.class);
    target.rl_usage_select = Utils.findRequiredViewAsType(source, R.id.rl_usage_select, "field 'rl_usage_select'", RelativeLayout.class);
    // The field is typed RelativeLayout, so the view with this id must be a RelativeLayout or a
    // subclass of it, whatever its name suggests.
    target.ll_conference_room_select = Utils.findRequiredViewAsType(source, R.id.ll_conference_room_select, "field 'll_conference_room_select'", RelativeLayout.class);
    target.tv_usage = Utils.findRequiredViewAsType(source, R.id.tv_usage, "field 'tv_usage'", TextView.class);
    target.tv_confercence_room = Utils.findRequiredViewAsType(source, R.id.tv_confercence_room, "field 'tv_confercence_room'", TextView.class);
    target.ll_meng = Utils.findRequiredViewAsType(source, R.id.ll_meng, "field 'll_meng'", LinearLayout.class);
    target.tv_bottom_time = Utils.findRequiredViewAsType(source, R.id.tv_bottom_time, "field 'tv_bottom_time'", TextView.class);
    target.tv_bottom_end_time = Utils.findRequiredViewAsType(source, R.id.tv_bottom_end_time, "field 'tv_bottom_end_time'", TextView.class);
    target.tv_bottom_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title, "field 'tv_bottom_title'", TextView.class);
    target.tv_bottom_type = Utils.findRequiredViewAsType(source, R.id.tv_bottom_type, "field 'tv_bottom_type'", TextView.class);
    target.rtv_submit = Utils.findRequiredViewAsType(source, R.id.rtv_submit, "field 'rtv_submit'", RoundTextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.stv_content_num = Utils.findRequiredViewAsType(source, R.id.stv_content_num, "field 'stv_content_num'", SuperTextView.class);
    target.tv_check_room = Utils.findRequiredViewAsType(source, R.id.tv_check_room, "field 'tv_check_room'", TextView.class);
    target.iv_meng = Utils.findRequiredViewAsType(source, R.id.iv_meng, "field 'iv_meng'", ImageView.class);
    target.iv_top_meng = Utils.findRequiredViewAsType(source, R.id.iv_top_meng, "field 'iv_top_meng'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  /**
   * Copies target into a local and clears this.target before nulling the fields, so the binding
   * stops referencing the activity. A second call finds null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConferenceRoomApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these view fields gets null. Callers must not
    // touch them once unbind has run.
    target.ll_startTime = null;
    target.ll_endTime = null;
    target.tv_start_time = null;
    target.tv_start_data = null;
    target.tv_start_data_two = null;
    target.tv_end_data_two = null;
    target.tv_end_time = null;
    target.tv_end_data = null;
    target.rl_usage_select = null;
    target.ll_conference_room_select = null;
    target.tv_usage = null;
    target.tv_confercence_room = null;
    target.ll_meng = null;
    target.tv_bottom_time = null;
    target.tv_bottom_end_time = null;
    target.tv_bottom_title = null;
    target.tv_bottom_type = null;
    target.rtv_submit = null;
    target.et_content = null;
    target.stv_content_num = null;
    target.tv_check_room = null;
    target.iv_meng = null;
    target.iv_top_meng = null;
    target.iv_back = null;
  }
}
