/*
 * Lists products for the product chooser, fetching pages from the presenter with an empty search
 * keyword and appending each page to products, the list the adapter was built on. initData reads
 * the product id, sets up the list and finds the TeamBean for the current team id before initList
 * runs, and onLazyInitView then loads page 1; later pages come from load-more. Whether that team
 * is a top team decides the "into product library" icon and which empty view is shown. Event bus
 * subscribers reload from page 1 when the product count changes or when a TeamBean with a
 * different role arrives.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.component.ProductContrastComponentImpl;
import com.renvanix.salestls.di.factory.ProductContrastModule;
import com.renvanix.salestls.mvp.bean.ProductListBean;
import com.renvanix.salestls.mvp.bean.ProductSearchBean;
import com.renvanix.salestls.mvp.contract.ProductSearchContract;
import com.renvanix.salestls.mvp.event.ProductContrastChooseEvent;
import com.renvanix.salestls.mvp.event.ProductNumChangeEvent;
import com.renvanix.salestls.mvp.presenter.ProductContrastPresenter;
import com.renvanix.salestls.mvp.ui.adapter.ProductSearchAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MeChooserProductFragment extends BaseSupportFragment<ProductContrastPresenter> implements ProductSearchContract.View,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.iv_into_product)
    ImageView ivIntoProduct;
    @BindView(R2.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R2.id.rtv_line)
    TextView rtvLine;
    @BindView(R2.id.tv_product_line)
    TextView tvProductLine;
    ProductSearchAdapter adapter;
    /**
     * Current page, starting at 1; onLoadMore raises it and reloadProducts resets it.
     */
    int pageIndex = 1;
    /**
     * Passed to the adapter in initList; pages are appended to it and reloadProducts clears it, so
     * it holds every page loaded since the last reset.
     */
    List<ProductListBean> products;
    String productId;
    /**
     * The TeamBean whose id equals the current team id, or the one from the last role event; stays
     * null when no team matches, which hides the icon and selects the plain empty view.
     */
    private TeamBean team;
    /**
     * Parsed from the role string in initList and left at its previous value (0 at first) if
     * parsing fails; role events compare against it.
     */
    private int userRole;

    @BindView(R2.id.ll_title)
    LinearLayout llTitle;

    /**
     * Stores the id under the key initData reads.
     */
    public static MeChooserProductFragment newInstance(String productId) {
        MeChooserProductFragment fragment = new MeChooserProductFragment();
        Bundle args = new Bundle();
        args.putString("productId", productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects mPresenter.
        ProductContrastComponentImpl.builder()
                .setAppComponent(appComponent)
                .setAppModule(new ProductContrastModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_contrast, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is non-null only when the fragment came from newInstance.
        productId = getArguments().getString("productId");
        products = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Refresh and automatic load-more are off, and load-more itself stays off until
        // showProductSearchResult receives a non-empty list.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // Opens the product search route with type 3, the same target as the empty view's click in
        // updateEmptyView.
        ivIntoProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入产品库
                ARouter.getInstance().build("/sales/product/search").withInt("type",3).navigation();
            }
        });

        // Stops at the first team whose id matches the current team id; getTeam() must return a
        // non-null list here.
        List<TeamBean> teams = UserManager.getInstance().getUserInfo().getTeam();
        for (int i = 0; i < teams.size(); i++) {
            if (teams.get(i).getiTeamId().equals(UserManager.getInstance().getTeamId())) {
                this.team = teams.get(i);
                break;
            }
        }

        llTitle.setVisibility(View.VISIBLE);//选择产品默认显示标题
        // Runs after team is resolved because updateEmptyView reads it.
        initList();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle saveInstanceState) {
        super.onLazyInitView(saveInstanceState);
        loadProducts(1);
    }

    /**
     * Does nothing when the user has no teams; the parameter, not the field, picks the page.
     */
    private void loadProducts(int pageIndex) {
        if (UserManager.getInstance().getUserInfo().getTeam().size() != 0) {
            assert mPresenter != null;
            mPresenter.search("",pageIndex);
        }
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

    @Override
    public void post(Runnable action) {

    }

    /**
     * Example: with 10 products loaded, a later page of 0 items still leaves load-more enabled
     * because the accumulated list is not empty. result.getList() must be non-null.
     */
    @Override
    public void showProductSearchResult(ProductSearchBean result) {
        products.addAll(result.getList());
        // The check covers all pages so far, not just this one; an empty list shows the larger
        // product-center title and hides both line views.
        if (products.isEmpty()){
            refreshLayout.setEnableLoadMore(false);
            tvProductTitle.setText(getString(R.string.product_center_samll_title));
            tvProductTitle.setTextSize(18);
            tvProductLine.setVisibility(View.GONE);
            rtvLine.setVisibility(View.GONE);

        }else {
            refreshLayout.setEnableLoadMore(true);
            tvProductTitle.setText(getString(R.string.insurance_products_samll_title));
            tvProductTitle.setTextSize(16);
            tvProductLine.setVisibility(View.VISIBLE);
            rtvLine.setVisibility(View.VISIBLE);

        }
        // Ends the load-more state whether or not anything was added.
        refreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();
        // Called after products changes because the icon depends on the list size.
        updateTopIcon();
    }

    private void initList() {
        adapter = new ProductSearchAdapter(R.layout.item_product_search, products,-1);
        adapter.setPendingProductId(productId);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens product details for the tapped row with source 1; position indexes
                // products, which is also the adapter's list.
                ARouter.getInstance().build("/sales/product/detatils")
                        .withInt("source", 1)
                        .withString("iProductionId", products.get(position).getiProductionId())
                        .navigation();
            }
        });

        // A role string that is not an integer leaves userRole unchanged, and the exception is
        // dropped.
        try {
            userRole = Integer.valueOf(UserManager.getInstance().getRole());
        } catch (Exception e) {
        }
        updateEmptyView();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Raises the page before requesting it. Example: after the first load at page 1, the first
        // pull requests page 2.
        pageIndex++;
        loadProducts(pageIndex);
    }

     /**
      * Receives ProductContrastChooseEvent and takes no action.
      */
     @Subscriber
    private void changeAnounceEvent(ProductContrastChooseEvent event){
    }
    //产品数变化后刷新
    @Subscriber
    private void productNumChangeEvent(ProductNumChangeEvent event) {
        //重新请求数据
        reloadProducts();
    }

    //重置页码并重新加载列表
    private void reloadProducts() {
        // Clears the rows and notifies before requesting, so old products are gone before page 1
        // is appended.
        pageIndex = 1;//重置页码
        products.clear();
        adapter.notifyDataSetChanged();
        loadProducts(1);
    }

    //角色变化后刷新列表和空视图
    @Subscriber
    private void iRoleChangeEvent(TeamBean team) {
        // Example: with userRole 2, an event with role 2 changes nothing, while role 1 stores the
        // team, reloads page 1 and swaps the empty view.
        if (team != null) {
            //当传过来的角色和之前不一致时才刷新
            if (userRole != team.getiRole()) {
                this.team = team;
                userRole = team.getiRole();
                reloadProducts();
                updateEmptyView();
            }
        }
    }

    //团队长才显示“进入产品库”
    private void updateTopIcon() {
        // Needs a resolved team, the top-team flag and at least one product; if any is missing the
        // icon is hidden.
        if (team != null && team.getIsTopTeam() && products.size() > 0) {
            ivIntoProduct.setVisibility(View.VISIBLE);
        } else {
            ivIntoProduct.setVisibility(View.GONE);
        }
    }

    //团队长才显示产品库专属文字和“去添加”按钮
    private void updateEmptyView() {
        // A top team gets the product library empty view, whose click opens the search route with
        // type 3; otherwise the icon is hidden and a plain no-product view is used.
        if (team != null && team.getIsTopTeam()) {
            adapter.setEmptyView(EmptyViewUtils.createErrorView(getActivity(), mRecyclerView, R.drawable.default_chooser_product, getString(R.string.custom_team_exclusive_product_library), getString(R.string.go_add)));
            adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //进入产品库
                    ARouter.getInstance().build("/sales/product/search").withInt("type",3).navigation();
                }
            });
        } else {
            ivIntoProduct.setVisibility(View.GONE);
            adapter.setEmptyView(EmptyViewUtils.createErrorView(getActivity(), mRecyclerView, R.drawable.default_cloud_search, getString(R.string.no_recommended_product_tip), ""));
        }
        adapter.notifyDataSetChanged();
    }

}
