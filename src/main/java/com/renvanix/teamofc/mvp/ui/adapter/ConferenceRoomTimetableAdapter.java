/*
 * Binds each hour of the day, given as an Integer from 0 to 23, to one timetable row. The hour is
 * shown as a 12-hour label with an am or pm suffix, and the row container gets fixed margins. The
 * adapter is built with a null list, and each row's text depends only on the hour value it is
 * given.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamofc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ConferenceRoomTimetableAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {

        ImageView view = helper.getView(R.id.iv_header);
        // Morning hours print as they are, except midnight: 0 becomes "12:00am" and 9 becomes
        // "9:00am". The Integer is unboxed for this comparison, so a null entry throws
        // NullPointerException.
        if (item < 12) {
            helper.setText(R.id.tv_time, (item == 0 ? 12 : item) + ":00am");
        } else {
            // Hours from noon on are matched case by case, subtracting twelve except at noon
            // itself: 12 gives "12:00pm" and 15 gives "3:00pm".
            switch (item) {
                case 12:
                    helper.setText(R.id.tv_time, "12:00pm");
                    break;
                case 13:
                    helper.setText(R.id.tv_time, "1:00pm");
                    break;
                case 14:
                    helper.setText(R.id.tv_time, "2:00pm");
                    break;
                case 15:
                    helper.setText(R.id.tv_time, "3:00pm");
                    break;
                case 16:
                    helper.setText(R.id.tv_time, "4:00pm");
                    break;
                case 17:
                    helper.setText(R.id.tv_time, "5:00pm");
                    break;
                case 18:
                    helper.setText(R.id.tv_time, "6:00pm");
                    break;
                case 19:
                    helper.setText(R.id.tv_time, "7:00pm");
                    break;
                case 20:
                    helper.setText(R.id.tv_time, "8:00pm");
                    break;
                case 21:
                    helper.setText(R.id.tv_time, "9:00pm");
                    break;
                case 22:
                    helper.setText(R.id.tv_time, "10:00pm");
                    break;
                case 23:
                    helper.setText(R.id.tv_time, "11:00pm");
                    break;
            }

        }

        LinearLayout ll=helper.getView(R.id.ll);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll.getLayoutParams();
        // Margins are given in dp and converted to pixels for the current screen: 6 dp on the left
        // and 44 dp at the bottom, with top and right at zero.
        params.setMargins(FormatUtils.dpToPx(mContext,6),0,0, FormatUtils.dpToPx(mContext,44));
    }

    /**
     * Protected, so only code in this package or a subclass can create it.
     */
    protected ConferenceRoomTimetableAdapter() {
        super(null);
    }
}
