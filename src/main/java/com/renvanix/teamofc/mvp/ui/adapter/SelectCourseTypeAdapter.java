/*
 * Binds course-type chips whose look follows each item's isSelect flag. Selected chips get a
 * c_3296FA background with white text, and others get a c_F4F5F6 background with c_999999 text.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.train.CourseTypeListBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class SelectCourseTypeAdapter extends BaseRecyAdapter<CourseTypeListBean> {
    public SelectCourseTypeAdapter(int layoutResId, List<CourseTypeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseTypeListBean item) {
        RoundTextView rtv_title = holder.getView(R.id.rtv_title);

        // Selection lives in the bean, so changing the highlight means updating isSelect on the
        // items and rebinding; the adapter keeps no selection state of its own.
        if (item.isSelect()) {
            rtv_title.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_3296FA));
            rtv_title.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            rtv_title.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_F4F5F6));
            rtv_title.setTextColor(mContext.getResources().getColor(R.color.c_999999));
        }

        rtv_title.setText(item.getWord());
    }
}
