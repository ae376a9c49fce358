/*
 * Lists conference rooms by name, with edit and delete buttons reported through the adapter's
 * child-click listener.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.conferenceroom.EditRoomListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConferenceRoomSettingListAdapter extends BaseQuickAdapter<EditRoomListBean,BaseViewHolder> {

    public ConferenceRoomSettingListAdapter(int layoutResId, @Nullable List<EditRoomListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditRoomListBean item) {
        helper.setText(R.id.tv_title, item.getSName());
        // addOnClickListener returns the holder, so both buttons are registered in one chained
        // call.
        helper.addOnClickListener(R.id.btnEdit).addOnClickListener(R.id.btnDelete);
    }



}
