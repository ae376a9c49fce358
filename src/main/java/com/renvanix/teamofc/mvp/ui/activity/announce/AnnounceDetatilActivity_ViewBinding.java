/*
 * Connects the announcement activity's view fields to views in its inflated layout and lets them
 * be released again. The constructor looks each view up by id, checks its type and writes it into
 * the target's package-visible field. unbind nulls the same seven fields and drops the target
 * reference.
 */
package com.renvanix.teamofc.mvp.ui.activity.announce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AnnounceDetatilActivity_ViewBinding implements Unbinder {
  private AnnounceDetatilActivity target;

  /**
   * Each lookup throws if the id is absent or the view has another type, so the layout must
   * contain all seven views.
   */
  @UiThread
  public AnnounceDetatilActivity_ViewBinding(AnnounceDetatilActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", RoundedImageView.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException, so unbind may run
   * only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnnounceDetatilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvTitle = null;
    target.tvTeamName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tv_name = null;
    target.iv_header = null;
  }
}
