/*
 * Connects NTeamStructtureActivity's title bar, list view, content layout and search icon to the
 * inflated layout by id, and unbind sets them back to null. Utils.findRequiredViewAsType throws if
 * a view is missing or of another type, so every id must be in the layout. Because unbind clears
 * target first, a second call throws IllegalStateException.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.structure.improve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class NTeamStructtureActivity_ViewBinding implements Unbinder {
  private NTeamStructtureActivity target;

  @UiThread
  public NTeamStructtureActivity_ViewBinding(NTeamStructtureActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NTeamStructtureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mListView = null;
    target.llContent = null;
    target.ivSearch = null;
  }
}
