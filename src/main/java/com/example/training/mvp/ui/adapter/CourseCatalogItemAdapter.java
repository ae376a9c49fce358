/*
 * Binds each course section of a catalog list into a row. Each row shows the title, duration,
 * watch count, and a status icon and colors telling whether the section is playing, bought or
 * locked. In landscape, the last row can show a tall spacer, tv_bottom, sized close to the screen
 * height when the item asks for it; every other case hides the spacer. Clicks on rl_container are
 * registered as child clicks, so the adapter's child click listener handles them.
 */
package com.example.training.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.utils.ScreenUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.training.R;
import com.example.training.mvp.bean.TrainingCourseDetailBean;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

/**
 * 课程目录列表适配器
 */

public class CourseCatalogItemAdapter extends BaseRecyAdapter<TrainingCourseDetailBean.SectionBean> {

    RequestOptions requestOptions = new RequestOptions()
            .error(R.drawable.bg_banner_default)
            .placeholder(R.drawable.bg_banner_default)
            .centerCrop();

    public CourseCatalogItemAdapter(int layoutResId, List<TrainingCourseDetailBean.SectionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainingCourseDetailBean.SectionBean item) {

        TextView tv_bottom=helper.getView(R.id.tv_bottom);
        ImageView iv_status=helper.getView(R.id.iv_status);
        RoundRelativeLayout rl_container=helper.getView(R.id.rl_container);
        helper.setText(R.id.tv_title,item.getSName());
        // The duration label and the raw ILength value are joined as they are, with no unit or
        // time formatting applied.
        helper.setText(R.id.tv_time,mContext.getString(R.string.duration)+item.getILength());
        // The watch label is followed by a full-width colon and then the read count.
        helper.setText(R.id.tv_click_num,mContext.getString(R.string.watch)+"："+item.getIReadCnt());

        // Both branches below set the background and title color, because rows are recycled and
        // would otherwise keep the previous item's look.
        TextView tv_title=helper.getView(R.id.tv_title);
        // The playing state takes precedence over purchase state: a playing section is highlighted
        // with the start icon whether or not it was bought.
        if (item.isPlaying()){
            rl_container.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_EAF4FE));
            iv_status.setImageResource(R.drawable.icon_start_playing);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));
        }else {
            rl_container.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_F4F5F6));
            tv_title.setTextColor(mContext.getResources().getColor(R.color.c_333333));
            // Only an IsBuy value of 1 counts as bought; any other value falls through to the lock
            // icon.
            if (item.getIsBuy()==1){
                iv_status.setImageResource(R.drawable.icon_stop_playing);
            }else {
                //未购买时显示锁定图标
                iv_status.setImageResource(R.drawable.icon_play_lock);
            }
        }


        // Every path through these branches sets tv_bottom's visibility, so a recycled row never
        // keeps a spacer from an earlier binding.
        if (ScreenUtils.isLandscape(mContext)){
            if ((helper.getAdapterPosition()==(getData().size()-1))){
                if(item.isNeedHeigh()){
                    int screenHeight = ScreenUtils.getScreenHeight(mContext);
                    // For example, a landscape screen 1080 px high at density 2 turns 20dp into 40
                    // px, which gives a spacer 1040 px high that fills the full row width.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_bottom.getLayoutParams();
                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // The height is the screen height (in pixels) minus 20dp.
                    layoutParams.height = screenHeight - FormatUtils.dpToPx(mContext,20);
                    tv_bottom.setLayoutParams(layoutParams);
                    tv_bottom.setVisibility(View.VISIBLE);
                }else {
                    tv_bottom.setVisibility(View.GONE);
                }
            }else {
                tv_bottom.setVisibility(View.GONE);
            }
        }else {
            tv_bottom.setVisibility(View.GONE);
        }

        // Registers rl_container for child clicks, so a tap on the row reaches the adapter's child
        // click listener instead of being handled here.
        helper.addOnClickListener(R.id.rl_container);

    }

}
