/*
 * Wires three views of a TeamFriendFragment layout into the fragment's fields and clears them
 * again. The constructor looks up the RecyclerView, the HintSideBar and the count text by id and
 * casts each one to its type. unbind nulls those fields and the held target, so the views can be
 * released after the fragment's view is gone.
 */
package com.netease.nim.demo.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

import main.java.com.netease.nim.demo.mvp.widget.HintSideBar;

public class TeamFriendFragment_ViewBinding implements Unbinder {
  private TeamFriendFragment target;

  @UiThread
  public TeamFriendFragment_ViewBinding(TeamFriendFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.team_friend_recyclerview, "field 'mRv'", RecyclerView.class);
    target.hintSideBar = Utils.findRequiredViewAsType(source, R.id.hintSideBar, "field 'hintSideBar'", HintSideBar.class);
    target.tv_data_count = Utils.findRequiredViewAsType(source, R.id.tv_data_count, "field 'tv_data_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamFriendFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.hintSideBar = null;
    target.tv_data_count = null;
  }
}
