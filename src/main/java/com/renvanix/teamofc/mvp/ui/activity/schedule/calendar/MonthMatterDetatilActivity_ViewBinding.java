/*
 * Looks up each view of MonthMatterDetatilActivity by id inside the given root view and stores it
 * in the matching field, then clears those fields again in unbind.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MonthMatterDetatilActivity_ViewBinding implements Unbinder {
  private MonthMatterDetatilActivity target;

  @UiThread
  public MonthMatterDetatilActivity_ViewBinding(MonthMatterDetatilActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so every id
    // here must exist in the bound layout with the listed class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvDtDate = Utils.findRequiredViewAsType(source, R.id.tv_dt_date, "field 'tvDtDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rtvDelete = Utils.findRequiredViewAsType(source, R.id.rtv_delete, "field 'rtvDelete'", RoundTextView.class);
    target.rtvAddSchedule = Utils.findRequiredViewAsType(source, R.id.rtv_add_schedule, "field 'rtvAddSchedule'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthMatterDetatilActivity target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released; reading them after unbind gives a
    // NullPointerException.
    target.titleBar = null;
    target.tvTitle = null;
    target.tvTeamName = null;
    target.tvDtDate = null;
    target.tvContent = null;
    target.rtvDelete = null;
    target.rtvAddSchedule = null;
  }
}
