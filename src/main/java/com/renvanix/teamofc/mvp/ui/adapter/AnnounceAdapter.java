/*
 * Binds team announcements into swipeable rows showing title, read status, content, release time
 * and a pinned marker. Whether the current user built the announcement decides the row's mode. The
 * builder can swipe to reveal delete, plus a pin button for non-enterprise users, and sees read
 * and unread counts. Other users cannot swipe and see only their own read or unread state. Delete
 * and pin taps are forwarded as child clicks, and release times are formatted with a date format
 * cached per thread.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvanix.common.UserManager;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.TeamNewAnnounceBean;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AnnounceAdapter extends BaseRecyAdapter<TeamNewAnnounceBean> {

	/**
	 * Keeps one SimpleDateFormat per thread, since that class holds mutable state while
	 * formatting.
	 */
	private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT_CACHE = new ThreadLocal<>();



	/**
	 * Index 0 is the unread colour; index 1 is the muted colour used for read state and for the
	 * builder's counts.
	 */
	private int[] colorIds = new int[] {
			R.color.c_ff3b30, R.color.c_999999
	};


	@Override
	protected void convert(BaseViewHolder helper, TeamNewAnnounceBean item) {

		SwipeMenuLayout mSwipeMenuLayout = helper.getView(R.id.item_root);

		TextView mTvTitle = helper.getView(R.id.tv_title2);
		String sTitle = item.getsTitle();
		if (!TextUtils.isEmpty(sTitle)) {
			helper.setText(R.id.tv_title2, sTitle);
		} else {
			helper.setText(R.id.tv_title2, "");
		}

		TextView mTvReadTips = helper.getView(R.id.tv_read_tips1);

		Button mBtnTopPost = helper.getView(R.id.btnPostTop);


		// Compares the logged-in user's id with the announcement's builder id; non-null user info
		// and user id are required, otherwise the call throws.
		if (UserManager.getInstance().getUserInfo().getiUserId().equals(item.getiBuilderId())) {

			mSwipeMenuLayout.setSwipeEnable(true);
			if (UserHelper.isNotEnterpriseUser()) {
				mBtnTopPost.setVisibility(View.VISIBLE);
			} else {
				mBtnTopPost.setVisibility(View.GONE);
			}


			mTvReadTips.setTextColor(mContext.getResources().getColor(colorIds[1]));
			// The unread count is member count minus read count, both parsed from strings. For
			// example, members "10" and read "4" fill the template with 4 and 6. A non-numeric
			// value makes Integer.valueOf throw NumberFormatException.
			mTvReadTips.setText(String.format(mContext.getString(R.string.has_read_not_read), String.valueOf(item.getiReadNum()),
					String.valueOf(Integer.valueOf(item.getiMemberNum()) - Integer.valueOf(item.getiReadNum()))));
		} else {
			mSwipeMenuLayout.setSwipeEnable(false);

			// Only the exact string "0" counts as unread; any other value, such as "1", shows as
			// read.
			if (item.getiRead().equals("0")) {
				mTvReadTips.setText(R.string.unread_s);
				mTvReadTips.setTextColor(mContext.getResources().getColor(colorIds[0]));
			} else {
				mTvReadTips.setTextColor(mContext.getResources().getColor(colorIds[1]));
				mTvReadTips.setText(R.string.have_read);
			}
		}



		String sContent = item.getsContent();
		if (!TextUtils.isEmpty(sContent)) {
			helper.setText(R.id.tv_content, sContent);
		} else {
			helper.setText(R.id.tv_content, "");
		}

		long dtReleaseTime = item.getDtReleaseTime();
		// The release time is in seconds and is multiplied up to milliseconds before formatting,
		// so 1,500 seconds becomes 1,500,000 ms.
		helper.setText(R.id.tv_time, TimeUtils.millis2String(dtReleaseTime * 1000, getDateFormat(mContext.getString(R.string.yyyymmddhhmm))));
		// Registers both swipe-menu buttons so their taps reach the adapter's item-child click
		// listener with the row position.
		helper.addOnClickListener(R.id.btnDelete).addOnClickListener(R.id.btnPostTop);

		Locale locale = Locale.getDefault();
		// Builds a language-country tag such as "zh-CN". Only that exact tag picks icon_up_jian,
		// so "zh-TW", or "zh-" for Chinese with no country, falls back to icon_up.
		String s = locale.getLanguage() + "-" + locale.getCountry();
		if (item.getIsTopping().equals("1")) {
			Drawable drawable;
			if (s.equals("zh-CN")) {
				drawable = mContext.getResources().getDrawable(R.drawable.icon_up_jian);
			} else {
				drawable = mContext.getResources().getDrawable(R.drawable.icon_up);
			}


			// 这一步必须要做,否则不会显示.
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + FormatUtils.dpToPx(mContext, 2.0F), drawable.getIntrinsicHeight() + FormatUtils.dpToPx(mContext, 2.0F));
			// setCompoundDrawables draws with the bounds just set, which add 2dp to the intrinsic
			// width and height, and places the marker right of the title.
			mTvTitle.setCompoundDrawables(null, null, drawable, null);

			helper.setText(R.id.btnPostTop, R.string.cancel_postTop);
		} else {
			// Clears the marker explicitly, because rows are recycled and may still carry one from
			// an earlier pinned item.
			mTvTitle.setCompoundDrawables(null, null, null, null);
			helper.setText(R.id.btnPostTop, R.string.postTop);
		}

	}

	private static SimpleDateFormat getDateFormat(String pattern) {
		// Each thread builds its formatter from the pattern of its first call and then returns
		// that same instance, whatever pattern later calls pass.
		SimpleDateFormat sdf = DATE_FORMAT_CACHE.get();
		if (sdf == null) {
			sdf = new SimpleDateFormat(pattern, Locale.getDefault());
			DATE_FORMAT_CACHE.set(sdf);

		}
		return sdf;
	}

	protected AnnounceAdapter() {
		super(0, null);
	}
}
