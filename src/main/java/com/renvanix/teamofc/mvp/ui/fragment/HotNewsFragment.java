/*
 * Shows up to three news items on a home card and opens a chosen item in a web page. initData
 * builds the list and asks the presenter for news. The presenter replies through showHomeNews,
 * which copies at most three items into homeNews, the list the adapter was built over; if no items
 * come back it sets an empty view instead. Tapping an item packs its id, the app version, the user
 * token and the country into a JSON parameter, escapes percent signs and passes it to the web
 * route. Tapping the container opens the news section.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.entity.bean.HomeNewsBean;
import com.renvanix.common.entity.bean.WebMainHomeArticleParam;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.di.component.HotNewsDaggerComponent;
import com.renvanix.teamofc.di.module.HotNewsModule;
import com.renvanix.teamofc.mvp.contract.HomeNewsContract;
import com.renvanix.teamofc.mvp.presenter.HotNewsPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.HotNewsAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HotNewsFragment extends BaseFragment<HotNewsPresenter> implements HomeNewsContract.View {
    @BindView(R.id.rec_cms)
    RecyclerView recCms;

    private HotNewsAdapter adapter;
    /**
     * Handed to the adapter, so showHomeNews clears and refills it instead of replacing it.
     */
    private List<HomeNewsBean> homeNews = new ArrayList<>();


    /**
     * Serializes the redirect parameter on each item tap.
     */
    Gson gson = new Gson();
    /**
     * Rebuilt on every item tap. It holds the last escaped JSON that was sent.
     */
    private String pageRedirect;

    @BindView(R.id.rl_container)
    RelativeLayout rl_container;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection supplies mPresenter, which loadNews calls.
        HotNewsDaggerComponent.builder()
                .appComponent(appComponent)
                .hotNewsModule(new HotNewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hot_news, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recCms.setNestedScrollingEnabled(false);

        //资讯列表
        setupRecyclerView();

        //加载资讯列表数据
        loadNews();

        //资讯点击
        rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/cmsssdk/information_main").navigation();
            }
        });

    }

    /**
     * 加载资讯列表
     */
    private void loadNews() {
        // The result comes back through showHomeNews.
        mPresenter.loadHotNews();
    }

    /**
     * 设置recyclerView
     */
    private void setupRecyclerView() {
        //垂直
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recCms.setLayoutManager(layoutManager);
        recCms.setNestedScrollingEnabled(false);
        recCms.setHasFixedSize(true);
        adapter = new HotNewsAdapter(R.layout.item_hot_news, homeNews);
        // 监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the request body for the detail page: the news id of the tapped row,
                // endpoint "v1/news", the app version name, the current token and the default
                // locale's country code alone, such as "CN".
                WebMainHomeArticleParam param = new WebMainHomeArticleParam();
                WebMainHomeArticleParam.DataBean mDataBean = new WebMainHomeArticleParam.DataBean(HotNewsFragment.this.adapter.getData().get(position).getINewsId());
                param.setData(mDataBean);
                param.setUrl("v1/news");
                String ver = com.blankj.utilcode.util.AppUtils.getAppVersionName();
                param.setVer(ver);
                String token = UserManager.getInstance().getToken();
                param.setToken(token);
                String lang = Locale.getDefault().getCountry();
                param.setLang(lang);
                // Percent signs are escaped before the JSON is passed to the route as a string.
                pageRedirect = FormatUtils.escapePercent(gson.toJson(param));

                // 加载详情页
                ARouter.getInstance().build("/common/web")
                        .withString("url", AppConfig.getUrlTravelItinerary())
                        .withString("pageRedirectString", pageRedirect)
                        .withString("articleType", "news")
                        .navigation();

            }
        });
        recCms.setAdapter(adapter);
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
    public void showHomeNews(List<HomeNewsBean> bean) {
        // A null list changes nothing, so the previous items stay.
        if (bean != null) {
            // An empty list only sets an empty view; the items already shown are not cleared.
            if (bean.isEmpty()) {
                View errorView = EmptyViewUtils.createErrorView(getActivity(), recCms, R.drawable.default_office,
                        "", null);
                adapter.setEmptyView(errorView);
            } else {
                // Longer lists are cut to their first three. With 5 items the loop copies indices
                // 0, 1 and 2, then stops when newBeans reaches 3.
                if (bean.size() > 3) {
                    List<HomeNewsBean> newBeans = new ArrayList<>();
                    int i = 0;
                    while (i < bean.size() && newBeans.size() != 3) {
                        newBeans.add(bean.get(i));
                        i++;
                    }
                    homeNews.clear();
                    homeNews.addAll(newBeans);
                } else {
                    homeNews.clear();
                    homeNews.addAll(bean);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

}
