/*
 * Shows the products of one category as tabs for its sub-items and, for the selected tab, a
 * horizontal pager of product cards with a position indicator. The string extra "type" is sent to
 * the presenter to load the sub-items. showSubItemsOfScope rebuilds the tabs, and a tab selection
 * requests that sub-item's products. showProductList then refills the pager or reveals the empty
 * view. Each card opens the detail route, toggles collection for VIP users and lists its tags; a
 * ProductDetatilEvent triggers a fresh sub-item load.
 */
package com.renvanix.salestls.mvp.ui.activity.product;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.PermissionChecker;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.component.DaggerProductLibraryListComponent;
import com.renvanix.salestls.di.factory.ProductLibraryListModule;
import com.renvanix.salestls.mvp.bean.ProductListBean;
import com.renvanix.salestls.mvp.bean.SubItemsOfScopeBean;
import com.renvanix.salestls.mvp.contract.SubItemsContract;
import com.renvanix.salestls.mvp.event.ProductDetatilEvent;
import com.renvanix.salestls.mvp.presenter.ProductLibraryListPresenter;
import com.renvanix.salestls.mvp.ui.transformer.ProductUltraScaleTransformer;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.tmall.ultraviewpager.UltraViewPager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 产品 产品列表
 */
@Deprecated
@Route(path = "/sales/product/list")
public class ProductLibraryListActivity extends BaseSupportActivity<ProductLibraryListPresenter> implements SubItemsContract.View {

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_num_indicator)
    TextView tvNumIndicator;

    /**
     * Category key from the intent, reused for every sub-item and product request.
     */
    private String type;
    private List<SubItemsOfScopeBean> subItems;
    /**
     * Copy of the last shown product list; the indicator text reads its size.
     */
    private List<ProductListBean> products;
    private UltraViewPager viewPager;
    /**
     * Page restored after the pager adapter is replaced. It is reset to 0 on every tab selection
     * and updated while the user swipes.
     */
    private int currentPage;
    /**
     * Empty-state view placed in llContent; afterwards only llContent's visibility is toggled to
     * show or hide it.
     */
    private View emptyView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductLibraryListComponent
                .builder()
                .initialize(appComponent)
                .productLibraryListModule(new ProductLibraryListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_library_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        titlebar.getCenterTextView().setText(getIntent().getStringExtra("title"));
        titlebar.setListener((v, action, extra) -> {
            // back button
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        subItems = new ArrayList<>();
        products = new ArrayList<>();
        // Each page takes 80 percent of the width so neighbouring cards show at the edges. Pages
        // do not wrap around, and ProductUltraScaleTransformer is applied to them.
        viewPager = (UltraViewPager) findViewById(R.id.uvp);
        viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        viewPager.setMultiScreen(0.8f);
        viewPager.setItemRatio(0.8f);
        viewPager.setPageTransformer(false, new ProductUltraScaleTransformer());
        viewPager.setAutoMeasureHeight(false);
        viewPager.setInfiniteLoop(false);

        assert mPresenter != null;
        mPresenter.loadSubItemsOfScope(type);

        emptyView = EmptyViewUtils.createLinearErrorView(this, llContent, R.drawable.default_cloud_search, getString(R.string.no_data),"");
        llContent.addView(emptyView);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is 1-based: selecting position 2 of 5 products shows "3/5".
                tvNumIndicator.setText((position + 1) + "/" + products.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showSubItemsOfScope(List<SubItemsOfScopeBean> subItems) {
        // Old listeners and tabs are removed first, so a repeated load, for example after a
        // ProductDetatilEvent, neither stacks listeners nor duplicates tabs.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        for (int i = 0; i < subItems.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(subItems.get(i).getItemName()));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A newly selected tab starts again at its first card.
                currentPage = 0;
                assert mPresenter != null;
                // Reads the captured parameter list, so a tab position maps to the sub-item at the
                // same index. For example, the third tab requests products for
                // subItems.get(2).getItemId().
                mPresenter.loadProductList(type, subItems.get(tab.getPosition()).getItemId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showSubItemsEmpty() {
        // Hides the tabs and reveals the empty view held in llContent.
        tabLayout.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProductList(List<ProductListBean> productList) {
        // Replaces products with the new list before the indicator reads its size, so 4 products
        // show "1/4". An empty list hides the pager and the indicator and shows the empty view
        // instead.
        products.clear();
        products.addAll(productList);
        if (products.size() != 0) {
            tvNumIndicator.setText("1/" + products.size());
            viewPager.setVisibility(View.VISIBLE);
            tvNumIndicator.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
        } else {
            tvNumIndicator.setText("");
            viewPager.setVisibility(View.GONE);
            tvNumIndicator.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);

        }

        // This listener only records the swiped position into currentPage.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A new adapter is created on every call, and it reads the productList parameter directly
        // rather than the products field.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return productList.isEmpty() ? 0 : productList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Inflated without a parent and then added to the container. The same view is
                // returned as the page key, which isViewFromObject compares and destroyItem
                // removes.
                RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_product_banner, null);
                ImageView ivProductPropaganda = (ImageView) itemView.findViewById(R.id.iv_product_propaganda);
                ImageLoader2.with(ProductLibraryListActivity.this)
                        .load(productList.get(position).getsBannerImg())
                        .into(ivProductPropaganda);
                TextView tvNmae = itemView.findViewById(R.id.tv_name);
                tvNmae.setText(productList.get(position).getsProductionName());

                ivProductPropaganda.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail route for the product shown on this page.
                        ARouter.getInstance().build("/sales/product/detatils")
                                .withString("iProductionId", productList.get(position).getiProductionId())
                                .navigation();
                    }
                });
                CheckBox cb = (CheckBox) itemView.findViewById(R.id.cb_collection);
                // Checked only when the collect status is exactly 1.
                cb.setChecked(productList.get(position).getCollectStatus() == 1 ? true : false);
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // For VIP users the request gets the opposite of the new box state, and
                        // the local status is set to match the box. Checking sends 0 and stores 1;
                        // unchecking sends 1 and stores 0. For other users the box is set back to
                        // its previous state.
                        if (PermissionChecker.getInstance().isVipUser()) {
                            assert mPresenter != null;
                            mPresenter.toggleProductRequest(isChecked ? 0 : 1, productList.get(position).getiProductionId());
                            productList.get(position).setCollectStatus(isChecked ? 1 : 0);
                        } else {
                            cb.setChecked(isChecked ? false : true);
                        }
                    }
                });

                TagFlowLayout mTagFlowLayout = (TagFlowLayout) itemView.findViewById(R.id.flow_type);
                // Tags arrive as an array and are shown as one TextView per tag through
                // ProductTagAdapter.
                List<String> tags_product = Arrays.asList(productList.get(position).getsTags());
                mTagFlowLayout.setAdapter(new ProductTagAdapter(tags_product));

                container.addView(itemView);
                return itemView;
            }


            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });

        // Restores the remembered page, which is 0 after a tab change.
        viewPager.setCurrentItem(currentPage);
    }

    /**
     * A detail event reloads the sub-items for the same type.
     */
    @Subscriber
    private void changeAnounceEvent(ProductDetatilEvent event) {
        assert mPresenter != null;
        mPresenter.loadSubItemsOfScope(type);
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * Inflates item_product_tag for each tag string and shows that string as its text.
     */
    class ProductTagAdapter extends com.zhy.view.flowlayout.TagAdapter<String> {
        public ProductTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String o) {
            TextView mTextView = (TextView) View.inflate(ProductLibraryListActivity.this, R.layout.item_product_tag, null);
            mTextView.setText(o);
            return mTextView;
        }
    }
}
