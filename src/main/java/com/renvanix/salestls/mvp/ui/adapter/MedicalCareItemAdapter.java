/*
 * Shows one image per medical care item, loading the item's compressed image URL into iv.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.MedicalCareDataBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MedicalCareItemAdapter extends BaseRecyAdapter<MedicalCareDataBean> {

    private int selectedIndex = -1;

    public MedicalCareItemAdapter(@LayoutRes int layoutResId, @Nullable List<MedicalCareDataBean> data) {
        super(layoutResId, data);
    }

    /**
     * The placeholder is set before the load and shows until the compressed image is available.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MedicalCareDataBean
            dataBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv);
        ImageLoader2.with(mContext)
                .placeholder(R.drawable.ioc_place_medical)
                .load(dataBean.getSCompressImg())
                .into(imageView);
    }
}
