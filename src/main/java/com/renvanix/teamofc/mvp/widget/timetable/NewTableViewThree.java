/*
 * Draws a one-day booking timetable in a RelativeLayout: hourly labels on the left, and bookings
 * as boxes placed by margins, today's in column 0 and the next day's in column 1. Data arrives
 * through the chainable setters. refresh() then trims the hour and half-hour arrays to the
 * selected ranges, adds label rows, then adds boxes; boxes are positioned by index into the
 * trimmed half-hour array, so this order matters. refresh() keeps earlier child views and trims
 * whatever arrays are current, so call reset() before loading new data.
 */
package com.renvanix.teamofc.mvp.widget.timetable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.conferenceroom.TimeTableBean.NextDayBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.TimeTableBean.TodayBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NewTableViewThree extends RelativeLayout {
    LayoutInflater inflater;
    /**
     * Each hour label row is 2 * hourHeight + halfGap tall, and addTimeLabels and addScheduleViews
     * both depend on that row height.
     */
    int hourHeight;//半小时的高度
    int timeColumnWidth;//时间列宽度
    int columnSpacing;//两列之间的间距
    int halfGap; //内间距
    List<TodayBean> todayBeans; //今天的日程
    List<String> selectedRanges; //选中的范围
    /**
     * These are the working arrays. getRealTimeArray replaces them with new trimmed arrays instead
     * of editing them, so the originals held in the default* fields stay whole for reset().
     */
    String[] timeLabels = new String[]{"8:00", "9:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "24:00"};
    String[] timeKeys = new String[]{"8:00", "9:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "24:00"};
    String[] halfHourSlots = new String[]{"8:00", "8:30", "9:00", "9:30", "10:00", "10:30", "11:00", "11:30", "12:00", "12:30", "13:00", "13:30", "14:00", "14:30", "15:00", "15:30", "16:00", "16:30", "17:00", "17:30", "18:00", "18:30", "19:00", "19:30", "20:00", "20:30", "21:00", "21:30", "22:00", "22:30", "23:00", "23:30", "24:00"};
    String[] defaultTimeLabels;
    String[] defaultTimeKeys;
    String[] defaultHalfHourSlots;
    /**
     * Hour keys at which a selected run stops before an unselected hour. addTimeLabels shows the
     * close text on those rows.
     */
    Set<String> closeKeys;
    List<NextDayBean> nextDayBeans;

    public NewTableViewThree(Context context) {
        this(context, null);
    }

    public NewTableViewThree(Context context, AttributeSet attrs) {
        super(context, attrs);
        // context must be stored before initViews, which needs it for the inflater and the dp
        // conversions.
        this.context = context;
        initViews();
    }

    private void initViews() {
        inflater = LayoutInflater.from(context);
        hourHeight = DimenUtils.dp2px(context, 35f);
        timeColumnWidth = DimenUtils.dp2px(context, 80f);
        columnSpacing = DimenUtils.dp2px(context, 15f);
        halfGap = DimenUtils.dp2px(context, 5f);
        defaultTimeLabels = timeLabels;
        defaultTimeKeys = timeKeys;
        defaultHalfHourSlots = halfHourSlots;
    }

    public NewTableViewThree setNextDayBeans(List<NextDayBean> nextDayBeans) {
        this.nextDayBeans = nextDayBeans;
        return this;
    }

    public List<NextDayBean> getNextDayBeans() {
        // The lazy getters mean addScheduleItems never meets a null list, even if the setter was
        // never called.
        if (nextDayBeans == null) {
            nextDayBeans = new ArrayList<>();
        }
        return nextDayBeans;
    }

    public NewTableViewThree setTodayBeans(List<TodayBean> todayBeans) {
        this.todayBeans = todayBeans;
        return this;
    }

    public List<TodayBean> getTodayBeans() {
        if (todayBeans == null) {
            todayBeans = new ArrayList<>();
        }
        return todayBeans;
    }

    public NewTableViewThree setSelectedRanges(List<String> selectedRanges) {
        this.selectedRanges = selectedRanges;
        return this;
    }

    Context context;

    /**
     * 计算时间数组并添加视图
     */
    public void refresh() {
        // getRealTimeArray must run first: it sets closeKeys, which addTimeLabels reads, and it
        // sets halfHourSlots, which addScheduleItems indexes into.
        getRealTimeArray();
        addTimeLabels();
        addScheduleItems();
    }

    /**
     * 重置
     */
    public NewTableViewThree reset() {
        // Besides clearing the data and views, this points the working arrays back at the full-day
        // arrays, so the next refresh trims from the whole day again.
        setSelectedRanges(new ArrayList<String>());
        setTodayBeans(new ArrayList<TodayBean>());
        setNextDayBeans(new ArrayList<NextDayBean>());
        removeAllViews();
        timeLabels = defaultTimeLabels;
        timeKeys = defaultTimeKeys;
        halfHourSlots = defaultHalfHourSlots;
        return this;
    }

    public void getRealTimeArray() {
        // closeKeys is recreated before the early returns, so addTimeLabels always has a set to
        // read. With no selected ranges, the arrays stay as they are and no close text is shown.
        closeKeys = new HashSet<>();
        List<String> timeList = Arrays.asList(timeKeys);
        if (selectedRanges == null) return;
        if (selectedRanges.size() == 0) return;
        List<String> tempTimeLabels = new ArrayList<>();
        List<String> tempTimeKeys = new ArrayList<>();
        List<String> tempHalfHourSlots = new ArrayList<>();
        // Marks each hour index that some range covers; the loop after the ranges uses it to find
        // where runs stop.
        int[] visitKeys = new int[timeKeys.length];
        for (int j = 0; j < visitKeys.length; j++) {
            visitKeys[j] = 0;
        }
        // Each range is "start-end" on whole hours, such as "9:00-11:00". A bound missing from
        // timeKeys, such as "9:30", drops the range. Results are appended in the order the ranges
        // arrive, and overlapping hours or slots are skipped by the contains checks.
        for (String selectedRange : selectedRanges) {
            String[] ranges = selectedRange.split("-");
            if (ranges.length >= 2) {
                String start = ranges[0];
                String end = ranges[1];
                int startIndex = timeList.indexOf(start);
                int endIndex = timeList.indexOf(end);
                if (startIndex != -1 && endIndex != -1) {
                    for (int i = startIndex; i <= endIndex; i++) {
                        if (!tempTimeLabels.contains(timeLabels[i])) {
                            tempTimeLabels.add(timeLabels[i]);
                            tempTimeKeys.add(timeKeys[i]);
                            visitKeys[i] = 1;
                        }
                    }
                    int startHalfHourIndex = indexOfSlot(halfHourSlots,start);
                    int endHalfHourIndex = indexOfSlot(halfHourSlots,end);
                    if(startHalfHourIndex==-1||endHalfHourIndex==-1)continue;
                    for (int i = startHalfHourIndex; i <= endHalfHourIndex; i++) {
                        if (!tempHalfHourSlots.contains(halfHourSlots[i])) {
                            tempHalfHourSlots.add(halfHourSlots[i]);
                            // When a range ends on a full hour, the next half-hour slot is added
                            // as well, so the last label row gets its lower half. For example,
                            // "9:00-11:00" yields slots 9:00 through 11:30. After 24:00, the last
                            // slot, nothing is added.
                            if(halfHourSlots[i].endsWith("00")){
                                if(i==endHalfHourIndex){
                                    if(i<halfHourSlots.length-1){
                                        tempHalfHourSlots.add(halfHourSlots[i+1]);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With only "9:00-11:00" selected, j=0 adds "8:00". j=4 (12:00) is unvisited right after
        // the visited 11:00, so "11:00" is added and the close text appears on the 11:00 row.
        for (int j = 0; j < visitKeys.length; j++) {
            if (visitKeys[j] == 0) {
                if (j == 0) {
                    closeKeys.add(timeKeys[j]);
                }
                if (j != 0 && visitKeys[j - 1] != 0) {
                    closeKeys.add(timeKeys[j - 1]);
                }

            }
        }
        timeLabels = tempTimeLabels.toArray(new String[tempTimeLabels.size()]);
        timeKeys = tempTimeKeys.toArray(new String[tempTimeKeys.size()]);
        halfHourSlots = tempHalfHourSlots.toArray(new String[tempHalfHourSlots.size()]);
    }

    /**
     * 时间标签
     */
    private void addTimeLabels() {
        for (int i = 0; i < timeLabels.length; i++) {
            View view = inflater.inflate(R.layout.tableview_item_timelayer, null, false);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, hourHeight * 2 + halfGap);
            // Row i starts at i * (2 * hourHeight + halfGap). With hourHeight 70px and halfGap
            // 10px, rows step by 150px, so row 2 starts at 300px.
            params.setMargins(0, i * (hourHeight * 2 + halfGap), 0, 0);
            view.setLayoutParams(params);
            TextView text = view.findViewById(R.id.item_timelayer_text);
            TextView closeText = view.findViewById(R.id.item_timelayer_close);
            text.setText(timeLabels[i]);
            if (closeKeys.contains(timeKeys[i])) {
                closeText.setVisibility(View.VISIBLE);
            } else closeText.setVisibility(View.GONE);
            // The bottom row never shows the close text, even when its key is in closeKeys.
            if (i == timeLabels.length - 1) {
                closeText.setVisibility(View.GONE);
            }
            addView(view);
        }
    }

    /**
     * 添加日程表
     */
    private void addScheduleItems() {
        addScheduleViews(getTodayBeans(), 0);
        List<NextDayBean> nextDayBeans = getNextDayBeans();
        // Next-day bookings are copied field by field into TodayBean so the same layout method can
        // draw column 1. Only the six copied fields reach it.
        List<TodayBean> todayBeans2Next=new ArrayList<>();
        for (NextDayBean item:nextDayBeans){
            TodayBean todayBean=new TodayBean();
            todayBean.setDtEndTime(item.getDtEndTime());
            todayBean.setDtStartTime(item.getDtStartTime());
            todayBean.setIApplyId(item.getIApplyId());
            todayBean.setIUserId(item.getIUserId());
            todayBean.setSName(item.getSName());
            todayBean.setUserName(item.getUserName());
            todayBeans2Next.add(todayBean);
        }
        addScheduleViews(todayBeans2Next, 1);
    }

    public void addScheduleViews(List<TodayBean> todayBeans, int column) {
        SimpleDateFormat df = new SimpleDateFormat("H:mm");
        // Two equal columns share the width left after the time column and two gaps. With a 1080px
        // screen, 240px time column and 45px spacing: (1080 - 240 - 90) / 2 = 375px each. Column 1
        // then starts at 240 + (45 + 375) = 660px.
        float itemWidth = (DimenUtils.screenWidth(context) - timeColumnWidth - columnSpacing * 2) / 2f;

        for (TodayBean item : todayBeans) {
            View view = inflater.inflate(R.layout.tableview_item_table, null, false);
            // Appending "000" turns a seconds timestamp into milliseconds. It is formatted in the
            // default time zone as, for example, "9:30", and must match a slot in the current
            // halfHourSlots exactly.
            String dtStartTime = df.format(new Date(Long.valueOf(item.getDtStartTime() + "000")));
            String dtEndTime = df.format(new Date(Long.valueOf(item.getDtEndTime() + "000")));
            int startHalfHourIndex = indexOfSlot(halfHourSlots, dtStartTime);
            int endHalfHourIndex = indexOfSlot(halfHourSlots, dtEndTime);

            // An end time not in the slots gives -1, which is always below a found start, so this
            // check rejects it too.
            if(startHalfHourIndex==-1||startHalfHourIndex>endHalfHourIndex)continue;
            if (dtStartTime.endsWith("00")) {
                int halfMargin = 0;
                if ((endHalfHourIndex - startHalfHourIndex) % 2 == 0) {
                    halfMargin = halfGap;
                }
                // Height example with the full-day slots, hourHeight 70 and halfGap 10. For 9:00
                // to 10:00, the indexes are 2 and 4. The span is even, so halfMargin is 10, and
                // the height is 1 * 150 - 14 - 10 = 126px.
                int itemHeight = (int) (((endHalfHourIndex - startHalfHourIndex) / 2.0) * (2 * hourHeight + halfGap) - 1.4 * halfGap - halfMargin);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) itemWidth, itemHeight);
                int leftMargin = (int) (timeColumnWidth + (columnSpacing + itemWidth) * column);
                // hourHeight * idx + halfGap * idx / 2 equals the top of a label row when idx is
                // even: 2r gives r * (2 * hourHeight + halfGap). For 9:00 at index 2: 140 + 28 +
                // 10 = 178px.
                int topMargin = (int) (hourHeight * startHalfHourIndex + 2.8 * halfGap + halfGap * startHalfHourIndex / 2.0);
                params.setMargins(leftMargin, topMargin, 0, 0);
                view.setLayoutParams(params);
            } else {
                int halfMargin = 0;
                if ((endHalfHourIndex - startHalfHourIndex) % 2 == 0) {
                    halfMargin = halfGap;
                }
                int itemHeight = (int) (((endHalfHourIndex - startHalfHourIndex) / 2.0) * (2 * hourHeight + halfGap) - 1.4 * halfGap - halfMargin);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) itemWidth, itemHeight);
                int leftMargin = (int) (timeColumnWidth + (columnSpacing + itemWidth) * column);
                // Same layout as the full-hour case, except that a half-hour start uses a 2.3 *
                // halfGap offset instead of 2.8.
                int topMargin = (int) (hourHeight * startHalfHourIndex + 2.3 * halfGap + halfGap * startHalfHourIndex / 2.0);
                params.setMargins(leftMargin, topMargin, 0, 0);
                view.setLayoutParams(params);
            }

            // Column 0 (today) and column 1 (next day) get different drawables.
            if (column==0){
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tableview_col0_style));
            }else {
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tableview_col1_style));
            }
            TextView text = view.findViewById(R.id.item_table_text);
            text.setText(item.getUserName()+" "+item.getSName());
            addView(view);

        }
    }

    /**
     * Linear search by exact string match that returns the first matching index, and -1 when
     * nothing matches or the array is null.
     */
    public int indexOfSlot(String[] halfHourSlots, String dtEndTime) {
        if (halfHourSlots != null) {
            for (int i = 0; i < halfHourSlots.length; i++) {
                if (halfHourSlots[i].equals(dtEndTime)) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }


}
