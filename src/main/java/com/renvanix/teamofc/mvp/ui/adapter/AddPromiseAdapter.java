/*
 * Renders each string as the text of one rounded label, with the blue look switched on for all
 * rows by the highlighted flag.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class AddPromiseAdapter extends BaseRecyAdapter<String> {

	public AddPromiseAdapter(int layoutResId, List<String> data) {
		super(layoutResId, data);
	}

	/**
	 * Package-private and false by default; while it is true, every row bound afterwards gets the
	 * c_3c82fa stroke and text colour.
	 */
	boolean highlighted;

	@Override
	protected void convert(BaseViewHolder helper, String item) {
		helper.setText(R.id.rtv_user_name, item);

		if (highlighted) {
			RoundTextView roundButton = helper.getView(R.id.rtv_user_name);
			roundButton.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.c_3c82fa));
			roundButton.setTextColor(mContext.getResources().getColor(R.color.c_3c82fa));
		}
	}
}
