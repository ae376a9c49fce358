/*
 * Binds conference rooms as selectable text rows, with the selected room in blue and the rest in
 * gray, and a divider that is hidden under the last row.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.conferenceroom.RoomListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoomListAdapter  extends BaseQuickAdapter<RoomListBean, BaseViewHolder> {
    public RoomListAdapter(int layoutResId, @Nullable List<RoomListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomListBean item) {
        helper.setText(R.id.tv_title,item.getSName());
        TextView lind = helper.getView(R.id.tv_lind);
        TextView tv_title = helper.getView(R.id.tv_title);
        // Title padding and divider margins are applied in code on every bind: 10dp left and
        // right, plus 12dp top and bottom for the title.
        tv_title.setPadding(FormatUtils.dpToPx(mContext,10),FormatUtils.dpToPx(mContext,12), FormatUtils.dpToPx(mContext,10),FormatUtils.dpToPx(mContext,12));
        // The cast requires tv_lind's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams  lineparam = (LinearLayout.LayoutParams)lind.getLayoutParams();
        lineparam.setMargins(FormatUtils.dpToPx(mContext,10),0, FormatUtils.dpToPx(mContext,10),0);
        lind.setLayoutParams(lineparam);
        //是否显示底部时间软线
        //最后一条数据  不显示提示软线
        if(helper.getAdapterPosition()==getData().size()-1){
            lind.setVisibility(View.GONE);
        }
        if(item.isSelect()){
            tv_title.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));
        }else {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.c_999999));
        }
    }
}
