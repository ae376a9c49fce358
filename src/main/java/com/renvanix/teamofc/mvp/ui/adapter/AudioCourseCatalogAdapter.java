/*
 * Binds audio course sections into rows with a left container holding status icon, title and
 * duration, and a right container with an icon and label. The playing section is tinted and blue.
 * Other rows get the neutral look, and their icon and rtv_audition badge depend on freeType and
 * isBuy. Taps on either container are forwarded as child clicks.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.wosheng.SectionListBean;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;

import java.util.List;

public class AudioCourseCatalogAdapter extends BaseRecyAdapter<SectionListBean> {

	RequestOptions requestOptions = new RequestOptions()
			.error(R.drawable.bg_banner_default)
			.placeholder(R.drawable.bg_banner_default)
			.centerCrop();


	public AudioCourseCatalogAdapter(int layoutResId, List<SectionListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, SectionListBean item) {
		RoundLinearLayout mLlLeftContainer = helper.getView(R.id.rl_left_container);
		RoundLinearLayout mLlRightContainer = helper.getView(R.id.rl_right_container);
		ImageView mIvStatus = helper.getView(R.id.iv_status);

		ImageView mIvRight = helper.getView(R.id.iv_right);

		TextView mTvRightTitle = helper.getView(R.id.tv_right);
		TextView mTvTitle = helper.getView(R.id.tv_title);


		helper.setText(R.id.tv_title, item.getSectionTitle());
		// Shows the localized duration label followed by the section's duration value exactly as
		// given.
		helper.setText(R.id.tv_time, mContext.getString(R.string.duration) + item.getSectionDuration());

		// 情况1:正在播放, 显示播放
		if (item.isPlaying()) {

			// Playing takes priority: both containers get the c_EAF4FE tint and both texts turn
			// blue, whatever freeType or isBuy hold.
			mLlLeftContainer.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_EAF4FE));
			mLlRightContainer.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_EAF4FE));

			mIvStatus.setImageResource(R.drawable.icon_audio_play);

			mIvRight.setImageResource(R.drawable.icon_gray_list_blue);

			mTvRightTitle.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));

			mTvTitle.setTextColor(mContext.getResources().getColor(R.color.c_3296FA));
		} else {
			// 停止播放
			mLlLeftContainer.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_F7F8F9));
			// When not playing, both containers reset to c_F7F8F9 and the texts to grey and dark,
			// so a recycled row that was playing loses its highlight.
			mLlRightContainer.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_F7F8F9));
			mIvRight.setImageResource(R.drawable.icon_gray_list);

			mTvRightTitle.setTextColor(mContext.getResources().getColor(R.color.c_999999));
			mTvTitle.setTextColor(mContext.getResources().getColor(R.color.c_333333));


			// 非试听章节
			if (item.getFreeType() == 0) {
				// freeType 0 hides the badge and lets isBuy pick the icon: 1 gives
				// icon_stop_playing, and any other value gives icon_play_lock.
				helper.getView(R.id.rtv_audition).setVisibility(View.GONE);
				// 是否购买
				if (item.getIsBuy() == 1) {
					mIvStatus.setImageResource(R.drawable.icon_stop_playing);

				} else {

					mIvStatus.setImageResource(R.drawable.icon_play_lock);
				}
			} else {
				// Any nonzero freeType shows the badge and icon_stop_playing without checking
				// isBuy.
				helper.getView(R.id.rtv_audition).setVisibility(View.VISIBLE);
				mIvStatus.setImageResource(R.drawable.icon_stop_playing);
			}
		}

		// Both containers report taps as child clicks, so the listener can tell a left tap from a
		// right tap by view id.
		helper.addOnClickListener(R.id.rl_left_container).addOnClickListener(R.id.rl_right_container);
	}
}
