/*
 * Binds report rows that add a replied state, an assistant tag and a connector line joining rows
 * of the same day. convert fills the prefixed report and plan text, then branches on showRealName
 * for the name line, read status and avatar. It also branches on the role from UserManager. Role
 * "3" gets no day headers and a top cover on the first row. Any other role gets headers from
 * bindDayLabel and the connector line. Here dateType runs 1 day, 2 week and 3 month, and both
 * flags are read on every bind.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.common.UserManager;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.ReportListV5Bean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReportListV5Adapter extends BaseRecyAdapter<ReportListV5Bean> {

    /**
     * When true, rows show the author's name, avatar and assistant tag; when false, the report
     * date takes the name's place and the avatar is hidden.
     */
    private boolean showRealName;
    /**
     * The default 0 matches no case in bindDayLabel, so headers are left untouched until
     * setDateType is called, while getPlanPrefix falls back to the daily wording.
     */
    private int dateType;

    public ReportListV5Adapter(int layoutResId, List<ReportListV5Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportListV5Bean item) {

        // tv_lind is the connector under a row and tv_day the group header; tv_day is hidden
        // directly only in the role "3" branch.
        TextView tvLine = holder.getView(R.id.tv_lind);
        TextView item_time = holder.getView(R.id.tv_day);
        // The prefix comes from getPlanPrefix and so follows dateType; the report and plan text
        // sit inside a dark font tag.
        holder.setText(R.id.tv_one, Html.fromHtml(getPlanPrefix(1) + "<font color=\"#191F25\">   " + item.getSReport() + "</font>"));
        holder.setText(R.id.tv_two, Html.fromHtml(getPlanPrefix(2) + "<font color=\"#191F25\">   " + item.getSPlan() + "</font>"));
        holder.addOnClickListener(R.id.btnDelete);
        TextView tv_watch_type = holder.getView(R.id.tv_watch_type);
        if (!showRealName) {
            holder.getView(R.id.iv_header).setVisibility(View.GONE);
            // sReportType picks the date in tv_form: daily gives the full date, week the start
            // date plus end day, month the year and month. Any other string leaves tv_form
            // unchanged, and a null type throws NullPointerException because a switch on a String
            // calls hashCode.
            switch (item.getsReportType()){
                case "daily":
                    holder.setText(R.id.tv_form, DateUtils.formatUnixSeconds(item.getDtOrderTime(),"yyyy年MM月dd日"));
                    break;
                case "week":
                    holder.setText(R.id.tv_form, DateUtils.formatUnixSeconds(item.getDtWeekStart(),"yyyy年MM月dd日") +"-"+
                            DateUtils.formatUnixSeconds(item.getDtWeekEnd(),"dd日"));
                    break;
                case "month":
                    holder.setText(R.id.tv_form, DateUtils.formatUnixSeconds(item.getDtOrderTime(),"yyyy年MM月"));
                    break;
            }
            // iRead 0 is unread in red, 1 read in gray, 2 replied in blue; any other value leaves
            // the recycled view's text and color from its previous row.
            switch (item.getiRead()){
                case 0://未读
                    holder.setText(R.id.tv_watch_type,mContext.getString(R.string.un_yue));
                    tv_watch_type.setTextColor(mContext.getResources().getColor(R.color.c_ff3b30));
                    break;
                case 1://已读
                    holder.setText(R.id.tv_watch_type,mContext.getString(R.string.yue_ed));
                    tv_watch_type.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                    break;
                case 2://已回复
                    holder.setText(R.id.tv_watch_type,mContext.getString(R.string.reply_ed));
                    tv_watch_type.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));
                    break;
            }
        } else {
            // Same three states as above, but unread uses unread_s and read uses have_read.
            switch (item.getiRead()){
                case 0://未读
                    holder.setText(R.id.tv_watch_type,mContext.getString(R.string.unread_s));
                    tv_watch_type.setTextColor(mContext.getResources().getColor(R.color.c_ff3b30));
                    break;
                case 1://已读
                    holder.setText(R.id.tv_watch_type,mContext.getString(R.string.have_read));
                    tv_watch_type.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                    break;
                case 2://已回复
                    holder.setText(R.id.tv_watch_type,mContext.getString(R.string.reply_ed));
                    tv_watch_type.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));
                    break;
            }
            holder.setText(R.id.tv_form, item.getSRealName());
            // isAssistant 1 shows the tv_type tag; every other value hides it, which also clears
            // the tag on a recycled row.
            if(item.getIsAssistant() ==1){
                holder.getView(R.id.tv_type).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.tv_type).setVisibility(View.GONE);
            }
            ImageView btnSelect = holder.getView(R.id.iv_header);
            btnSelect.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getSAvatar())) {
                ImageLoader2.with(mContext).load(item.getSAvatar()).placeholder(R.drawable.ioc_login_head_xwd).circleCrop().into(btnSelect);
            } else {
                btnSelect.setImageResource(R.drawable.ioc_login_head_xwd);
            }
        }
        // Role "3" skips date grouping entirely; equals is called on the value getRole returns, so
        // that value must not be null.
        if(!UserManager.getInstance().getRole().equals("3")){
            /**绑定时间日期标签*/
            bindDayLabel(holder,item);
            //是否显示底部时间软线
            if(getData().size() ==1){//当只有一条数据  不显示提示软线
                tvLine.setVisibility(View.GONE);
            }else {
                //最后一条数据  不显示提示软线
                if(holder.getAdapterPosition()==getData().size()-1){
                    tvLine.setVisibility(View.GONE);
                }else {
                    // The line shows only when the next item falls on the same calendar day,
                    // compared as formatted yyyy年MM月dd日 strings: days A, A, B give a line under
                    // row 0 only.
                    if(DateUtils.formatUnixSeconds(item.getDtOrderTime(),"yyyy年MM月dd日").equals(
                            DateUtils.formatUnixSeconds(getData().get(holder.getAdapterPosition()+1).getDtOrderTime(),"yyyy年MM月dd日"))){
                        tvLine.setVisibility(View.VISIBLE);
                    }else {
                        tvLine.setVisibility(View.GONE);
                    }
                }
            }
        }else {
            // Role "3" hides the day header on every row and shows the top cover only above the
            // first row.
            item_time.setVisibility(View.GONE);
                if(holder.getAdapterPosition()==0){
                    holder.getView(R.id.tv_top_cover).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.tv_top_cover).setVisibility(View.GONE);
                }
            //是否显示底部时间软线
            if(getData().size() ==1){//当只有一条数据  不显示
                tvLine.setVisibility(View.GONE);
            }else {
                //最后一条数据  不显示
                if(holder.getAdapterPosition()==getData().size()-1){
                    tvLine.setVisibility(View.GONE);
                }
            }
        }

    }

    public void setShowRealName(boolean showRealName) {
        this.showRealName = showRealName;
    }

    /**绑定日期标签**/
    private void bindDayLabel(BaseViewHolder holder,ReportListV5Bean item){
        // Only dateType 1, 2 and 3 produce headers, and every path in them sets tv_day visibility;
        // unlike the other report adapter, tv_time is not touched here.
        switch (dateType) {
            case 1:
                if(holder.getAdapterPosition()== 0){
                    holder.setGone(R.id.tv_day,true);
                    // Both values are Unix seconds, because now is divided by 1000 to match
                    // dtOrderTime.
                    if( DateUtils.isSameDay(item.getDtOrderTime(), TimeUtils.getNowMills() / 1000L)){
                        holder.setText(R.id.tv_day, "今天");
                    }else{
                        holder.setText(R.id.tv_day, DateUtils.formatUnixSeconds(item.getDtOrderTime(),"MM月dd日"));
                    }

                }else if(holder.getAdapterPosition()> 0
                        && !DateUtils.isSameDay(getData().get(holder.getAdapterPosition()).getDtOrderTime(),getData().get(holder.getAdapterPosition()-1).getDtOrderTime() )){
                    // Later rows get a month-day header only when their day differs from the
                    // previous item's.
                    holder.setText(R.id.tv_day, DateUtils.formatUnixSeconds(item.getDtOrderTime(),"MM月dd日"));
                    holder.setGone(R.id.tv_day,true);
                }else{
                    holder.setGone(R.id.tv_day,false);
                }
                break;
            case 2:
                if(holder.getAdapterPosition()== 0){
                    holder.setGone(R.id.tv_day,true);
                    if( DateUtils.isSameWeek("2019-05-06 15:37:00", TimeUtils.millis2String(TimeUtils.getNowMills()))){
                        System.out.println("是同一周！");
                    }else {
                        System.out.println("不是同一周！");
                    }
                    // The first row reads 本周 when the order time, formatted as yyyy-MM-dd
                    // HH:mm:ss, falls in the same week as now in TimeUtils' default pattern;
                    // otherwise it shows month and day.
                    if( DateUtils.isSameWeek(DateUtils.formatUnixSeconds(item.getDtOrderTime(),"yyyy-MM-dd HH:mm:ss"),
                            TimeUtils.millis2String(TimeUtils.getNowMills()))){
                        holder.setText(R.id.tv_day, "本周");
                    }else{
                        holder.setText(R.id.tv_day,DateUtils.formatUnixSeconds(item.getDtOrderTime(),"MM月dd日"));
                    }

                }else if(holder.getAdapterPosition()> 0
                        && !DateUtils.isSameDay(getData().get(holder.getAdapterPosition()).getDtOrderTime(),getData().get(holder.getAdapterPosition()-1).getDtOrderTime() )){
                    // Later rows show a month-day header whenever their day differs from the
                    // previous item's.
                    holder.setText(R.id.tv_day, DateUtils.formatUnixSeconds(item.getDtOrderTime(),"MM月dd日"));
                    holder.setGone(R.id.tv_day,true);
                }else{
                    holder.setGone(R.id.tv_day,false);
                }
                break;
            case 3:
                if(holder.getAdapterPosition()== 0){
                    holder.setGone(R.id.tv_day,true);
                    // The first row reads 本月 when its order time is in the current month, with now
                    // converted to seconds; otherwise it shows month and day.
                    if( DateUtils.isSameMonth(new Long(item.getDtOrderTime()), TimeUtils.getNowMills() / 1000L)){
                        holder.setText(R.id.tv_day, "本月");
                    }else{
                        holder.setText(R.id.tv_day, DateUtils.formatUnixSeconds(item.getDtOrderTime(),"MM月dd日"));
                    }

                }else if(holder.getAdapterPosition()> 0
                        && !DateUtils.isSameMonth(getData().get(holder.getAdapterPosition()).getDtOrderTime(),getData().get(holder.getAdapterPosition()-1).getDtOrderTime() )){
                    // Later rows get a header only where the month changes from the previous item,
                    // labelled with this row's month and day.
                    holder.setText(R.id.tv_day, DateUtils.formatUnixSeconds(item.getDtOrderTime(),"MM月dd日"));
                    holder.setGone(R.id.tv_day,true);
                }else{
                    holder.setGone(R.id.tv_day,false);
                }

            default:
                break;
        }
    }
    /**
     * @param type 1：本期工作   2：下期计划
     * */
    private String getPlanPrefix(int type){
        String prefix ;
        // type 1 gives this period's label and any other type the next period's; some labels are
        // string resources and some are literal text. An unknown dateType, including the default
        // 0, uses the daily pair.
        switch (dateType) {
            case 1://日
                if(type == 1){
                    prefix = "今日工作: ";
                }else {
                    prefix = mContext.getResources().getString(R.string.tomorrow_plan);
                }
                break;
            case 2://周
                if(type == 1){
                    prefix = mContext.getResources().getString(R.string.work_this_week);

                }else {
                    prefix = mContext.getResources().getString(R.string.next_week_work_plan_s);
                }
                break;
            case 3://月
                if(type == 1){
                    prefix = "本月工作: ";
                }else {
                    prefix = mContext.getResources().getString(R.string.next_month_plan);
                }
                break;
            default:
                if(type == 1){
                    prefix = "今日工作: ";
                }else {
                    prefix = mContext.getResources().getString(R.string.tomorrow_plan);
                }
        }
        return prefix;
    }

    /**
     * Expects 1, 2 or 3, the values bindDayLabel and getPlanPrefix handle.
     */
    public void setDateType(int type) {
        this.dateType = type;
    }
}
