/*
 * Binds each permission detail bean into a row: its title goes to tv_title and its content to
 * tv_content, using the layout given at construction.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.PermissionsDetailsBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PermissionsDetailsAdapter extends BaseRecyAdapter<PermissionsDetailsBean> {

    /**
     * The row layout id and the data list are handed straight to BaseRecyAdapter.
     */
    public PermissionsDetailsAdapter(int layoutResId, List<PermissionsDetailsBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PermissionsDetailsBean makeBillResultsBean) {

        baseViewHolder.setText(R.id.tv_title, makeBillResultsBean.getTitle());
        baseViewHolder.setText(R.id.tv_content, makeBillResultsBean.getContent());

    }
}
