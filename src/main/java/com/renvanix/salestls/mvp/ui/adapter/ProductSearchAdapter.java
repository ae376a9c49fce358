/*
 * Binds product search results for several screens, selected by an integer mode fixed at
 * construction. Mode 2 marks rows outside the current category, modes 3 and 4 show a checkbox
 * driven by isAdded, mode 1 forwards clicks on cb_select, and mode 0 hides cb_select and marks the
 * checked product. In every mode the row then gets its title, company and category texts, a
 * horizontal tag list when the mode is not 2, and the banner image. A pending product id, set
 * before the first bind, marks the matching bean as checked once.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.ProductListBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索产品出来的Item，产品类型
 */

public class ProductSearchAdapter extends BaseRecyAdapter<ProductListBean> {

    private int selectedPosition = -1;
    /**
     * Consumed by the first bound row whose production id equals it, then cleared to empty, so
     * later binds and scrolling never re-check that product.
     */
    private String pendingProductId;//首次进入将该产品选中
    private int mode;
    private int categoryId; //当前分类

    public ProductSearchAdapter(int layoutResId, List<ProductListBean> data, int mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean bean) {
        if (mode == 2) {
            // -1 is the only categoryId for which no row is marked; for any other value, a product
            // whose iCategoryId differs gets the ll_not_optional overlay.
            if (categoryId == -1) {
                /*首次进入，初始化商品类别*/
                helper.setGone(R.id.ll_not_optional, false);
            } else if (bean.getiCategoryId() != categoryId) {
                //超出分类
                helper.setGone(R.id.ll_not_optional, true);
            } else {
                helper.setGone(R.id.ll_not_optional, false);
            }
        } else if (mode == 3 || mode == 4) {
            helper.setGone(R.id.checkbox, true);
            helper.setChecked(R.id.checkbox, bean.getIsAdded() == 1);
            helper.addOnClickListener(R.id.checkbox);
        } else if (mode == 1) {
            helper.addOnClickListener(R.id.cb_select);
        }
        helper.setText(R.id.tv_title, bean.getsProductionName());//标题
        helper.setText(R.id.tv_small_content, bean.getsCompanyName());//小内容
        helper.setText(R.id.tv_product_type, bean.getsCategoryName());//产品类型

        ImageView ivSelect = helper.getView(R.id.cb_select);
        // Runs before the mode 0 check, so on this same bind the pending product's row is already
        // checked and shows ll_not_optional.
        if (!TextUtils.isEmpty(pendingProductId) && bean.getiProductionId().equals(pendingProductId)) {
            //首次进入，将已推荐选中
            bean.setCheck(true);
            pendingProductId = "";
        }
        if (mode == 0) {
            ivSelect.setVisibility(View.GONE);
            if (bean.isCheck()) {
                helper.setGone(R.id.ll_not_optional, true);
            } else {
                helper.setGone(R.id.ll_not_optional, false);
            }
        }

        if (mode != 2) {
            helper.setGone(R.id.tv_product_type, true);
            //产品标签
            RecyclerView flexboxLayout = helper.getView(R.id.flow_layout);
            if (flexboxLayout != null) {
                // The insurance name, when present, goes first, followed by every entry of sTags.
                // The tag adapter highlights position 0, so with insurance name A and tags x and y
                // the list is A, x, y with A highlighted; without an insurance name, x is
                // highlighted.
                List<String> tags = new ArrayList<>(4);
                if (!TextUtils.isEmpty(bean.getsInsuName())) {
                    tags.add(bean.getsInsuName());
                }
                tags.addAll(Arrays.asList(bean.getsTags()));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                flexboxLayout.setLayoutManager(linearLayoutManager);
                ProductTypeTagAdapter adapter = new ProductTypeTagAdapter(R.layout.item_product_type_tag, tags);
                flexboxLayout.setAdapter(adapter);
            }

        } else {
            helper.setGone(R.id.tv_product_type, false);
        }

        // 图片
        if (!TextUtils.isEmpty(bean.getsBannerImg())) {
            ImageLoader2.with(mContext).load(bean.getsBannerImg()).error(R.drawable.bg_mini_default).corners(4).into(helper.getView(R.id.iv_header));
        } else {
            // An empty banner also hides the category label, overriding the visible state set
            // above for modes other than 2.
            helper.setGone(R.id.tv_product_type, false);
            ImageLoader2.with(mContext).placeholder(R.drawable.bg_mini_default).corners(4).into(helper.getView(R.id.iv_header));
        }

    }

    /*首次进入将该产品选中*/
    public void setPendingProductId(String pendingProductId) {
        this.pendingProductId = pendingProductId;
    }

    private class ProductTypeTagAdapter extends BaseRecyAdapter<String> {
        public ProductTypeTagAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.rtv_user_name, item);
            RoundTextView rtv = (RoundTextView) helper.getView(R.id.rtv_user_name);
            // Position 0 gets the c_3296FA background with c_ffffff text, and every later tag gets
            // c_F4F5F6 with c_999999 text.
            if (helper.getAdapterPosition() == 0) {
                rtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_3296FA));
                rtv.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
            } else {
                rtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_F4F5F6));
                rtv.setTextColor(mContext.getResources().getColor(R.color.c_999999));
            }
        }
    }
}
