/*
 * Binds the user's collected products: a cover image, the product name, the sEnProductionName
 * text, and two action buttons. Which of the two buttons is visible depends on the collect status.
 * Clicks on both buttons are forwarded to the adapter's child-click listener.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.text.TextUtils;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.UserCollectionListBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductCollectionAdapter extends BaseRecyAdapter<UserCollectionListBean> {

    public ProductCollectionAdapter(int layoutResId, List<UserCollectionListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCollectionListBean bean) {
        // With no cover URL, the default drawable is loaded as a placeholder; a URL that fails to
        // load falls back to the same drawable.
        if (!TextUtils.isEmpty(bean.getsCoverImg())) {
            ImageLoader2.with(mContext).load(bean.getsCoverImg()).error(R.drawable.bg_mini_default).into(helper.getView(R.id.iv_header));
        } else {
            ImageLoader2.with(mContext).placeholder(R.drawable.bg_mini_default).into(helper.getView(R.id.iv_header));
        }
        helper.setText(R.id.tv_title, bean.getsProductionName());
        helper.setText(R.id.tv_small_content, bean.getsEnProductionName());
        helper.addOnClickListener(R.id.btn_collection);
        helper.addOnClickListener(R.id.btnDelete);
        // Status 1 hides btn_collection and shows btnDelete; any other value, including 0, shows
        // btn_collection and hides btnDelete.
        if (bean.getCollectStatus() == 1) {   // 收藏=1
            helper.setGone(R.id.btn_collection, false);
            helper.setGone(R.id.btnDelete, true);
        } else {
            helper.setGone(R.id.btn_collection, true);
            helper.setGone(R.id.btnDelete, false);
        }
    }

}
