/*
 * Shows a paged, pull-to-refresh list of team culture entries held in the cultures list, which the
 * adapter renders and every callback changes in place. initData builds the views and asks the
 * presenter for the first page, and the presenter answers through showCultures, showCultureCount
 * and showError. Paging works by cursor: loadFirstPage sends an empty nextPage, and onLoadMore
 * sends the cursor stored on the last loaded item. RefreshCultureEvent messages can reload the
 * list sorted by time, remove a row, or sync one row's praise state.
 */
package com.renvanix.teamofc.mvp.ui.activity.culture;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.entity.event.RefreshCultureEvent;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerTeamCultureComponent;
import com.renvanix.teamofc.di.module.TeamCultureModule;
import com.renvanix.teamofc.mvp.bean.TeamCultureBean;
import com.renvanix.teamofc.mvp.contract.TeamCultureContract;
import com.renvanix.teamofc.mvp.presenter.TeamCulturePresenter;
import com.renvanix.teamofc.mvp.ui.adapter.TeamCultureAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class TeamCultureFragment extends BaseFragment<TeamCulturePresenter> implements TeamCultureContract.View, OnRefreshLoadMoreListener {

    private static final String TAG = TeamCultureFragment.class.getSimpleName();
    private TeamCultureAdapter adapter;

    @BindView(R2.id.refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The adapter's backing list, so it is cleared and refilled in place rather than reassigned,
     * and each change is followed by a notify call on the adapter.
     */
    private List<TeamCultureBean> cultures = new ArrayList<>();
    Dialog loadingDialog;
    View emptyView;
    /**
     * Sort key sent with every list request. It starts as "hots", a refresh event switches it to
     * "time", and changeSortType can set any string.
     */
    private String sortType = "hots";
    /**
     * Cursor of the last request. An empty value means a first-page request, which is the only
     * case in which showLoading shows the dialog.
     */
    private String nextPage;

    public TeamCultureFragment() {
    }

    public static TeamCultureFragment newInstance() {
        return new TeamCultureFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view, which injects mPresenter.
        DaggerTeamCultureComponent.builder()
                .appComponent(appComponent)
                .teamCultureModule(new TeamCultureModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recruit_page_item, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The views and adapter must exist before the first request, because the response writes
        // into the adapter.
        initViews();
        requestData();
    }

    @Subscriber
    public void changeTeamBuildEvent(RefreshCultureEvent event) {
        // isRefresh picks the action: 0 reloads from the first page sorted by time, -1 removes the
        // row at position, and any positive value syncs that row's praise state.
        if (event.getIsRefresh() == 0) {
            sortType = "time";
            requestData();
        } else if (event.getIsRefresh() == -1) {
            adapter.removeItem(event.getPosition());
        } else if (event.getIsRefresh() > 0) {
            // A count higher than the stored one counts as a new praise, and anything else as a
            // withdrawn one. For example, with 4 stored, an event count of 5 sets isPraise 1 and
            // count 5, and an event count of 3 sets isPraise 0 and count 3.
            if (event.getiPraiseCnt() > cultures.get(event.getPosition()).getiPraiseCnt()) {
                cultures.get(event.getPosition()).setIsPraise(1);
            } else {
                cultures.get(event.getPosition()).setIsPraise(0);
            }
            cultures.get(event.getPosition()).setiPraiseCnt(event.getiPraiseCnt());
            adapter.notifyItemChanged(event.getPosition());
        }
    }

    private void initViews() {
        assert getActivity() != null;
        // This fragment handles both pull-to-refresh and load-more.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new TeamCultureAdapter(R.layout.item_recruit_culture, cultures);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap raises its read count locally and redraws the row, then opens the
                // detail route with the row position and culture id as extras.
                String id = cultures.get(position).getiCultureId();
                cultures.get(position).setiReadCnt(cultures.get(position).getiReadCnt() + 1);
                TeamCultureFragment.this.adapter.notifyItemChanged(position);
                ARouter.getInstance().build("/team/culture/detail")
                        .withInt("key_recruit_type", 1)
                        .withInt("position", position)
                        .withString("recordId", id)
                        .navigation();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the praise checkbox acts. When the row's isPraise is 0 it sends confirm,
                // otherwise cancel, and it passes the position so showCultureCount can update that
                // row.
                if (view.getId() == R.id.ck_zan) {
                    assert mPresenter != null;
                    mPresenter.updateCulture("praise", cultures.get(position).getIsPraise() == 0 ?
                            "confirm" : "cancel", cultures.get(position).getiCultureId(), position);
                }

            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //使用layoutManager获取屏幕第一个item
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                View firstVisibleItem = layoutManager.findViewByPosition(firstItemPosition);
                int recyclerTop = (firstItemPosition) * firstVisibleItem.getHeight() - firstVisibleItem.getTop();
            }
        });

    }

    private void requestData() {

        loadFirstPage();

    }

    public void changeSortType(@Nullable Object o) {

        // The argument is cast to String, so any other type throws ClassCastException. The list
        // then reloads from the first page with the new sort.
        sortType = (String) o;
        loadFirstPage();
    }


    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogHelper2.createLoadingDialog(getActivity());
        }
        // The dialog appears only when the cursor is empty, so load-more requests show no dialog.
        if (TextUtils.isEmpty(nextPage)) {
            loadingDialog.show();
        }

    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses the dialog when the fragment stops, so it is not left showing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);


    }

    @Override
    public void killMyself() {


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Any running refresh and the load-more indicator are finished before the request is sent.
        // The cursor comes from the last item, so nothing is requested when the list is empty.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        refreshLayout.finishLoadMore();
        assert mPresenter != null;
        if (cultures != null && !cultures.isEmpty()) {

            TeamCultureBean teamCultureBean = cultures.get(cultures.size() - 1);
            nextPage = teamCultureBean.getNextPage();
            mPresenter.loadCultureList(sortType, nextPage);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    void loadFirstPage() {
        // Scrolls back to the top only when rows exist.
        if (cultures.size() > 0) {
            mRecyclerView.scrollToPosition(0);
        }
        assert mPresenter != null;

        // The empty cursor marks a first-page request, which makes showLoading show the dialog.
        nextPage = "";
        mPresenter.loadCultureList(sortType, nextPage);
    }


    @Override
    public void showCultures(String loadType, List<TeamCultureBean> teamCultureBeans, String nextPage) {
        // The nextPage parameter decides this, not the field. An empty cursor means the response
        // is a first page, so the old rows are cleared and the no-data view is set as the
        // adapter's empty view in advance.
        if (TextUtils.isEmpty(nextPage)) {
            showEmptyView(0);
            cultures.clear();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        cultures.addAll(teamCultureBeans);
        // If the list is still empty after appending, the no-data view is set again.
        if (cultures.isEmpty()) {
            showEmptyView(0);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showCultureCount(String type, int position) {
        // Applies the toggle the server confirmed. confirm marks the row praised and adds one, and
        // any other type unmarks it and subtracts one, so a count of 7 with confirm becomes 8.
        if (type.equals("confirm")) {
            //新增点赞
            cultures.get(position).setIsPraise(1);
            cultures.get(position).setiPraiseCnt(cultures.get(position).getiPraiseCnt() + 1);
        } else {
            //取消点赞
            cultures.get(position).setIsPraise(0);
            cultures.get(position).setiPraiseCnt(cultures.get(position).getiPraiseCnt() - 1);
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showError(Throwable e) {
        // Unknown-host, connect and timeout failures on an empty list show the retry view. Other
        // errors, or failures while rows are shown, only stop the refresh and load indicators.
        if ((e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketTimeoutException) &&
                cultures.size() == 0) {

            showEmptyView(1);

        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }

    }

    /**
     * @param type 0 - 空数据界面， 1- 请求错误
     */
    void showEmptyView(int type) {
        // Type 0 builds the no-data view. Any other value builds the failure view, and tapping it
        // reruns requestData from the first page.
        if (type == 0) {
            emptyView = EmptyViewUtils.createErrorView(getActivity(), mRecyclerView, R.drawable.ioc_culture_default_no_data, "您暫未添加團隊发现，點擊右下角按鈕添加", "");
        } else {
            emptyView = EmptyViewUtils.createErrorView(getActivity(), mRecyclerView, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed),
                    getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    requestData();
                }
            });
        }


        // The view is handed to the adapter as its empty view, replacing any earlier one.
        adapter.setEmptyView(emptyView);
    }

}
