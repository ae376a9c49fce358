/*
 * Binds itinerary entries of four view types, chosen by the holder's item type: a day header, a
 * transport leg, a location and a matter.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.SaveHoldCustomerBean;
import com.renvanix.salestls.mvp.ui.utils.MenuUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddTravelltinDetatilAdapter extends BaseMultiItemQuickAdapter<SaveHoldCustomerBean, BaseViewHolder> {

    /**
     * Starts with no data; the base class picks each row's layout from the item's type.
     */
    protected AddTravelltinDetatilAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SaveHoldCustomerBean dataListBean) {
        // Type 0 sets the header text. Type 1 shows a plane icon when iTransportType is 1 and a
        // car icon otherwise, plus the from and to cities. Type 2 shows the location's category
        // label and name, and type 3 shows the matter's type label and description. Any other type
        // binds nothing.
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                baseViewHolder.setText(R.id.tv_small_header, dataListBean.getDataString());
                break;
            case 1:
                if (dataListBean.getiTransportType() == 1) {
                    ImageLoader2.with(mContext)
                            .loadResource
                                    (R.drawable.ioc_trip_fly)

                            .into(baseViewHolder.getView(R.id.iv_trip));
                } else {
                    ImageLoader2.with(mContext).loadResource(R.drawable.ioc_trip_car)
                            .into(baseViewHolder.getView(R.id.iv_trip));
                }
                baseViewHolder.setText(R.id.tv_start_address, dataListBean.getsFromCityName());
                baseViewHolder.setText(R.id.tv_end_address, dataListBean.getsToCityName());
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_location_type, MenuUtils.getCategoryLabel(
                        dataListBean.getiLocationType()
                ));
                baseViewHolder.setText(R.id.tv_address_desc, dataListBean.getsLocationName());
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_matter_type, MenuUtils.
                        getTypeLabel(dataListBean.getiMatterType()));
                baseViewHolder.setText(R.id.tv_matter_desc, dataListBean.getsDesc());
                break;
        }
    }
}
