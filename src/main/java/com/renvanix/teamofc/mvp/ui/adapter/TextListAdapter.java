/*
 * Numbers rows by adapter position: position 0 shows the number label string as a header and every
 * later position shows its index as text; the item string itself is not displayed.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;

public class TextListAdapter extends BaseRecyAdapter<String> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if(helper.getAdapterPosition() == 0){
            helper.setText(R.id.tv_number, Utils.getApp().getString(R.string.number));
        }else{
            helper.setText(R.id.tv_number, helper.getAdapterPosition()+"");
        }
    }

    protected TextListAdapter() {
        super(0, null);
    }
}
