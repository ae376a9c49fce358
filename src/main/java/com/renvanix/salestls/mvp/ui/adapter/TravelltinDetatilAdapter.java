/*
 * Binds an itinerary detail list of four row types: a date header (0), a trip leg with transport
 * icon, cities and time (1), a location stop with category label (2), and a matter entry with type
 * label and description (3). Rows of types 1 to 3 sit in a SwipeMenuLayout whose swiping follows
 * the swipeEnabled flag set at construction. Each of these rows registers its delete button with
 * the base adapter's child click listener, so the host handles deletion. Labels for location and
 * matter codes come from MenuUtils.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.SaveHoldCustomerBean;
import com.renvanix.salestls.mvp.ui.utils.MenuUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class TravelltinDetatilAdapter extends BaseMultiItemQuickAdapter<SaveHoldCustomerBean, BaseViewHolder> {

    //判断是否可以编辑
    private boolean swipeEnabled;

    public TravelltinDetatilAdapter(List<SaveHoldCustomerBean> data, boolean isSwipeEnabled) {
        super(data);
        // Fixed for the adapter's lifetime, since there is no setter; changing edit mode means
        // constructing a new adapter.
        this.swipeEnabled = isSwipeEnabled;
        // Each bean's item type selects one of these four layouts and the matching case in
        // convert.
        addItemType(0, R.layout.item_travel_small_header);
        addItemType(1, R.layout.item_travel_trip);
        addItemType(2, R.layout.item_travel_address);
        addItemType(3, R.layout.item_travel_matter);

    }


    @Override
    protected void convert(final BaseViewHolder helper, SaveHoldCustomerBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_small_header, item.getDataString());
                break;

            case 1:
                SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.item_root);
                // Set on every bind so a recycled row follows the current flag.
                swipeMenuLayout.setSwipeEnable(swipeEnabled);

                // Transport type 1 shows the plane icon; every other code shows the car icon.
                if (item.getiTransportType() == 1) {//飞机：１
                    ImageLoader2.with(mContext).loadResource(R.drawable.ioc_trip_fly).into(helper.getView(R.id.iv_trip));
                } else {
                    ImageLoader2.with(mContext).loadResource(R.drawable.ioc_trip_car).into(helper.getView(R.id.iv_trip));
                }
                helper.setText(R.id.tv_start_address, item.getsFromCityName());
                helper.setText(R.id.tv_end_address, item.getsToCityName());
                // Needs both end time and start date positive; only the end time is shown, treated
                // as epoch milliseconds and formatted as a clock time. The view is VISIBLE in this
                // case and GONE otherwise.
                if (item.getDtEndTime() > 0 && item.getDtStartDate() > 0) {
                    helper.setText(R.id.tv_trip_time, DateTimePickerUtils.formatClock(TimeUtils.millis2Date(item
                            .getDtEndTime())));
                    helper.setVisible(R.id.tv_trip_time, true);
                } else {
                    helper.setGone(R.id.tv_trip_time, false);
                }

                // A positive start or end time clears the matching text; a zero or negative value
                // leaves whatever text the view already holds.
                if (item.getDtStartTime() > 0) {
                    helper.setText(R.id.tv_start_time, "");
                }
                if (item.getDtEndTime() > 0) {
                    helper.setText(R.id.tv_end_time, "");
                }
                // With swipe enabled, iv_add_time is set gone whatever the start date; with swipe
                // disabled its visibility is left as it was.
                if (swipeEnabled) {
                    if (item.getDtStartDate() > 0) {
                        helper.setGone(R.id.iv_add_time, false);
                    } else {
                        helper.setGone(R.id.iv_add_time, false);
                    }
                }
                helper.addOnClickListener(R.id.btnDelete);
                break;
            case 2:
                SwipeMenuLayout addressSwipe = helper.getView(R.id.item_root);
                addressSwipe.setSwipeEnable(swipeEnabled);
                // The location type code is turned into display text by
                // MenuUtils.getCategoryLabel.
                helper.setText(R.id.tv_location_type, MenuUtils.getCategoryLabel(item.getiLocationType()));
                helper.setText(R.id.tv_address_desc, item.getsLocationName());


                if (swipeEnabled) {

                }
                helper.addOnClickListener(R.id.btnDelete);
                break;
            case 3:
                SwipeMenuLayout matterSwipe = helper.getView(R.id.item_root);
                matterSwipe.setSwipeEnable(swipeEnabled);
                // The matter type code is turned into display text by MenuUtils.getTypeLabel.
                helper.setText(R.id.tv_matter_type, MenuUtils.getTypeLabel(item.getiMatterType()));
                helper.setText(R.id.tv_matter_desc, item.getsDesc());
                // In both branches tv_matter_time ends up GONE; the first branch also clears its
                // text.
                if (item.getDtEndTime() > 0 && item.getDtStartDate() > 0) {
                    helper.setText(R.id.tv_matter_time, "");
                    helper.setGone(R.id.tv_matter_time, false);
                } else {
                    helper.setGone(R.id.tv_matter_time, false);
                }
                helper.addOnClickListener(R.id.btnDelete);
                // As for trip rows, iv_add_time is set gone whenever swipe is enabled, regardless
                // of the start date.
                if (swipeEnabled) {
                    if (item.getDtStartDate() > 0) {
                        helper.setGone(R.id.iv_add_time, false);
                    } else {
                        helper.setGone(R.id.iv_add_time, false);
                    }
                }
                break;
        }
    }

}
