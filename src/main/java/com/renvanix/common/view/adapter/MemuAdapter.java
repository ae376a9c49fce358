/*
 * Binds string rows by setting two image views to a pause icon on the first row and to a play icon
 * on every other row. The item string itself is never read.
 */
package com.renvanix.common.view.adapter;

import android.widget.ImageView;

import com.renvanix.common.R;
import com.chad.library.adapter.base.BaseViewHolder;

public class MemuAdapter extends BaseRecyAdapter<String> {


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_last = helper.getView(R.id.iv_last);
        ImageView iv_add = helper.getView(R.id.iv_add);
        // Both views are set in both branches, so a recycled row never keeps the icons of the
        // position it held before.
        if (helper.getAdapterPosition() == 0) {
            iv_last.setImageResource(R.drawable.icon_audio_pause);
            iv_add.setImageResource(R.drawable.icon_audio_pause);
        } else {
            iv_add.setImageResource(R.drawable.icon_audio_play);
            iv_last.setImageResource(R.drawable.icon_audio_play);
        }
    }

    protected MemuAdapter() {
        super(0, null);
    }
}
