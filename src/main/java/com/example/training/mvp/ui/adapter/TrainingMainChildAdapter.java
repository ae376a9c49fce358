/*
 * Fills each row of the all-courses list with a course: a lecturer line, the course name with an
 * episode-count tag, the currency and price, a cover image, and a divider. Cover images load from
 * STinyImg through Glide, using the default banner as the placeholder and error image. When there
 * is no image URL, the default banner is set directly. The divider is hidden under the last row
 * only.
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
import com.example.training.mvp.bean.CourseListBean;

import java.util.List;

/**
 * 全部课程子Item
 *
 */

public class
TrainingMainChildAdapter extends BaseRecyAdapter<CourseListBean> {

    RequestOptions requestOptions = new RequestOptions()
            .error(R.drawable.bg_banner_default)
            .placeholder(R.drawable.bg_banner_default)
            .centerCrop();

    public TrainingMainChildAdapter(int layoutResId, List<CourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean item) {
        /**
         * 课程名称
         */
        NewTagTextView ntv_content=helper.getView(R.id.ntv_content);


        // The result reads as the publisher_a string, then a space, then the lecturer name.
        helper.setText(R.id.tv_name, mContext.getString(R.string.publisher_a)+" "+item.getSLectureName());
        ntv_content.setTagsBackgroundStyle(R.drawable.shape_course_tag_bg);
        ntv_content.setTagTextSize(12);
        ntv_content.setTagTextColor("#3296FA");

        // The tag text comes from the section count; for example, 8 sections gives 共8期, passed
        // along with the course name.
        ntv_content.addTag("共"+item.getISectionCnt()+"期",item.getSName());

        /**
         * 显示货币类型
         */
        helper.setText(R.id.tv_currency,item.getSCurrency());
        /**
         * 显示价格
         */
        helper.setText(R.id.tv_price,String.valueOf(item.getIPrice()));


        // A null or empty image URL takes the else branch and shows the default banner.
        if (!TextUtils.isEmpty( item.getSTinyImg())){
            Glide.with(mContext)
                    .load( item.getSTinyImg())
                    .apply(requestOptions)
                    .into((ImageView) helper.getView(R.id.riv_bg));
        } else {
            // The default banner is set straight on the view here, without first clearing any
            // Glide request on it.
            helper.setImageResource(R.id.riv_bg, R.drawable.bg_banner_default);
        }

        // The last row's divider is made INVISIBLE rather than GONE, so the row keeps its height
        // while the line is hidden.
        if((helper.getAdapterPosition() == (getData().size()-1))){
            helper.getView(R.id.view_line).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }



    }

}
