/*
 * Draggable adapter over SaveHoldCustomerBean rows, created with layout id 0 and no data; its
 * convert binds nothing to the row views.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import com.renvanix.salestls.mvp.bean.SaveHoldCustomerBean;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddTraItemAdapter extends BaseItemDraggableAdapter<SaveHoldCustomerBean, BaseViewHolder> {

    protected AddTraItemAdapter() {
        super(0, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SaveHoldCustomerBean saveHoldCustomerBean) {

    }
}
