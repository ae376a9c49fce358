/*
 * Binds a draggable list of carousel items. Each row loads its rounded image. Rows that are not
 * yet in effect get a cover overlay and a countdown text. Rows already in effect have both hidden.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.carousemap.CarouselMapManageListBean;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CarouselMapListAdapter extends BaseItemDraggableAdapter<CarouselMapManageListBean.ABuildListBean, BaseViewHolder> {

    public CarouselMapListAdapter(int layoutResId, List<CarouselMapManageListBean.ABuildListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarouselMapManageListBean.ABuildListBean item) {
        RoundedImageView riv = helper.getView(R.id.riv);
        RoundedImageView rivCover = helper.getView(R.id.riv_cover);
        RoundedImageView rivCoverWhite = helper.getView(R.id.riv_cover_white);
        TextView tvTime = helper.getView(R.id.tv_time);
        // The white cover is hidden on every bind, whatever the item's state.
        rivCoverWhite.setVisibility(View.GONE);
        // With a null or empty image URL no load is started.
        if (item.getSImg()!=null&&item.getSImg().length()>0){
            ImageLoader2.with(mContext).load(item.getSImg()).radius(4).placeholder(R.drawable.bg_banner_default).cornerType(1).into(riv);
        }
        if(item.getIIsEffective() == 0){//是否生效(0:待生效;1:生效)
            rivCover.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            // The effective time is in seconds, so it is scaled to milliseconds as a long before
            // subtracting now; an item taking effect in one hour gives 3,600,000.
            String time = DateUtils.formatDuration(item.getDtEffectiveTime() * 1000L - System.currentTimeMillis());
            if(time!=null){
                // When the formatted text equals the about_to_start string it is shown alone;
                // otherwise the waiting_for_effect suffix is appended, and a null result leaves
                // the text unchanged.
                if(time.equals(mContext.getResources().getString(R.string.about_to_start))){
                    tvTime.setText(time);
                }else{
                    tvTime.setText(time+mContext.getResources().getString(R.string.waiting_for_effect));
                }

            }
        }else{
            rivCover.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
        }

    }

}
