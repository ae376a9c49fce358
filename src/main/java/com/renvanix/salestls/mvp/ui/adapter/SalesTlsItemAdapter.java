/*
 * Binds one menu entry per grid cell, showing its name and an icon loaded from its URL. Entries
 * that are not open load a variant URL with "_g" appended, and entries with isShow 0 hide both
 * name and icon.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.MenusBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SalesTlsItemAdapter extends BaseRecyAdapter<MenusBean> {

    public SalesTlsItemAdapter(int layoutResId, List<MenusBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenusBean item) {
        helper.setText(R.id.tv_item_name, item.getName());
        TextView tv_item_name = (TextView)helper.getView(R.id.tv_item_name);
        ImageView iv_item_pic = (ImageView)helper.getView(R.id.iv_item_pic);
        if (item.getIsOpen()==1){//是否开启：１开启，否则显示灰色图标
            ImageLoader2.with(mContext).load(item.getIconUrl()).into(helper.getView(R.id.iv_item_pic));

        }else{
            // The suffix is appended to the whole URL string, so "icon_1" becomes "icon_1_g".
            ImageLoader2.with(mContext).load(item.getIconUrl()+"_g").into(helper.getView(R.id.iv_item_pic));

        }
        // Only the name and icon are hidden; the cell itself still takes its slot in the grid.
        if (item.getIsShow()==0){//是否显示：０ 不显示
            tv_item_name.setVisibility(View.GONE);
            iv_item_pic.setVisibility(View.GONE);
        }else{
            // Both views are made visible again here because a recycled cell may have been hidden
            // by an earlier bind.
            tv_item_name.setVisibility(View.VISIBLE);
            iv_item_pic.setVisibility(View.VISIBLE);

        }

    }
}
