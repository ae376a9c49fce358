/*
 * Renders team announcements: title, content, an MM-dd release date, a pinned icon after pinned
 * titles and a round avatar. The pinned icon choice depends on the default locale matching zh-CN
 * exactly. Rows for items that are not pinned have their compound drawables cleared, so recycled
 * views do not carry an icon over.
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

import java.util.List;
import java.util.Locale;

public class TeamAnnouncementAdapter extends BaseRecyAdapter<TeamNewAnnounceBean> {

	public TeamAnnouncementAdapter(int layoutResId, List<TeamNewAnnounceBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, TeamNewAnnounceBean item) {
		helper.setText(R.id.tv_title, item.getsTitle());
		helper.setText(R.id.tv_content, item.getsContent());

		// Seconds are turned into milliseconds in long arithmetic, e.g. 1,600,000,000 becomes
		// 1,600,000,000,000, before being formatted as month-day.
		long dtRelTime = item.getDtReleaseTime() * 1000L;
		helper.setText(R.id.tv_time, DateUtils.formatMillis(dtRelTime, "MM-dd"));

		TextView textView = helper.getView(R.id.tv_title);
		ImageView imageView = helper.getView(R.id.iv_header);
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage() + "-" + locale.getCountry();

		// Only the string "1" counts as pinned, and the value must be non-null for equals to run.
		if (item.getIsTopping().equals("1")) {
			Drawable drawable;
            if (language.equals("zh-CN")) {
                drawable = mContext.getResources().getDrawable(R.drawable.icon_up_jian);
                // Bounds are the intrinsic size plus 2dp per dimension. They must be set because
                // setCompoundDrawables uses the drawable's own bounds.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + FormatUtils.dpToPx(mContext, 2.0F), drawable.getIntrinsicHeight() + FormatUtils.dpToPx(mContext, 2.0F));
                textView.setCompoundDrawables(null, null, drawable, null);
            }else {
                drawable = mContext.getResources().getDrawable(R.drawable.icon_up);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + FormatUtils.dpToPx(mContext, 2.0F), drawable.getIntrinsicHeight() + FormatUtils.dpToPx(mContext, 2.0F));
                textView.setCompoundDrawables(null, null, drawable, null);

            }
		} else {
			textView.setCompoundDrawables(null, null, null, null);
		}

        // A null or empty avatar URL skips loading entirely.
        if(item.getsAvatar()==null||item.getsAvatar().equals("")){

        }else {
            ImageLoader2.with(mContext).placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd).circleCrop().loadUrl(item.getsAvatar())
                    .into(imageView);


        }
	}
}
