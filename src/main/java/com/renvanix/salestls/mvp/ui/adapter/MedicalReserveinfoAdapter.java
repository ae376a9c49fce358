/*
 * Binds each ReserveinfoAttributesBean to a labelled TextViewEditView row, and the attribute id
 * decides how the row behaves: ids 2, 4 and 5 are made non-focusable and registered for clicks, id
 * 3 shows a tappable area-code strip, and every other id takes typed input. Typed text flows back
 * into the bean through a TextWatcher that is replaced on every bind. The current watcher is kept
 * in the edit text's tag, so a recycled row never writes into the previous bean. The area code
 * picked in the dialog is held in one adapter-wide prefix that callers read through getAreaPrefix.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.callback.PositionCallback;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.SpacedTextBuilder;
import com.renvanix.common.widget.TextViewEditView;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.ReserveinfoAttributesBean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MedicalReserveinfoAdapter extends BaseRecyAdapter<ReserveinfoAttributesBean> {
    /**
     * Shared by all rows rather than stored per bean. It holds the bar-terminated form while the
     * label shows the plus-prefixed form, and stays "86|" until the dialog picks another entry.
     */
    private String areaPrefix = "86|";

    public MedicalReserveinfoAdapter(int layoutResId, List<ReserveinfoAttributesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveinfoAttributesBean bean) {
        TextViewEditView editView = helper.getView(R.id.ed_reserveinfo_attributes);
        // The watcher attached on this recycled view's previous bind is found through the tag and
        // removed first; otherwise setting the new text below would fire it and copy this row's
        // text into the old bean.
        TextWatcher oldWatcher = (TextWatcher) editView.getEtRight().getTag(R.id.ed_reserveinfo_attributes);
        if (oldWatcher != null) {
            editView.getEtRight().removeTextChangedListener(oldWatcher);
        }
        SpannableStringBuilder ssb = SpacedTextBuilder.spreadText(bean.getsAttrName(), 4);
        editView.getLeftText().setText(ssb);
        if (bean.getiAttrId() == 2 || bean.getiAttrId() == 4) {
            editView.setIsFocusable(false);
            editView.setHitText(mContext.getString(R.string.mandatory));
            helper.addOnClickListener(editView.getId());
            helper.addOnClickListener(editView.getEtRight().getId());
        } else if (bean.getiAttrId() == 5) {
            editView.setIsFocusable(false);
            editView.setHitText(mContext.getString(R.string.no_mandatory));
            helper.addOnClickListener(editView.getEtRight().getId());
            helper.addOnClickListener(editView.getId());
        } else if (bean.getiAttrId() == 6) {
            editView.setVertical(false);
            editView.setIsFocusable(true);
            editView.setHitText(mContext.getString(R.string.please_input) + bean.getsAttrName());
        } else {
            editView.setIsFocusable(true);
            editView.setHitText(mContext.getString(R.string.please_input) + bean.getsAttrName());
        }

        //固定手机号
        if (bean.getiAttrId() == 3) {
            editView.getView().findViewById(R.id.ll_center).setVisibility(View.VISIBLE);
            editView.getView().findViewById(R.id.ll_center).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPhoneAreaDialog(editView.getView().findViewById(R.id.tv_area));
                }
            });
        } else {
            editView.getView().findViewById(R.id.ll_center).setVisibility(View.GONE);
        }

        // A null or empty value clears the field.
        if (!TextUtils.isEmpty(bean.getsAttrValue())) {
            // Ids 4 and 5 hold a seconds count that is multiplied by 1000 for TimeUtils, so a
            // stored "60" becomes 60000 ms and is shown in the picker's date format. A non-numeric
            // value here makes Long.valueOf throw.
            if (bean.getiAttrId() == 4 || bean.getiAttrId() == 5) {
                editView.setText(TimeUtils.millis2String(Long.valueOf(bean.getsAttrValue()) * 1000L, DateTimePickerUtils.getDateFormat()));
            } else {
                editView.setText(bean.getsAttrValue());
            }
        } else {
            editView.setText("");
        }

        // Added only after the text has been set, so the bind itself does not write back into the
        // bean.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ids 2, 4 and 5 are skipped, so for 4 and 5 the formatted date shown in the field
                // never replaces the stored seconds value that the next bind parses.
                if (bean.getiAttrId() != 2 && bean.getiAttrId() != 4 && bean.getiAttrId() != 5) {
                    bean.setsAttrValue(editView.getEtRight().getText().toString());
                }
            }
        };
        editView.getEtRight().addTextChangedListener(watcher);
        editView.getEtRight().setTag(R.id.ed_reserveinfo_attributes, watcher);
    }

    @Override
    public int getItemCount() {
        // Reports one fewer item than the superclass count.
        return super.getItemCount() - 1;
    }

    /**
     * 选择手机区号
     */
    private void showPhoneAreaDialog(TextView tvArea) {
        String[] area = mContext.getResources().getStringArray(R.array.phone_area);
        DialogUtils.showOptionDialogCopy(mContext, area, new PositionCallback() {
            @Override
            public void onPosition(int position) {
                // Positions 0 to 2 set the shared prefix and the label together; any other
                // position changes neither.
                switch (position) {
                    case 0:
                        setAreaPrefix("86|");
                        tvArea.setText("+86");
                        break;
                    case 1:
                        setAreaPrefix("853|");
                        tvArea.setText("+853");
                        break;
                    case 2:
                        setAreaPrefix("852|");
                        tvArea.setText("+852");
                        break;
                }
            }
        });
    }

    public String getAreaPrefix() {
        return areaPrefix;
    }

    public void setAreaPrefix(String areaPrefix) {
        this.areaPrefix = areaPrefix;
    }
}
