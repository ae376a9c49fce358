/*
 * Lists link strings one per row, with a delete icon whose taps go to the child click listener
 * unless the adapter is read-only.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TrainURLAdapter extends BaseRecyAdapter<String> {


    private boolean readOnly;

    public TrainURLAdapter(int layoutResId, List<String> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_link, item);

        // In read-only mode, setGone with false hides the delete icon and no click is registered
        // for it; otherwise the icon is shown and made clickable.
        if (readOnly) { //只读时隐藏删除按钮
            helper.setGone(R.id.iv_del, false);
        } else {
            helper.setGone(R.id.iv_del, true);
            helper.addOnClickListener(R.id.iv_del);
        }
    }
}
