/*
 * Shows news headlines in a list and marks only the first three rows with a badge. The badge's
 * background colour and text depend only on the row's adapter position, with a different colour
 * and string resource for each of positions 0, 1 and 2.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.renvanix.common.entity.bean.HomeNewsBean;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class HotNewsAdapter extends BaseRecyAdapter<HomeNewsBean> {

    public HotNewsAdapter(int layoutResId, @Nullable List<HomeNewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewsBean item) {
        helper.setText(R.id.tv_content, item.getSTitle());

        RoundTextView roundTextView = helper.getView(R.id.rtv_bg);
        // Rows from position 3 on match no case, so their badge is hidden.
        roundTextView.setVisibility(View.VISIBLE);
        // Visibility is reset before the switch because holders are recycled. A holder hidden
        // further down the list must show its badge again when it is reused for a top row.
        switch (helper.getAdapterPosition()) {
            case 0:
                roundTextView.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_ff3b30));
                roundTextView.setText(mContext.getResources().getString(R.string.hot));
                break;
            case 1:
                roundTextView.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_ffff913E));
                roundTextView.setText(mContext.getResources().getString(R.string.recommend));
                break;
            case 2:
                roundTextView.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_15BB84));
                roundTextView.setText(mContext.getResources().getString(R.string.news));
                break;
            default:
                roundTextView.setVisibility(View.GONE);
                break;
        }
    }
}
