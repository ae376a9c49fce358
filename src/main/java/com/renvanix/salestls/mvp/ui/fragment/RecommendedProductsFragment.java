/*
 * Shows a paged list of recommended products for the user id in the arguments, reachable at the
 * route on the class. initData sets up the title bar, whose left button finishes the activity, and
 * the list, whose item taps open product details by iProductionId. It then registers the adapter's
 * load-more hook and asks the presenter for page 1. Results come back through
 * showRecommendedProducts, which adds them via appendProducts and turns load-more on or off
 * depending on whether the page was empty. showError shows a failure placeholder for network
 * errors, and a ProductRecommmonEvent reloads from page 1.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.entity.event.ProductRecommmonEvent;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.salestls.R;
import com.renvanix.salestls.component.DaggerRecommendedProductsComponent;
import com.renvanix.salestls.mvp.bean.RecommendedProductsBean;
import com.renvanix.salestls.mvp.contract.RecommendedProductsContract;
import com.renvanix.salestls.mvp.presenter.RecommendedProductsPresenter;
import com.renvanix.salestls.mvp.ui.adapter.ProductRecommendAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/sales/recommended/products")
public class RecommendedProductsFragment extends BaseFragment<RecommendedProductsPresenter> implements RecommendedProductsContract.View{
    @BindView(R.id.rec_recommended_products)
    RecyclerView recRecProducts;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    ProductRecommendAdapter adapter;
    /**
     * The adapter holds this exact list, so it is only ever cleared and refilled, never
     * reassigned.
     */
    private List<RecommendedProductsBean> products = new ArrayList<>();

    /**
     * appendProducts checks whether this is 1 to decide between replacing and appending.
     * loadNextPage sets it to the server's next page, and the event resets it to 1.
     */
    int page = 1;
    View emptyView;
    /**
     * Gates load-more: true after a non-empty page, false after an empty one.
     */
    private boolean hasMore;
    String userId;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRecommendedProductsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommended_products, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // userId is sent with every request this fragment makes.
        userId = getArguments().getString("iUserId");

        titlebar.getCenterTextView().setText(getActivity().getResources().getString(R.string.recommend_product));
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recRecProducts.setLayoutManager(llm);
        // The adapter shares the products list, so appendProducts only needs to notify after
        // changing it.
        adapter = new ProductRecommendAdapter(R.layout.item_product_recommonded,products);
        recRecProducts.setAdapter(adapter);

        recRecProducts.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                ARouter.getInstance()
                        .build("/sales/product/detatils")
                        .withString("iProductionId", products.get(position).getiProductionId())
                        .navigation();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // An empty previous page turns further scroll-triggered requests into no-ops.
                if (hasMore) {
                    loadNextPage();
                }
            }
        },recRecProducts);


        // page is still 1 here, so appendProducts will clear before adding this first result.
        mPresenter.loadRecommendedProducts("", userId, page);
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
     * With page at 1 the list is cleared first, so page-1 responses replace it; other pages
     * append. Example: a page-3 response with 10 items grows the list by 10. If the list is still
     * empty afterward, the no-data view becomes the adapter's empty view. The parameter shadows
     * the field, hence this.products.
     */
    void appendProducts(List<RecommendedProductsBean> products) {
        if (page==1) {
            this.products.clear();
            adapter.notifyDataSetChanged();
        }
        this.products.addAll(products);
        adapter.notifyDataSetChanged();

        if (this.products.isEmpty()) {
            showPlaceholder(0);  //无数据显示暂无数据
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Mode 0 shows no-data; any other mode shows load failure with retry text. Each call builds a
     * new view and replaces the adapter's empty view.
     */
    private void showPlaceholder(int mode) {
        if (mode==0) {  //无数据
            emptyView = EmptyViewUtils.createErrorView(getActivity(), recRecProducts, R.drawable.default_cloud_search, getString(R.string.no_data),"");
        } else {  //数据加载失败
            emptyView = EmptyViewUtils.createErrorView(getActivity(), recRecProducts, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed),getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        adapter.setEmptyView(emptyView);
    }
    //加载下一页
    private void loadNextPage() {
        // The next page number comes from the last loaded item's getNextPage, not page plus one,
        // and falls back to 1 when the list is empty. Example: the last item reports 4, so page
        // becomes 4 and page 4 is requested. Setting page before the request keeps appendProducts
        // from clearing the list.
        int nextPage = 1;
        assert mPresenter!=null;
        if (products.size() > 0) {
            nextPage = products.get(products.size() - 1).getNextPage();
            page = nextPage;
        }
        mPresenter.loadRecommendedProducts("", userId, nextPage);
    }

    @Override
    public void showError(Throwable e) {
        if (e instanceof UnknownHostException || //网络未连接
                e instanceof ConnectException || //连接错误
                e instanceof SocketTimeoutException) {//连接超时
            if (products.size()==0) {  //数据加载失败
                showPlaceholder(1);
            }
        }
        // Ends an in-progress load-more as failed, whatever the error type, so the adapter leaves
        // its loading state.
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showRecommendedProducts(List<RecommendedProductsBean> beans) {

        appendProducts(beans);
        // A non-empty page completes the load and re-enables load-more. An empty page marks the
        // end and disables it.
        if (beans.size()>0) {
            hasMore = true;
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        } else {
            hasMore = false;
            adapter.loadMoreEnd();
            adapter.setEnableLoadMore(false);
        }
    }
    /**
     * 保险推荐
     */
    @Subscriber
    private void productRecommmonEvent(ProductRecommmonEvent recommmonEvent){
        // Resetting page before the request makes appendProducts replace the list with the fresh
        // first page instead of appending to it.
        page = 1;

        assert mPresenter!=null;
        mPresenter.loadRecommendedProducts("", userId, 1);

    }

}
