/*
 * Binds promise rows in one of two modes fixed at construction. The sent mode shows the sender's
 * name and avatar, the commit time, read and unread counts, and the title. The received mode shows
 * title, content, a read marker, the commit time, the sender name and avatar. Both modes show the
 * delete button and register it as a child click. Commit times are Unix seconds.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.promise.PromiseBean;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class PromiseAdapter extends BaseRecyAdapter<PromiseBean> {

    /**
     * Chosen once in the constructor and it decides which branch of convert runs. The row layout
     * must contain that mode's view ids.
     */
    private boolean isSent;

    public PromiseAdapter(boolean isSent, int layoutResId, List<PromiseBean> dataList) {
        super(layoutResId, dataList);
        this.isSent = isSent;
    }

    @Override
    protected void convert(BaseViewHolder holder, PromiseBean item) {
        if (isSent) {//已发送
            holder.setText(R.id.tv_name, item.getsRealName());
            RoundedImageView ivHead = (RoundedImageView) holder.getView(R.id.iv_header);
            // The commit time is narrowed to int before formatUnixSeconds formats it as seconds.
            int dtCommitTime = (int) item.getDtCommitTime();
            holder.setText(R.id.tv_time, DateUtils.formatUnixSeconds(dtCommitTime, "yyyy年M月dd日 HH:mm"));
            //已读 未读
            String sum = item.getiReadCnt() + "";
            String unread = item.getiNotReadCnt() + "";
            // In BaseViewHolder.setGone the flag means visible. With 0 unread only the tips text
            // shows. Otherwise the counts show: for example, 4 read and 2 unread give "4" plus
            // read_ed plus "/" and "2" plus un_read.
            if (item.getiNotReadCnt() == 0) {
                holder.setGone(R.id.tv_unread_tips, true);
                holder.setGone(R.id.ll_read, false);
            } else {
                holder.setGone(R.id.ll_read, true);
                holder.setGone(R.id.tv_unread_tips, false);
                holder.setText(R.id.tv_already_read, sum + Utils.getApp().getString(R.string.read_ed) + "/");
                holder.setText(R.id.tv_unread, unread + Utils.getApp().getString(R.string.un_read));
            }
            // The delete button is shown in both modes.
            holder.setGone(R.id.btnDelete, true);
            holder.setText(R.id.tv_title, item.getsTitle());
            //删除
            holder.addOnClickListener(R.id.btnDelete);
            // A null or empty avatar loads the default head drawable directly, without a URL.
            if (item.getsAvatar() == null || item.getsAvatar().isEmpty()) {
                ImageLoader2.with(mContext)
                        .loadResource(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                        .circleCrop()
                        .into(ivHead);
            } else {
                ImageLoader2.with(mContext)
                        .placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                        .circleCrop()
                        .load(item.getsAvatar())
                        .into(ivHead);
            }
        } else {

            // An iRead value of 2 shows the read marker, and any other value hides it.
            if (item.getiRead() == 2) {//已经查看
                holder.setGone(R.id.iv_already_read, true);
            } else {
                holder.setGone(R.id.iv_already_read, false);
            }
            String outTime = item.getsContent();
            holder.setText(R.id.tv_title,item.getsTitle());
            holder.setText(R.id.tv_content, outTime);
            // Seconds are multiplied by 1000L in long arithmetic to get milliseconds. For example,
            // 1,600,000,000 becomes 1,600,000,000,000. The dash pattern from DateTimePickerUtils
            // differs from the sent mode's pattern.
            String formatTime = TimeUtils.millis2String(item.getDtCommitTime() * 1000L, DateTimePickerUtils.getDashDateTimeFormat());
            holder.setText(R.id.tv_expire_time, formatTime);
            String sRealName = item.getsRealName();

            // The same girl-head drawable is configured as both the placeholder and the error
            // image.
            ImageLoader2.with(mContext)
                    .load(item.getsAvatar())
                    .error(R.drawable.ioc_client_head_girl)
                    .placeholder(R.drawable.ioc_client_head_girl)
                    .circleCrop()
                    .into(holder.getView(R.id.iv_header));

            holder.setText(R.id.tv_send_name, sRealName);
            holder.setGone(R.id.btnDelete, true);
            //删除
            holder.addOnClickListener(R.id.btnDelete);

        }

    }

    private static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<>();

}
