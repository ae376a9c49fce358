/*
 * Binds insurance policy entries to rows: insured person, company, product, pay date, premium with
 * currency symbol and pay frequency, and a multi-select checkbox. The pay date arrives as a string
 * of seconds and is formatted through a per-thread yyyy.MM.dd formatter. Each item's select flag
 * holds the selection, but the box's listener stores a change only for VIP users and flips the box
 * back for everyone else.
 */
package com.renvanix.customermgt.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.renvanix.common.PermissionChecker;
import com.renvanix.common.utils.picker.OptionLists;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.mvp.bean.InsuranceSituationBean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class InsuranceSituationAdapter extends BaseRecyAdapter<InsuranceSituationBean> {
    /**
     * SimpleDateFormat is not thread-safe, so getDateFormat keeps one lazily created instance per
     * thread.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<>();
    private boolean editMode;

    public InsuranceSituationAdapter(int layoutResId, List<InsuranceSituationBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, InsuranceSituationBean item) {

        helper.setText(R.id.tv_name, item.getsInsurant());
        helper.setText(R.id.tv_insurance_company, item.getsCompanyName());
        helper.setText(R.id.tv_insurance_name, item.getsProductionName());
        // The date is shown only when it is present, is not 0, and iPayType is not 4; tv_state is
        // shown and hidden together with it.
        if (!TextUtils.isEmpty(item.getDtPayDate()) && !item.getDtPayDate().equals("0") && !"4".equals(item.getiPayType()) ) {
            // dtPayDate holds seconds, so it is multiplied by 1000 for millis2String, e.g. 86400
            // becomes 86400000; a non-numeric string makes Long.valueOf throw
            // NumberFormatException.
            helper.setText(R.id.tv_time, TimeUtils.millis2String(Long.valueOf(item.getDtPayDate()) * 1000, getDateFormat()));
            helper.setVisible(R.id.tv_state, true);
        } else {
            helper.setText(R.id.tv_time, "");
            helper.setVisible(R.id.tv_state, false);

        }

        // Premium and pay frequency are only set for a non-empty premium other than 0.
        if (!TextUtils.isEmpty(item.getiPremium()) && !item.getiPremium().equals("0")) {
            if (!TextUtils.isEmpty(item.getiCoinType())){
                // iCoinType is parsed to an int to choose the symbol, and the text is the symbol,
                // a space, then the premium.
                helper.setText(R.id.tv_pre_mium, OptionLists.getCurrencySymbol(Integer.valueOf(item.getiCoinType())) + " "+item.getiPremium());
            }else {
                helper.setText(R.id.tv_pre_mium, item.getiPremium());
            }

            // An empty pay type or 99 adds no suffix; otherwise its int value indexes
            // paymentFrequencyOptions, e.g. 2 appends a slash and option 2.
            if (!TextUtils.isEmpty(item.getiPayType()) && !item.getiPayType().equals("99")) {
                helper.setText(R.id.tv_pay_type, "/" + OptionLists.paymentFrequencyOptions().get(Integer.valueOf(item.getiPayType())));
            }
        }


        CheckBox checkBox = (CheckBox) helper.getView(R.id.cb_select);
        checkBox.setChecked(item.isSelect());
        //显示多选状态
        if (editMode) {
            helper.setVisible(R.id.cb_select, true);
        } else {
            getData().get(helper.getAdapterPosition()).setSelect(false);
            helper.setGone(R.id.cb_select, false);

        }
        helper.addOnClickListener(R.id.cb_select);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Non-VIP users cannot change the selection: the box is set back to its previous
                // state and the item's flag is left as it was.
                boolean vipUser = PermissionChecker.getInstance().isVipUser();
                if (vipUser){
                    getData().get(helper.getAdapterPosition()).setSelect(isChecked);
                }else {
                    checkBox.setChecked(!isChecked);
                }
            }
        });
    }

    /**
     * Creates the formatter on first use in each thread and reuses it after that.
     */
    private static SimpleDateFormat getDateFormat() {
        SimpleDateFormat format = dateFormat.get();
        if (null == format) {
            format = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            dateFormat.set(format);
        }
        return format;
    }

    /**
     * Only stores the flag; each row applies it the next time it is bound.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

}
