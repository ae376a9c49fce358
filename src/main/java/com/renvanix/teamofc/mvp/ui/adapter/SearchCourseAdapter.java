/*
 * Binds course search results into a card with a Glide-loaded thumbnail, the instructor line, a
 * title with an episode-count tag, a price and a click count. The title is rewritten so that its
 * quoted value becomes #3296FA, the same colour passed to the tag text.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.widget.ImageView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.NewTagTextView;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.wosheng.SearchCourseBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class SearchCourseAdapter extends BaseRecyAdapter<SearchCourseBean> {

    /**
     * Shared by every row: the default banner is shown while loading and on failure, and the image
     * is center-cropped.
     */
    RequestOptions requestOptions = new RequestOptions()
            .error(R.drawable.bg_banner_default) //设置错误图片
            .placeholder(R.drawable.bg_banner_default)//设置占位图片
            .centerCrop();

    public SearchCourseAdapter(int layoutResId, List<SearchCourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchCourseBean item) {
        String title = item.getTitle();

        // Replaces whatever lies between the first and last single quote. For example, "<font
        // color='#FF0000'>Java</font>" becomes "<font color='#3296FA'>Java</font>". A title
        // already containing #3296FA is left alone.
        if (!title.contains("#3296FA")) {
            String substring = title.substring(title.indexOf("'") + 1, title.lastIndexOf("'"));
            title = title.replace(substring, "#3296FA");
        }

        NewTagTextView ntv_content = holder.getView(R.id.ntv_content);
        holder.setText(R.id.tv_name, "授课人： " + item.getAuthor());

        ntv_content.setTagsBackgroundStyle(R.drawable.shape_course_tag_bg);
        ntv_content.setTagTextSize(12);
        ntv_content.setTagTextColor("#3296FA");
        ntv_content.addFilledTag("共" + item.getTotalEpisode() + "期", title);

        // bidPrice is divided by 100; e.g. 1999 shows "19.99" and 2000 shows "20.0".
        holder.setText(R.id.tv_price, String.valueOf(item.getBidPrice() / 100.00));
        Glide.with(mContext).load(item.getThumbnail()).apply(requestOptions).into((ImageView) holder.getView(R.id.riv_bg));
        holder.setText(R.id.tv_click_num, item.getClickNum() + "");
        if (item.getClickNum() > 999) {
            // Counts above 999 become thousands cut to one decimal, since rounding mode 1 is
            // ROUND_DOWN: 12345 gives 12.3 and shows "12.3k".
            BigDecimal num = new BigDecimal(item.getClickNum() / 1000.0f).setScale(1, 1);
            double v = num.doubleValue();
            holder.setText(R.id.tv_click_num, v + "k");
        } else {
            holder.setText(R.id.tv_click_num, item.getClickNum() + "");
        }
    }
}
