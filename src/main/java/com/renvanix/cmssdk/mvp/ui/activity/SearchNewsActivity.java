/*
 * Lets the user search news articles by keyword and pages the results into a list. The search box
 * in the title bar starts a fresh query on the keyboard's search action. Pull-to-refresh repeats
 * that query, and load-more asks for the next page using the id of the last shown item as the
 * cursor. Each path calls the presenter's searchNews, and results arrive in showSearchResults.
 * That method reads the shared loadingMore flag to decide whether the reply replaces the list or
 * is appended to it. Tapping a result opens a web page for that article.
 */
package com.renvanix.cmssdk.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.R2;
import com.renvanix.cmssdk.component.SearchNewsComponent;
import com.renvanix.cmssdk.di.SearchNewsModule;
import com.renvanix.cmssdk.mvp.contract.SearchNewsContract;
import com.renvanix.cmssdk.mvp.presenter.SearchNewsPresenter;
import com.renvanix.cmssdk.mvp.ui.adapter.SearchNewsChildAdapter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.entity.bean.SearchNewsListBean;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 搜索文章
 */
@Route(path = "/cmsssdk/search_news")
public class SearchNewsActivity extends BaseSupportActivity<SearchNewsPresenter> implements SearchNewsContract.View,OnRefreshLoadmoreListener {
    @BindView(R2.id.titlebar_news_search)
    CommonTitleBar titlebarSearch;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Backing list handed to the adapter in initRecyclerView. A fresh query only clears and
     * refills this list and then notifies the adapter, so it relies on the adapter reading from
     * this same list.
     */
    private List<SearchNewsListBean> newsList = new ArrayList<>();
    private SearchNewsChildAdapter newsAdapter;

    /**
     * Set by whichever request was sent last: false for a fresh search or refresh, true for load
     * more. showSearchResults reads it when the reply arrives to choose between replacing and
     * appending.
     */
    private boolean loadingMore = false;
    /**
     * Text read from the search box when the last request was started.
     */
    private String keyword;
    private EditText searchEditText;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency graph with this activity as the module's view and injects
        // mPresenter, which every search path calls.
        SearchNewsComponent.builder()
                .initialize(appComponent)
                .searchNewsModule(new SearchNewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_news;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Title bar setup stores searchEditText, which the refresh and load-more callbacks read.
        initTitleBar();
        initRefreshLayout();
        initRecyclerView();
    }

    private void initRefreshLayout() {

        mRefreshLayout.setOnRefreshLoadmoreListener(this);
    }

    private void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        newsAdapter = new SearchNewsChildAdapter(newsList);

        // Reads the item at the tapped position from the adapter's data and passes its iNewsId
        // twice: inside the page url built by AppConfig and as newId.
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/common/web")
                        .withString("url", AppConfig.getNewAddToken(newsAdapter.getData().get(position).getINewsId() + ""))
                        .withString("his", "news")
                        .withString("newId", String.valueOf(newsAdapter.getData().get(position).getINewsId()))
                        .navigation();
            }
        });

        mRecyclerView.setAdapter(newsAdapter);
    }

    private void initTitleBar() {

        /*设置头部内容*/
        titlebarSearch.getCenterSearchEditText().setHint(getResources().getString(R.string.search_article));
        titlebarSearch.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                finish();
            }
        });
        titlebarSearch.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ARouter.getInstance().build("/cmsssdk/information_setup").navigation();
            }
        });
        // The clear icon starts hidden; the watcher below shows it only while the box holds text.
        titlebarSearch.getCenterSearchRightImageView().setVisibility(View.GONE);
        titlebarSearch.getCenterSearchRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titlebarSearch.getCenterSearchEditText().setText("");
            }
        });
        titlebarSearch.getCenterSearchEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //监听输入长度变化做相应的操作
                if (titlebarSearch.getCenterSearchEditText().getText().length() > 0) {
                    titlebarSearch.getCenterSearchRightImageView().setVisibility(View.VISIBLE);
                } else {
                    titlebarSearch.getCenterSearchRightImageView().setVisibility(View.GONE);
                }
            }
        });


        searchEditText = titlebarSearch.getCenterSearchEditText();
        // Only the IME search action starts a query and returns true to consume the event. Other
        // actions return false and keep their default handling.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    keyword = searchEditText.getText().toString();
                    searchNews(keyword);
                    flag = true;
                }

                return flag;
            }
        });

        searchEditText.setCursorVisible(true);
    }

    /**
     * Starts a first-page query: hides the keyboard and, if the box is not empty, clears
     * loadingMore and sends offset "0". The emptiness check reads the box again rather than the
     * argument. An empty box only shows a toast and sends nothing.
     */
    private void searchNews(String keyword) {
        KeyboardUtils.hideSoftInput(searchEditText);

        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
            loadingMore = false;
            assert mPresenter != null;

            mPresenter.searchNews(keyword, "0");
        } else {

            ToastHelper.showToast(R.string.input_content_can_not_be_empty);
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
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Marks each item IMG when it has a face image and TEXT otherwise, so the adapter can pick a
     * layout per item. For a fresh query the list is replaced, and an empty-state view is attached
     * if nothing came back. For load more, an empty page ends paging through loadMoreEnd, and a
     * non-empty one is appended and the load-more state completed. A null response changes
     * nothing.
     */
    @Override
    public void showSearchResults(BaseResponse<List<SearchNewsListBean>> response) {

        if (response != null){

            List<SearchNewsListBean> data = response.getData();
            int itemType;
            for (int i = 0; i < data.size(); i++) {
                if (!TextUtils.isEmpty(data.get(i).getsFaceImg())) {
                    itemType = SearchNewsListBean.IMG;
                } else {
                    itemType = SearchNewsListBean.TEXT;
                }
                data.get(i).setItemType(itemType);
            }

            for (int i = 0; i < data.size(); i++) {
                String sFaceImg = data.get(i).getsFaceImg();
                int type = data.get(i).getItemType();
            }

            if (!loadingMore) {
                newsList.clear();
                newsList.addAll(data);

                // Checked after the refill, so a query with no results shows the no-results view.
                if (newsAdapter.getData().size()<=0){
                    View viewEmpty = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.default_no_search, getResources().getString(R.string.search_no_data), "");
                    newsAdapter.setEmptyView(viewEmpty);
                }
                newsAdapter.notifyDataSetChanged();
            } else {
                if (data.isEmpty()) {
                    newsAdapter.loadMoreEnd();
                } else {
                    newsAdapter.addData(data);
                    newsAdapter.loadMoreComplete();
                }
            }

        }

    }

    /**
     * Requests the page after the last loaded item: if the list ends with id 1234, the presenter
     * gets the keyword and "1234". An empty box only shows a toast. A non-empty box with no items
     * loaded sends nothing. In every case the footer is told to finish after 500 ms, independent
     * of when the reply arrives.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

        keyword = searchEditText.getText().toString();
        KeyboardUtils.hideSoftInput(searchEditText);

        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
            loadingMore = true;
            assert mPresenter != null;

            List<SearchNewsListBean> listBeans = newsAdapter.getData();
            if (listBeans.size()>0){

                SearchNewsListBean searchNewsListBean = listBeans.get(newsAdapter.getData().size() - 1);
                int iNewsId = searchNewsListBean.getINewsId();
                mPresenter.searchNews(keyword, String.valueOf(iNewsId));
            }
        } else {
            ToastHelper.showToast(R.string.input_content_can_not_be_empty);
        }


        mRefreshLayout.finishLoadmore(500);
    }

    /**
     * Repeats the current box text as a first-page query with offset "0" and clears loadingMore,
     * so the reply replaces the list. The refresh indicator is closed after 500 ms only if it is
     * showing.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        keyword = searchEditText.getText().toString();

        KeyboardUtils.hideSoftInput(searchEditText);
        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
            loadingMore = false;
            assert mPresenter != null;

            mPresenter.searchNews(keyword, "0");

        } else {
            ToastHelper.showToast(R.string.input_content_can_not_be_empty);
        }

        //结束刷新
        if (mRefreshLayout.isRefreshing()) {

            mRefreshLayout.finishRefresh(500);
        }
    }
}
