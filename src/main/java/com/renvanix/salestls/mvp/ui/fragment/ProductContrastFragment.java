/*
 * Lists the insurance products of one category, passed in the arguments, so the user can pick up
 * to two for comparison. initData reads the arguments, sets up the list with refresh and load-more
 * disabled, and asks the presenter for page 1. showProductSearchResult replaces the list contents
 * and builds the adapter and tap handler on the first result. Each tap toggles a product's check
 * flag and posts a ProductContrastEvent with the new state on the default EventBus. uncheckProduct
 * and ProductContrastChooseEvent let outside code clear or set the flag by production id.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.component.ProductContrastComponentImpl;
import com.renvanix.salestls.di.factory.ProductContrastModule;
import com.renvanix.salestls.mvp.bean.InsuranceCategoriesBean;
import com.renvanix.salestls.mvp.bean.ProductListBean;
import com.renvanix.salestls.mvp.bean.ProductSearchBean;
import com.renvanix.salestls.mvp.contract.ProductSearchContract;
import com.renvanix.salestls.mvp.event.ProductContrastChooseEvent;
import com.renvanix.salestls.mvp.event.ProductContrastEvent;
import com.renvanix.salestls.mvp.presenter.ProductContrastPresenter;
import com.renvanix.salestls.mvp.ui.adapter.ProductSearchAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 产品对比 选择保险产品
 */
public class ProductContrastFragment extends BaseSupportFragment<ProductContrastPresenter> implements ProductSearchContract.View, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Every request uses this category's iCategoryId, so a null category makes loadProducts throw.
     */
    InsuranceCategoriesBean insuranceCategory; //保险产品分类
    /**
     * Advanced only by onLoadMore; the first load in initData passes 1 directly.
     */
    int page = 1;
    List<ProductListBean> products;
    ProductSearchAdapter adapter;
    /**
     * Passed to the adapter as its pending product id when the adapter is first built.
     */
    String productId;

    public static ProductContrastFragment newInstance(InsuranceCategoriesBean insuranceCategoriesBean,String productId) {
        ProductContrastFragment fragment = new ProductContrastFragment();
        Bundle args = new Bundle();
        args.putSerializable("InsuranceCategoriesBean",insuranceCategoriesBean);
        args.putString("productId",productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ProductContrastComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setAppModule(new ProductContrastModule(this))
                .build()
                .injectContrast(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_contrast, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        insuranceCategory = (InsuranceCategoriesBean) getArguments().getSerializable("InsuranceCategoriesBean");
        productId = getArguments().getString("productId");
        products = new ArrayList<>();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.custom_divider));
        mRecyclerView.setLayoutManager(llm);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);

        // The answer arrives in showProductSearchResult, which creates the adapter.
        loadProducts(1);
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }


    private void loadProducts(int page) {
        assert mPresenter != null;
        // A Java assert only checks when assertions are enabled. Otherwise a null presenter throws
        // NullPointerException here.
        mPresenter.search(insuranceCategory.getiCategoryId(), page);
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

    }

    /**
     * Clears the flag of the first product whose iProductionId equals the given id and redraws
     * only that row. No match leaves everything unchanged. A match implies showProductSearchResult
     * has run, so the adapter exists by then. Each product's id must be non-null for equals.
     */
    public void uncheckProduct(String productionId) {
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getiProductionId().equals(productionId)) {
                products.get(i).setCheck(false);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    //忽略 post 的任务
    @Override
    public void post(Runnable runnable) {

    }

    /**
     * Only events with isClick true have an effect: the matching product is marked checked and its
     * row redrawn. Unlike a tap, this posts no ProductContrastEvent.
     */
    @Subscriber
    private void changeAnounceEvent(ProductContrastChooseEvent event) {
        if (event.isClick()) {
            for (int i = 0; i < products.size(); i++) {
                if (event.getProductListBean().getiProductionId().equals(products.get(i).getiProductionId())) {
                    products.get(i).setCheck(true);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }

    }



    @Override
    public void showProductSearchResult(ProductSearchBean bean) {

        // Replaces rather than appends, so the list holds only the most recently returned page.
        products.clear();
        products.addAll(bean.getList());
        // Ends any load-more animation on the refresh layout once data is in.
        refreshLayout.finishLoadMore();
        // The adapter and its touch listener are created only on the first result. Later results
        // just notify, which avoids stacking a second OnItemClickListener.
        if (adapter==null) {
            adapter = new ProductSearchAdapter(R.layout.item_product_contrast, products, 0);
            adapter.setPendingProductId(productId);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick( BaseQuickAdapter baseQuickAdapter, View view, int i) {

                    // The checked count is recomputed over the whole list on every tap. Example:
                    // with two checked, tapping an unchecked third shows the limit toast and
                    // changes nothing. Tapping a checked product always unchecks it, dropping the
                    // count to one.
                    int checkNum = 0;
                    for (int j = 0; j < products.size(); j++) {
                        if (products.get(j).isCheck()) {
                            checkNum++;
                        }
                    }

                    if (!products.get(i).isCheck()) {  //添加选中
                        if (checkNum==2) {
                            ToastHelper.showToast(getString(R.string.select_up_to_two_products));
                        } else {
                            products.get(i).setCheck(true);
                            // The event carries the product and its new state, so listeners
                            // elsewhere can mirror the selection.
                            EventBus.getDefault().post(new ProductContrastEvent(products.get(i),true));
                            adapter.notifyItemChanged(i);
                        }
                    }else {  //取消选中
                        products.get(i).setCheck(false);
                        EventBus.getDefault().post(new ProductContrastEvent(products.get(i),false));
                        adapter.notifyItemChanged(i);
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * Increments before requesting, so the first call from page 1 asks for page 2.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page ++;
        loadProducts(page);
    }



}
