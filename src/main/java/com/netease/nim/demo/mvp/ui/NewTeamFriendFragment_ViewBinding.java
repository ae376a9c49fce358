/*
 * Connects the fragment's four annotated view fields to views in the inflated layout and clears
 * them again on unbind. The constructor looks up each id and casts it, failing if a view is
 * missing or of the wrong type. unbind nulls those fields and the stored target, so a second
 * unbind throws IllegalStateException.
 */
package main.java.com.netease.nim.demo.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

import main.java.com.netease.nim.demo.mvp.widget.HintSideBar;

public class NewTeamFriendFragment_ViewBinding implements Unbinder {
  private NewTeamFriendFragment target;

  @UiThread
  public NewTeamFriendFragment_ViewBinding(NewTeamFriendFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.team_friend_recyclerview, "field 'mRv'", RecyclerView.class);
    target.mSortRv = Utils.findRequiredViewAsType(source, R.id.sort_friend_recyclerview, "field 'mSortRv'", RecyclerView.class);
    target.hintSideBar = Utils.findRequiredViewAsType(source, R.id.hintSideBar, "field 'hintSideBar'", HintSideBar.class);
    target.tv_data_count = Utils.findRequiredViewAsType(source, R.id.tv_data_count, "field 'tv_data_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTeamFriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.mRv = null;
    target.mSortRv = null;
    target.hintSideBar = null;
    target.tv_data_count = null;
  }
}
