/*
 * Binds customer reminder entries to rows: avatar, name or formatted phone, a multi-select
 * checkbox, and a reminder line whose text and icon depend on listMode. Each item's select flag
 * holds the selection: it sets the box, is cleared while edit mode is off, and the box's listener
 * updates it. clearData empties the backing list and refreshes the rows.
 */
package com.renvanix.customermgt.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.utils.PhoneUtils;
import com.renvanix.common.utils.picker.OptionLists;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.mvp.bean.CRMNoticeListBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CmsListAdapter extends BaseRecyAdapter<CRMNoticeListBean> {


    /**
     * Fixed at construction: 0 picks the blue icon and the day-count texts, any other value picks
     * the gray icon and the action texts.
     */
    int listMode;

    public CmsListAdapter(int layoutResId, List<CRMNoticeListBean> data, int listMode) {
        super(layoutResId, data);
        this.listMode = listMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, CRMNoticeListBean item) {
        ImageUtils.loadHeadImage(mContext,item.getsAvatar(),item.getiGender(),(ImageView) helper.getView(R.id.iv_header));
        if (TextUtils.isEmpty(item.getsCustomerName()))
            helper.setText(R.id.tv_name, PhoneUtils.formatPhoneNumber(item.getsPhone()));
        else
            helper.setText(R.id.tv_name, item.getsCustomerName());
        //显示多选状态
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
                getData().get(helper.getAdapterPosition()).setSelect(isChecked);
            }
        });


        if (listMode == 0) {
            ImageLoader2.with(mContext).load(R.drawable.ioc_msg_gth_blue).into(helper.getView(R.id.iv_type));
            // iNoticeType indexes the option lists. With iDays 0 the today text is used;
            // otherwise, for example with iNoticeType 1 and iDays 3, the text is option 1 of
            // reminderTypeOptions, then 3, then the day string.
            if (item.getiDays() == 0) {
                helper.setText(R.id.tv_tip, OptionLists.todayReminderTexts().get(item.getiNoticeType()));

            } else {
                helper.setText(R.id.tv_tip, OptionLists.reminderTypeOptions().get(item.getiNoticeType()) + item.getiDays() + mContext.getString(R.string.day));

            }
        } else {
            helper.setText(R.id.tv_tip, OptionLists.reminderActionOptions().get(item.getiNoticeType()));
            ImageLoader2.with(mContext).load(R.drawable.ioc_msg_gth_gray).into(helper.getView(R.id.iv_type));
        }

        // Makes taps on the checkbox reach the adapter's item child click listener.
        helper.addOnClickListener(R.id.cb_select);


    }

    private boolean editMode;


    /**
     * Takes effect the next time each row is bound; the list has to be refreshed to apply it.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;

    }

    /**
     * Empties the list before a first page is shown again.
     */
    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

}
