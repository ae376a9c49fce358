/*
 * Lists hot locations, showing each location's name in rtv_title.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.HotLocationBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotLocationItemAdapter extends BaseRecyAdapter<HotLocationBean> {

    private int selectedIndex = -1;

    public HotLocationItemAdapter(@LayoutRes int layoutResId, @Nullable List<HotLocationBean> data) {
        super(layoutResId, data);
    }

    /**
     * Binds only the name; no selection styling is applied here.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotLocationBean
            hotLocationItemBean) {
        baseViewHolder.setText(R.id.rtv_title,
                hotLocationItemBean.getSName());
    }
}
