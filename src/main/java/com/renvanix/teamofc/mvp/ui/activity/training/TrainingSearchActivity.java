/*
 * Shows a search box in the title bar and a result list of trainings for one list type, which
 * comes from the launching intent's "listType" extra. Pressing the keyboard's search action hides
 * the keyboard and passes listType and the typed text to the presenter. The presenter answers
 * through showTrainingListByType on success or showError on failure. Results replace the contents
 * of trainingList, the list the adapter was built with, so a tapped row's position indexes it to
 * find the training id for the detail route. An empty result, or a network failure with no rows
 * shown, puts a placeholder view into the adapter; the failure placeholder retries the search when
 * tapped.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerTrainingSearchComponent;
import com.renvanix.teamofc.di.module.TrainingSearchModule;
import com.renvanix.teamofc.mvp.bean.train.TrainingListBean;
import com.renvanix.teamofc.mvp.contract.TrainingListByTypeContract;
import com.renvanix.teamofc.mvp.presenter.TrainingSearchPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.TrainMasterAdapter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Other screens open this activity through ARouter by this path. It reads a "listType" string
 * extra, and without it null is sent with every search.
 */
@Route(path = "/team/training/search")
public class TrainingSearchActivity extends BaseSupportActivity<TrainingSearchPresenter> implements TrainingListByTypeContract.View, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    @BindView(R.id.titlebar_search)
    CommonTitleBar titlebar;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private EditText searchEditText;

    /**
     * Holds the latest placeholder; each call to showEmptyOrErrorView builds a new one and
     * replaces it.
     */
    View emptyView;

    /**
     * Training list type this search is limited to; set once in initData and sent with every
     * query.
     */
    private String listType;

    private TrainMasterAdapter adapter;

    //培训列表
    private List<TrainingListBean> trainingList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view,
        // then injects this activity.
        DaggerTrainingSearchComponent
                .builder()
                .appComponent(appComponent)
                .trainingSearchModule(new TrainingSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_training_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Read before any search can run, since searchTraining sends it to the presenter; a
        // missing extra leaves it null.
        listType = getIntent().getStringExtra("listType");
        LogUtils.debugInfo(TAG, String.format("current listType=[%s]", listType));

        //初始化标题栏
        initTitleBar();
        //初始化Recyclerview
        setupRecyclerView();
    }




    private void setupRecyclerView() {
        // Registers this activity for load-more callbacks, but the next lines switch off both
        // pull-to-refresh and load-more, so the list only changes when a search result arrives.
        mRefreshLayout.setOnLoadMoreListener(this);

        //关闭下拉刷新与加载更多
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);

        //设置Recycler布局方式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter is given trainingList; showTrainingListByType edits that same list in place
        // and then calls notifyDataSetChanged.
        adapter = new TrainMasterAdapter(R.layout.item_master_training, trainingList);
        mRecyclerView.setAdapter(adapter);

        assert mPresenter != null;
        // Item taps are caught at the RecyclerView level. The position is read straight from
        // trainingList, which matches the row order because no header rows are added here, and the
        // training id is sent as "key_training_id" to the detail route.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter1, View view, int position) {
                //跳转到培训详情页面
                ARouter.getInstance().build("/team/training/detail").withString("key_training_id", trainingList.get(position).getiTrainingId()).navigation();
            }
        });
    }

    /**
     * 初始化标题栏各项设置
     */
    private void initTitleBar() {

        // Looks the title bar up again with the common module's id, overwriting the bound field
        // before its button and search box are wired.
        titlebar = findViewById(com.renvanix.common.R.id.titlebar_search);

        //设置左侧按钮事件
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //获取搜索框
        searchEditText = titlebar.getCenterSearchEditText();

        //关闭 清空搜索内容按钮
        titlebar.getCenterSearchRightImageView().setVisibility(View.GONE);

        //监听搜索框的搜索按钮
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query and returns true to consume it;
                // any other action returns false so default handling continues.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchTraining();
                    return true;
                }

                return false;
            }
        });

        //设置搜索弹框hint文字
        searchEditText.setHint(R.string.input_training_search_hit);

        // Opens the keyboard on the search box once the title bar is set up, so typing can start
        // at once.
        KeyboardUtils.showSoftInput(searchEditText);
    }


    /**
     * 搜索培训
     */
    private void searchTraining() {
        // The keyboard is hidden first so it does not cover the results or placeholder that
        // follow.
        KeyboardUtils.hideSoftInput(searchEditText);
        assert mPresenter != null;
        //获取到用户从搜索框输入的内容
        String content = searchEditText.getText().toString();

        // The text is not checked, so whatever the box holds, even nothing, goes to the presenter
        // with listType. This method is also the retry action of the network-error placeholder, so
        // a retry repeats the current box text.
        mPresenter.searchTraining(listType, content);

    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the toast helper.
        Preconditions.checkNotNull(message);
        ToastHelper.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        assert mPresenter != null;
    }


    @Override
    public void showTrainingListByType(String trainingType, List<TrainingListBean> trainingListBean) {

        // A null result is treated as an empty one, so the list is cleared and the no-data
        // placeholder is shown.
        if( trainingListBean == null ) {
            trainingListBean = new ArrayList<>();
        }
        // Edits trainingList in place, so the field and the row click handler keep reading the
        // list that was handed to the adapter.
        trainingList.clear();
        trainingList.addAll(trainingListBean);

        // Only the empty case sets a placeholder; code 0 selects the no-data view.
        if (trainingList.isEmpty()) {
            showEmptyOrErrorView(0);
        }

        // Redraws every row, since the whole list may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void showError(Throwable throwable) {
        // Only these three network failures get the error view, and only when no rows are on
        // screen. For example, a timeout after a successful search keeps the earlier results, and
        // any other exception changes nothing visible.
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException || throwable instanceof SocketTimeoutException) {
            if (trainingList.size() == 0) {
                showEmptyOrErrorView(1);
            }
        }
    }

    /**
     * 显示空视图或者 网络错误视图
     *
     * @param errorOrEmptyView 0 为空视图，其他为网络错误视图
     */
    private void showEmptyOrErrorView(int errorOrEmptyView) {
        // Code 0 gives a no-data view with no button text. Any other value, such as the 1 from
        // showError, gives a load-failed view labelled with the retry string, and tapping it runs
        // searchTraining again.
        if (errorOrEmptyView == 0) {
            emptyView = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.default_new_training, getString(R.string.no_data), "");
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else {
            emptyView = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed), getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchTraining();
                }
            });
        }
        // Guards calls that come before setupRecyclerView has created the adapter.
        if (adapter != null) {
            adapter.setEmptyView(emptyView);
        }
    }


}
