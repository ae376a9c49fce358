/*
 * Finds nine views of a TeamInvitedActivty by id and assigns them to its fields, then nulls them
 * all on unbind. The constructor must run against the inflated invitation layout, since every
 * lookup is required. Field names and ids differ in places: tvName is bound to tv_team_name,
 * ivQRCode to iv_qrcode and rtv_word to a RoundTextView. The stored target is cleared on the first
 * unbind, and a second call throws.
 */
package com.renvanix.teamofc.mvp.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TeamInvitedActivty_ViewBinding implements Unbinder {
  private TeamInvitedActivty target;

  @UiThread
  public TeamInvitedActivty_ViewBinding(TeamInvitedActivty target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CommonTitleBar.class);
    // The string "field 'tvName'" names the Java field, not the id, in the error raised if
    // tv_team_name is missing.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvName'", TextView.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQRCode'", ImageView.class);
    target.btn_shared = Utils.findRequiredViewAsType(source, R.id.btn_shared, "field 'btn_shared'", RoundTextView.class);
    target.rl_more_pay = Utils.findRequiredViewAsType(source, R.id.rl_more_pay, "field 'rl_more_pay'", RelativeLayout.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_team_code = Utils.findRequiredViewAsType(source, R.id.tv_team_code, "field 'tv_team_code'", TextView.class);
    target.iv_copy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'iv_copy'", ImageView.class);
    // rtv_word must be a RoundTextView in the layout, or this required lookup fails.
    target.rtv_word = Utils.findRequiredViewAsType(source, R.id.rtv_word, "field 'rtv_word'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamInvitedActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields is what makes a repeated unbind reach the
    // IllegalStateException above.
    this.target = null;

    target.header = null;
    target.tvName = null;
    target.ivQRCode = null;
    target.btn_shared = null;
    target.rl_more_pay = null;
    target.iv_header = null;
    target.tv_team_code = null;
    target.iv_copy = null;
    target.rtv_word = null;
  }
}
