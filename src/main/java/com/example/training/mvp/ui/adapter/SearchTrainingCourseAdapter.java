/*
 * Fills each search result row with a course: a lecturer line, the course name with an
 * episode-count tag, the currency and price, a cover image, and a divider. Cover images load from
 * STinyImg through Glide, using the default banner as the placeholder and error image. The divider
 * is hidden under the last row only.
 */
package com.example.training.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.NewTagTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.training.R;
import com.example.training.mvp.bean.SearchTrainingCourseBean;

import java.util.List;

/**
 * 搜索课程列表适配器
 */
public class SearchTrainingCourseAdapter extends BaseRecyAdapter<SearchTrainingCourseBean> {

    RequestOptions requestOptions = new RequestOptions()
            .error(R.drawable.bg_banner_default)
            .placeholder(R.drawable.bg_banner_default)
            .centerCrop();

    public SearchTrainingCourseAdapter(int layoutResId, List<SearchTrainingCourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTrainingCourseBean item) {
        /**
         * 课程名称
         */
        NewTagTextView ntv_content=helper.getView(R.id.ntv_content);


        // The result reads as the publisher_a string, then a space, then the lecturer name.
        helper.setText(R.id.tv_name, mContext.getString(R.string.publisher_a)+" "+item.getSLectureName());
        // The tag style is set again on every bind, because the row's view may be reused from
        // another item.
        ntv_content.setTagsBackgroundStyle(R.drawable.shape_course_tag_bg);
        ntv_content.setTagTextSize(12);
        ntv_content.setTagTextColor("#3296FA");

        // The tag text is built from the section count; for example, 12 sections gives 共12期,
        // passed along with the course name.
        ntv_content.addTag("共"+item.getISectionCnt()+"期",item.getSName());
        /**
         * 显示货币类型
         */
        helper.setText(R.id.tv_currency,item.getSCurrency());
        /**
         * 显示价格
         */
        helper.setText(R.id.tv_price,String.valueOf(item.getIPrice()));


        // A null or empty image URL takes the fallback branch.
        if (!TextUtils.isEmpty(item.getSTinyImg())){
            Glide.with(mContext)
                    .load(item.getSTinyImg())
                    .apply(requestOptions)
                    .into((ImageView) helper.getView(R.id.riv_bg));
        }else {
            ImageView riv_bg = helper.getView(R.id.riv_bg);
            // Clearing first cancels any Glide load still pending for this recycled view, so it
            // cannot later overwrite the default image set next.
            Glide.with(mContext).clear(riv_bg);
            riv_bg.setImageResource(R.drawable.bg_banner_default);
        }

        // The last row's divider is made INVISIBLE rather than GONE, so it keeps its space while
        // the line itself is not drawn.
        if((helper.getAdapterPosition() == (getData().size()-1))){
            helper.getView(R.id.view_line).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }



    }

}
