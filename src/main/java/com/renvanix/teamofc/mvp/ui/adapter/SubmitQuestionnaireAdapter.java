/*
 * Lists email addresses with a checkbox each, keeps each bean's selected flag in step with its
 * checkbox, and announces every toggle on the default EventBus. Listeners of the selection event
 * receive the toggled bean after its flag has already been updated.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.renvanix.teamofc.mvp.event.SendSignupListEvent;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class SubmitQuestionnaireAdapter extends BaseRecyAdapter<SettingEmailListBean> {

    public SubmitQuestionnaireAdapter(int layoutResId, List<SettingEmailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SettingEmailListBean item) {
        helper.setText(R.id.tv_email, item.getSEmail());

        final CheckBox cbSelect = (CheckBox) helper.getView(R.id.cb_select);
        // The old listener is removed before setChecked so that restoring this row's saved state
        // on a recycled view does not fire a listener left from an earlier row. That listener
        // would change another item's flag and post a spurious event.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setChecked(item.isSelect());
        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is stored before the event is posted, so subscribers see the new
                // selection state on the bean.
                getData().get(helper.getAdapterPosition()).setSelect(isChecked);
                EventBus.getDefault().post(new SendSignupListEvent(item));
            }
        });
    }
}
