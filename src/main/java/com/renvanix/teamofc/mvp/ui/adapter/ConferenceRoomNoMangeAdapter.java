/*
 * Binds conference-room applications for the applicant's own list. It shows the room name followed
 * by a fixed suffix, the applicant's avatar, a coloured status label, the booked time span, the
 * remark and the purpose. It also shows a time remark or the submit date. Unlike the reviewer
 * list, each status case sets every text colour itself, and status 4 greys the whole row. An
 * unknown status leaves all colours as the recycled holder had them.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.conferenceroom.ConferenceRoomApplyListBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public  class ConferenceRoomNoMangeAdapter extends BaseQuickAdapter<ConferenceRoomApplyListBean,BaseViewHolder> {
    public ConferenceRoomNoMangeAdapter(int layoutResId, @Nullable List<ConferenceRoomApplyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConferenceRoomApplyListBean item) {
        // Title is the room name followed by the use_apply string.
        helper.setText(R.id.tv_title_tips_two, item.getRoomName() +Utils.getApp().getString(R.string.use_apply));
        TextView tvApplyStatus = (TextView) helper.getView(R.id.tv_apply_status);
        ImageView ivHeader = (ImageView) helper.getView(R.id.iv_header);
       TextView tvTitleTipsTwo = (TextView) helper.getView(R.id.tv_title_tips_two);
        // Looks up the same view ID as tvApplyStatus, so both names refer to one TextView.
        TextView tvApplyStatus2 = (TextView) helper.getView(R.id.tv_apply_status);
        TextView tvApplyTypeTwo = (TextView) helper.getView(R.id.tv_apply_type_two);
       TextView tvExplainTwo = (TextView) helper.getView(R.id.tv_explain_two);
      TextView tvDetailsTimeTwo = (TextView) helper.getView(R.id.tv_details_time_two);
        // A null or empty avatar URL uses the default head drawable directly instead of starting a
        // load.
        if (item.getSAvatar() != null && !item.getSAvatar().isEmpty()) {
            ImageLoader2.with(mContext).placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd).circle().load(item.getSAvatar()).into(ivHeader);
        } else {
            ivHeader.setImageResource(com.renvanix.common.R.drawable.ioc_login_head_xwd);
        }
        // Each status sets the label's text and colour: green-orange for 1, blue pending text for
        // 2, red for 3, grey for 4. Cases 1 to 3 put the other texts back to dark grey so a row
        // recycled from status 4 isn't left grey.
        switch (item.getIApplyStatus()) {
            // 申请状态(1已同意，2申请中，3已拒绝，4已失效)
            case 1:
                helper.setText(R.id.tv_apply_status, "已同意");
                tvApplyStatus.setTextColor(mContext.getResources().getColor(R.color.c_ff943es));
                tvTitleTipsTwo.setTextColor(mContext.getResources().getColor(R.color.c_333333));
                tvApplyTypeTwo.setTextColor(mContext.getResources().getColor(R.color.c_333333));
                tvExplainTwo.setTextColor(mContext.getResources().getColor(R.color.c_333333));
                tvDetailsTimeTwo.setTextColor(mContext.getResources().getColor(R.color.c_333333));
                break;
            case 2:
                // Pending and rejected texts come from string resources, while statuses 1 and 4
                // use literal strings.
                helper.setText(R.id.tv_apply_status, Utils.getApp().getString(R.string.pending_approval));
                tvApplyStatus.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));
                tvTitleTipsTwo.setTextColor(mContext.getResources().getColor(R.color.c_333333));
                tvApplyTypeTwo.setTextColor(mContext.getResources().getColor(R.color.c_333333));
                tvExplainTwo.setTextColor(mContext.getResources().getColor(R.color.c_333333));
                tvDetailsTimeTwo.setTextColor(mContext.getResources().getColor(R.color.c_333333));
                break;
            case 3:
                helper.setText(R.id.tv_apply_status, Utils.getApp().getString(R.string.rejected));
                tvApplyStatus.setTextColor(mContext.getResources().getColor(R.color.c_ff3b30));
                tvTitleTipsTwo.setTextColor(mContext.getResources().getColor(R.color.c_333333));
                tvApplyTypeTwo.setTextColor(mContext.getResources().getColor(R.color.c_333333));
                tvExplainTwo.setTextColor(mContext.getResources().getColor(R.color.c_333333));
                tvDetailsTimeTwo.setTextColor(mContext.getResources().getColor(R.color.c_333333));

                break;
            case 4:
                helper.setText(R.id.tv_apply_status, "已失效");
                tvApplyStatus.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                tvTitleTipsTwo.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                tvApplyStatus2.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                tvApplyTypeTwo.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                tvExplainTwo.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                tvDetailsTimeTwo.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                break;
            default:
                break;
        }



        // Start shows date and time, end only the time; both are Unix seconds.
        String startTime  = DateUtils.formatUnixSeconds(item.getDtStartTime(),"yyyy-MM-dd HH:mm");
        String endTime  = DateUtils.formatUnixSeconds(item.getDtEndTime(),"HH:mm");
        // An end at midnight is shown as 24:00 rather than 00:00, so the span reads as ending on
        // the same day.
        if (endTime.equals("00:00")){
            endTime ="24:00";
        }
        helper.setText(R.id.tv_details_time_two, startTime + "-" + endTime);
        helper.setText(R.id.tv_explain_two, item.getApplyRemark());
        helper.setText(R.id.tv_apply_type_two, item.getUseful());
        // A non-empty time remark replaces the commit date; a null or empty one falls back to the
        // commit time formatted as month-day.
        if (item.getTimeRemark() != null && !item.getTimeRemark().equals("")) {
            helper.setText(R.id.tv_time_two, item.getTimeRemark());
        } else {
            String time  = DateUtils.formatUnixSeconds(item.getDtCommitTime(),"MM-dd");
            helper.setText(R.id.tv_time_two, time);
        }
    }


}
