/*
 * Binds menu entries to a grid or list cell, loading each entry's local image resource and showing
 * its name. The only constructor is protected and passes layout 0 and null data to the base class,
 * so instances come from subclasses or this package.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.widget.ImageView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.TQAMenusBean;
import com.chad.library.adapter.base.BaseViewHolder;

@Deprecated
public class TeamMenuAdapter extends BaseRecyAdapter<TQAMenusBean> {

    @Override
    protected void convert(BaseViewHolder helper, TQAMenusBean item) {

        ImageView imageView = helper.getView(R.id.iv_item_pic);
        // The icon always comes from a resource id here; remote icon URLs are not used.
        ImageLoader2.with(mContext).loadRes(item.getResId()).into(imageView);

        helper.setText(R.id.tv_item_name, item.getName());
    }

    protected TeamMenuAdapter() {
        super(0, null);
    }

}
