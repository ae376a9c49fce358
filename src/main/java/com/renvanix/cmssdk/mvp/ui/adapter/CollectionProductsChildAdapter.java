/*
 * Fills a product row with its title and content, plus one button whose label and background color
 * follow the item's collection flag. The only constructor passes layout id 0 and no data to the
 * base adapter.
 */
package com.renvanix.cmssdk.mvp.ui.adapter;

import android.widget.Button;

import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.mvp.bean.ProductsListBean;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CollectionProductsChildAdapter extends BaseRecyAdapter<ProductsListBean> {


    @Override
    protected void convert(BaseViewHolder helper, ProductsListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_small_content, item.getContent());
        Button btn = helper.getView(R.id.btnType);
        // The flag is compared as a string and must be non-null. "1" gives the collection label on
        // a blue background; any other value gives the cancel label on a red background.
        if (item.getIsCollection().equals("1")) {
            btn.setText(mContext.getResources().getString(R.string.collection));
            btn.setBackgroundResource(R.color.c_3296FA);
        } else {
            btn.setText(mContext.getResources().getString(R.string.cancel_collection));
            btn.setBackgroundResource(R.color.c_ff3b30);
        }
    }

    /**
     * Protected, so only subclasses or classes in this package can create the adapter. It starts
     * with layout id 0 and null data.
     */
    protected CollectionProductsChildAdapter() {
        super(0, null);
    }
}
