/*
 * Links the views in the add-training layout to AddTrainingActivity's fields and later releases
 * them. The constructor finds each of the seventeen views by id inside source, checks it has the
 * expected type, and stores it in the matching field. unbind sets those same fields to null and
 * drops the activity reference. unbind may run once only: a second call finds target null and
 * throws.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddTrainingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private AddTrainingActivity target;

  @UiThread
  public AddTrainingActivity_ViewBinding(AddTrainingActivity target, View source) {
    this.target = target;

    // Each lookup is required, so the layout must contain every one of these ids with a compatible
    // view type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.stvDate = Utils.findRequiredViewAsType(source, R.id.stv_date, "field 'stvDate'", SuperTextView.class);
    target.stvTime = Utils.findRequiredViewAsType(source, R.id.stv_time, "field 'stvTime'", SuperTextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.stvContentNum = Utils.findRequiredViewAsType(source, R.id.stv_content_num, "field 'stvContentNum'", SuperTextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.llFile = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'llFile'", LinearLayout.class);
    target.ivEidtFile = Utils.findRequiredViewAsType(source, R.id.iv_eidt_file, "field 'ivEidtFile'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.edLecturer = Utils.findRequiredViewAsType(source, R.id.ed_lecturer, "field 'edLecturer'", EditText.class);
    target.stvSignUpEndData = Utils.findRequiredViewAsType(source, R.id.stv_sign_up_end_data, "field 'stvSignUpEndData'", SuperTextView.class);
    target.stvSignUpEndTime = Utils.findRequiredViewAsType(source, R.id.stv_sign_up_end_time, "field 'stvSignUpEndTime'", SuperTextView.class);
    target.stvSignUpEndNum = Utils.findRequiredViewAsType(source, R.id.stv_sign_up_end_num, "field 'stvSignUpEndNum'", SuperTextView.class);
    target.edSignUpEndNum = Utils.findRequiredViewAsType(source, R.id.ed_sign_up_end_num, "field 'edSignUpEndNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTrainingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity and any later call fails at the
    // check above.
    this.target = null;

    // Nulling each view field lets the views be released with the layout instead of staying
    // reachable through the activity.
    target.titleBar = null;
    target.edTitle = null;
    target.stvDate = null;
    target.stvTime = null;
    target.etContent = null;
    target.stvContentNum = null;
    target.rlAddress = null;
    target.edAddress = null;
    target.llFile = null;
    target.ivEidtFile = null;
    target.llContainer = null;
    target.llContent = null;
    target.edLecturer = null;
    target.stvSignUpEndData = null;
    target.stvSignUpEndTime = null;
    target.stvSignUpEndNum = null;
    target.edSignUpEndNum = null;
  }
}
