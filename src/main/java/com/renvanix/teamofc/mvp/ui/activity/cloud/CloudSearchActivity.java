/*
 * Searches the user's cloud files by keyword and shows the results in a list that loads more pages
 * on demand. A search from the title bar button or the keyboard's search key clears the list, sets
 * lastFileId to "0" and asks the presenter for the first page. Each load-more asks for the page
 * after the last shown item, using the stored query. showCloudFileListResult adds each returned
 * page to the list shared with the adapter; on a first page it clears the list first and sets the
 * no-data view. Tapping an item's content row opens the file detail screen.
 */
package com.renvanix.teamofc.mvp.ui.activity.cloud;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerCloudSearchComponent;
import com.renvanix.teamofc.di.module.CloudSearchModule;
import com.renvanix.teamofc.mvp.contract.CloudFileListContract;
import com.renvanix.teamofc.mvp.presenter.CloudSearchPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.SearchCloudFileAdapter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached by this path; the title bar here hosts the search box.
 */
@Route(path = "/team/cloud/search")
public class CloudSearchActivity extends BaseSupportActivity<CloudSearchPresenter>
    implements CloudFileListContract.View, OnLoadMoreListener {

    @BindView(R.id.root)
    LinearLayout llRoot;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.titlebar_search)
    CommonTitleBar titlebar;

    private SearchCloudFileAdapter adapter;
    /**
     * This same list instance is passed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the screen.
     */
    private List<CloudFileInfoBean> fileList = new ArrayList<>();
    /**
     * Holds the keywords of the last search that was sent; load-more reuses them, so text typed
     * but not submitted does not change paging.
     */
    private String query = "";
    /**
     * The title bar's search field, set in initTitleBar.
     */
    EditText searchInput;

    /**
     * "0" marks a first-page request; any other value is the id of the last shown item. It stays
     * null until the first search, so a search or load-more must set it before
     * showCloudFileListResult reads it.
     */
    private String lastFileId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCloudSearchComponent.builder()
            .setAppComponent(appComponent).setModule(new CloudSearchModule(this))
            .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cloud_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        initList();
    }

    private void initList() {

        // The activity itself handles load-more, in onLoadMore.
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new SearchCloudFileAdapter(R.layout.item_cloud_file, fileList);
        mRecyclerView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(false);//禁止刷新
        refreshLayout.setEnableLoadMore(true);//启用加载

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter's data at the tapped position; for this adapter
                // that is the same list as fileList.
                CloudFileInfoBean fileInfoBean = CloudSearchActivity.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_content: {
                        // Null items and items with id "-1" do not open the detail screen.
                        if (fileInfoBean == null || fileInfoBean.getiFileId().equals("-1")) {
                            return;
                        }
                        // Passes the item under "key_cloud_file", the key that
                        // CloudFileDetailActivity reads.
                        ARouter.getInstance().build("/team/cloud/filedetail")
                            .withSerializable("key_cloud_file", fileInfoBean)
                            .navigation();
                    }
                    break;
                    default: {
                    }
                }
            }
        });
    }

    private void initTitleBar() {
        titlebar.getCenterSearchEditText().setHint(R.string.search_my_cloud_disk_file);
        titlebar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch();
            }
        });
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchInput = titlebar.getCenterSearchEditText();
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        // A tap on the empty root area hides the soft keyboard.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(llRoot);
            }
        });
    }


    private void performSearch() {
        // The keyboard is hidden whether or not the text is empty; empty text shows a toast and
        // sends no request.
        String keywords = searchInput.getText().toString();
        KeyboardUtils.hideSoftInput(searchInput);
        if (!TextUtils.isEmpty(keywords)) {
            assert mPresenter != null;
            // Old results are cleared and shown as cleared before the request, so results from a
            // previous search never mix with the new ones.
            fileList.clear();
            adapter.notifyDataSetChanged();
            query = keywords;
            // Setting lastFileId to "0" inside the call marks the request as a first page;
            // showCloudFileListResult checks that value.
            mPresenter.searchFiles(lastFileId = "0", keywords);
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
        // The message is shown twice, as a snackbar and as a toast.
        ArmsUtils.snackbarText(message);
        ToastHelper.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Pages are keyed by the last shown item's id. For example, after 20 results the next
        // request sends the 20th item's id together with the stored query.
        List<CloudFileInfoBean> currentList = adapter.getData();
        if (!currentList.isEmpty()) {
            CloudFileInfoBean lastItem = currentList.get(currentList.size() - 1);
            assert mPresenter != null;
            // The next page is keyed by the last item's id and uses the text of the last search.
            mPresenter.searchFiles(lastFileId = lastItem.getiFileId(), query);
        } else {
            if (!refreshLayout.isRefreshing()) {
                // With an empty list there is no id to page from, so the load-more indicator is
                // simply closed after 500 ms.
                refreshLayout.finishLoadMore(500);
            }
        }
    }

    @Override
    public void showError(Throwable throwable) {

    }


    @Override
    public void showCloudFileListResult(List<CloudFileInfoBean> fileInfoBeanList) {
        // Closes the load-more indicator after 500 ms, unless a refresh is running.
        if (!refreshLayout.isRefreshing()) {
            refreshLayout.finishLoadMore(500);
        }
        // A first page replaces the list and sets the no-data view, so a search with no results
        // shows that view. Later pages are added to the end.
        if (lastFileId.equals("0")) {
            fileList.clear();
            View emptyView = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.default_cloud_search, getString(R.string.no_data), "");
            adapter.setEmptyView(emptyView);
        }
        fileList.addAll(fileInfoBeanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
