/*
 * Binds company rows to a logo with rounded corners, or a placeholder when there is no logo, and
 * the company name.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.text.TextUtils;

import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.chad.library.adapter.base.BaseViewHolder;

public class CompanyAdapter extends BaseRecyAdapter<CompanyListBean> {


    protected CompanyAdapter() {
        super(0, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyListBean item) {
        String logo = item.getsCompanyLogo();
        if (!TextUtils.isEmpty(logo)) {
            ImageLoader2.with(mContext).placeholder(R.drawable.ic_placeholder).load(logo).radius(5).into(holder.getView(R.id.iv_logo));
        } else {
            // Sets the placeholder directly so a recycled row does not keep another company's
            // logo.
            holder.setImageResource(R.id.iv_logo, R.drawable.ic_placeholder);
        }
        holder.setText(R.id.tv_co_name, item.getsCompanyName());
    }
}
