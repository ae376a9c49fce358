/*
 * Binds honour rows to a single SuperTextView: a row whose honour id is empty shows a grey edit
 * prompt, and any other row shows the honour title in dark text. getItemCount pads an empty list
 * with one blank bean, so the list always has at least one row to tap.
 */
package com.renvanix.teamkit.mvp.ui.adapter;

import android.text.TextUtils;

import com.allen.library.SuperTextView;
import com.renvanix.common.entity.bean.HonorUserBean;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamkit.bcard.R;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 备注：荣誉编辑
 */
public class HonorSimplifyAdapter extends BaseRecyAdapter<HonorUserBean> {

    public HonorSimplifyAdapter(int recyItemLayoutId, List<HonorUserBean> data) {
        super(recyItemLayoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HonorUserBean item) {
        SuperTextView stv_name=holder.getView(R.id.stv_name);
        // TextUtils.isEmpty treats null and "" alike, so a bean without an id gets the prompt.
        if(TextUtils.isEmpty(item.getiHonorId())){
            stv_name.setLeftString(mContext.getString(R.string.click_editor_prsonal_honor));
            stv_name.setLeftTextColor(mContext.getResources().getColor(R.color.c_999999));
        }else{
            stv_name.setLeftString(item.getsHonorTitle());
            stv_name.setLeftTextColor(mContext.getResources().getColor(R.color.c_333333));
        }
       
    }

    @Override
    public int getItemCount() {
        int count;

        // 无数据时补一条空条目，用于显示编辑提示
        if(getData().size()==0){
            getData().add(new HonorUserBean());
        }
        count = super.getItemCount();

        return count;
    }
}
