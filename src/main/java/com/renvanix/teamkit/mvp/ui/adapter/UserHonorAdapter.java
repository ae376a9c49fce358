/*
 * Renders honour entries as a timeline of year and title with an edit icon on each row, hiding the
 * top connector on the first row and the bottom one on the last; a single entry hides both.
 */
package com.renvanix.teamkit.mvp.ui.adapter;

import com.renvanix.common.entity.bean.HonorUserBean;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamkit.bcard.R;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 备注：荣誉编辑
 */
public class UserHonorAdapter extends BaseRecyAdapter<HonorUserBean> {

    private boolean collapsed = false;

    public UserHonorAdapter(int recyItemLayoutId, List<HonorUserBean> data) {
        super(recyItemLayoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HonorUserBean item) {
        holder.setText(R.id.tv_time, item.getDtYear());
        holder.setText(R.id.tv_centent,item.getsHonorTitle());
        holder.addOnClickListener(R.id.iv_eidt);
        if(holder.getAdapterPosition()==0){
            holder.setVisible(R.id.tv_line_top,false);
        }else{
            holder.setVisible(R.id.tv_line_top,true);
        }
        if(holder.getAdapterPosition()==getData().size()-1){
            holder.setVisible(R.id.tv_line_bottom,false);
        }else{
            holder.setVisible(R.id.tv_line_bottom,true);
        }
    }

    @Override
    public int getItemCount() {
        int count;

        // Only when collapsed is true and more than three honours exist is the count capped at 3,
        // so the RecyclerView binds just the first three; otherwise every entry is shown.
        if(collapsed && getData().size()>3){
            count = 3;
        }else{
            count = getData().size();
        }

        return count;
    }
}
