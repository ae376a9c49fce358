/*
 * Wires three views of an OtherFriendFragment layout into the fragment's fields and clears them
 * again. The constructor looks up the count text, the sort RecyclerView and the HintSideBar by id
 * and casts each one to its type. unbind nulls those fields and the held target, so the views can
 * be released after the fragment's view goes away.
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

public class OtherFriendFragment_ViewBinding implements Unbinder {
  private OtherFriendFragment target;

  @UiThread
  public OtherFriendFragment_ViewBinding(OtherFriendFragment target, View source) {
    this.target = target;

    target.tv_data_count = Utils.findRequiredViewAsType(source, R.id.tv_data_count, "field 'tv_data_count'", TextView.class);
    target.mSortRv = Utils.findRequiredViewAsType(source, R.id.sort_friend_recyclerview2, "field 'mSortRv'", RecyclerView.class);
    target.hintSideBar = Utils.findRequiredViewAsType(source, R.id.hintSideBar2, "field 'hintSideBar'", HintSideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFriendFragment target = this.target;
    // A second unbind finds the target already null and throws, rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_data_count = null;
    target.mSortRv = null;
    target.hintSideBar = null;
  }
}
