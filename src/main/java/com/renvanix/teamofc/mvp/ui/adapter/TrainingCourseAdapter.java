/*
 * Binds course album cards: the teacher line, a tagged title carrying the episode count, a price
 * divided by 100, a Glide-loaded thumbnail and a click count abbreviated above 999. The image
 * options are built once in the constructor and shared by every bind.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.widget.ImageView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.NewTagTextView;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseListDetailsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class TrainingCourseAdapter extends BaseRecyAdapter<CourseListDetailsBean.AlbumListBean> {
    /**
     * Reused for every image load: the default banner shows while loading and on error, and images
     * are centre-cropped.
     */
    RequestOptions requestOptions;
    public TrainingCourseAdapter(int layoutResId, List<CourseListDetailsBean.AlbumListBean> datas) {
        super(layoutResId, datas);
        if (requestOptions==null) {
            requestOptions = new RequestOptions()
                    .error(R.drawable.bg_banner_default)
                    .placeholder(R.drawable.bg_banner_default)
                    .centerCrop();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListDetailsBean.AlbumListBean item) {
        NewTagTextView newTagTextView=helper.getView(R.id.ntv_content);
        helper.setText(R.id.tv_name,"授课人： "+item.getAuthor());
        newTagTextView.setTagsBackgroundStyle(R.drawable.shape_course_tag_bg);
        newTagTextView.setTagTextSize(12);
        newTagTextView.setTagTextColor("#3296FA");
        // The tag reads "共N期" with the episode count and is placed with the album title in the
        // tagged text view.
        newTagTextView.addTag("共" + item.getTotalEpisode() + "期", item.getAlbumTitle());

        // Dividing by 100.0 yields a double printed without fixed decimals, e.g. 1990 gives "19.9"
        // and 2000 gives "20.0".
        helper.setText(R.id.tv_price, String.valueOf(item.getBidPrice() / 100.0));

        Glide.with(mContext)
                .load(item.getThumbnailNew())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.riv_bg));
        // Counts above 999 become thousands truncated to one decimal: 1250 gives 1.25, setScale(1,
        // DOWN) makes 1.2, shown as "1.2k"; 1999 gives "1.9k". Counts up to 999 are shown as they
        // are.
        if(item.getClickNum()>999){
            BigDecimal decimal = new BigDecimal(item.getClickNum()/1000f).setScale(1, RoundingMode.DOWN);
            double num = decimal.doubleValue();
            helper.setText(R.id.tv_click_num, num+"k");
        }else {
            helper.setText(R.id.tv_click_num, item.getClickNum()+"");
        }
    }
}
