/*
 * Detail row for a compared product: it inflates item_product_compared, and bindData casts each
 * bound item to ProductComparedBean and hands it to fillData, so binding any other item type
 * throws ClassCastException.
 */
package com.renvanix.salestls.mvp.ui.activity.product;

import android.content.Context;
import android.view.View;

import com.renvanix.common.widget.BaseDetailView;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.ProductComparedBean;

class ProductComparedItem  extends BaseDetailView {
    public ProductComparedItem(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_product_compared;
    }

    @Override
    protected void initView(View view) {

    }


    protected void fillData(ProductComparedBean productComparedBean) {

    }

    @Override
    protected void bindData(Object item) {
        fillData((ProductComparedBean) item);
    }
}
