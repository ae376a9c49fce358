/*
 * Renders each training entry as a swipeable list row, greying the title, leader name,
 * online/offline label and start date when the entry is marked invalid. convert first derives the
 * invalid flag and its colour, then applies that colour field by field. The swipe menu follows a
 * flag set from outside, and delete-button taps go through the base adapter's child-click
 * mechanism. Start times arrive in seconds and are formatted with a per-thread SimpleDateFormat
 * cache.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.text.TextUtils;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.train.TrainingListBean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TrainMemberAdapter extends BaseRecyAdapter<TrainingListBean> {

    /**
     * Index 0 is the grey used for invalid entries and index 1 the normal text colour; convert
     * picks one by the invalid flag.
     */
    private int[] colors = {R.color.color_FF8E8E93, R.color.c_191f25};
    /**
     * Read on every bind, so a change reaches only rows that are bound afterwards; rows already on
     * screen keep their swipe state until rebound.
     */
    private boolean swipeEnabled;

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainingListBean item) {
        boolean b = false;
        // Only an iInvalid of exactly 1 counts as invalid; any other value, including 0, is
        // treated as valid.
        if (item.getiInvalid() == 1) {
            b = true; // true为无效，就置灰
        } else {
            b = false; // false为有效
        }

        SwipeMenuLayout parent = helper.getView(R.id.item_root);


        if (!swipeEnabled) {
            parent.setSwipeEnable(false);
        } else {
            parent.setSwipeEnable(true);
        }

        int colorSelf = 0;
        if (b) { // 置灰处理
            colorSelf = mContext.getResources().getColor(colors[0]);
        } else {
            colorSelf = mContext.getResources().getColor(colors[1]);
        }

        //标题
        String sTitle = item.getsTitle();
        if (!TextUtils.isEmpty(sTitle)) {
            helper.setTextColor(R.id.tv_title, colorSelf);
            helper.setText(R.id.tv_title, sTitle);
        } else {
            helper.setText(R.id.tv_title, "");
        }

        //负责人标签
        String name = item.getsRealName();
        helper.setTextColor(R.id.tv_name, colorSelf);

        if (!TextUtils.isEmpty(name)) {
            helper.setText(R.id.tv_name, name);
            if (b) {
                helper.setImageResource(R.id.iv_name_tag, R.drawable.item_train_leader_gray);//灰色
            } else {
                helper.setImageResource(R.id.iv_name_tag, R.drawable.item_train_leader_blue);//蓝色
            }
        }

        //线上还是线下（1设置为线下）
        String iType = item.getiType();
        // The online/offline label is written only when the user count string is non-empty; then
        // iType "1" gives the offline text, and any other value, including null, gives the online
        // text.
        String mstrTrainCount = item.getiUserCnt();
        helper.setTextColor(R.id.tv_type, colorSelf);
        if (!TextUtils.isEmpty(mstrTrainCount)) {
            if ("1".equals(iType)) {
                helper.setText(R.id.tv_type, R.string.under_line);
            } else {
                helper.setText(R.id.tv_type, R.string.on_line);
            }

        }


        // dtStartTime is in seconds, and multiplying by 1000L converts it to milliseconds in long
        // arithmetic, e.g. 1700000000 becomes 1700000000000 ms; the pattern comes from a string
        // resource.
        String sStartTime = TimeUtils.millis2String(item.getDtStartTime() * 1000L, getDateFormat(mContext.getString(R.string.yyyymmddhhmm)));

        helper.setTextColor(R.id.tv_date, colorSelf);
        helper.setText(R.id.tv_date, sStartTime);

        // Registers the delete button so its taps reach the adapter's child click listener rather
        // than the row click.
        helper.addOnClickListener(R.id.btnDelete);
    }

    /**
     * Holds one formatter per thread, because SimpleDateFormat is not safe for concurrent use;
     * each is created lazily on that thread's first call.
     */
    private static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal<>();

    /**
     * Returns the calling thread's cached formatter, creating it with the given pattern and
     * default locale when none exists; once a formatter exists, the pattern argument is not
     * consulted.
     */
    private static SimpleDateFormat getDateFormat(String pattern) {
        SimpleDateFormat sdf = formatCache.get();
        if (sdf == null) {
            sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            formatCache.set(sdf);
        }
        return sdf;
    }

    protected TrainMemberAdapter() {
        super(0, null);
    }

}
