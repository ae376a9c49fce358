/*
 * Binds share-target rows by loading each bean's drawable id into the icon view and its name into
 * the label. ShareDialog2 builds the list of beans and places these rows in its grid.
 */
package com.renvanix.common.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.renvanix.common.R;
import com.renvanix.common.entity.bean.ShareListBean;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 描述：分享
 */
public class ShareAdapter extends BaseRecyAdapter<ShareListBean> {

    public ShareAdapter(int layoutResId, @Nullable List<ShareListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareListBean item) {
        ImageView imageView = helper.getView(R.id.iv_item_pic);
        ImageLoader2.with(mContext).loadResource(item.getImageId()).into(imageView);
        helper.setText(R.id.tv_item_name, item.getName());
    }


}
