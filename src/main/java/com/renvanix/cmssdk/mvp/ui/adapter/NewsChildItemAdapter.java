/*
 * Shows each string of a list in the tvTips view of the given layout. SearchNewsChildAdapter uses
 * it for the row of at most three tags under each news item.
 */
package com.renvanix.cmssdk.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.renvanix.cmssdk.R;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewsChildItemAdapter extends BaseRecyAdapter<String> {


    public NewsChildItemAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvTips, item);
    }
}
