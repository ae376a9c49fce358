/*
 * Binds team announcements into swipeable rows that also show the author's avatar, name and team.
 * The item's own isManager value decides the mode. "1" enables swiping and shows read and unread
 * counts; anything else locks swiping and shows the viewer's own read state. Release times are
 * formatted through DateUtils, pinned items get a locale-dependent marker beside the title, and
 * delete and pin taps are forwarded as child clicks.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.TeamV5AnnounceBean;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class AnnounceNewAdapter extends BaseRecyAdapter<TeamV5AnnounceBean> {

	private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT_CACHE = new ThreadLocal<>();

	/**
	 * Index 0 colours the unread state; index 1 colours the read state and the manager's counts.
	 */
	private int[] colorIds = new int[] {
			R.color.c_ff3b30, R.color.c_999999
	};

	boolean isManager = false;

	public AnnounceNewAdapter(int layoutResId, List<TeamV5AnnounceBean> data) {
		super(layoutResId, data);
		isManager = UserHelper.isNotEnterpriseUser();
	}

	@Override
	protected void convert(BaseViewHolder helper, TeamV5AnnounceBean item) {

		SwipeMenuLayout mSwipeMenuLayout = helper.getView(R.id.item_root);


		TextView mTvTitle = helper.getView(R.id.tv_title);
		String sTitle = item.getSTitle();
		if (!TextUtils.isEmpty(sTitle)) {
			helper.setText(R.id.tv_title, sTitle);
		} else {
			helper.setText(R.id.tv_title, "");
		}

		TextView mTvReadTips = helper.getView(R.id.tv_read_tips);
		Button mBtnTopPost = helper.getView(R.id.btnPostTop);


		// Only the exact string "1" selects the manager layout; every other value gets the viewer
		// layout.
		if (item.getIsManager().equals("1")) {
			// 管理员显示左滑菜单
			mSwipeMenuLayout.setSwipeEnable(true);

			mTvReadTips.setTextColor(mContext.getResources().getColor(colorIds[1]));
			// Counts arrive as strings. For example, members "12" and read "5" fill the template
			// with 5 read and 7 unread; a non-numeric value makes Integer.valueOf throw
			// NumberFormatException.
			mTvReadTips.setText(String.format(mContext.getString(R.string.has_read_not_read), String.valueOf(item.getIReadNum()),
					String.valueOf(Integer.valueOf(item.getIMemberNum()) - Integer.valueOf(item.getIReadNum()))));
		} else {
			mSwipeMenuLayout.setSwipeEnable(false);
			// 非管理员显示未读、已读
			if (item.getIRead().equals("0")) {
				// 未读
				mTvReadTips.setText(R.string.unread_s);
				mTvReadTips.setTextColor(mContext.getResources().getColor(colorIds[0]));
			} else {
				// 已读
				mTvReadTips.setTextColor(mContext.getResources().getColor(colorIds[1]));
				mTvReadTips.setText(R.string.have_read);
			}
		}

		String sContent = item.getSContent();
		if (!TextUtils.isEmpty(sContent)) {
			helper.setText(R.id.tv_content, sContent);
		} else {
			helper.setText(R.id.tv_content, "");
		}

		// The release time comes in seconds.
		long dtReleaseTime = item.getDtReleaseTime() * 1000L;
		// The 1000L literal makes the multiplication above long, so a seconds value such as
		// 2,000,000,000 becomes 2,000,000,000,000 ms without int overflow even if the getter
		// returns an int.
		helper.setText(R.id.tv_time, DateUtils.formatMillis(dtReleaseTime, mContext.getString(R.string.yyyymmddhhmm)));
		// Registers both swipe-menu buttons so their taps reach the item-child click listener.
		helper.addOnClickListener(R.id.btnDelete).addOnClickListener(R.id.btnPostTop);

		Locale locale = Locale.getDefault();
		// Only the exact tag "zh-CN" picks icon_up_jian; for example, "zh-TW" or "en-US" gets
		// icon_up.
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
			// The marker is drawn with the bounds set just above, its intrinsic size plus 2dp each
			// way, to the right of the title.
			mTvTitle.setCompoundDrawables(null, null, drawable, null);

			helper.setText(R.id.btnPostTop, R.string.cancel_postTop);
		} else {
			// Clears the marker explicitly, because a recycled row may still carry one from a
			// pinned item.
			mTvTitle.setCompoundDrawables(null, null, null, null);
			helper.setText(R.id.btnPostTop, R.string.postTop);
		}

		RoundedImageView mIvHeader = helper.getView(R.id.iv_header);
		// A null or empty avatar URL sets the default head image directly. Otherwise the same
		// image serves as the loader's placeholder until the URL loads.
		if (item.getSAvatar() != null && item.getSAvatar().length() != 0) {
			ImageLoader2.with(mContext)
					.placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd)
					.build().load(item.getSAvatar()).into(mIvHeader);
		} else {
			mIvHeader.setImageResource(com.renvanix.common.R.drawable.ioc_login_head_xwd);
		}

		// Name and team name are set on every bind, so a recycled row does not keep a previous
		// author's text.
		helper.setText(R.id.tv_name, item.getSRealName());
		helper.setText(R.id.tv_team_name, item.getSTeamName());
	}
}
