/*
 * Binds the thirteen views of the add-report screen: the title bar, type label, two radio buttons,
 * the radio group, date label, section titles, the two edit boxes, their container and the two
 * length counters. The constructor resolves each one by id from the source view and stores it in
 * the activity's matching field. unbind reverses this by clearing every field and dropping the
 * target, so calling it a second time throws instead of clearing again.
 */
package com.renvanix.teamofc.mvp.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddReportActivity_ViewBinding implements Unbinder {
  private AddReportActivity target;

  @UiThread
  public AddReportActivity_ViewBinding(AddReportActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type; the quoted field
    // name identifies which binding failed.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rgChooseTime = Utils.findRequiredViewAsType(source, R.id.rg_choose_time, "field 'rgChooseTime'", RadioGroup.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOneSmallTitle = Utils.findRequiredViewAsType(source, R.id.tv_one_small_title, "field 'tvOneSmallTitle'", TextView.class);
    target.edToday = Utils.findRequiredViewAsType(source, R.id.ed_today, "field 'edToday'", EditText.class);
    target.edYesterday = Utils.findRequiredViewAsType(source, R.id.ed_yesterday, "field 'edYesterday'", EditText.class);
    target.llYesterday = Utils.findRequiredViewAsType(source, R.id.ll_yesterday, "field 'llYesterday'", LinearLayout.class);
    target.tvTwoSmall = Utils.findRequiredViewAsType(source, R.id.tv_two_small, "field 'tvTwoSmall'", TextView.class);
    target.stvOneNum = Utils.findRequiredViewAsType(source, R.id.stv_one_num, "field 'stvOneNum'", TextView.class);
    target.stvTwoNum = Utils.findRequiredViewAsType(source, R.id.stv_two_num, "field 'stvTwoNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReportActivity target = this.target;
    // The target was set to null by an earlier unbind, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbinding.
    target.titlebar = null;
    target.tvType = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rgChooseTime = null;
    target.tvTime = null;
    target.tvOneSmallTitle = null;
    target.edToday = null;
    target.edYesterday = null;
    target.llYesterday = null;
    target.tvTwoSmall = null;
    target.stvOneNum = null;
    target.stvTwoNum = null;
  }
}
