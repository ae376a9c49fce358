/*
 * Binds each permission string as the text of one row's name view, with no other per-item state or
 * click handling.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AssistantPermissionAdapter extends BaseRecyAdapter<String> {
	public AssistantPermissionAdapter(int layoutResId, List<String> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, String item) {
		helper.setText(R.id.tv_name, item);
	}
}
