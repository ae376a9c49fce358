/*
 * Lists the questions of a questionnaire being set up. Each row is numbered by its 1-based
 * position, and a delete button is exposed through the base adapter's child-click callback.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.investgation.InitTrainingQuestionnaireBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InvestigationEstablishAdapter extends BaseRecyAdapter<InitTrainingQuestionnaireBean> {

    public InvestigationEstablishAdapter(int layoutResId, @Nullable List<InitTrainingQuestionnaireBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InitTrainingQuestionnaireBean item) {

        // Uses the position plus one, so the first row reads "1、" followed by its title.
        helper.setText(R.id.tv_title, (helper.getAdapterPosition() + 1) + "、" + item.getsTitle());

        helper.addOnClickListener(R.id.btnDelete);

        // TextUtils.isEmpty treats null and empty ids alike: such items show the line view, while
        // items with an id hide it.
        if (TextUtils.isEmpty(item.getiQuestionId())) {
            helper.setGone(R.id.tv_line, true);
        } else {
            helper.setGone(R.id.tv_line, false);
        }

    }
}
