/*
 * Binds each TeamCalendarListBean row: title, team name, a background image loaded from the theme
 * image URL, and a time line made of the category label, a month-day date and an optional clock
 * time.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule.calendar;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.canlendar.TeamCalendarListBean;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MatterCalendarAdapter extends BaseRecyAdapter<TeamCalendarListBean> {

    public MatterCalendarAdapter(@LayoutRes int layoutResId, @Nullable List<TeamCalendarListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamCalendarListBean item) {
        helper.setText(R.id.tv_title, item.getsTitle());
        StringBuilder timeBuilder = new StringBuilder();
        // Category 105 uses the "matter" string and any other category uses its own name. If
        // dtTime is -1 only dtDate is formatted and no clock time is added; otherwise the date is
        // dtDate plus dtTime seconds. The clock part subtracts 28800 s (eight hours) from dtTime
        // before formatting it as epoch millis, so the text it shows depends on the device time
        // zone.
        timeBuilder.append(item.getiCateId() == 105 ? mContext.getString(R.string.matter) : item.getsCateName())
                .append(Utils.getApp().getString(R.string.time))
                .append(TimeUtils.millis2String(item.getDtTime() == -1 ? item.getDtDate() * 1000L : (item.getDtDate() + item.getDtTime()) * 1000L, DateTimePickerUtils.getMonthDayCnFormat()))
                .append("  ").append(item.getDtTime() == -1 ? "" : TimeUtils.millis2String((item.getDtTime() - 28800 * 1) * 1000, DateTimePickerUtils.getClockFormat()));
        helper.setText(R.id.tv_time, timeBuilder);

        helper.setText(R.id.tv_team_name, item.getsTeamName());

        ImageLoader2.with(mContext).load(item.getsThemeImg()).into((android.widget.ImageView) helper.getView(R.id.iv_bg));
    }
}
