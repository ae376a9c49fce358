/*
 * Lists the ListBeanX entries nested in a CarAdressListBean, the level below the top-level items,
 * each showing its name in tv_address.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.CarAdressListBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LocationDialogAreaAdapter extends BaseRecyAdapter<CarAdressListBean.ListBeanX> {

    private int selectedIndex = -1;

    public LocationDialogAreaAdapter(@LayoutRes int layoutResId, @Nullable List<CarAdressListBean.ListBeanX> data) {
        super(layoutResId, data);
    }

    /**
     * Binds only the name, using the same tv_address id as the top-level and street adapters.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CarAdressListBean.ListBeanX
            CarAdressListItemBean) {
        baseViewHolder.setText(R.id.tv_address,
                CarAdressListItemBean.getSName());
    }
}
