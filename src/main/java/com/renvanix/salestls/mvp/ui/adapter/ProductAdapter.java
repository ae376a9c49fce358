/*
 * Pages product banners in a ViewPager. Each page is inflated fresh for its position, shows the
 * banner image, the name and the collection state, and is attached to the container, with the page
 * view itself returned as the key. isViewFromObject matches that key by identity and destroyItem
 * detaches the same view, so these three methods must keep returning and removing the same object.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.ProductListBean;

import java.util.List;

public class ProductAdapter extends PagerAdapter {
    private Context context;
    private List<ProductListBean>productList;

    public ProductAdapter(Context context, List<ProductListBean> productList) {
        this.context = context;
        this.productList = productList;
    }


    @Override
    public int getCount() {
        // Gives the same result as the list size; an empty list gives 0 pages.
        return  productList.isEmpty() ? 0 : productList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated with a null parent and added to the container by hand at the end, as
        // PagerAdapter expects before the view is returned.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_product_banner, null);
        ImageView iv_product_propaganda = (ImageView) view.findViewById(R.id.iv_product_propaganda);
        ImageLoader2.with(context).load(productList.get(position).getsBannerImg()).into(iv_product_propaganda);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText(productList.get(position).getsProductionName());

        /* 添加监听事件*/
        iv_product_propaganda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/sales/product/detatils")
                        .withString("iProductionId", productList.get(position).getiProductionId())
                        .navigation();
            }
        });
        CheckBox cb_collection = (CheckBox) view.findViewById(R.id.cb_collection);
        // Checked only when collectStatus is 1. The page only displays this state and attaches no
        // change listener to the checkbox.
        cb_collection.setChecked(productList.get(position).getCollectStatus() == 1 ? true : false);
        container.addView(view);
        return  view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
