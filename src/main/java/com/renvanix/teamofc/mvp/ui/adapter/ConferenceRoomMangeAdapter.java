/*
 * Binds conference-room applications for the reviewer's list. It shows the applicant's circular
 * avatar, the applicant name followed by a fixed suffix, and a status label or review button. It
 * also shows the booked time span, the remark, the purpose, and either a time remark or the submit
 * date. Text colours are reset to the default dark grey on every bind before the status switch,
 * because holders are recycled.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.conferenceroom.ConferenceRoomApplyListBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public  class ConferenceRoomMangeAdapter extends BaseQuickAdapter<ConferenceRoomApplyListBean,BaseViewHolder> {
    public ConferenceRoomMangeAdapter(int layoutResId, @Nullable List<ConferenceRoomApplyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConferenceRoomApplyListBean item) {
        // Title is the applicant name followed by the de_apply string.
        helper.setText(R.id.tv_title_tips, item.getSName() + mContext.getResources().getString(R.string.de_apply));
        ImageView ivHeader = (ImageView) helper.getView(R.id.iv_header);
        RoundTextView rtvToExamine = (RoundTextView) helper.getView(R.id.rtv_to_examine);
        TextView tvTitleTips = (TextView) helper.getView(R.id.tv_title_tips);
        TextView tvApplyMangeStatus = (TextView) helper.getView(R.id.tv_apply_mange_status);
        TextView tvApplyType = (TextView) helper.getView(R.id.tv_apply_type);
        TextView tvExplain = (TextView) helper.getView(R.id.tv_explain);
        TextView tvDetailsTime = (TextView) helper.getView(R.id.tv_details_time);
        // A null or empty avatar URL uses the default head drawable directly instead of starting a
        // load.
        if (item.getSAvatar() != null && !item.getSAvatar().isEmpty()) {
            ImageLoader2.with(mContext).placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd).circle().load(item.getSAvatar()).into(ivHeader);
        } else {
            ivHeader.setImageResource(com.renvanix.common.R.drawable.ioc_login_head_xwd);
        }
        // Statuses 1 and 3 hide the review button and show a colored label. Status 2 shows only
        // the button. Status 4 also greys the title, type, remark and time, which every row first
        // sets back to c_333333. Other values leave the remaining views as they are.
        tvTitleTips.setTextColor(mContext.getResources().getColor(R.color.c_333333));
        tvApplyType.setTextColor(mContext.getResources().getColor(R.color.c_333333));
        tvExplain.setTextColor(mContext.getResources().getColor(R.color.c_333333));
        tvDetailsTime.setTextColor(mContext.getResources().getColor(R.color.c_333333));
        switch (item.getIApplyStatus()) {
            //申请状态(1已同意，2申请中，3已拒绝，4已失效)
            case 1:
                tvApplyMangeStatus.setVisibility(View.VISIBLE);
                // Status 1 and 4 labels are literal strings, while status 3 comes from the
                // rejected resource.
                tvApplyMangeStatus.setText("已同意");
                tvApplyMangeStatus.setTextColor(mContext.getResources().getColor(R.color.c_ff943es));
                rtvToExamine.setVisibility(View.GONE);

                break;
            case 2:
                tvApplyMangeStatus.setVisibility(View.GONE);
                rtvToExamine.setVisibility(View.VISIBLE);

                break;
            case 3:
                tvApplyMangeStatus.setVisibility(View.VISIBLE);
                tvApplyMangeStatus.setText(Utils.getApp().getString(R.string.rejected));
                tvApplyMangeStatus.setTextColor(mContext.getResources().getColor(R.color.c_ff3b30));
                rtvToExamine.setVisibility(View.GONE);


                break;
            case 4:
                tvApplyMangeStatus.setVisibility(View.VISIBLE);
                tvApplyMangeStatus.setText("已失效");
                rtvToExamine.setVisibility(View.GONE);
                tvApplyMangeStatus.setTextColor(mContext.getResources().getColor(R.color.c_999999));

                tvTitleTips.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                tvApplyType.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                tvExplain.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                tvDetailsTime.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                break;
            default:
                break;
        }
        // Start shows date and time, end only the time; both are Unix seconds.
        String startTime  = DateUtils.formatUnixSeconds(item.getDtStartTime(),"yyyy-MM-dd HH:mm");
        String endTime  = DateUtils.formatUnixSeconds(item.getDtEndTime(),"HH:mm");
         // An end at midnight shows as 24:00, so a slot from 22:00 to the next midnight reads "…
         // 22:00-24:00" instead of ending at 00:00.
         if (endTime.equals("00:00")){
              endTime ="24:00";
         }

        helper.setText(R.id.tv_details_time, startTime + "-" + endTime);
        helper.setText(R.id.tv_explain, item.getApplyRemark());
        helper.setText(R.id.tv_apply_type, item.getUseful());
        helper.setText(R.id.tv_apply_type, item.getUseful());
        // A non-empty time remark is shown in place of the commit date; otherwise the commit time
        // is shown as month-day.
        if (item.getTimeRemark() != null && !item.getTimeRemark().equals("")) {
            helper.setText(R.id.tv_time, item.getTimeRemark());
        } else {
            String time  = DateUtils.formatUnixSeconds(item.getDtCommitTime(),"MM-dd");
            helper.setText(R.id.tv_time, time);
        }
    }


}
