/*
 * Lists medical categories with a picture, a name, a short hospital description and a two-part
 * price text built from the currency and the amount.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.renvanix.common.utils.SpannableUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.MedicalCategoryBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MedicalCategoryAdapter extends BaseRecyAdapter<MedicalCategoryBean> {
    /**
     * One options object reused for every bind: the default banner drawable shows while loading
     * and replaces any image that fails to load.
     */
    RequestOptions requestOptions = new RequestOptions().error(R.drawable.bg_banner_default).placeholder(R.drawable.bg_banner_default);

    public MedicalCategoryAdapter(@LayoutRes int layoutResId, @Nullable List<MedicalCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MedicalCategoryBean
            medicalCategoryListBean) {
        Glide.with(mContext).load(medicalCategoryListBean.getsFaceImg()).apply(requestOptions).into((ImageView) baseViewHolder.getView(R.id.iv_picture));
        baseViewHolder.setText(R.id.tv_title, medicalCategoryListBean.getsName());
        baseViewHolder.setText(R.id.tv_hospital_name, medicalCategoryListBean.getsShortDesc());
        // Currency and price are combined into one styled text of two parts, in that order.
        baseViewHolder.setText(R.id.tv_money, SpannableUtils.buildTwoPartSpan(medicalCategoryListBean.getsCurrency(), medicalCategoryListBean.getiPrice()));
    }
}
