/*
 * Binds notice entries to rows showing a title, time, circular avatar, optional picture, content
 * and a coloured type label. All binding happens only when the entry has a body; a row whose body
 * is null keeps whatever its reused view last showed. The type label's text comes from the body
 * type, and its background from both the type and the status. Status "3" switches every known type
 * to one shared background.
 */
package com.renvanix.personalcnt.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.bean.NoticeTotalBean;
import com.renvanix.personalcnt.mvp.ui.util.DateFormatUtil;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 通告消息Adapter
 */

public class NoticeDetailsAdapter extends BaseQuickAdapter<NoticeTotalBean.ListBean, BaseViewHolder> {


    public NoticeDetailsAdapter(int layoutResId, List<NoticeTotalBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeTotalBean.ListBean item) {

        // Everything below reads from the body, so rows with a null body are left untouched.
        if (item.getSBody() != null) {
            // The body's title is shown only when getSBuddyRealName is non-null; otherwise the
            // title is cleared, so a reused view never keeps an old name.
            if (item.getSBuddyRealName() != null) {
                helper.setText(R.id.tv_notice_item_name, item.getSBody().getSTitle());
            } else {
                helper.setText(R.id.tv_notice_item_name, "");
            }
            // Appending "" turns any value, including null, into non-empty text, so this check
            // always passes and the raw value is written. The formatRelativeTime call further down
            // then replaces it.
            if (!TextUtils.isEmpty(item.getDtCommitTime() + "")) {
                helper.setText(R.id.tv_notice_item_time, item.getDtCommitTime() + "");
            }
            // With an avatar URL, the placeholder shows while loading. Without one, the default
            // drawable is loaded directly, so a reused view never keeps another entry's avatar.
            // Both are cropped to a circle.
            if (!TextUtils.isEmpty(item.getSBody().getSAvatar())) {
                ImageLoader2.with(mContext)
                        .placeholder(R.drawable.ioc_login_head_xwd)
                        .circle()
                        .url(item.getSBody().getSAvatar())
                        .into(helper.getView(R.id.iv_avatar));

            } else {
                ImageLoader2.with(mContext)
                        .resource(R.drawable.ioc_login_head_xwd)
                        .circle()
                        .into(helper.getView(R.id.iv_avatar));
            }
            // getSImage must be non-null. Only the first entry is shown, loaded by its toString()
            // with the shared Glide options. An empty list hides the view, so a recycled row never
            // shows a stale picture.
            if (!item.getSImage().isEmpty()) {
                helper.getView(R.id.iv_notice_item).setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(item.getSImage().get(0).toString())
                        .apply(AppConfig.getGlideOptions())
                        .into((ImageView) helper.getView(R.id.iv_notice_item));
            } else {
                helper.getView(R.id.iv_notice_item).setVisibility(View.GONE);
            }

            // A null content clears the text a reused view showed.
            if (item.getSBody().getSContent() != null) {
                helper.setText(R.id.tv_notice_item_content, item.getSBody().getSContent());
            } else {
                helper.setText(R.id.tv_notice_item_content, "");
            }
            // Formats the commit time into relative text, overwriting the raw time set earlier.
            helper.setText(R.id.tv_notice_item_time, DateFormatUtil.formatRelativeTime(item.getDtCommitTime()));
            // The body type must be non-null, because a switch on a String dereferences it. Types
            // not listed here leave the label text and background from the view's previous use.
            switch (item.getSBody().getSType()) {
                case "teamAnnounce":
                    helper.setText(R.id.tv_notice_item_type, R.string.message_center_notice);
                    // getIStatus must be non-null. Status "3" gives the shared gonggao background;
                    // any other status gets the background specific to this type.
                    if (item.getIStatus().equals("3")) {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_gonggao_bg);
                    } else {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_crm_bg);
                    }
                    break;
                case "teamTraining":
                    helper.setText(R.id.tv_notice_item_type, R.string.message_center_train);
                    if (item.getIStatus().equals("3")) {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_gonggao_bg);
                    } else {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_peixun_bg);
                    }
                    break;
                case "teamPromise":
                    helper.setText(R.id.tv_notice_item_type, R.string.message_center_bida);
                    if (item.getIStatus().equals("3")) {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_gonggao_bg);
                    } else {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_bida_bg);
                    }
                    break;
                case "teamCulture":
                    helper.setText(R.id.tv_notice_item_type, R.string.message_center_culture);
                    if (item.getIStatus().equals("3")) {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_gonggao_bg);
                    } else {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_wenhua_bg);
                    }
                    break;
                case "teamRecruit":
                    helper.setText(R.id.tv_notice_item_type, R.string.message_center_recruit);
                    if (item.getIStatus().equals("3")) {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_gonggao_bg);
                    } else {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_zhaomu_bg);
                    }
                    break;
                // Both conference-room types, manage and member, share the reservation label and
                // the room background.
                case "conferenceRoomApplyManage":
                    helper.setText(R.id.tv_notice_item_type, mContext.getResources().getString(R.string.reservation_name));
                    // Debug log of the resolved reservation label text.
                    LogUtils.d("==conference_room===" + mContext.getResources().getString(R.string.reservation_name));
                    if (item.getIStatus().equals("3")) {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_gonggao_bg);
                    } else {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_room_bg);
                    }
                    break;
                case "conferenceRoomApplyMember":
                    helper.setText(R.id.tv_notice_item_type, mContext.getResources().getString(R.string.reservation_name));
                    if (item.getIStatus().equals("3")) {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_gonggao_bg);
                    } else {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_room_bg);
                    }
                    break;
                case "teamReport":
                    helper.setText(R.id.tv_notice_item_type, mContext.getResources().getString(R.string.presentation));
                    if (item.getIStatus().equals("3")) {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_gonggao_bg);
                    } else {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_report_bg);
                    }
                    break;
                case "evaluationNotice":
                    helper.setText(R.id.tv_notice_item_type, mContext.getResources().getString(R.string.title_intelligent_evaluation));
                    if (item.getIStatus().equals("3")) {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_gonggao_bg);
                    } else {
                        helper.getView(R.id.tv_notice_item_type).setBackgroundResource(R.drawable.notice_tv_tip_evalutation_notice_bg);
                    }
                    break;
            }
        }
    }
}
