/*
 * Fills a menu-style list in which each ImageTextBean sets the left icon and left text of a
 * SuperTextView. No click listener is registered here.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import com.allen.library.SuperTextView;
import com.renvanix.common.entity.bean.ImageTextBean;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductLibraryAdapter extends BaseRecyAdapter<ImageTextBean> {
    public ProductLibraryAdapter(int layoutResId, List<ImageTextBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageTextBean bean) {
        SuperTextView superTextView = (SuperTextView) helper.getView(R.id.stv_type);
        superTextView.setLeftIcon(bean.getImag());//默认图标
        superTextView.setLeftString(bean.getText());//名称
    }
}
