/*
 * Binds schedule rows whose look depends on whether the item is done and whether it is a local
 * (isLoction) entry. Done items get a checked box, strike-through and gray text and icons. Open
 * items clear the strike-through and show reminder and remark icons. Local entries swap the
 * checkbox for a system-schedule icon and format their start time without the offset applied to
 * the others.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.ScheduleListBean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ScheduleAdapter extends BaseRecyAdapter<ScheduleListBean> {

    public ScheduleAdapter(int layoutResId, List<ScheduleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleListBean item) {

        TextView msgTV = helper.getView(R.id.tv_content);
        msgTV.setText(item.getsContent());
        CheckBox cb_select = helper.getView(R.id.cb_select);

        if (item.getiDone() == 0){
            cb_select.setChecked(false);
            // ANDing with the flag's complement clears strike-through that a recycled view may
            // still carry from a done row, and keeps its other paint flags.
            msgTV.setPaintFlags(msgTV.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            helper.setVisible(R.id.iv_one,true);
            helper.setVisible(R.id.iv_two,true);
            // The clock icon loads when a reminder is set or the entry is local; the memo icon is
            // colored when iHaveRemark is 1 and gray otherwise.
            if(item.getiHaveRemind() == 1 || item.isLoction()){
                ImageLoader2.with(mContext).loadResource(R.drawable.ioc_schedule_clock).into(helper.getView(R.id.iv_one));
            }
            if(item.getiHaveRemark() == 1){
                ImageLoader2.with(mContext).loadResource(R.drawable.ioc_schedule_mem).into(helper.getView(R.id.iv_two));
            }else {
                ImageLoader2.with(mContext).loadResource(R.drawable.ioc_schedule_mem_gray).into(helper.getView(R.id.iv_two));
            }
            msgTV.setTextColor(mContext.getResources().getColor(R.color.c_333333));
            helper.setTextColor(R.id.tv_time,mContext.getResources().getColor(R.color.c_666666));
            helper.setTextColor(R.id.tv_remarks,mContext.getResources().getColor(R.color.c_666666));
        }else{
            cb_select.setChecked(true);
            ImageLoader2.with(mContext).loadResource(R.drawable.ioc_schedule_clock_gray).into(helper.getView(R.id.iv_one));
            ImageLoader2.with(mContext).loadResource(R.drawable.ioc_schedule_mem_gray).into(helper.getView(R.id.iv_two));
            msgTV.setTextColor(mContext.getResources().getColor(R.color.c_CBCCCD));

            helper.setText(R.id.tv_content,item.getsContent());
            // ORing adds strike-through without dropping the view's other paint flags.
            msgTV.setPaintFlags(msgTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setTextColor(R.id.tv_time,mContext.getResources().getColor(R.color.c_CBCCCD));
            helper.setTextColor(R.id.tv_remarks,mContext.getResources().getColor(R.color.c_CBCCCD));
        }
        // dtStartTime is Unix seconds and is multiplied by 1000L for TimeUtils. Local entries
        // format it directly; others first subtract 28800, so a start of 32400 is formatted as
        // 3600.
        if(item.isLoction()){
            helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getDtStartTime()* 1000L, DateTimePickerUtils.getClockFormat()));
        }else {
            // 非本地日程的开始时间先减去 8 小时（28800 秒）再格式化
            helper.setText(R.id.tv_time, TimeUtils.millis2String((item.getDtStartTime()-28800L)* 1000L, DateTimePickerUtils.getClockFormat()));
        }
        // The remark row ll_two shows only for a non-empty remark; setGone with false removes it
        // from layout.
        if(!TextUtils.isEmpty(item.getsRemark())){
            helper.setGone(R.id.ll_two,true);
            helper.setText(R.id.tv_remarks,item.getsRemark());
        }else {
            helper.setGone(R.id.ll_two,false);

        }
        // The reminder row follows the same rule as the clock icon: a reminder flag of 1 or a
        // local entry.
        if(item.getiHaveRemind() ==1 || item.isLoction()){
            helper.setGone(R.id.ll_one,true);
        }else {
            helper.setGone(R.id.ll_one,false);
        }
        // Checkbox and delete taps are reported through the base adapter's child-click listener
        // rather than handled here.
        helper.addOnClickListener(R.id.cb_select);
        helper.addOnClickListener(R.id.btnDelete);
        // setVisible hides with INVISIBLE, so the checkbox keeps its space while the system icon
        // takes its place for local entries.
        if(item.isLoction()){
            helper.setVisible(R.id.iv_system_schedule,true);
            helper.setVisible(R.id.cb_select,false);
        }else {
            helper.setVisible(R.id.iv_system_schedule,false);
            helper.setVisible(R.id.cb_select,true);
        }

    }

}
