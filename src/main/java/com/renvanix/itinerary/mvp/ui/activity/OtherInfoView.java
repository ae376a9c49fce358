/*
 * Shows the time and cross-day details of an "other"-type itinerary entry. It inflates
 * view_other_detatil, finds the time, cross-day and divider views in initView, and fills them from
 * an OtherInfoBean. The data arrives either through the base class's bindData path or through a
 * direct showInfo call, as the detail activity does.
 */
package com.renvanix.itinerary.mvp.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.widget.BaseDetailView;
import com.renvanix.itinerary.R;
import com.renvanix.itinerary.mvp.bean.OtherInfoBean;
import com.renvanix.itinerary.mvp.ui.helper.ItineraryLabels;

class OtherInfoView extends BaseDetailView {
    TextView timeText;
    TextView crossDayText;
    TextView otherTimeLine;

    @Override
    protected void bindData(Object data) {
        // The cast throws ClassCastException if data is not an OtherInfoBean.
        OtherInfoBean bean = (OtherInfoBean) data;
        showInfo(bean);
    }

    public OtherInfoView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_other_detatil;
    }

    @Override
    protected void initView(View view) {
        timeText = (TextView) view.findViewById(R.id.tv_time);
        crossDayText = (TextView) view.findViewById(R.id.tv_cross_day);
        otherTimeLine = view.findViewById(R.id.tv_other_time_line);
    }

    protected void showInfo(OtherInfoBean bean) {

        // An iAboutTime of 0 means an exact time string from dtTime. Any other value is cast to
        // int and looked up with getDayPeriodName. An empty dtTime hides the divider but still
        // sets the empty text.
        if (bean.getiAboutTime() == 0) {
            if (TextUtils.isEmpty(bean.getDtTime())) otherTimeLine.setVisibility(View.GONE);
            timeText.setText(bean.getDtTime());
        } else
            timeText.setText(ItineraryLabels.getDayPeriodName((int) bean.getiAboutTime()));


        // The cross-day label is shown only when iOverDay equals 2; any other value leaves the
        // layout's own visibility unchanged.
        if (bean.getiOverDay() == 2) {
            crossDayText.setVisibility(View.VISIBLE);
        }
    }

}
