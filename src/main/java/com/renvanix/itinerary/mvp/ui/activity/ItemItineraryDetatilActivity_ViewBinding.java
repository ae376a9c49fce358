/*
 * Connects the detail activity's view fields to the views in its inflated layout, and releases
 * them again. The constructor looks up each id in source and casts it to the field's type;
 * Utils.findRequiredViewAsType throws if a view is missing or of another type. unbind nulls every
 * field so the activity no longer holds its views.
 */
package com.renvanix.itinerary.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.common.widget.ninegrid.TweetPicturesPreviewer;
import com.renvanix.itinerary.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ItemItineraryDetatilActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the unbound marker: it becomes null on the first unbind.
   */
  private ItemItineraryDetatilActivity target;

  @UiThread
  public ItemItineraryDetatilActivity_ViewBinding(ItemItineraryDetatilActivity target,
      View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.llTypeContent = Utils.findRequiredViewAsType(source, R.id.ll_type_content, "field 'llTypeContent'", LinearLayout.class);
    target.pictureRecycler = Utils.findRequiredViewAsType(source, R.id.picture_recycler, "field 'pictureRecycler'", TweetPicturesPreviewer.class);
    target.recInventory = Utils.findRequiredViewAsType(source, R.id.rec_inventory, "field 'recInventory'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.llInventory = Utils.findRequiredViewAsType(source, R.id.ll_inventory, "field 'llInventory'", LinearLayout.class);
    target.ivItineratyBg = Utils.findRequiredViewAsType(source, R.id.iv_itineraty_bg, "field 'ivItineratyBg'", ImageView.class);
    target.tvRemarkLine = Utils.findRequiredViewAsType(source, R.id.tv_remark_line, "field 'tvRemarkLine'", TextView.class);
    target.tvPhotoLine = Utils.findRequiredViewAsType(source, R.id.tv_photo_line, "field 'tvPhotoLine'", TextView.class);
    target.llAddressLine = Utils.findRequiredViewAsType(source, R.id.ll_address_line, "field 'llAddressLine'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemItineraryDetatilActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvTitleType = null;
    target.llTypeContent = null;
    target.pictureRecycler = null;
    target.recInventory = null;
    target.tvRemark = null;
    target.llPhoto = null;
    target.llInventory = null;
    target.ivItineratyBg = null;
    target.tvRemarkLine = null;
    target.tvPhotoLine = null;
    target.llAddressLine = null;
    target.llRemark = null;
  }
}
