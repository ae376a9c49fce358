/*
 * Binds announcement beans to list rows: title, content, release date as month-day, a pinned
 * marker beside pinned titles and a circular avatar. The pinned marker uses a Simplified Chinese
 * variant only when the default locale is exactly zh-CN. Its bounds are set by hand, because
 * setCompoundDrawables draws only within the bounds it is given.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.TeamNewAnnounceBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TZMarketAdapter extends BaseRecyAdapter<TeamNewAnnounceBean> {

    private static final ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<SimpleDateFormat>();

    public TZMarketAdapter(int layoutResId, List<TeamNewAnnounceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamNewAnnounceBean item) {
        helper.setText(R.id.tv_title, item.getsTitle());
        helper.setText(R.id.tv_content, item.getsContent());

        // Release time is in seconds. Multiplying by 1000L keeps the math in long arithmetic, so
        // 1,700,000,000 s becomes 1,700,000,000,000 ms with no int overflow.
        long dtRelTime = item.getDtReleaseTime() * 1000L;
        helper.setText(R.id.tv_time, DateUtils.formatMillis(dtRelTime, "MM-dd"));


        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView imageView = helper.getView(R.id.iv_header);
        Locale locale = Locale.getDefault();
        // Builds a tag such as zh-CN or en-US. zh-TW or a bare zh with no country does not match
        // below and gets the default icon.
        String language = locale.getLanguage() + "-" + locale.getCountry();

        // A pinned value of "1" shows the marker; any other value clears it. getIsTopping() must
        // not be null here.
        if (item.getIsTopping().equals("1")) {
            Drawable drawable;
            if (language.equals("zh-CN")) {
                drawable = mContext.getResources().getDrawable(R.drawable.icon_up_jian);
                // Each side grows by 2dp beyond the intrinsic size, so the icon is drawn slightly
                // stretched. Without bounds, setCompoundDrawables would show nothing.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + FormatUtils.dpToPx(mContext, 2.0F), drawable.getIntrinsicHeight() + FormatUtils.dpToPx(mContext, 2.0F));
                tvTitle.setCompoundDrawables(null, null, drawable, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.drawable.icon_up);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + FormatUtils.dpToPx(mContext, 2.0F), drawable.getIntrinsicHeight() + FormatUtils.dpToPx(mContext, 2.0F));
                tvTitle.setCompoundDrawables(null, null, drawable, null);
            }
        } else {
            // The marker is cleared explicitly, so a recycled row from a pinned item loses it.
            tvTitle.setCompoundDrawables(null, null, null, null);

        }

        // No image load is started when the avatar is null or empty.
        if (item.getsAvatar() == null || item.getsAvatar().equals("")) {

        } else {
            // The placeholder shows while the URL loads, and circleCrop renders the avatar as a
            // circle.
            ImageLoader2.with(mContext).placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd).circleCrop().loadUrl(item.getsAvatar())
                    .into(imageView);

        }

    }
}
