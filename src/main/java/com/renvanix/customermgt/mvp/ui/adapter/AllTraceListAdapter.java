/*
 * Binds follow-up records to list rows: avatar, customer name or formatted phone, follow-up time,
 * a status label with its color, the trace type text, and a checkbox for multi-select. Each item's
 * select flag holds the selection: convert reads it to check the box, clears it while edit mode is
 * off, and the box's listener updates it. setEditMode only stores the flag that the next binding
 * reads.
 */
package com.renvanix.customermgt.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.utils.PhoneUtils;
import com.renvanix.common.utils.picker.OptionLists;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.mvp.bean.AllTraceListBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AllTraceListAdapter extends BaseRecyAdapter<AllTraceListBean> {
    private boolean editMode;
    TextView titleView ;
    public AllTraceListAdapter(int layoutResId, List<AllTraceListBean> data,TextView title) {
        super(layoutResId, data);
        titleView = title ;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTraceListBean item) {
        ImageUtils.loadHeadImage(mContext,item.getsAvatar(),item.getiGender(),(ImageView) helper.getView(R.id.iv_header));

        // An empty or null name falls back to the phone number as formatted by PhoneUtils.
        if (TextUtils.isEmpty(item.getsCustomerName())) {
            helper.setText(R.id.tv_name, PhoneUtils.formatPhoneNumber(item.getsPhone()));
        } else {
            helper.setText(R.id.tv_name, item.getsCustomerName());
        }

        helper.setText(R.id.tv_trace_time, item.getDtTraceTime());
        // Status 99 shows the unselected string; any other status is an index into
        // followUpStatusOptions, e.g. status 2 shows the option at position 2.
        helper.setText(R.id.tv_trace_type, item.getiTraceStatus()==99?mContext.getString(R.string.unselected):OptionLists.followUpStatusOptions().get(item.getiTraceStatus()));
        // Only statuses 0 to 4 set a color; other values set none here.
        switch (item.getiTraceStatus()) {
            case 1:
                helper.setTextColor(R.id.tv_trace_type, mContext.getResources().getColor(R.color.c_ff3b30));
                break;
            case 0:
                helper.setTextColor(R.id.tv_trace_type, mContext.getResources().getColor(R.color.c_3c82fa));
                break;
            case 2:
                helper.setTextColor(R.id.tv_trace_type, mContext.getResources().getColor(R.color.text_tip));
                break;
            case 4:
                helper.setTextColor(R.id.tv_trace_type, mContext.getResources().getColor(R.color.text_tip));
                break;
            case 3:
                helper.setTextColor(R.id.tv_trace_type, mContext.getResources().getColor(R.color.c_191f25));
                break;
        }
        String immediatelyBTN = item.getsTraceType();
        helper.setText(R.id.tv_chat_type, immediatelyBTN);
        //显示选中状态
        helper.addOnClickListener(R.id.cb_select);
        CheckBox checkBox = (CheckBox) helper.getView(R.id.cb_select);
        checkBox.setChecked(item.isSelect());
        if (editMode) {
            helper.setVisible(R.id.cb_select, true);
            helper.setVisible(R.id.tv_select, true);
        } else {
            // Clears the stored selection of rows bound outside edit mode, so they start
            // unselected when edit mode is turned on again.
            getData().get(helper.getAdapterPosition()).setSelect(false);
            helper.setGone(R.id.cb_select, false);
            helper.setGone(R.id.tv_select, false);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Finds the item by the holder's current adapter position, so the flag is written
                // to whatever item sits at that position when the box changes.
                getData().get(helper.getAdapterPosition()).setSelect(isChecked);
            }
        });
    }

    public boolean getEditMode() {
        return editMode;
    }

    /**
     * Only stores the flag; a row shows it once convert runs for it again, e.g. after
     * notifyDataSetChanged.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
