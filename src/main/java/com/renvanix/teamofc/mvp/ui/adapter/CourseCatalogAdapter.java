/*
 * Renders each course section as a catalogue row showing its title and duration. Each row is
 * styled by two states: whether it is the section now playing, and whether it is free or bought.
 * The playing row gets its own background, title colour and playing icon; other rows get a neutral
 * background and a lock or stop icon. The last row can also show a bottom text view stretched to
 * nearly the full screen height. Every row's container reports clicks through the base adapter's
 * child-click callback.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.utils.ScreenUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.wosheng.SectionListBean;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class CourseCatalogAdapter extends BaseRecyAdapter<SectionListBean> {

    public CourseCatalogAdapter(int layoutResId, @Nullable List<SectionListBean> data) {
        super(layoutResId, data);
    }

    RequestOptions requestOptions = new RequestOptions().error(R.drawable.bg_banner_default)
            .placeholder(R.drawable.bg_banner_default)
            .centerCrop();

    @Override
    protected void convert(BaseViewHolder helper, SectionListBean item) {

        TextView textView = helper.getView(R.id.tv_bottom);
        ImageView statusImage = helper.getView(R.id.iv_status);
        RoundRelativeLayout roundRelativeLayout = helper.getView(R.id.rl_container);

        helper.setText(R.id.tv_title, item.getSectionTitle());
        // The duration text is the localized label followed directly by the section's duration
        // value.
        helper.setText(R.id.tv_time, mContext.getString(R.string.duration) + item.getSectionDuration());

        TextView textView2 = helper.getView(R.id.tv_title);
        // For the playing row, the audition badge shows only when free type is 1, and the playing
        // icon appears whatever the purchase state.
        if (item.isPlaying()) {
            if (item.getFreeType() == 1) {
                helper.getView(R.id.rtv_audition).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.rtv_audition).setVisibility(View.GONE);
            }
            roundRelativeLayout.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_EAF4FE));

            statusImage.setImageResource(R.drawable.icon_start_playing);
            textView2.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));
        } else {
            // For a row that is not playing, free type 0 hides the audition badge and shows the
            // stop icon if isBuy is 1 or the lock icon otherwise. Any other free type shows the
            // badge and the stop icon.
            roundRelativeLayout.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_F7F8F9));
            textView2.setTextColor(mContext.getResources().getColor(R.color.c_333333));
            if (item.getFreeType() == 0) {
                helper.getView(R.id.rtv_audition).setVisibility(View.GONE);
                if (item.getIsBuy()==1){
                    statusImage.setImageResource(R.drawable.icon_stop_playing);
                }else {
                    statusImage.setImageResource(R.drawable.icon_play_lock);
                }
            } else {
                helper.getView(R.id.rtv_audition).setVisibility(View.VISIBLE);
                statusImage.setImageResource(R.drawable.icon_stop_playing);
            }
        }
        // Every branch that does not show the bottom text sets it to GONE. Holders are recycled,
        // so a view reused from an earlier last row would otherwise keep its tall spacer.
        if (ScreenUtils.isScreenSupported(mContext)) {
            // Only the last position whose item has the need-height flag gets the spacer. Its
            // height is the screen height minus 20 dp; for example, 1920 px minus 60 px at density
            // 3 gives 1860 px. A width of -1 means match parent.
            if (helper.getAdapterPosition() == (getData().size() - 1)) {
                if (item.isNeedHeigh()) {
                    int screenHeight = ScreenUtils.getScreenHeight(mContext);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.width = -1;
                    layoutParams.height = screenHeight - FormatUtils.dpToPx(mContext, 20);
                    textView.setLayoutParams(layoutParams);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
        // Clicks on the row container reach the base adapter's child-click callback along with
        // this row's position.
        helper.addOnClickListener(R.id.rl_container);
    }
}
