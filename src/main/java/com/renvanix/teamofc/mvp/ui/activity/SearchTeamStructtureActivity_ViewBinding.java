/*
 * Butter Knife binding for the search activity: the constructor looks up each required view by id
 * in the given root view and writes it into the activity's matching field, and unbind sets those
 * fields to null again.
 */
package com.renvanix.teamofc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;

public class SearchTeamStructtureActivity_ViewBinding implements Unbinder {
  private SearchTeamStructtureActivity target;

  @UiThread
  public SearchTeamStructtureActivity_ViewBinding(SearchTeamStructtureActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and names the field in the message.
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.search_user_recyclerview, "field 'rvUser'", RecyclerView.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.search_team_recyclerview, "field 'rvTeam'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTeamStructtureActivity target = this.target;
    // target is cleared by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUser = null;
    target.rvTeam = null;
    target.searchEdit = null;
    target.tvFinish = null;
    target.llNoData = null;
  }
}
