/*
 * Binds each TrendsListBean record to a row. A row shows an avatar and name, a relative time, view
 * and share counts, the average stay time and view percentage, and a category tag whose colours
 * and image depend on the channel. Several labels are built as small HTML strings and passed
 * through Html.fromHtml, so that only the values are coloured. The editable flag, fixed at
 * construction, decides whether the avatar, name and key-customer badge appear. Taps on the header
 * and the content are exposed as child clicks for the owning screen.
 */
package com.renvanix.teamkit.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.mvp.bean.TrendsListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class BCardDynamidAdapter extends BaseRecyAdapter<TrendsListBean> {

    /**
     * Set only in the constructor; when false, the avatar, badge and name are removed from every
     * row.
     */
    boolean editable;

    public BCardDynamidAdapter(int layoutId, List<TrendsListBean> data,boolean editable) {
        super(layoutId, data);
        this.editable=editable;
    }

    @Override
    public long getItemId(int position) {
        // The item id equals the position, so an id stays tied to an entry only while the list
        // order and size are unchanged.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TrendsListBean item) {

        ImageLoader2.with(mContext).load(item.getsAvatar()).placeholder(R.drawable.ioc_login_head_xwd).asCircle().into(helper.getView(R.id.iv_header));
            // A null or empty name falls back to the anonymous string resource.
            if (TextUtils.isEmpty(item.getsName())) {
                helper.setText(R.id.tv_name, R.string.anonymous);
            } else {
                helper.setText(R.id.tv_name, item.getsName());
            }
        helper.setText(R.id.tv_time,DateUtils.friendlyTimeAgo(item.getDtDateTime()));
        // The count text is wrapped in a blue font tag after the category's entire name, and
        // fromHtml turns the tag into a styled span; a view count of 3, for example, appears
        // inside the coloured span.
        String promt="共查看了"+item.getViewQty()+"次";
        helper.setText(R.id.tv_watch_num, Html.fromHtml("查看了"+item.getCategoryEntireName()+"·<font color=\"#3296FA\">"+promt+"</font>"));
        helper.setText(R.id.tv_content,item.getsRecordTitle());
        // Both labels colour only the value part with #333333, leaving the resource prefix in the
        // view's own colour.
        String promt1 = mContext.getString(R.string.browse_average) + "<font color=\"#333333\">" + item.getStayTimeLabel() + "</font>";
        String promt2 = mContext.getString(R.string.average_length_browsing) + "<font color=\"#333333\">" + item.getViewPercentLabel() + "</font>";
        helper.setText(R.id.tv_watch_time, Html.fromHtml(promt1));
        helper.setText(R.id.tv_watch_progress,Html.fromHtml(promt2));
        helper.setText(R.id.tv_type,item.getCategoryName());
        RoundTextView tv_type=helper.getView(R.id.tv_type);
        // Each case sets the tag colours, the visibility of the forward text, and which of iv_img
        // (a fixed drawable) or iv_thumbImg (the record's thumbnail URL) is shown. Channels 3 and
        // 7 share a branch, and 6 repeats that branch's behaviour. Channel values with no case
        // leave these views as the recycled holder last set them.
        switch (item.getChannel()){
            case 1:
                tv_type.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_333296FA));
                tv_type.setTextColor(mContext.getResources().getColor(R.color.c_1C87FF));
                // setVisible(false) hides a view with INVISIBLE, keeping its space, while
                // setGone(false) removes it from layout.
                helper.setVisible(R.id.tv_forward, true);
                Glide.with(mContext).load(R.drawable.ioc_bcard_dymamind_card).into((ImageView) helper.getView(R.id.iv_img));
                helper.setGone(R.id.iv_thumbImg, false);
                helper.setGone(R.id.iv_img, true);
                break;
            case 2:
                tv_type.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_33F2725D));
                tv_type.setTextColor(mContext.getResources().getColor(R.color.c_fff2725d));
                helper.setVisible(R.id.tv_forward, true);
                // With no thumbnail URL, the thumbnail view is removed rather than left showing an
                // older image.
                if (!TextUtils.isEmpty(item.getsThumbImg())){
                    helper.setGone(R.id.iv_thumbImg, true);
                    Glide.with(mContext).load(item.getsThumbImg()).into((ImageView) helper.getView(R.id.iv_thumbImg));
                }else {
                    helper.setGone(R.id.iv_thumbImg, false);
                }
                helper.setGone(R.id.iv_img, false);
                break;
            case 3:
            case 7:
                tv_type.setTextColor(mContext.getResources().getColor(R.color.c_ffff913E));
                tv_type.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_33FF913E));
                helper.setVisible(R.id.tv_forward, true);
                if (!TextUtils.isEmpty(item.getsThumbImg())){
                    Glide.with(mContext).load(item.getsThumbImg()).into((ImageView) helper.getView(R.id.iv_thumbImg));
                    helper.setGone(R.id.iv_thumbImg, true);
                }else {
                    helper.setGone(R.id.iv_thumbImg, false);
                }
                helper.setGone(R.id.iv_img, false);
                break;
            case 4:
                tv_type.setTextColor(mContext.getResources().getColor(R.color.c_FF17C295));
                tv_type.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_3317C295));
                // This is the only channel that makes the forward count invisible.
                helper.setVisible(R.id.tv_forward, false);
                helper.setGone(R.id.iv_thumbImg, false);
                Glide.with(mContext).load(R.drawable.ioc_bcard_dymamind_presentation).into((ImageView) helper.getView(R.id.iv_img));
                helper.setGone(R.id.iv_thumbImg, false);
                helper.setGone(R.id.iv_img, true);
                break;
            case 6:
                tv_type.setTextColor(mContext.getResources().getColor(R.color.c_ffff913E));
                tv_type.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_33FF913E));
                helper.setVisible(R.id.tv_forward, true);
                if (!TextUtils.isEmpty(item.getsThumbImg())){
                    Glide.with(mContext).load(item.getsThumbImg()).into((ImageView) helper.getView(R.id.iv_thumbImg));
                    helper.setGone(R.id.iv_thumbImg, true);
                }else {
                    helper.setGone(R.id.iv_thumbImg, false);
                }
                helper.setGone(R.id.iv_img, false);
                break;
        }
        // The forward text is set for every row, even when the channel branch made it invisible.
        helper.setText(R.id.tv_forward,mContext.getString(R.string.forward)+item.getShareQty()+"次");
        // addOnClickListener returns the holder, so the two registrations chain; the listener set
        // on the adapter receives taps on ll_content and iv_header.
        helper.addOnClickListener(R.id.ll_content).addOnClickListener(R.id.iv_header);
        if (!editable){
            helper.setGone(R.id.iv_header, false);
            helper.setGone(R.id.iv_badge, false);
            helper.setGone(R.id.tv_name, false);
        }else {
            // The badge is visible only when getIsKeyCustomer returns exactly 1; any other value
            // hides it with INVISIBLE.
            if (item.getIsKeyCustomer() == 1) {
                helper.setVisible(R.id.iv_badge, true);
            }else {
                helper.setVisible(R.id.iv_badge, false);
            }
        }
    }

}
