/*
 * Shows the signed-in user's training list and pages through it with the presenter. Users that
 * UserHelper.isNotEnterpriseUser() accepts get "create" mode; everyone else gets "receive" mode.
 * initData sets creatorMode before initTitleBar and initListMode read it, then reloadData asks for
 * order type "0". Pull-to-refresh sends "1" with the first item's iOrder as anchor, and load-more
 * sends "2" with the last item's. showTrainingList replaces, prepends or appends the result in the
 * single trainingList the adapter holds. lastOrder is shared state: it is empty only for a full
 * reload, which is also the only case where the loading dialog shows.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerTrainingComponent;
import com.renvanix.teamofc.di.module.TrainingModule;
import com.renvanix.teamofc.mvp.contract.TrainingListContract;
import com.renvanix.teamofc.mvp.bean.train.TrainingListBean;
import com.renvanix.teamofc.mvp.event.RefreshEvent;
import com.renvanix.teamofc.mvp.event.RemoveTrainingEvent;
import com.renvanix.teamofc.mvp.presenter.TrainingPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.TrainMasterAdapter;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.mcxtzhang.swipemenulib.CstViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Reached through the ARouter path "/team/training". The activity is both the presenter's view and
 * the refresh layout's listener, so one instance receives list data and swipe callbacks.
 */
@Route(path = "/team/training")
public class TrainingActivity extends BaseSupportActivity<TrainingPresenter> implements TrainingListContract.View, OnRefreshLoadMoreListener {

    /**
     * TrainingActivity_ViewBinding sets these fields by view id and clears them in unbind, which
     * is why they are not private.
     */
    @BindView(R2.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R2.id.ll_master_container)
    LinearLayout llMasterContainer;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.ll_member_container)
    LinearLayout llMemberContainer;
    @BindView(R2.id.base_tabLayout_viewPager)
    CstViewPager mVp;
    @BindView(R2.id.base_slidingLayout)
    SlidingTabLayout mSlideTb;
    @BindView(R2.id.iv_push)
    ImageView ivPush;

    protected ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * This is the same list instance masterAdapter holds. It is only cleared and added to, never
     * reassigned, so notifyDataSetChanged always reflects it.
     */
    private List<TrainingListBean> trainingList = new ArrayList<>();

    /**
     * 当前用户是否是创建者模式
     */
    private boolean creatorMode;

    /**
     * 请求列表类型：1、create：创建者；2、receive：领取者
     */
    private String listType;

    /**
     * 请求Order
     */
    private String lastOrder;

    /**
     * 列表适配器
     */
    private TrainMasterAdapter masterAdapter;

    /**
     * 加载数据的view
     */
    Dialog loadingDialog;

    /**
     * 空数据/无网络 placeholder
     */
    View emptyView;

    /**
     * Passed as listType to the search screen. initTitleBar sets it to "create" or "receive" to
     * match creatorMode.
     */
    private String searchListType = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the training component with this activity as the module's view and injects
        // mPresenter, which every load call below asserts is present.
        DaggerTrainingComponent
                .builder()
                .setAppComponent(appComponent)
                .setTrainingModule(new TrainingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_training;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Decided once here. initTitleBar and initListMode both read it, so it must be set before
        // they run.
        creatorMode = UserHelper.isNotEnterpriseUser();

        initTitleBar();
        initListMode();
        // First load: order type "0" with an empty anchor, which showTrainingList treats as a full
        // replacement.
        reloadData();
    }

    private void initTitleBar() {
        // The right custom view holds both the plus icon and the search icon looked up below.
        View rightView = titleBar.getRightCustomView();
        ImageView ivPlus = rightView.findViewById(R.id.iv_plus);
        if (!creatorMode) {
            titleBar.getCenterTextView().setText(R.string.training_title);
            //hide plus
            ivPlus.setVisibility(View.GONE);
            //搜索列表类型:create创建者；receive领取者
            searchListType = "receive";
        } else {
            titleBar.getCenterTextView().setText(R.string.training_center);
            ivPlus.setVisibility(View.VISIBLE);
            //搜索列表类型:create创建者；receive领取者
            searchListType = "create";
        }
        // Only the left button is handled; any other title bar action is ignored.
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // searchListType is read when the icon is clicked, so the search screen gets the mode set
        // above.
        rightView
                .findViewById(R.id.iv_search_line)
                .setOnClickListener(v ->
                        ARouter.getInstance()
                                .build("/team/training/search")
                                .withString("listType", searchListType)
                                .navigation()
                );
        ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter
                        .getInstance()
                        .build("/team/investigation/info")
                        .navigation();
            }
        });

        // The floating push button opens the same add screen, with type 1, that the empty-list
        // placeholder opens.
        ivPush.setOnClickListener(v -> openAddTraining());
    }

    private void initListMode() {
        if (creatorMode) {
            listType = "create";
        } else {
            listType = "receive";
        }
        // This screen always uses the master list container; the member container with its tab
        // pager stays hidden.
        llMasterContainer.setVisibility(View.VISIBLE);
        llMemberContainer.setVisibility(View.GONE);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter wraps the trainingList field itself, so changing that list in place and then
        // notifying redraws the rows.
        masterAdapter = new TrainMasterAdapter(R.layout.item_master_training, trainingList);

        mRecyclerView.setAdapter(masterAdapter);

        // position indexes trainingList directly, which matches the adapter because both use the
        // same list.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter
                        .getInstance()
                        .build("/team/training/detail")
                        .withString("key_training_id", trainingList.get(position).getiTrainingId())
                        .navigation();

            }
        });
    }

    private void openAddTraining() {
        ARouter.getInstance()
                .build("/team/training/add")
                .withInt("key_training_type", 1)
                .navigation();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogHelper2.createLoadingDialog(this);
        }

        // lastOrder is empty only after reloadData. Refresh and load-more set it to an item's
        // order first, so they do not raise the blocking dialog.
        if (TextUtils.isEmpty(lastOrder)) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The dialog is created lazily in showLoading, so it can still be null here.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing on stop keeps the dialog from staying attached while the activity is off
        // screen.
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
        finish();
    }

    /**
     * Any RemoveTrainingEvent on the event bus reloads the whole list rather than removing a
     * single row.
     */
    @Subscriber
    private void byHttpEvent(RemoveTrainingEvent event) {
        reloadData();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        assert mPresenter != null;
        // The last item's iOrder becomes the anchor with order type "2", which is appended. An
        // empty list has no anchor, so nothing is requested.
        if (trainingList != null && !trainingList.isEmpty()) {
            TrainingListBean lastTraining = trainingList.get(trainingList.size() - 1);
            lastOrder = lastTraining.getiOrder();
            mPresenter.loadTrainingList(listType, "2", lastOrder);
        }
        // The footer closes after 500 ms whether or not data has arrived.
        mRefreshLayout.finishLoadMore(500);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        assert mPresenter != null;
        // The first item's iOrder becomes the anchor with order type "1", which showTrainingList
        // prepends. Nothing is requested when the list is empty.
        if (trainingList != null && !trainingList.isEmpty()) {
            TrainingListBean firstTraining = trainingList.get(0);
            lastOrder = firstTraining.getiOrder();
            mPresenter.loadTrainingList(listType, "1", lastOrder);
        }
        // The header is closed after 500 ms, independent of the request finishing.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(500);
        }
    }


    @Override
    public void showTrainingList(String orderType, List<TrainingListBean> trainingList) {
        // A null result is treated as empty, so the merge still runs and the empty-state check
        // below sees the current list.
        if (trainingList == null) {
            trainingList = new ArrayList<>();
        }
        // With the list at [A, B]: "1" with [X] gives [X, A, B]; "2" with [C] gives [A, B, C]; "0"
        // with [Y] gives [Y]. Any other type leaves the list unchanged, but the views are still
        // updated.
        switch (orderType) {
            case "0":
                this.trainingList.clear();
                this.trainingList.addAll(trainingList);
                break;
            case "1":
                this.trainingList.addAll(0, trainingList);
                break;
            case "2":
                this.trainingList.addAll(trainingList);
                break;
            default:
                break;
        }

        // The empty state is decided after the merge, so a refresh that returns nothing onto
        // existing rows keeps those rows.
        if (this.trainingList.isEmpty()) {
            showPlaceholder(0);
            ivPush.setVisibility(View.GONE);
        } else {
            // For other users the push button is not made visible here.
            if(UserHelper.isNotEnterpriseUser()){
                ivPush.setVisibility(View.VISIBLE);
            }
        }
        // One full notify covers all three merge cases, including the prepend, which shifts every
        // position.
        masterAdapter.notifyDataSetChanged();

    }

    @Override
    public void post(Runnable action) {

    }

    /**
     * Null events are ignored; any other RefreshEvent triggers a full reload.
     */
    @Subscriber
    private void changeTrainingEvent(RefreshEvent event) {
        if (event != null) {
            reloadData();
        }
    }

    @Override
    public void showError(Throwable e) {
        // Only network failures while no rows are shown switch to the retry placeholder. Other
        // errors, or errors while data is on screen, leave the list as it is.
        if ((e instanceof UnknownHostException ||
                e instanceof ConnectException ||
                e instanceof SocketTimeoutException) &&
                trainingList.size() == 0) {
            showPlaceholder(1);
        }
    }

    /**
     * Type 0 is the "no training issued" view, whose click opens the add screen; its button text
     * is empty for enterprise users. Any other type is the load-failed view, whose click reloads.
     * A new view is built on every call.
     */
    private void showPlaceholder(int type) {
        if (type == 0) {
            emptyView = EmptyViewUtils.createErrorView(TrainingActivity.this, mRecyclerView, R.drawable.default_new_training, getString(R.string.no_training_has_been_issued),
                    UserHelper.isNotEnterpriseUser() ? getString(R.string.release_training) : "");
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAddTraining();
                }
            });
        } else {
            emptyView = EmptyViewUtils.createErrorView(TrainingActivity.this, mRecyclerView, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed),
                    getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reloadData();
                }
            });
        }

        // masterAdapter is created in initRecyclerView; the check covers a placeholder requested
        // before that.
        if (masterAdapter != null) {
            masterAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * 刷新页面数据
     */
    void reloadData() {
        assert mPresenter != null;
        // Clearing lastOrder marks a full reload, so showLoading shows the dialog and the
        // presenter receives an empty anchor with order type "0".
        lastOrder = "";
        mPresenter.loadTrainingList(listType, "0", lastOrder);
    }


}
