/*
 * Lays out itinerary rows as a vertical timeline: each row shows its start date between two
 * connector views, whose visibility depends on the row's position in the data list.
 */
package com.renvanix.teamkit.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.renvanix.common.entity.bean.ItineraryListBean;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamkit.bcard.R;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @描述 ${行程条目适配器}
 */

public class ItineraryItemAdapter extends BaseRecyAdapter<ItineraryListBean.ListBean> {

    public ItineraryItemAdapter(int recyItemLayoutId, List<ItineraryListBean.ListBean> data) {
        super(recyItemLayoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItineraryListBean.ListBean item) {
        helper.setText(R.id.tv, item.getDtStartDate());
        TextView tvTop=(TextView) helper.getView(R.id.tv_lind_top);
        TextView tvBottom=(TextView) helper.getView(R.id.tv_lind_bottom);
        // With one row both connectors are hidden, and the top one uses INVISIBLE so its space
        // stays. With three rows, position 0 shows only the bottom connector, 1 shows both, and 2
        // shows only the top.
        if(getData().size()<=1){
            tvTop.setVisibility(View.INVISIBLE);
            tvBottom.setVisibility(View.GONE);
        }else{
            if(helper.getAdapterPosition()==0){
                tvTop.setVisibility(View.INVISIBLE);
                tvBottom.setVisibility(View.VISIBLE);
            }else if(helper.getAdapterPosition()==getData().size()-1){
                tvTop.setVisibility(View.VISIBLE);
                tvBottom.setVisibility(View.GONE);
            }else{
                tvTop.setVisibility(View.VISIBLE);
                tvBottom.setVisibility(View.VISIBLE);
            }
        }
    }
}
