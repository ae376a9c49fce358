/*
 * Shows careers as one-line SuperTextView rows naming the company. getItemCount inserts a blank
 * CareerUserBean into an empty data list, and convert renders any entry without a career id as a
 * grey prompt to edit. As a result, an empty list still shows one row.
 */
package com.renvanix.teamkit.mvp.ui.adapter;

import android.text.TextUtils;

import com.allen.library.SuperTextView;
import com.renvanix.common.entity.bean.CareerUserBean;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamkit.bcard.R;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CareerSimplifyAdapter extends BaseRecyAdapter<CareerUserBean> {

    public CareerSimplifyAdapter(int layoutResId, List<CareerUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CareerUserBean item) {
        SuperTextView stv_name = helper.getView(R.id.stv_name);

        // Rows are told apart by career id: a null or empty id gets the prompt, and any other id
        // shows the company in dark text.
        if (TextUtils.isEmpty(item.getiCareerId())) {
            stv_name.setLeftString(mContext.getString(R.string.click_on_editorial_experience));
            stv_name.setLeftTextColor(mContext.getResources().getColor(R.color.c_999999));
        } else {
            stv_name.setLeftString(item.getsCompany());
            stv_name.setLeftTextColor(mContext.getResources().getColor(R.color.c_333333));
        }

        // 8 is the value of View.GONE, so the row at the last adapter position hides its bottom
        // divider.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            stv_name.setBottomDividerLineVisibility(8);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gets a blank entry that prompts the user to add a career
        if (getData().size() == 0) {
            // The placeholder is added to the data list itself, so afterwards the size is 1 and
            // later calls skip this step; it stays in the list until the data is replaced.
            getData().add(new CareerUserBean());
        }

        return super.getItemCount();
    }

}
