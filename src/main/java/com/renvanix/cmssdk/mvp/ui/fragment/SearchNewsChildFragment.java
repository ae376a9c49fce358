/*
 * Shows a vertical list of news items in one of two modes, chosen by the boolean "isRecommend"
 * argument. The recommendation mode shows the title bar and pages by page number; the category
 * search mode hides it, adds a header that opens an upload screen, and pages by the id of the last
 * item. initData wires the refresh listener and the adapter and then asks the presenter for the
 * first batch, and the presenter answers through showSearchResults, showRecommendResults and
 * showPage. Pull-to-refresh and a NewsRecommmonEvent both re-run that first request.
 */
package com.renvanix.cmssdk.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.R2;
import com.renvanix.cmssdk.component.SearchNewsChildComponent;
import com.renvanix.cmssdk.di.SearchNewsChildModule;
import com.renvanix.cmssdk.mvp.contract.RecommendContract;
import com.renvanix.cmssdk.mvp.presenter.SearchNewsChildPresenter;
import com.renvanix.cmssdk.mvp.ui.adapter.SearchNewsChildAdapter;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.entity.bean.SearchNewsListBean;
import com.renvanix.common.entity.event.NewsRecommmonEvent;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/cmsssdk/bcard/news")
public class SearchNewsChildFragment extends BaseSupportFragment<SearchNewsChildPresenter> implements RecommendContract.View, OnRefreshLoadMoreListener {
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Handed to the adapter when it is built; showSearchResults refills this same list in place
     * and then calls notifyDataSetChanged.
     */
    private List<SearchNewsListBean> newsList = new ArrayList<>();
    private SearchNewsChildAdapter adapter;
    private int catId;
    String userId;
    private int position;
    private boolean isRecommend;

    /**
     * Next page number in recommend mode: requestData sets it to 1, showPage overwrites it with
     * the presenter's value, and onLoadMore sends it and then increments it.
     */
    int page;

    /**
     * Only "iCatId" and "position" are set here, so isRecommend falls back to false and a fragment
     * made this way runs in search mode.
     */
    public static SearchNewsChildFragment newInstance(int catId,int position) {
        SearchNewsChildFragment fragment = new SearchNewsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("iCatId", catId);
        bundle.putInt("position",position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the injection component with this fragment as the contract view and injects it, which
     * is how mPresenter is set before initData uses it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        SearchNewsChildComponent.builder()
                .initialize(appComponent)
                .module(new SearchNewsChildModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_news_child, container, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }


    private void initRefreshListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }


    /**
     * Recommend mode restarts at page 1; search mode passes 0 as the starting id, whereas
     * onLoadMore passes the id of the last loaded item.
     */
    private void requestData() {
        assert mPresenter != null;
        if (isRecommend) {
            page = 1;
            mPresenter.loadRecommendNews(1);
        } else {
            mPresenter.loadSearchResults(catId, 0);
        }

    }

    /**
     * The order matters: the adapter must exist before requestData, because the presenter's
     * callbacks use it and showRecommendResults does not check it for null.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        if (getArguments() != null) {
            userId = getArguments().getString("iUserId");
            catId = getArguments().getInt("iCatId");
            position = getArguments().getInt("position");
            isRecommend = getArguments().getBoolean("isRecommend", false);
        }
        if (isRecommend) {
            titlebar.setVisibility(View.VISIBLE);
            titlebar.getCenterTextView().setText(getResources().getString(R.string.wealth_information));
            // In recommend mode the title bar's back button closes the host activity.
            titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });

        } else {
            titlebar.setVisibility(View.GONE);
        }

        initRefreshListener();
        initRecyclerView();
        requestData();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SearchNewsChildAdapter(newsList);
        // Recommend mode tells the adapter to hide the item source.
        adapter.setHideSource(isRecommend);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Routes by the item's channel. "personal" opens the web screen with the
                // historical-article URL and his="his". "culture" opens the culture detail screen
                // with delete shown. Any other channel opens the web screen with the token URL and
                // his="news".
                if (SearchNewsChildFragment.this.adapter.getData().get(position).getChannel().equals("personal")) {
                    ARouter.getInstance().build("/common/web").withString("url",
                            AppConfig.getUrlHistoricalArticle(String.valueOf(SearchNewsChildFragment.this.adapter.getData()
                                    .get(position).getINewsId())))
                            .withString("his", "his")
                            .withString("newId", String.valueOf(SearchNewsChildFragment.this.adapter.getData()
                                    .get(position).getINewsId()))
                            .navigation();
                } else if (SearchNewsChildFragment.this.adapter.getData().get(position).getChannel().equals("culture")) {
                    ARouter.getInstance().build("/team/culture/detail")
                            .withBoolean("isShowDelete", true)
                            .withString("recordId", String.valueOf(SearchNewsChildFragment.this.adapter.getData()
                                    .get(position).getINewsId()))
                            .navigation();
                } else {
                    ARouter.getInstance().build("/common/web").withString("url", AppConfig.getNewAddToken(String.valueOf(SearchNewsChildFragment.this.adapter.getData()
                            .get(position).getINewsId())))
                            .withString("his", "news")
                            .withString("newId", String.valueOf(SearchNewsChildFragment.this.adapter.getData()
                                    .get(position).getINewsId()))
                            .navigation();
                }
            }
        });

        mRecyclerView.setAdapter(adapter);
        // Search mode only; existing headers are removed first so that running this again does not
        // stack a second assistant header, and a tap on the header layout opens the upload screen.
        if (!isRecommend) {
            adapter.removeAllHeaderView();
            View assistantView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_news_copy_assistant, null);
            adapter.addHeaderView(assistantView);
            adapter.getHeaderLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/cmsssdk/upload/aricle").navigation();
                }
            });
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the shared loading dialog.
        LoadingDialogHelper2.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void post(Runnable runnable) {

    }


    /**
     * A null list is ignored. Otherwise each item's view type is set from its face image, and then
     * the list is replaced, not appended to, so each call shows only this batch.
     */
    @Override
    public void showSearchResults(List<SearchNewsListBean> datas) {
        if (datas != null) {
            for (SearchNewsListBean bean : datas) {
                // 1: item with image, 2: text-only item
                if (!TextUtils.isEmpty(bean.getsFaceImg())) {
                    bean.setItemType(SearchNewsListBean.IMG);
                } else {
                    bean.setItemType(SearchNewsListBean.TEXT);
                }
            }

            newsList.clear();
            newsList.addAll(datas);
            if (adapter != null) {
                // An empty batch leaves the adapter with no data, so an empty view with the
                // no-search image is set; if building that view throws, the error is ignored and
                // the list is still refreshed.
                if (adapter.getData().size() <= 0) {
                    try {
                        View errView = EmptyViewUtils.createErrorView(getActivity(),
                                mRecyclerView, R.drawable.default_no_search,
                                getResources().getString(R.string.no_data),
                                "");
                        adapter.setEmptyView(errView);
                    } catch (Exception e) {
                    }
                }

                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * An empty batch calls loadMoreEnd to mark the last page. A non-empty batch is typed like the
     * search results, appended to the items already shown, and marked with loadMoreComplete.
     */
    @Override
    public void showRecommendResults(List<SearchNewsListBean> datas) {
        if (datas != null) {
            if (datas.isEmpty()) {
                adapter.loadMoreEnd();
            } else {
                for (SearchNewsListBean bean : datas) {
                    if (!TextUtils.isEmpty(bean.getsFaceImg())) {
                        bean.setItemType(SearchNewsListBean.IMG);
                    } else {
                        bean.setItemType(SearchNewsListBean.TEXT);
                    }
                }
                adapter.addData(datas);
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showPage(int page) {
        this.page = page;
    }

    /**
     * Nothing is requested while the list is empty. minId, the id of the last item, is the cursor
     * in search mode. Recommend mode sends the current page and then increments it: a page of 2
     * requests 2 and leaves 3. The load-more indicator is closed after 500 ms in every case.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        assert mPresenter != null;
        List<SearchNewsListBean> list = adapter.getData();
        if (list.size() > 0) {
            int minId = list.get(adapter.getData().size() - 1).
                    getINewsId();
            if (isRecommend) {
                mPresenter.loadMoreRecommendNews(page++);
            } else {
                mPresenter.loadMoreSearchResults(catId, minId);
            }

        }
        mRefreshLayout.finishLoadMore(500);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
        // onRefresh is also called straight from the event handler with no pull in progress, so
        // the refresh indicator is closed only when it is showing.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(500);
        }
    }

    /**
     * Event bus subscriber: a NewsRecommmonEvent reloads the first batch by the same path as
     * pull-to-refresh.
     */
    @Subscriber
    private void onReCommondRefresh(NewsRecommmonEvent event) {
        onRefresh(mRefreshLayout);
    }
}
