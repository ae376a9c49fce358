/*
 * Binds follow-up records: a date from a timestamp in seconds, the trace type, the content text,
 * and a selection checkbox that is shown only in edit mode. Checkbox changes write the select flag
 * back into the data item at the holder's position. Outside edit mode, each row clears that flag
 * as it is bound. The date formatter is kept per thread because SimpleDateFormat holds mutable
 * parsing state.
 */
package com.renvanix.customermgt.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.allen.library.SuperTextView;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.mvp.bean.TraceItemListBean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TraceListAdapter extends BaseRecyAdapter<TraceItemListBean> {

    private boolean editMode;

    public TraceListAdapter(int layoutResId, List<TraceItemListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TraceItemListBean item) {
        SuperTextView stv_record = holder.getView(R.id.stv_record);
        //跟进时间
        stv_record.setRightString(TimeUtils.millis2String(item.getDtTraceTime() * 1000L, TraceListAdapter.getDateFormat()));
        stv_record.setLeftString(item.getsTraceType());

        holder.setText(R.id.tv_remarks, item.getsContent());

        CheckBox cb_select = holder.getView(R.id.cb_select);
        cb_select.setChecked(item.isSelect());
        if (editMode){
            holder.setVisible(R.id.cb_select, true);
        }else {
            // Only rows that are bound get cleared, so changing the mode resets selections only
            // once the list is redrawn.
            getData().get(holder.getAdapterPosition()).setSelect(false);
            holder.setGone(R.id.cb_select, false);
        }
        cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getData().get(holder.getAdapterPosition()).setSelect(isChecked);
            }
        });
        holder.addOnClickListener(R.id.cb_select);
    }

    private static final ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocal<>();

    private static SimpleDateFormat getDateFormat() {
        SimpleDateFormat dateFormat = dateFormatHolder.get();
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            dateFormatHolder.set(dateFormat);
        }
        return dateFormat;
    }

    /**
     * This only stores the flag; the caller must refresh the adapter for rows to show or hide the
     * checkbox.
     */
    public void setEditMode(boolean select) {
        editMode = select;
    }
}
