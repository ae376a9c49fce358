/*
 * Binds recent-share records into cards: a thumbnail or type picture, view and share counts,
 * average browse time and progress, and a category tag coloured by channel. Counts are wrapped in
 * HTML font tags and rendered through Html.fromHtml, so the numbers stand out in #333333. The
 * channel switch runs after the generic thumbnail code and can override it, and a click on
 * ll_content is registered for each row.
 */
package com.renvanix.teamkit.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.mvp.bean.RecentShareBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

/**
 * @描述 ${最近分享适配器}
 */

public class RecentShareAdapter extends BaseRecyAdapter<RecentShareBean> {

    public RecentShareAdapter(int recyItemLayoutId, List<RecentShareBean> data) {
        super(recyItemLayoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentShareBean item) {
        // The thumbnail is first loaded circle-cropped, while an empty URL hides the header view
        // instead, so a recycled row does not keep an earlier image visible.
        if (!TextUtils.isEmpty(item.getsThumbImg())) {
            ImageLoader2.with(mContext).loadUrl(item.getsThumbImg()).circleCrop().into(helper.getView(R.id.iv_header));
            helper.setVisible(R.id.iv_header, true);
        } else {
            helper.setVisible(R.id.iv_header, false);
        }
        // For viewUserQty 12 and viewQty 30, the text carries 12 and 30 each inside a dark font
        // span, and the surrounding words keep the view's own colour.
        String sWatchNum = "共<font color=\"#333333\">" + item.getViewUserQty() + "人</font>查看，共被查看<font color=\"#333333\">" + item.getViewQty() + "次</font>";
        helper.setText(R.id.tv_watch_num, Html.fromHtml(sWatchNum));
        helper.setText(R.id.tv_content, item.getsRecordTitle());
        // Stay time and view percent are used as ready-made label strings, appended after resource
        // text and wrapped in the same dark span.
        String sWatch= mContext.getString(R.string.browse_average)+"<font color=\"#333333\">" + item.getStayTimeLabel() + "</font>";
        String sWatchProgress=mContext.getString(R.string.average_length_browsing)+"<font color=\"#333333\">"+ item.getViewPercentLabel()+"</font>";
        helper.setText(R.id.tv_watch_time, Html.fromHtml(sWatch));
        helper.setText(R.id.tv_watch_progress, Html.fromHtml(sWatchProgress));
        helper.setText(R.id.tv_forward, mContext.getString(R.string.forward) + item.getShareQty() + "次");
        // A null category name skips setText, leaving whatever text the tag view already holds.
        if (item.getCategoryName() != null) {
            helper.setText(R.id.tv_type, item.getCategoryName());
        }
        RoundTextView tvType = helper.getView(R.id.tv_type);
        // 按渠道设置类型标签颜色和图片
        switch (item.getChannel()) {
            case 1:
                tvType.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_333296FA));
                tvType.setTextColor(mContext.getResources().getColor(R.color.c_1C87FF));
                ImageLoader2.with(mContext).loadResource(R.drawable.ioc_bcard_dymamind_card).radius(4).cornerType(1).into(helper.getView(R.id.iv_img));
                helper.setVisible(R.id.iv_header, false);
                helper.setVisible(R.id.iv_img, true);
                break;
            case 2:
                tvType.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_33F2725D));
                tvType.setTextColor(mContext.getResources().getColor(R.color.c_fff2725d));
                if (!TextUtils.isEmpty(item.getsThumbImg())) {
                    ImageLoader2.with(mContext).loadUrl(item.getsThumbImg()).radius(4).cornerType(1).into(helper.getView(R.id.iv_header));
                    helper.setVisible(R.id.iv_header, true);
                } else {
                    helper.setVisible(R.id.iv_header, false);
                }
                helper.setVisible(R.id.iv_img, false);
                break;
            case 3:
            case 7: tvType.setTextColor(mContext.getResources().getColor(R.color.c_ffff913E));
                tvType.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_33FF913E));
                if (!TextUtils.isEmpty(item.getsThumbImg())) {
                    ImageLoader2.with(mContext).loadUrl(item.getsThumbImg()).radius(4).cornerType(1).into(helper.getView(R.id.iv_header));
                    helper.setVisible(R.id.iv_header, true);
                } else {
                    helper.setVisible(R.id.iv_header, false);
                }
                helper.setVisible(R.id.iv_img, false);
                break;
            case 4:
                tvType.setTextColor(mContext.getResources().getColor(R.color.c_FF17C295));
                tvType.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_3317C295));
                ImageLoader2.with(mContext).loadResource(R.drawable.ioc_bcard_dymamind_presentation).radius(4).cornerType(1).into(helper.getView(R.id.iv_img));
                helper.setVisible(R.id.iv_header, false);
                helper.setVisible(R.id.iv_img, true);
                break;
            case 6:
                tvType.setTextColor(mContext.getResources().getColor(R.color.c_ffff913E));
                tvType.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_33FF913E));
                if (!TextUtils.isEmpty(item.getsThumbImg())) {
                    ImageLoader2.with(mContext).loadUrl(item.getsThumbImg()).radius(4).cornerType(1).into(helper.getView(R.id.iv_header));
                    helper.setVisible(R.id.iv_header, true);
                } else {
                    helper.setVisible(R.id.iv_header, false);
                }
                helper.setVisible(R.id.iv_img, false);
                break;
        }
        // Registers ll_content as a child click target, so taps reach the adapter's item child
        // click listener rather than the row's item click.
        helper.addOnClickListener(R.id.ll_content);
    }
}
