/*
 * Shows the user's collected news in a list that can be refreshed and paged. The fragment is
 * created with a type argument and gets its presenter through Dagger. On lazy init it shows a
 * loading dialog, builds the list over the shared dataList and asks the presenter for the first
 * page. Results return through showResult, which replaces or extends dataList, and a collect
 * toggle returns through showPage, which flips one item's status. Row taps open a web page, and
 * button taps toggle collection; both choose their URL or presenter call by the item's channel.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.R2;
import com.renvanix.cmssdk.component.DaggerMyCollectionListComponent;
import com.renvanix.cmssdk.di.MyCollectionListModule;
import com.renvanix.cmssdk.mvp.contract.SearchContract;
import com.renvanix.cmssdk.mvp.presenter.MyCollectionListPresenter;
import com.renvanix.cmssdk.mvp.ui.adapter.CollectionNewsChildAdapter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.entity.bean.SearchNewsListBean;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class MyCollectionListFragment extends BaseSupportFragment<MyCollectionListPresenter> implements SearchContract.View, OnRefreshLoadMoreListener {

    /**
     * The adapter holds this same list instance, so edits made here show on screen once a notify
     * call follows.
     */
    private List<SearchNewsListBean> dataList = new ArrayList<>();

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private CollectionNewsChildAdapter adapter;
    private View emptyView;
    /**
     * Read from the arguments in initData.
     */
    private String type;

    /**
     * Set to true before a load-more request and to false on refresh.
     */
    private boolean isLoadMore;

    public static MyCollectionListFragment newInstance(String type) {
        MyCollectionListFragment fragment = new MyCollectionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the contract view, so presenter results come back
        // into showResult, showPage and showError below.
        DaggerMyCollectionListComponent
                .builder()
                .initialize(appComponent)
                .myCollectionListModule(new MyCollectionListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_collection_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getArguments().getString("type");
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The dialog is dismissed in showResult or hideLoading.
        LoadingDialogHelper2.showLoading(getActivity());
        // The adapter must exist before the first page is requested, because showResult calls
        // adapter.notifyDataSetChanged.
        initRecyclerView();
        loadFirstPage();
        // The listener is attached only after the first load has been requested.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new CollectionNewsChildAdapter(dataList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items on the "system" channel open the URL built by getNewAddToken with his
                // "news"; every other channel opens the historical-article URL with his "his".
                // Both pass the news id as newId, and the channel must be non-null.
                if(MyCollectionListFragment.this.adapter.getData().get(position).getChannel().equals("system")){
                    ARouter.getInstance().build("/common/web")
                            .withString("url", AppConfig.getNewAddToken(String.valueOf(MyCollectionListFragment.this.adapter.getData().get(position).getINewsId())))
                            .withString("his", "news")
                            .withString("newId", String.valueOf(MyCollectionListFragment.this.adapter.getData().get(position).getINewsId()))
                            .navigation();
                }else {
                    ARouter.getInstance().build("/common/web")
                            .withString("url", AppConfig.getUrlHistoricalArticle(String.valueOf(MyCollectionListFragment.this.adapter.getData().get(position).getINewsId())))
                            .withString("his", "his")
                            .withString("newId", String.valueOf(MyCollectionListFragment.this.adapter.getData().get(position).getINewsId()))
                            .navigation();
                }

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps arrive from btn_collection or btnDelete. System items go through
                // updateCollectStatus with the id as a string, and other items go through
                // updateCollectionById with the int id. The position travels along so showPage can
                // update that same row.
                if(MyCollectionListFragment.this.adapter.getData().get(position).getChannel().equals("system")){
                    updateCollectStatus(MyCollectionListFragment.this.adapter.getData().get(position).getCollectStatus(), MyCollectionListFragment.this.adapter.getData().get(position).getINewsId(), position);
                }else {
                    assert mPresenter != null;
                    mPresenter.updateCollectionById(MyCollectionListFragment.this.adapter.getData().get(position).getCollectStatus(), MyCollectionListFragment.this.adapter.getData().get(position).getINewsId(), position);
                }
            }
        });
    }

    /**
     * 更新收藏状态
     */
    private void updateCollectStatus(int collectStatus, int newsId, int adapterPosition) {

        assert mPresenter != null;
        // Only converts the id to a string for the presenter. The position is passed through
        // unchanged so the response can target the row that was tapped.
        mPresenter.updateCollectionStatus(collectStatus, String.valueOf(newsId), adapterPosition);
    }

    @Override
    public void showResult(BaseResponse<List<SearchNewsListBean>> searchNewsListBeanBaseResponse, int adapterPosition) {
        LoadingDialogHelper2.dismissLoading();
        // A value of 0 marks a first-page result: the refresh header closes and old rows are
        // dropped. Any other value closes the load-more footer and appends the new rows.
        if (adapterPosition == 0) {
            mRefreshLayout.finishRefresh();
            dataList.clear();
        } else {
            mRefreshLayout.finishLoadMore();
        }

        // The item type must be set before notifying, because the adapter picks each row layout
        // from it. A non-empty cover URL gives IMG, and a null or empty one gives TEXT.
        for (SearchNewsListBean dataBean : searchNewsListBeanBaseResponse.getData()) {
            if (!TextUtils.isEmpty(dataBean.getsFaceImg())) {
                dataBean.setItemType(SearchNewsListBean.IMG);
            } else {
                dataBean.setItemType(SearchNewsListBean.TEXT);
            }
        }
        dataList.addAll(searchNewsListBeanBaseResponse.getData());
        // When nothing is left after merging, the "no collections" view becomes the adapter's
        // empty view.
        if (dataList.size() == 0) {
            showPlaceholder(0);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPage(int adapterPosition) {
        // Flips the status: 1 becomes 0, and any other value becomes 1. Rebinding only this row
        // makes CollectionNewsChildAdapter swap the visible button.
        dataList.get(adapterPosition).setCollectStatus(dataList.get(adapterPosition).getCollectStatus() == 1 ? 0 : 1);
        adapter.notifyItemChanged(adapterPosition);
    }

    // load more: continue after the last loaded item
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        if (adapter != null && adapter.getData().size() > 0) {
            assert mPresenter != null;
            // The last loaded item's order time serves as the cursor for the next page. An empty
            // list has no cursor, so the footer is simply closed.
            mPresenter.loadCollections(adapter.getData().get(adapter.getData().size() - 1).getDtOrderTime());
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void loadFirstPage() {
        assert mPresenter != null;
        // A cursor of 0 asks for the first page.
        mPresenter.loadCollections(0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isLoadMore = false;
        loadFirstPage();
        // If the header is still open, it closes after 500 ms without waiting for the result;
        // showResult also calls finishRefresh when the data arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(500);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        LoadingDialogHelper2.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is only checked for null and is never shown to the user.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showError(Throwable e) {
        // Only unknown-host, connect and timeout failures, and only while the list is empty,
        // switch to the retry view. Other errors leave the list as it is.
        if (e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketTimeoutException) {
            if (dataList.size() == 0) {
                showPlaceholder(1);
            }
        }
    }

    /**
     * Type 0 builds the "no collections" view with empty button text. Any other type builds the
     * load-failed view, where a tap reloads the first page. The adapter shows the view in place of
     * rows while its data is empty.
     */
    private void showPlaceholder(int placeholderType) {
        if (placeholderType == 0) {
            emptyView = EmptyViewUtils.createErrorView(getActivity(), mRecyclerView, R.drawable.default_cloud_search,getActivity().getResources().getString(R.string.no_collections),"");
        } else {
            emptyView = EmptyViewUtils.createErrorView(getActivity(), mRecyclerView, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed), getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadFirstPage();
                }
            });
        }
        adapter.setEmptyView(emptyView);
    }

}
