/*
 * Puts each string item into tv_content; the protected constructor hands layout id 0 and no data
 * to the base adapter.
 */
package com.example.training.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.training.R;

public class MorningMeetingAdapter extends BaseRecyAdapter<String> {

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content,item);
    }

    protected MorningMeetingAdapter() {
        super(0, null);
    }

}
