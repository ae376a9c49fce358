/*
 * Shows one location entry of an itinerary in a detail card. BaseDetailView inflates the layout
 * from getLayoutId, and initView caches the four text views. bindData casts its argument and
 * passes it to bindLocation, which fills those views, so it relies on initView having run first.
 */
package com.renvanix.itinerary.mvp.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.widget.BaseDetailView;
import com.renvanix.itinerary.R;
import com.renvanix.itinerary.mvp.bean.LocationInfoBean;
import com.renvanix.itinerary.mvp.ui.helper.ItineraryLabels;

class LocationDetailView extends BaseDetailView {

    TextView timeView;
    TextView addressNameView;
    TextView detailAddressView;
    TextView crossDayView;

    @Override
    protected void bindData(Object data) {
        bindLocation((LocationInfoBean) data);
    }

    public LocationDetailView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_place_detatil;
    }

    @Override
    protected void initView(View contentView) {
        timeView = (TextView) contentView.findViewById(R.id.tv_time);
        addressNameView = (TextView) contentView.findViewById(R.id.tv_address_name);
        detailAddressView = (TextView) contentView.findViewById(R.id.tv_detatil_address);
        crossDayView = (TextView) contentView.findViewById(R.id.tv_cross_day);
    }

    protected void bindLocation(LocationInfoBean info){
        // Only code 2 shows the cross-day marker. Any other value leaves its visibility as the
        // layout or an earlier bind set it.
        if(info.getiOverDay() == 2){
            crossDayView.setVisibility(View.VISIBLE);
        }

        // a non-zero value is a day-period code instead of an exact time
        if(info.getiAboutTime() == 0){
            timeView.setText(info.getDtTime());
        }else{
            // The cast narrows the code to int before the label lookup. For example, 3 yields the
            // case-3 period label, and an unlisted code yields an empty string.
            timeView.setText(ItineraryLabels.getDayPeriodName(((int)info.getiAboutTime())));
        }

        addressNameView.setText(info.getsTitle());
        detailAddressView.setText(info.getsLocationName());
    }

}
