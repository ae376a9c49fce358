/*
 * Connects the multiple-detail activity's five view fields to the views in its layout: the
 * recycler with pinned headers, the guide image, the title bar, the title content container and
 * the app bar. Each lookup throws if its id is missing or the view has another type. unbind clears
 * the fields once and throws if it is called again.
 */
package com.renvanix.itinerary.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.common.widget.pinnedheader.PinnedHeaderRecyclerView;
import com.renvanix.itinerary.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ItineraryMultipleDetatilActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ItineraryMultipleDetatilActivity target;

  @UiThread
  public ItineraryMultipleDetatilActivity_ViewBinding(ItineraryMultipleDetatilActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", PinnedHeaderRecyclerView.class);
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.llTitleContent = Utils.findRequiredViewAsType(source, R.id.ll_title_content, "field 'llTitleContent'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItineraryMultipleDetatilActivity target = this.target;
    // Fails fast on a second unbind instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ivGuide = null;
    target.titlebar = null;
    target.llTitleContent = null;
    target.appbar = null;
  }
}
