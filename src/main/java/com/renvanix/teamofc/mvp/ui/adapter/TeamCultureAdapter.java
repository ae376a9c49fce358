/*
 * Renders team culture posts: title, content, an optional cover image, author avatar and name, a
 * read count and a praise checkbox with its count. Counts go through FormatUtils.formatCount
 * before display. Every text field is set on each bind, so recycled rows do not show stale values.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.TeamCultureBean;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeamCultureAdapter extends BaseRecyAdapter<TeamCultureBean> {

    /**
     * Shared by every cover load; the default banner shows while loading and again if loading
     * fails.
     */
    RequestOptions requestOptions = new RequestOptions()
            .error(R.drawable.bg_banner_default)
            .placeholder(R.drawable.bg_banner_default);
    private boolean isFeatureEnabled;

    public TeamCultureAdapter(int layoutResId, List<TeamCultureBean> data) {
        super(layoutResId, data);
        isFeatureEnabled = UserHelper.isNotEnterpriseUser();
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamCultureBean item) {
        // Title and content are set when non-empty; an empty value clears the view's earlier
        // text.
        if (!TextUtils.isEmpty(item.getsTitle())) {
            helper.setText(R.id.tv_title, item.getsTitle());
        } else {
            helper.setText(R.id.tv_title, "");
        }

        if (!TextUtils.isEmpty(item.getsContent())) {
            helper.setText(R.id.tv_content, item.getsContent());
        } else {
            helper.setText(R.id.tv_content, "");
        }

        // Only runs when the value is non-empty; the text set here is replaced by the formatted
        // read count further down in the same bind.
        if (!TextUtils.isEmpty(item.getiDataNum())) {
            TextView tvWatchInfo = helper.getView(R.id.tv_watch_info);
            tvWatchInfo.setText(String.valueOf(item.getiDataNum()));
        }

        // The cover view is shown only when there is an image URL; otherwise it is hidden.
        if (!TextUtils.isEmpty(item.getsFaceImg())) {
            Glide.with(mContext).load(item.getsFaceImg())
                    .apply(requestOptions)
                    .into((ImageView) helper.getView(R.id.iv_item_pic));
            helper.setGone(R.id.iv_item_pic, true);
        } else {
            helper.setGone(R.id.iv_item_pic, false);
        }

        // Loads regardless of whether the avatar URL is empty; failures fall back to the default
        // head, cropped to a circle.
        ImageLoader2.with(mContext).loadUrl(item.getsAvatar()).error(R.drawable.ioc_login_head_xwd).circleCrop().into(helper.getView(R.id.iv_header));
        helper.setText(R.id.tv_name, item.getsName());
        helper.setText(R.id.tv_watch_info, FormatUtils.formatCount(item.getiReadCnt()));//对应iReadCnt
        // Checked only when isPraise is exactly 1; any other value shows the box unchecked.
        helper.setChecked(R.id.ck_zan, item.getIsPraise() == 1);

        // The checkbox's own label carries the praise count.
        helper.setText(R.id.ck_zan, FormatUtils.formatCount(item.getiPraiseCnt()));

    }

}
