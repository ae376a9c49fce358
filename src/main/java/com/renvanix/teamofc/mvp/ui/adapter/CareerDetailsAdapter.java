/*
 * Shows one attribute per row: its name followed by a full-width colon as the title, and its
 * explanation as the content.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.CareerDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CareerDetailsAdapter extends BaseQuickAdapter<CareerDetailsBean, BaseViewHolder> {

	public CareerDetailsAdapter(int layoutResId, List<CareerDetailsBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, CareerDetailsBean detailsBean) {
		// Both setText calls chain on the same holder. A null name still renders, as "null：",
		// because string concatenation turns null into that word.
		helper.setText(R
				.id.tvTitle, detailsBean.getSAttributeName() + "：")
				.setText(R.id.tvContent, detailsBean.getSAttributeExplain());
	}
}
