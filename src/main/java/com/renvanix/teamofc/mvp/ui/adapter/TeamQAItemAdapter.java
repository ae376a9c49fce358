/*
 * Binds question-and-answer menu items, showing the name and an icon taken from a remote URL when
 * present or else from a local resource id.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.TQAMenusBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeamQAItemAdapter extends BaseRecyAdapter<TQAMenusBean> {

    public TeamQAItemAdapter(int layoutResId, List<TQAMenusBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TQAMenusBean item) {
        helper.setText(R.id.tv_item_name, item.getName());
        // An empty icon URL falls back to the local resource. A resource id of -1 means none, and
        // the image view is then left as it was.
        if (TextUtils.isEmpty(item.getIconUrl())){
            ImageView imageView = helper.getView(R.id.iv_item_pic);
            if (item.getResId() != -1){
                imageView.setImageResource(item.getResId());
            }
        }else{
            // A non-empty URL always wins over the local resource id.
            ImageLoader2.with(mContext).loadUrl(item.getIconUrl()).into(helper.getView(R.id.iv_item_pic));
        }

    }
}
