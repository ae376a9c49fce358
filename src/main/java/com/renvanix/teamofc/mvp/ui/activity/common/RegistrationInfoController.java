/*
 * Lets the user pick registration data items shown as tags and add custom ones, and returns the
 * picked items through getResult. loadAttributes fills attributes with the bound items and then
 * one trailing add-custom entry. The tag at index 0 is fixed and pre-selected, the trailing tag
 * opens an input dialog, and every tag between them toggles its chox flag and its place in
 * selectedAttributes. Custom items are inserted just before the trailing entry, and each change
 * redraws the tags via notifyDataChanged.
 */
package com.renvanix.teamofc.mvp.ui.activity.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.renvanix.common.widget.MyTextView;
import com.renvanix.common.widget.BaseDetailView;
import com.renvanix.common.view.dialog.InputDialog;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.recruit.PreparedAttributesBean;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.flyco.roundview.RoundTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RegistrationInfoController extends BaseDetailView {
    private TagFlowLayout tagLayout;
    private RegistrationTagAdapter tagAdapter;
    /**
     * Holds the bound items in order and then the add-custom entry, which must stay last because
     * clicks and styling treat the last index as that entry.
     */
    private ArrayList<PreparedAttributesBean> attributes = new ArrayList<>();
    /**
     * Holds the picked items in pick order. Its entries are the same objects held in attributes,
     * and removal matches them by reference.
     */
    private ArrayList<PreparedAttributesBean> selectedAttributes = new ArrayList<>();
    /**
     * Kept as a field so the input callback can dismiss the dialog it belongs to.
     */
    private InputDialog customDialog;
    private MyTextView chooseText;



    public RegistrationInfoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_registration_information;
    }

    @Override
    protected void initView(View view) {
        tagLayout = (TagFlowLayout) view.findViewById(R.id.rl_data);
        chooseText = (MyTextView) view.findViewById(R.id.tv_choose_flow);
    }

    @Override
    protected void bindData(Object data) {
        loadAttributes((List<PreparedAttributesBean>) data);
    }

    protected void loadAttributes(List<PreparedAttributesBean> data) {
        // Items are appended, not replaced, and the add-custom entry goes after them. For three
        // bound items the list has four entries, and the add-custom entry sits at index 3.
        attributes.addAll(data);
        PreparedAttributesBean bean = new PreparedAttributesBean();
        bean.setsAttrName(getContext().getString(R.string.add_custom));
        attributes.add(bean);
        tagAdapter = new RegistrationTagAdapter(attributes);
        tagLayout.setAdapter(tagAdapter);
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The last index is the add-custom tag and index 0 is the fixed tag, so neither
                // toggles; only indices 1 to size-2 change selection.
                if (position == attributes.size() - 1) {
                    showCustomInput();
                    return true;
                } else if (position == 0) {
                    return true;
                } else {
                    if (attributes.get(position).isChox()) {
                        attributes.get(position).setChox(false);
                        for (int a = 0; a < selectedAttributes.size(); a++) {
                            // Compared with ==, so only this exact object is removed, even if
                            // another item has the same name.
                            if (attributes.get(position) == selectedAttributes.get(a)) {
                                selectedAttributes.remove(a);
                                break;
                            }
                        }
                    } else {
                        selectedAttributes.add(attributes.get(position));
                        attributes.get(position).setChox(true);
                    }
                    tagAdapter.notifyDataChanged();
                    updateSelectedText();
                }
                return false;
            }
        });
        try {
            // Pre-selects index 0 only when at least one bound item exists. With three bound items
            // size-1 is 3 and a=0 is added; with none, size-1 is 0 and the loop does not run.
            // Index 0 keeps chox false, and its selected look comes from its position in getView.
            for (int a = 0; a < 1 && a < attributes.size() - 1; a++) {
                selectedAttributes.add(attributes.get(a));
            }
        }catch (Exception e){
            LogUtils.i("后台未设置");
        }
        updateSelectedText();
    }

    private void updateSelectedText() {
        StringBuilder sb = new StringBuilder();
        for (int a = 0; a < selectedAttributes.size(); a++) {
            // Each item becomes " *name, ", so picks A and B give " *A,  *B, " with the trailing
            // separator kept; an empty selection clears the text.
            sb.append(" *").append(selectedAttributes.get(a).getsAttrName()).append(", ");
        }
        chooseText.setText(sb.toString());
    }

    private void showCustomInput() {
        // A new dialog is built on each tap of the add-custom tag and replaces the previous one in
        // customDialog.
        customDialog = new InputDialog(getContext(),
                getContext().getString(R.string.custom_registration_data),
                "",
                getContext().getString(R.string.Input_data_name_15),
                new StringCallback() {
                    @Override
                    public void onString(String conten) {
                        // Empty names and names over 15 characters get a toast and leave the
                        // dialog open; the dialog closes only after a name is added.
                        if (!TextUtils.isEmpty(conten) && conten.length() <= 15) {
                            for (int a = 0; a < attributes.size(); a++) {
                                // The check is an exact, case-sensitive match against every entry,
                                // including the add-custom label itself. A duplicate returns with
                                // the dialog still open.
                                if (conten.equals(attributes.get(a).getsAttrName())) {
                                    ToastHelper.showToast(Utils.getApp().getString(R.string.do_not_add_duplicates));
                                    return;
                                }
                            }
                            PreparedAttributesBean bean = new PreparedAttributesBean();
                            bean.setsAttrName(conten);
                            // Custom entries get id "0". They are added unselected, but for one landing at index 0.
                            bean.setiAttrId("0");
                            // Inserting at size-1 puts the new item just before the add-custom
                            // entry, so that entry stays last.
                            attributes.add(attributes.size() - 1, bean);
                            // With no entries from the backend the first custom one lands at index
                            // 0, the fixed tag, so it is chosen like a backend's first entry.
                            if (attributes.size() == 2) {
                                selectedAttributes.add(bean);
                                updateSelectedText();
                            }
                            tagAdapter.notifyDataChanged();
                            customDialog.dismiss();
                        } else {
                            ToastHelper.showToast(getContext().getString(R.string.Input_data_name_15));
                        }
                    }
                });
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();
    }

    @Override
    public Object getResult() {
        // Returns the live selectedAttributes list itself, so later clicks change what a caller
        // already holds.
        return getSelectedAttributes();
    }

    public List<PreparedAttributesBean> getSelectedAttributes() {
        return selectedAttributes;
    }

    /**
     * Colours each tag by its role. Index 0 gets the c_3c82fa stroke and text on c_EAF4FE, and the
     * last (add-custom) tag is filled with c_3c82fa and white text. The rest use the index 0 style
     * when chox is set, and c_999999 on c_F4F5F6 otherwise.
     */
    private class RegistrationTagAdapter extends TagAdapter<PreparedAttributesBean> {

        public RegistrationTagAdapter(List<PreparedAttributesBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, PreparedAttributesBean bean) {
            RoundTextView tv = (RoundTextView) View.inflate(getContext(), R.layout.item_data_tag, null);
            tv.setText(bean.getsAttrName());
            if (position == 0) {
                tv.getDelegate().setStrokeColor(getContext().getResources().getColor(R.color.c_3c82fa));
                tv.setTextColor(getContext().getResources().getColor(R.color.c_3c82fa));
                tv.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.c_EAF4FE));
            } else if (position == attributes.size() - 1) {
                tv.getDelegate().setStrokeColor(getContext().getResources().getColor(R.color.c_3c82fa));
                tv.setTextColor(getContext().getResources().getColor(R.color.white));
                tv.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.c_3c82fa));
            } else {
                if (bean.isChox()) {
                    tv.getDelegate().setStrokeColor(getContext().getResources().getColor(R.color.c_3c82fa));
                    tv.setTextColor(getContext().getResources().getColor(R.color.c_3c82fa));
                    tv.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.c_EAF4FE));
                } else {
                    tv.getDelegate().setStrokeColor(getContext().getResources().getColor(R.color.c_999999));
                    tv.setTextColor(getContext().getResources().getColor(R.color.c_999999));
                    tv.getDelegate().setBackgroundColor(getContext().getResources().getColor(R.color.c_F4F5F6));
                }
            }
            return tv;
        }
    }
}
