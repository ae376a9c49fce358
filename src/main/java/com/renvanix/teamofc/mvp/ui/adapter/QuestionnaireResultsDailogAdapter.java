/*
 * Lists questionnaire respondents. Each row shows the respondent's circular avatar in iv_header,
 * their name, and their total score in tv_fraction. The avatar is loaded for every row without an
 * empty check.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.investgation.ItemQuestionCountBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuestionnaireResultsDailogAdapter extends BaseRecyAdapter<ItemQuestionCountBean> {

    public QuestionnaireResultsDailogAdapter(int layoutResId, List<ItemQuestionCountBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, ItemQuestionCountBean item) {
        ImageLoader2.with(mContext).load(item.getSAvatar()).circleCrop().into(holder.getView(R.id.iv_header));
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_fraction, item.getIUserTotalScore());
    }
}
