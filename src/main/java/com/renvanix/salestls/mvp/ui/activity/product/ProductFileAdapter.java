/*
 * Recycler adapter that shows a list of FilesBean entries, writing each entry's file name into the
 * tv_problem view of the item layout given to the constructor.
 */
package com.renvanix.salestls.mvp.ui.activity.product;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.FilesBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductFileAdapter extends BaseRecyAdapter<FilesBean> {
    public ProductFileAdapter(int layoutResId, List<FilesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilesBean item) {

        helper.setText(R.id.tv_problem,item.getsFileName() );
    }
}
