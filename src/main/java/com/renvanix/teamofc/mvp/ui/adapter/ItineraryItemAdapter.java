/*
 * Draws itinerary entries as a vertical timeline. Each row shows its start date between a top and
 * a bottom connector line, and which connectors show depends on the row's place in the list.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.renvanix.common.entity.bean.ItineraryListBean;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.chad.library.adapter.base.BaseViewHolder;

public class ItineraryItemAdapter extends BaseRecyAdapter<ItineraryListBean.ListBean> {


    @Override
    protected void convert(BaseViewHolder helper, ItineraryListBean.ListBean item) {

        helper.setText(R.id.tv, item.getDtStartDate());

        TextView topLin = helper.getView(R.id.tv_lind_top);
        TextView bottomLin = helper.getView(R.id.tv_lind_bottom);

        // A single entry shows neither connector. In a longer list, the first row hides the top
        // line, the last row hides the bottom line, and middle rows show both. The top line is
        // hidden with INVISIBLE, so it keeps its space, while the bottom line uses GONE.
        if (getData().size() <= 1) {
            topLin.setVisibility(View.INVISIBLE);
            bottomLin.setVisibility(View.GONE);
        } else {
            if (helper.getAdapterPosition() == 0) {
                topLin.setVisibility(View.INVISIBLE);
                bottomLin.setVisibility(View.VISIBLE);
            } else if (helper.getAdapterPosition() == (getData().size() - 1)) {
                topLin.setVisibility(View.VISIBLE);
                bottomLin.setVisibility(View.GONE);
            } else {
                topLin.setVisibility(View.VISIBLE);
                bottomLin.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Protected, and passes a layout id of 0 and a null list to the base adapter.
     */
    protected ItineraryItemAdapter() {
        super(0, null);
    }
}
