/*
 * Renders filter chips for course types: each chip shows its item's title and is blue with white
 * text when selected, or grey with grey text otherwise. The protected constructor hands layout id
 * 0 and no data to the base adapter.
 */
package com.example.training.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.training.R;
import com.example.training.mvp.bean.CourseTypeListBean;
import com.flyco.roundview.RoundTextView;

public class SelectCourseTypeChildAdapter extends BaseRecyAdapter<CourseTypeListBean.TitleBean> {

    @Override
    protected void convert(BaseViewHolder helper, CourseTypeListBean.TitleBean item) {
        //筛选条件
        RoundTextView rtv_title=helper.getView(R.id.rtv_title);
        // A null title throws here, because toString() is called on it directly.
        rtv_title.setText(item.getTitle().toString());
        // Both branches set the background and text color, so a recycled chip always reflects its
        // current item's selection.
        if (item.isSelect()){
            rtv_title.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_3296FA));
            rtv_title.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            rtv_title.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_F4F5F6));
            rtv_title.setTextColor(mContext.getResources().getColor(R.color.c_999999));

        }
    }

    protected SelectCourseTypeChildAdapter() {
        super(0, null);
    }
}
