/*
 * Binds assistant rows showing a name, an avatar that falls back to a default head image, and a
 * delete button whose taps are reported as child clicks.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.AssistantListBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AssistantListAdapter extends BaseRecyAdapter<AssistantListBean> {
	public AssistantListAdapter(int layoutResId, List<AssistantListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, AssistantListBean item) {
		helper.setText(R.id.tv_name, item.getSName());

		RoundedImageView mIvHeader = helper.getView(R.id.iv_header);

		// Registers the delete button so its taps reach the adapter's item-child click listener
		// with the row position.
		helper.addOnClickListener(R.id.btnDelete);

		String sridUrl = item.getSAvatar();
		// A null or empty URL sets the default head directly. Otherwise the loader shows that same
		// image as a placeholder until the URL loads.
		if (sridUrl != null && !sridUrl.isEmpty()) {
			ImageLoader2.with(mContext)
					.placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd)
					.build().load(item.getSAvatar()).into(mIvHeader);
		} else {
			mIvHeader.setImageResource(com.renvanix.common.R.drawable.ioc_login_head_xwd);
		}
	}
}
