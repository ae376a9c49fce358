/*
 * Builds a sign-up form list where each row shows one prepared attribute's name and an edit field
 * for its value. Entered values are not kept on the attribute beans; they are written into the
 * parallel attrParams list at the same adapter position, so that list must hold at least as many
 * entries as the data list. setEditStartPosition picks the layout: rows at or before that position
 * use the edit field on the right, later rows use the field below the name plus a divider. The
 * position should be set before the rows are bound.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.api.param.SignUpRecruitParam;
import com.renvanix.teamofc.mvp.bean.recruit.PreparedAttributesBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SignUpAdapter extends BaseRecyAdapter<PreparedAttributesBean> {

    /**
     * Parallel to the adapter data by position: entry i holds the value typed into row i, and each
     * bind reads its initial text from it.
     */
    List<SignUpRecruitParam> attrParams;
    /**
     * Rows whose position is greater than this use the bottom field. With the default 0 only row 0
     * uses the right-hand field; with 2, rows 0 to 2 do and rows 3 onward use the bottom one.
     */
    private int editStartPosition;

    public SignUpAdapter(int layoutResId, List<PreparedAttributesBean> data, List<SignUpRecruitParam> attrParams) {
        super(layoutResId, data);
        this.attrParams = attrParams;
    }

    @Override
    protected void convert(final BaseViewHolder helper, PreparedAttributesBean item) {

        helper.setText(R.id.tv_attr_name, item.getsAttrName());
        // setGone(id, true) shows a view and false hides it, so each branch shows exactly one of
        // the two edit fields.
        if (helper.getAdapterPosition() > editStartPosition) {
            helper.setGone(R.id.ed_fill_in_right, false);
            helper.setGone(R.id.ed_fill_in_bottom, true);
            helper.setGone(R.id.tv_line, true);

            final EditText editText = (EditText) helper.getView(R.id.ed_fill_in_bottom);

            // An empty stored value clears the field and shows the hint, so a recycled view does
            // not keep text from another row.
            if (TextUtils.isEmpty(attrParams.get(helper.getAdapterPosition()).getsAttrValue())) {
                editText.setText("");
                editText.setHint(Utils.getApp().getString(R.string.fill_in_the_information));
            } else {
                editText.setText(attrParams.get(helper.getAdapterPosition()).getsAttrValue());
            }

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The position is read when the text changes, not captured at bind time, so
                    // the value goes to the row's current slot in attrParams.
                    attrParams.get(helper.getAdapterPosition()).setsAttrValue(editText.getText().toString());
                }
            });


        } else {
            helper.setGone(R.id.tv_line, false);
            helper.setGone(R.id.ed_fill_in_right, true);
            helper.setGone(R.id.ed_fill_in_bottom, false);

            final EditText editText = (EditText) helper.getView(R.id.ed_fill_in_right);

            // Same empty-or-stored handling as the bottom field, applied to the right-hand field.
            if (TextUtils.isEmpty(attrParams.get(helper.getAdapterPosition()).getsAttrValue())) {
                editText.setText("");
                editText.setHint(Utils.getApp().getString(R.string.fill_in_the_information));
            } else {
                editText.setText(attrParams.get(helper.getAdapterPosition()).getsAttrValue());
            }

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    attrParams.get(helper.getAdapterPosition()).setsAttrValue(editText.getText().toString());
                }
            });

        }
    }

    public void setEditStartPosition(int editStartPosition) {
        this.editStartPosition = editStartPosition;
    }
}
