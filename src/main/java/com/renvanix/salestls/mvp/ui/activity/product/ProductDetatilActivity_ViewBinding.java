/*
 * Binds the product detail screen's views onto the fields of a ProductDetatilActivity and releases
 * them again. The constructor looks up each view by id in the given root view and stores it in the
 * matching target field. unbind nulls those same fields and drops the target. Construct the
 * binding once the layout exists, and call unbind only once, because a second call throws.
 */
package com.renvanix.salestls.mvp.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.salestls.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ProductDetatilActivity_ViewBinding implements Unbinder {
  private ProductDetatilActivity target;

  @UiThread
  public ProductDetatilActivity_ViewBinding(ProductDetatilActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the source view
    // or the view is not of the requested class. A layout that drops or retypes any of these ids
    // therefore fails at bind time rather than later.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", TextView.class);
    target.recBaseInfo = Utils.findRequiredViewAsType(source, R.id.rec_base_info, "field 'recBaseInfo'", RecyclerView.class);
    target.cbCollection = Utils.findRequiredViewAsType(source, R.id.cb_collection, "field 'cbCollection'", CheckBox.class);
    // ivShare and ivContrast are bound from rtv_share and rtv_contrast as RoundTextView, so the
    // activity's fields must be typed to accept that class.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.rtv_share, "field 'ivShare'", RoundTextView.class);
    target.ivContrast = Utils.findRequiredViewAsType(source, R.id.rtv_contrast, "field 'ivContrast'", RoundTextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.rtvInsuname = Utils.findRequiredViewAsType(source, R.id.rtv_insuname, "field 'rtvInsuname'", RoundTextView.class);
    target.stvAddProduct = Utils.findRequiredViewAsType(source, R.id.stv_add_product, "field 'stvAddProduct'", SuperTextView.class);
    target.bottomOption = Utils.findRequiredViewAsType(source, R.id.bottom_option, "field 'bottomOption'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetatilActivity target = this.target;
    // Guards against a repeated call: only the first unbind finds a non-null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvName = null;
    target.tvEnglishName = null;
    target.recBaseInfo = null;
    target.cbCollection = null;
    target.ivShare = null;
    target.ivContrast = null;
    target.titlebar = null;
    target.rtvInsuname = null;
    target.stvAddProduct = null;
    target.bottomOption = null;
  }
}
