/*
 * Renders a course-type filter list that mixes two kinds of row, chosen by item type. Type 1 rows
 * are group labels and type 0 rows are selectable filter chips. A chip is blue with white text
 * when its item is selected and grey otherwise, and it registers a child click on rtv_title so the
 * owner can change the selection and refresh. A label with an empty title is hidden, and labels
 * after position 0 get a 50dp top margin to separate the groups.
 */
package com.example.training.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanix.common.utils.FormatUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.training.R;
import com.example.training.mvp.bean.CourseTypeListBean;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程类型筛选
 */

public class SelectCourseTypeAdapter extends BaseMultiItemQuickAdapter<CourseTypeListBean.TitleBean, BaseViewHolder> {
    List<CourseTypeListBean.TitleBean> titles=new ArrayList<>();
    int selectedIndex=-1;
    private String label="";

    public SelectCourseTypeAdapter(List<CourseTypeListBean.TitleBean> data) {
        super(data);
        // The item type reported by each TitleBean picks the row layout: 1 gives the text label, 0
        // gives the chip.
        addItemType(1, R.layout.item_select_course_type_child_text);
        addItemType(0, R.layout.item_select_course_type_child);

    }


    @Override
    protected void convert(BaseViewHolder helper, CourseTypeListBean.TitleBean item) {
        // Item types other than 0 and 1 fall through with nothing bound.
        switch (helper.getItemViewType()){
            case 0:
               //筛选条件
                RoundTextView rtv_title=helper.getView(R.id.rtv_title);
                rtv_title.setText(item.getTitle());
                if (item.isSelect()){
                    rtv_title.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_3296FA));
                    rtv_title.setTextColor(mContext.getResources().getColor(R.color.white));
                }else {
                    rtv_title.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_F4F5F6));
                    rtv_title.setTextColor(mContext.getResources().getColor(R.color.c_999999));

                }
                // Only the chip view is registered for clicks, so taps reach the adapter's child
                // click listener with this row's position.
                helper.addOnClickListener(R.id.rtv_title);
                break;
            case 1:
            //标签名称
                if(TextUtils.isEmpty(item.getTitle())){
                    helper.getView(R.id.tv_title).setVisibility(View.GONE);
                }else {
                    TextView tv_title=  helper.getView(R.id.tv_title);
                    tv_title.setVisibility(View.VISIBLE);
                    // The row at position 0 keeps its layout margin; any later label is pushed
                    // down 50dp, for example 150 px at density 3.
                    if (helper.getAdapterPosition() !=0){
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_title.getLayoutParams();
                        layoutParams.topMargin = FormatUtils.dpToPx(mContext,50.0F);
                        tv_title.setLayoutParams(layoutParams);
                        tv_title.setText(item.getTitle());
                    }else {
                        helper.setText(R.id.tv_title,item.getTitle());
                    }
                }
                break;
        }

    }
}
