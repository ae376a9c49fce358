/*
 * Shows one transport leg of an itinerary: start and end times, origin and destination, a
 * transport icon and a cross-day marker. initView caches the views from the inflated layout.
 * bindData then casts its argument to TrafficInfoBean, and bindTraffic fills the views. The
 * about-time code chooses between two exclusive display modes: exact times, or a single day-period
 * label.
 */
package com.renvanix.itinerary.mvp.ui.activity;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanix.common.widget.BaseDetailView;
import com.renvanix.itinerary.R;
import com.renvanix.itinerary.mvp.bean.TrafficInfoBean;
import com.renvanix.itinerary.mvp.ui.helper.ItineraryLabels;

public class TrafficDetailView extends BaseDetailView {
    TextView tvStartTime;
    TextView tvFrom;
    TextView tvEndTime;
    TextView tvTo;
    ImageView ivCenter;
    ImageView ivRight;
    TextView tvLineTraffic;
    TextView tvCrossDay;
    LinearLayout llRightEndDay;

    @Override
    protected void bindData(Object data) {
        bindTraffic((TrafficInfoBean) data);
    }

    public TrafficDetailView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_traffic_detatil;
    }

    @Override
    protected void initView(View contentView) {
        tvStartTime = (TextView) contentView.findViewById(R.id.tv_start_time);
        tvFrom = (TextView) contentView.findViewById(R.id.tv_from);
        tvEndTime = (TextView) contentView.findViewById(R.id.tv_end_time);
        tvTo = (TextView) contentView.findViewById(R.id.tv_to);
        ivCenter = (ImageView) contentView.findViewById(R.id.iv_center);
        ivRight = (ImageView) contentView.findViewById(R.id.iv_right);
        tvLineTraffic = (TextView) contentView.findViewById(R.id.tv_line_traffic);
        tvCrossDay = (TextView) contentView.findViewById(R.id.tv_cross_day);
        llRightEndDay = (LinearLayout) contentView.findViewById(R.id.ll_right_end_day);
    }

    protected void bindTraffic(TrafficInfoBean info){
        if(info.getiOverDay() == 2){
            tvCrossDay.setVisibility(View.VISIBLE);
        }

        // a non-zero value is a day-period code instead of exact start and end times
        if(info.getiAboutTime() == 0){
            if(TextUtils.isEmpty(info.getDtStartTime())){
                tvStartTime.setVisibility(View.GONE);
            }else{
                tvStartTime.setText(info.getDtStartTime());
            }

            // An empty end time hides the whole llRightEndDay container rather than only
            // tvEndTime.
            if(TextUtils.isEmpty(info.getDtEndTime())){
                llRightEndDay.setVisibility(View.GONE);
            }else{
                tvEndTime.setText(info.getDtEndTime());
            }

            // In exact-time mode the icon stays centred. Codes 1 to 7 have their own icons, and
            // any other value gets the "others" icon.
            ivCenter.setImageResource(ItineraryLabels.getTransparentTrafficIconRes(info.getiTrafficType()));
        }else{
            // In period mode the icon moves to the right slot, the centre one is removed, and the
            // period label takes the start-time slot. For example, code 1 shows the case-1 label.
            // The end time view is not touched here.
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(ItineraryLabels.getTransparentTrafficIconRes(info.getiTrafficType()));
            ivCenter.setVisibility(View.GONE);
            tvStartTime.setText(ItineraryLabels.getDayPeriodName(info.getiAboutTime()));
        }


        // Origin and destination are parsed as HTML, so markup in them renders as styled text
        // instead of literal tags.
        tvFrom.setText(Html.fromHtml(info.getsFrom()));
        tvTo.setText(Html.fromHtml(info.getsTo()));

        // Only visibility is handled here: an empty remark hides the line, and otherwise the view
        // keeps its layout content.
        if(TextUtils.isEmpty(info.getsRemark())){
            tvLineTraffic.setVisibility(View.GONE);
        }
    }

}
