/*
 * Shows each MenusBean as its name plus an icon loaded from its URL, with BaseQuickAdapter
 * inflating the given layout and calling convert for each bound row.
 */
package com.renvanix.salestls.mvp.ui.activity.toolediti;

import android.support.annotation.Nullable;

import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.MenusBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TouTiaoTwoAdapter extends BaseQuickAdapter<MenusBean, BaseViewHolder> {

    public TouTiaoTwoAdapter(int layoutResId, @Nullable List<MenusBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenusBean item) {
        helper.setText(R.id.tv_item_name, item.getName());
        // mContext is the context BaseQuickAdapter keeps for its rows.
        ImageLoader2.with(mContext).load(item.getIconUrl()).into(helper.getView(R.id.iv_item_pic));
    }
}
