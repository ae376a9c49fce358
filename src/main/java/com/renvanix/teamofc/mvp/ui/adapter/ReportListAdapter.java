/*
 * Binds report rows for a list of daily, weekly or monthly reports. dateType picks the work and
 * plan prefixes and also how tv_time and the tv_day group header are formatted. convert fills the
 * two content lines, the read state, the name and the optional avatar, then calls bindDayLabel.
 * bindDayLabel compares each row with the item above it in getData() to decide whether the row
 * starts a new group. showRealName and dateType are plain fields set through the setters, so a
 * change shows only on rows bound after it.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.ReportListBean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReportListAdapter extends BaseRecyAdapter<ReportListBean> {

    /**
     * 是否应该显示真实姓名
     */
    private boolean showRealName;
    /**
     * 时间类型  0 ：日    1:周     2：月
     */
    private int dateType;

    /**
     * Hands the base adapter layout id 0 and null data; the constructor is protected, so only a
     * subclass or code in this package can create the adapter.
     */
    protected ReportListAdapter() {
        super(0, null);
    }

    @Override
    protected void convert(BaseViewHolder holder,ReportListBean model) {
        // Html.fromHtml leaves the prefix in the view's own text color and wraps the content in a
        // dark font tag; tv_one carries this period's report and tv_two the next period's plan,
        // through type 2.
        holder.setText(R.id.tv_one, Html.fromHtml(getPlanPrefix(1) + "<font color=\"#191F25\">" + model.getsReport() + "</font>"));
        holder.setText(R.id.tv_two, Html.fromHtml(getPlanPrefix(2) + "<font color=\"#191F25\">" + model.getsPlan() + "</font>"));
        // iRead 0 means unread and paints the status red; any other value counts as read and uses
        // gray, while the status text itself is set in the branch below.
        if (model.getiRead() == 0) {
            holder.setTextColor(R.id.tv_watch_type,mContext.getResources().getColor(R.color.c_ff3b30));
        } else {
            holder.setTextColor(R.id.tv_watch_type,mContext.getResources().getColor(R.color.c_999999));
        }
        // Routes delete taps through the base adapter's child-click listener rather than handling
        // them here.
        holder.addOnClickListener(R.id.btnDelete);
        // Without real names tv_form shows the report title and iv_header keeps whatever
        // visibility it already has; with real names it shows the author's name and a circular
        // avatar, and unread uses the unread_s string.
        if (!showRealName) {
            holder.setText(R.id.tv_form, model.getsTitle());
            holder.setText(R.id.tv_watch_type, model.getiRead() == 0 ? mContext.getString(R.string.unread) : mContext.getString(R.string.read));
        } else {
            holder.setText(R.id.tv_watch_type, model.getiRead() == 0 ? mContext.getString(R.string.unread_s) : mContext.getString(R.string.read));
            holder.setText(R.id.tv_form, model.getsRealName());
            ImageView btnSelect = holder.getView(R.id.iv_header);
            btnSelect.setVisibility(View.VISIBLE);
            // With an empty avatar URL nothing is loaded and the default head image is shown.
            if (!TextUtils.isEmpty(model.getsAvatar())) {
                ImageLoader2.with(mContext).load(model.getsAvatar()).placeholder(R.drawable.ioc_login_head_xwd).circleCrop().into(btnSelect);
            } else {
                btnSelect.setImageResource(R.drawable.ioc_login_head_xwd);
            }
        }
        /**绑定时间日期标签*/
        bindDayLabel(holder,model);
    }

    public void setShowRealName(boolean showRealName) {
        this.showRealName = showRealName;
    }

    /**
     * Expects 0, 1 or 2. Other values give the day prefixes and no date label.
     */
    public void setDateType(int type) {
        this.dateType = type;
    }

    /**
     * Sets tv_time to the item's period and shows tv_day only on the first row or where the group
     * changes from the previous item. Times are Unix seconds and are multiplied by the long
     * literal 1000L to get milliseconds for TimeUtils. Every path sets tv_day visibility
     * explicitly, because a recycled holder keeps the previous row's state.
     */
    private void bindDayLabel(BaseViewHolder holder,ReportListBean item){
        // Only 0, 1 and 2 are handled; any other value leaves tv_time and tv_day exactly as the
        // recycled view had them.
        switch (dateType) {
            case 0:
                holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getDtOrderTime() * 1000L, DateTimePickerUtils.getMonthDayLabelFormat()));
                // The first row always carries a header: 今天 when its order time is on the current
                // day, otherwise month and day. Now is divided by 1000 so both isSameDay arguments
                // are seconds.
                if(holder.getAdapterPosition()== 0){
                    if( DateUtils.isSameDay(item.getDtOrderTime(), TimeUtils.getNowMills() / 1000L)){
                        holder.setText(R.id.tv_day, "今天");
                    }else{
                        holder.setText(R.id.tv_day,TimeUtils.millis2String(item.getDtOrderTime() * 1000L, DateTimePickerUtils.getMonthDayCnFormat()));
                    }
                    holder.setGone(R.id.tv_day,true);
                }else if(holder.getAdapterPosition()> 0
                        && !DateUtils.isSameDay(getData().get(holder.getAdapterPosition()).getDtOrderTime(),getData().get(holder.getAdapterPosition()-1).getDtOrderTime() )){
                    // Later rows compare with the item just above: for days A, A, B only rows 0
                    // and 2 show a header, and row 1 hides it.
                    holder.setText(R.id.tv_day, TimeUtils.millis2String(item.getDtOrderTime() * 1000L, DateTimePickerUtils.getMonthDayCnFormat()));
                    holder.setGone(R.id.tv_day,true);
                }else{
                    holder.setGone(R.id.tv_day,false);
                }
                break;
            // Weekly mode shows a range in tv_time, with dtWeekStart in month-day form, a dash,
            // then dtWeekEnd as a day only.
            case 1:
                // 周
                holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getDtWeekStart() * 1000L, DateTimePickerUtils.getMonthDayFormat()) + "-" + TimeUtils.millis2String(item.getDtWeekEnd() * 1000L, DateTimePickerUtils.getDayCnFormat()));
                if(holder.getAdapterPosition()== 0){
                    // isSameWeek gets two strings in TimeUtils' default pattern, one from the
                    // order time in milliseconds and one from now; a match labels the first row
                    // 本周.
                    if( DateUtils.isSameWeek(TimeUtils.millis2String(item.getDtOrderTime() * 1000L), TimeUtils.millis2String(TimeUtils.getNowMills()))){
                        holder.setText(R.id.tv_day, "本周");
                    }else{
                        holder.setText(R.id.tv_day,TimeUtils.millis2String(item.getDtOrderTime() * 1000L, DateTimePickerUtils.getMonthDayCnFormat()));
                    }
                    holder.setGone(R.id.tv_day,true);
                }else if(holder.getAdapterPosition()> 0
                        && !DateUtils.isSameDay(getData().get(holder.getAdapterPosition()).getDtOrderTime(),getData().get(holder.getAdapterPosition()-1).getDtOrderTime() )){
                    // For later weekly rows the header appears when the order day differs from the
                    // previous item's, printed as month and day.
                    holder.setText(R.id.tv_day, TimeUtils.millis2String(item.getDtOrderTime() * 1000L, DateTimePickerUtils.getMonthDayCnFormat()));
                    holder.setGone(R.id.tv_day,true);
                }else{
                    holder.setGone(R.id.tv_day,false);
                }
                break;
            // Monthly mode puts the year and month in tv_time and labels the first row 本月 when its
            // order time falls in the current month.
            case 2:
                // 月
                holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getDtOrderTime() * 1000L, DateTimePickerUtils.getYearMonthCnFormat()));
                if(holder.getAdapterPosition()== 0){
                    if( DateUtils.isSameMonth(item.getDtOrderTime(), TimeUtils.getNowMills() / 1000L)){
                        holder.setText(R.id.tv_day, "本月");
                    }else{
                        holder.setText(R.id.tv_day,TimeUtils.millis2String(item.getDtOrderTime() * 1000L, DateTimePickerUtils.getMonthDayCnFormat()));
                    }
                    holder.setGone(R.id.tv_day,true);
                }else if(holder.getAdapterPosition()> 0
                        && !DateUtils.isSameMonth(getData().get(holder.getAdapterPosition()).getDtOrderTime(),getData().get(holder.getAdapterPosition()-1).getDtOrderTime() )){
                    // With months M, M, N only rows 0 and 2 show a header; later headers use the
                    // year-month pattern, while a non-current first row uses month-day.
                    holder.setText(R.id.tv_day, TimeUtils.millis2String(item.getDtOrderTime() * 1000L, DateTimePickerUtils.getYearMonthCnFormat()));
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
        // type 1 yields the current period's label (今日, 本周, 本月) and any other type the next
        // period's; an unknown dateType falls back to the daily pair.
        switch (dateType) {
            case 0://日
                if(type == 1){
                    prefix = "今日工作: ";
                }else {
                    prefix = "明日工作: ";
                }
                break;
            case 1://周
                if(type == 1){
                    prefix = "本周工作: ";
                }else {
                    prefix = "下周工作: ";
                }
                break;
            case 2://月
                if(type == 1){
                    prefix = "本月工作: ";
                }else {
                    prefix = "下月工作: ";
                }
                break;
            default:
                if(type == 1){
                    prefix = "今日工作: ";
                }else {
                    prefix = "明日工作: ";
                }
        }
        return prefix;
    }

}
