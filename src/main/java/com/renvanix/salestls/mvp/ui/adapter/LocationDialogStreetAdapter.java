/*
 * Lists the ListBean entries nested inside a ListBeanX, the deepest level of the CarAdressListBean
 * tree, each showing its name in tv_address.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.CarAdressListBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LocationDialogStreetAdapter extends BaseRecyAdapter<CarAdressListBean.ListBeanX.ListBean> {

    private int selectedIndex = -1;

    public LocationDialogStreetAdapter(@LayoutRes int layoutResId, @Nullable List<CarAdressListBean.ListBeanX.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Binds only the name to tv_address, the same view id the other two location adapters fill.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CarAdressListBean.ListBeanX.ListBean
            CarAdressListItemBean) {
        baseViewHolder.setText(R.id.tv_address,
                CarAdressListItemBean.getSName());
    }
}
