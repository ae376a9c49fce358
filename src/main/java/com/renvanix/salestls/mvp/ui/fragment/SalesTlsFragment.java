/*
 * Sales menu screen. After injection, initData asks the presenter to load data, and the presenter
 * returns the result through showSalesTlsList. That method strips hidden menu entries, sets up a
 * vertical recycler view with a banner header, and then configures an auto-scrolling image
 * carousel inside that header. setupBanner depends on headerView already being inflated, and
 * onDestroyView stops the carousel's auto-scroll and releases the pager. The loading, message and
 * close callbacks have no visible effect.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.view.adapter.BannerPagerAdapter;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.component.SalesTlsComponentImpl;
import com.renvanix.salestls.di.factory.SalesTlsModule;
import com.renvanix.salestls.mvp.contract.SalesTlsContract;
import com.renvanix.salestls.mvp.bean.SalesTlsBean;
import com.renvanix.salestls.mvp.presenter.SalesTlsPresenter;
import com.renvanix.salestls.mvp.ui.adapter.SalesTlsAdapter;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 销售列表
 */
@Route(path = "/sales/control")
public class SalesTlsFragment extends BaseSupportFragment<SalesTlsPresenter> implements SalesTlsContract.View {
    @BindView(R2.id.rec_sales)
    RecyclerView recSales;

    /**
     * A new list adapter is assigned here each time showSalesTlsList runs.
     */
    BaseRecyAdapter adapter;
    private String[] titles = {};

    private List<String> names = new ArrayList<>();
    private List<SalesTlsBean> salesBeans = new ArrayList<>();

    /**
     * Inflated again on every list delivery; setupBanner reads the banner pager from it, so it has
     * to be set first.
     */
    private View headerView;
    /**
     * Kept so onDestroyView can stop auto-scroll; it is null before the first list arrives and
     * after the view is destroyed.
     */
    private UltraViewPager bannerPager;

    /**
     * Builds the component with this fragment as the module's view and injects this fragment
     * through it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        SalesTlsComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new SalesTlsModule(this))
                .build()
                .injectFragment(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sales_tls, container, false);
    }

    /**
     * Nothing is shown here; the loaded list arrives through showSalesTlsList.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.loadSalesTls();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only verifies that message is non-null; nothing is displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Modifies the menus of the given beans in place, and the adapter then shows that same list.
     */
    @Override
    public void showSalesTlsList(List<SalesTlsBean> list) {
        for (int i = 0; i < list.size(); i++) {
            // Iterating from the end lets a removal at j leave the indexes still to be visited
            // unchanged. For example, flags [1,0,0]: j=2 removes, j=1 removes, j=0 keeps, which
            // leaves [1]. A forward loop would skip the entry that follows each removal.
            for (int j = list.get(i).getMenus().size() - 1; j >= 0; j--) {
                // Entries whose isShow equals 0 are removed; every other value is kept.
                if (list.get(i).getMenus().get(j).getIsShow() == 0) {
                    list.get(i).getMenus().remove(j);
                }
            }
        }
        // With a null parent the root's XML layout params are not applied, so full width and wrap
        // height are set explicitly on the next line.
        headerView = getLayoutInflater().inflate(R.layout.header_sales_banner, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recSales.setLayoutManager(linearLayoutManager);

        adapter = new SalesTlsAdapter(R.layout.item_sales_tls, list);
        // The banner header sits above the first sales item.
        adapter.addHeaderView(headerView);
        recSales.setAdapter(adapter);

        // Must run after headerView is inflated, because setupBanner looks up the pager inside it.
        setupBanner();
    }



    private void setupBanner() {
        // The pager is taken from the header just inflated, so a new list delivery replaces the
        // previous pager.
        bannerPager = headerView.findViewById(R.id.ulvp_banner);
        List<Integer> imgs = new ArrayList();
        // Only the country code "CN" selects the _cn banner images; every other country gets the
        // default three.
        String myString = Locale.getDefault().getCountry();
        if (myString.equals("CN")) {
            imgs.add(R.drawable.ioc_sales_banner_one_cn);
            imgs.add(R.drawable.ioc_sales_banner_two_cn);
            imgs.add(R.drawable.ioc_sales_banner_three_cn);
        } else {
            imgs.add(R.drawable.ioc_sales_banner_one);
            imgs.add(R.drawable.ioc_sales_banner_two);
            imgs.add(R.drawable.ioc_sales_banner_three);
        }
        bannerPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);

        // This local adapter serves the banner and shadows the list adapter field, which is left
        // unchanged.
        BannerPagerAdapter adapter = new BannerPagerAdapter(getActivity(), imgs);

        bannerPager.setAdapter(adapter);
        //无限循环
        bannerPager.setInfiniteLoop(true);
        //自动滚动
        bannerPager.setAutoScroll(4000);
        // The indicator has to be created before getIndicator returns something for the chained
        // setters to configure.
        bannerPager.initIndicator();

        //内置indicator
        bannerPager.getIndicator()
                .setIndicatorPadding(30)
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(getResources().getColor(R.color.white))
                .setNormalColor(getResources().getColor(R.color.c_50ffffff))
                .setMargin(0, 0, 0, SizeUtils.dp2px(20.0F))
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        // Centres the dots horizontally at the bottom edge, above the 20dp bottom margin set
        // earlier.
        bannerPager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // The indicator settings above take effect when build is called, so it comes last.
        bannerPager.getIndicator().build();

    }


    /**
     * Stopping auto-scroll keeps the pager's timer from driving a view that no longer exists; the
     * reference is dropped so a later list delivery builds a new pager.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bannerPager != null) {
            bannerPager.disableAutoScroll();
            bannerPager = null;
        }
    }

    /**
     * The runnable is ignored and never executed.
     */
    @Override
    public void post(Runnable runnable) {

    }
}
