/*
 * Shows a list of plain strings, putting each item into the tv_content text of its row layout.
 */
package com.example.training.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.training.R;

import java.util.List;

public class AllCourseAdapter extends BaseRecyAdapter<String> {

    RequestOptions requestOptions = new RequestOptions()
            .error(R.drawable.bg_banner_default)
            .placeholder(R.drawable.bg_banner_default)
            .centerCrop();

    /**
     * layoutResId is the row layout that each item is inflated from, and data is the list handed
     * to the base adapter as its backing list.
     */
    public AllCourseAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_content, item);

    }
}
