/*
 * Binds recommended products with a cover image, a title and a flow of tag chips, and forwards
 * clicks on the two action buttons to the adapter's child-click listener. Each bind builds a new
 * RecommendTagAdapter over the bean's tag list, and that adapter inflates one TextView per tag.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.RecommendedProductsBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 为你推荐
 */

public class ProductRecommendAdapter extends BaseRecyAdapter<RecommendedProductsBean> {

    public ProductRecommendAdapter(int layoutResId, List<RecommendedProductsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendedProductsBean bean) {
        // An empty cover URL sets the bundled default drawable directly instead of going through
        // the image loader.
        if (!TextUtils.isEmpty(bean.getsCoverImg())) {
            ImageLoader2.with(mContext).load(bean.getsCoverImg()).into(helper.getView(R.id.iv_header));
        } else {
            helper.setImageResource(R.id.iv_header, R.drawable.bg_mini_default);
        }
        helper.setText(R.id.tv_title, bean.getsProductionName());

        TagFlowLayout tagFlowLayout = helper.getView(R.id.flow_label);
        // A new tag adapter is created on every bind, so a recycled row never keeps the previous
        // product's tags.
        tagFlowLayout.setAdapter(new RecommendTagAdapter(bean.getsTag()));
        helper.addOnClickListener(R.id.btn_collection);
        helper.addOnClickListener(R.id.btnDelete);
    }

    class RecommendTagAdapter extends TagAdapter<String> {

        public RecommendTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public void notifyDataChanged() {
            super.notifyDataChanged();
        }

        /**
         * Inflates a new TextView for each tag, with no parent and no view reuse, using the outer
         * adapter's context.
         */
        @Override
        public View getView(FlowLayout parent, int position, String s) {
            TextView tv = (TextView) View.inflate(ProductRecommendAdapter.this.mContext,
                    R.layout.item_recommend_products_tag, null);
            tv.setText(s);
            return tv;
        }

    }
}
