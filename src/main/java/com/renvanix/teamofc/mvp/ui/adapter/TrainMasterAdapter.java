/*
 * Binds training list rows in one of two modes, fixed at construction from UserHelper. In manager
 * mode a row shows an expired badge, the registrant count and up to three registrant avatars.
 * Otherwise it shows the remark, the item's own name and avatar, a remaining-seat label, and an
 * expired or enrolled badge. Both modes then register the delete button click and write the start
 * date, formatted with a per-thread cached SimpleDateFormat.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.train.TeamTrainingUserBean;
import com.renvanix.teamofc.mvp.bean.train.TrainingListBean;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TrainMasterAdapter extends BaseRecyAdapter<TrainingListBean> {
    private boolean managerMode = false;

    public TrainMasterAdapter(int layoutResId, List<TrainingListBean> data) {
        super(layoutResId, data);
        this.managerMode = UserHelper.isNotEnterpriseUser();
    }

    @Override
    protected void convert(BaseViewHolder mHolder, TrainingListBean item) {

        mContext.getResources().getColor(statusColors[1]);

        // A null or empty title writes an empty string, so a recycled row does not keep the
        // previous title.
        String sTitle = item.getsTitle();
        if (!TextUtils.isEmpty(sTitle)){
            mHolder.setText(R.id.tv_title, sTitle);
        }else{
            mHolder.setText(R.id.tv_title, "");
        }

        mHolder.setText(R.id.tv_speaker, Utils.getApp().getString(R.string.lecturer)+"："+item.getsSpeaker());

        // Manager mode: expire status 0 loads the overdue drawable and shows the badge; any other
        // value hides it.
        if (managerMode) {
            //设置图标
            if (item.getiExpireStatus() == 0) {
                //已截止
                ImageLoader2.with(mContext).resource(R.drawable.overdure).into(mHolder.getView(R.id.iv_sign_up));
                mHolder.setGone(R.id.iv_sign_up, true);
            } else {
                mHolder.setGone(R.id.iv_sign_up, false);
            }

            mHolder.setText(R.id.tv_name, item.getiUserCnt()+"人"+Utils.getApp().getString(R.string.title_sign_up));
            // The end time, the seat label and all three avatar slots are hidden first, so the
            // size checks below reveal only as many slots as there are users; two users fill the
            // first two slots and leave the third gone.
            mHolder.setGone(R.id.tv_end_time, false);
            mHolder.setGone(R.id.rtv_surplus_num, false);
            mHolder.setGone(R.id.iv_name_tag, false);
            mHolder.setGone(R.id.iv_header_two, false);
            mHolder.setGone(R.id.iv_header_three, false);
            List<TeamTrainingUserBean> list = item.getTeamTrainingUserBean();
            // A null user list leaves every avatar slot hidden, and a list longer than three still
            // shows only the first three users.
            if(list != null){
                if (list.size() >= 3) {
                    ImageLoader2.with(mContext)
                            .circle().url(list.get(0).getsAvatar()).placeholder(R.drawable.ioc_client_head_men)
                            .into(mHolder.getView(R.id.iv_name_tag));
                    ImageLoader2.with(mContext)
                            .circle().url(list.get(1).getsAvatar()).placeholder(R.drawable.ioc_client_head_men)
                            .into(mHolder.getView(R.id.iv_header_two));
                    ImageLoader2.with(mContext)
                            .circle().url(list.get(2).getsAvatar()).placeholder(R.drawable.ioc_client_head_men)
                            .into(mHolder.getView(R.id.iv_header_three));
                    mHolder.setGone(R.id.iv_name_tag, true);
                    mHolder.setGone(R.id.iv_header_two, true);
                    mHolder.setGone(R.id.iv_header_three, true);
                } else if (list.size() >= 2) {
                    ImageLoader2.with(mContext)
                            .circle().url(list.get(0).getsAvatar()).placeholder(R.drawable.ioc_client_head_men)
                            .into(mHolder.getView(R.id.iv_name_tag));
                    mHolder.setGone(R.id.iv_name_tag, true);

                    mHolder.setGone(R.id.iv_header_two, true);
                    ImageLoader2.with(mContext)
                            .circle().url(list.get(1).getsAvatar()).placeholder(R.drawable.ioc_client_head_men)
                            .into(mHolder.getView(R.id.iv_header_two));
                } else if (list.size() >= 1) {
                    ImageLoader2.with(mContext)
                            .circle().url(list.get(0).getsAvatar()).placeholder(R.drawable.ioc_client_head_men)
                            .into(mHolder.getView(R.id.iv_name_tag));
                    mHolder.setGone(R.id.iv_name_tag, true);
                }
            }
        }else {
            TextView tv_title = mHolder.getView(R.id.tv_title);
            // Non-manager mode: the end-time view carries the remark text, and the name and avatar
            // come from the item itself, with the default head shown when the avatar is empty.
            mHolder.setGone(R.id.tv_end_time, true);
            mHolder.setText(R.id.tv_end_time, item.getRemark());
            mHolder.setText(R.id.tv_name, item.getsRealName());

            if(TextUtils.isEmpty(item.getsAvatar())){
                ImageLoader2.with(mContext)
                        .circle().resource(R.drawable.ioc_client_head_men)
                        .into(mHolder.getView(R.id.iv_name_tag));
            }else{
                ImageLoader2.with(mContext)
                        .circle().url(item.getsAvatar()).placeholder(R.drawable.ioc_client_head_men)
                        .into(mHolder.getView(R.id.iv_name_tag));
            }

            // The seat label is hidden when expire status is 0. Otherwise, with register status 1,
            // a surplus of 0 reads stop signing up, a surplus up to 10 reads the only-left string
            // plus the count (7 gives that string then "7席"), and more than 10 hides the label.
            // Any other register status reads stop signing up.
            if (item.getiExpireStatus() == 0) {
                mHolder.setGone(R.id.rtv_surplus_num, false);
            }else {
                mHolder.setGone(R.id.rtv_surplus_num, true);
                if (item.getiRegisterStatus() == 1){
                    if(item.getSurplusNumber() == 0){
                        mHolder.setText(R.id.rtv_surplus_num, Utils.getApp().getString(R.string.stop_signing_up));
                    }else{
                        if (item.getSurplusNumber() <= 10) {
                            mHolder.setText(R.id.rtv_surplus_num, Utils.getApp().getString(R.string.only_left) + item.getSurplusNumber() + "席");
                        } else {
                            mHolder.setGone(R.id.rtv_surplus_num, false);
                        }
                    }
                }else{
                    mHolder.setText(R.id.rtv_surplus_num, Utils.getApp().getString(R.string.stop_signing_up));
                }
            }

            // Expired rows show the overdue drawable; otherwise apply status 1 shows the training
            // enrolment drawable and any other value hides the badge.
            if (item.getiExpireStatus() == 0) {
                //已截止
                ImageLoader2.with(mContext).resource(R.drawable.overdure).into(mHolder.getView(R.id.iv_sign_up));
                mHolder.setGone(R.id.iv_sign_up, true);
            } else {
                if (item.getiApplyStatus() == 1) {
                    mHolder.setGone(R.id.iv_sign_up, true);
                    ImageLoader2.with(mContext).resource(R.drawable.ioc_training_enrolment).into(mHolder.getView(R.id.iv_sign_up));
                } else {
                    mHolder.setGone(R.id.iv_sign_up, false);
                }
            }
        }

        // Registered in both modes, so delete clicks reach the child-click listener for every row.
        mHolder.addOnClickListener(R.id.btnDelete);
        // The start time is in seconds; multiplying by 1000L keeps the product a long, so 60
        // becomes 60000 ms before it is formatted with the three-space date-time pattern.
        String stringTime = TimeUtils.millis2String(item.getDtStartTime() * 1000L, getDateFormat("yyyy/MM/dd   HH:mm"));
        mHolder.setText(R.id.tv_date, stringTime);
    }

    private int[] statusColors = {R.color.color_FF8E8E93, R.color.c_191f25};

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own cached instance.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<>();

    /**
     * Returns the calling thread's cached formatter and creates it in the default locale on first
     * use; the argument is read only then, so a thread keeps the pattern of its first call.
     */
    private static SimpleDateFormat getDateFormat(String format) {
        SimpleDateFormat sdf = dateFormatCache.get();
        if (sdf == null) {
            sdf = new SimpleDateFormat(format, Locale.getDefault());
            dateFormatCache.set(sdf);
        }
        return sdf;
    }
}
