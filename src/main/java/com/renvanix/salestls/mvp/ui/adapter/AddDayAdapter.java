/*
 * Lists days by their label, colours the selected day differently, and shows a delete icon on each
 * row when deletion is turned on.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.DayListBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddDayAdapter extends BaseRecyAdapter<DayListBean> {

    private boolean deletable;

    public AddDayAdapter(@LayoutRes int layoutResId, @Nullable List<DayListBean> data) {
        super(layoutResId, data);
    }

    /**
     * When deletable, the delete icon is visible; otherwise it is removed from the layout. Taps on
     * it reach the adapter's child click listener through the registration below.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, DayListBean dayListBean) {
        baseViewHolder.setText(R.id.tv_day, dayListBean.getString());

        if (deletable)
            baseViewHolder.setVisible(R.id.iv_delete, true);
        else
            baseViewHolder.setGone(R.id.iv_delete, false);

        if (dayListBean.isSelect())
            baseViewHolder.setTextColor(R.id.tv_day, mContext.getResources().getColor(R.color.c_3c82fa));
        else
            baseViewHolder.setTextColor(R.id.tv_day, mContext.getResources().getColor(R.color.c_191f25));

        baseViewHolder.addOnClickListener(R.id.iv_delete);
    }

    /**
     * Affects only rows bound afterwards; callers must refresh the adapter for rows already on
     * screen to change.
     */
    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }
}
