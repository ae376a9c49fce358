/*
 * Lists the top level of a CarAdressListBean address tree, one name per row in tv_address.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.CarAdressListBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LocationDialogAdapter extends BaseRecyAdapter<CarAdressListBean> {

    private int selectedIndex = -1;

    public LocationDialogAdapter(@LayoutRes int layoutResId, @Nullable List<CarAdressListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Binds only the name; the area and street adapters fill the same view id from the nested
     * ListBeanX and ListBean levels.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CarAdressListBean
            CarAdressListItemBean) {
        baseViewHolder.setText(R.id.tv_address,
                CarAdressListItemBean.getSName());
    }
}
