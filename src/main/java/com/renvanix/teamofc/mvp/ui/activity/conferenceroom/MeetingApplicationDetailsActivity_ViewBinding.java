/*
 * Copies the twenty view references of the application-details screen out of an inflated layout
 * into the activity's fields, and clears them again on unbind. Each lookup is required, so the
 * constructor fails at the first id that is missing from source or bound to a view of another
 * type. unbind detaches the target and throws if the binding was already cleared.
 */
package com.renvanix.teamofc.mvp.ui.activity.conferenceroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * The Unbinder handed back to the binding caller; its unbind releases every field set in the
 * constructor.
 */
public class MeetingApplicationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MeetingApplicationDetailsActivity target;

  /**
   * Runs on the UI thread, as the annotation requires, because it reads from the view hierarchy.
   */
  @UiThread
  public MeetingApplicationDetailsActivity_ViewBinding(MeetingApplicationDetailsActivity target,
      View source) {
    this.target = target;

    // The quoted field text appears only in the error thrown when a lookup fails, so it tells
    // which field's view was missing or of the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'ed_content'", EditText.class);
    target.stv_content_num = Utils.findRequiredViewAsType(source, R.id.stv_content_num, "field 'stv_content_num'", SuperTextView.class);
    target.rtv_ok = Utils.findRequiredViewAsType(source, R.id.rtv_ok, "field 'rtv_ok'", RoundTextView.class);
    target.rtv_cancel = Utils.findRequiredViewAsType(source, R.id.rtv_cancel, "field 'rtv_cancel'", RoundTextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_title_tips = Utils.findRequiredViewAsType(source, R.id.tv_title_tips, "field 'tv_title_tips'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_team = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tv_team'", TextView.class);
    target.tv_local = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tv_local'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_channel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tv_channel'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_approval_status = Utils.findRequiredViewAsType(source, R.id.tv_approval_status, "field 'tv_approval_status'", TextView.class);
    target.ll_remarks_container = Utils.findRequiredViewAsType(source, R.id.ll_remarks_container, "field 'll_remarks_container'", LinearLayout.class);
    target.ll_remarks = Utils.findRequiredViewAsType(source, R.id.ll_remarks, "field 'll_remarks'", LinearLayout.class);
    target.ll_mange_handle_apply = Utils.findRequiredViewAsType(source, R.id.ll_mange_handle_apply, "field 'll_mange_handle_apply'", LinearLayout.class);
    // This id is read as a RoundTextView, so the layout element must be that type even though the
    // field name starts with ll; the activity relies on getDelegate() to recolor it.
    target.ll_no_mange_urge = Utils.findRequiredViewAsType(source, R.id.ll_no_mange_urge, "field 'll_no_mange_urge'", RoundTextView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingApplicationDetailsActivity target = this.target;
    // A second unbind reaches this throw because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, so the activity keeps no view
    // references after unbind.
    target.titleBar = null;
    target.ed_content = null;
    target.stv_content_num = null;
    target.rtv_ok = null;
    target.rtv_cancel = null;
    target.iv_header = null;
    target.tv_title_tips = null;
    target.tv_time = null;
    target.tv_team = null;
    target.tv_local = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_channel = null;
    target.tv_tips = null;
    target.tv_approval_status = null;
    target.ll_remarks_container = null;
    target.ll_remarks = null;
    target.ll_mange_handle_apply = null;
    target.ll_no_mange_urge = null;
    target.tv_remarks = null;
  }
}
