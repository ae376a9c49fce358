/*
 * Shows one evaluation report per row: a circular avatar, the name and commit time, and the
 * customer's age, income, family size, mainstay and attention fields.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.EvaReportlistBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EvaluatingCustomListAdapter extends BaseRecyAdapter<EvaReportlistBean> {
    public EvaluatingCustomListAdapter(@LayoutRes int layoutResId, @Nullable List<EvaReportlistBean> data) {
        super(layoutResId, data);
    }

    /**
     * All seven text fields are set on every bind; the avatar is loaded from its URL and cropped
     * to a circle.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, EvaReportlistBean evaReportlistBean) {

        ImageLoader2.with(mContext)
                .load(evaReportlistBean.getsAvatar())
                .asCircle()
                .into(baseViewHolder.getView(R.id.iv_header));
        baseViewHolder.setText(R.id.tv_name, evaReportlistBean.getsName());
        baseViewHolder.setText(R.id.tv_open_time, evaReportlistBean.getDtCommitTime());
        baseViewHolder.setText(R.id.tv_year, evaReportlistBean.getiAge());
        baseViewHolder.setText(R.id.tv_income, evaReportlistBean.getiIncome());
        baseViewHolder.setText(R.id.tv_family, evaReportlistBean.getiFamilyNum());
        baseViewHolder.setText(R.id.tv_mainstay, evaReportlistBean.getsMainstay());
        baseViewHolder.setText(R.id.tv_attention, evaReportlistBean.getsAttention());
    }
}
