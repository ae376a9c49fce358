package com.renvanix.teamofc.mvp.ui.activity.promise;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.PromiseComponentBuilder;
import com.renvanix.teamofc.di.module.PromiseListModule;
import com.renvanix.teamofc.mvp.bean.promise.PromiseBean;
import com.renvanix.teamofc.mvp.contract.PromiseListContract;
import com.renvanix.teamofc.mvp.event.RefreshMustEvent;
import com.renvanix.teamofc.mvp.presenter.PromiseListPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.PromiseAdapter;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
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
 * Screen listing promises. Managers are users where UserHelper.isAdmin() is true or whose user
 * type is "2". Managers load through getPromiseList; everyone else loads through getMorePromises
 * with a method type.
 */
@Route(path = "/team/promise/list")
public class PromiseListActivity extends BaseSupportActivity<PromiseListPresenter>
        implements PromiseListContract.View,OnRefreshLoadMoreListener {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    private PromiseAdapter adapter;
    private List<PromiseBean> promiseList = new ArrayList<>();
    private boolean isManager;
    private View emptyView;

    /**
     * Does nothing, so a runnable passed here never runs.
     */
    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PromiseComponentBuilder.builder().appComponent(appComponent).promiseListModule(new PromiseListModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_promise_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title bar and adapter must exist before the first request, because every response
        // path calls adapter.notifyDataSetChanged().
        initTitleBar();
        initRecyclerView();
        // The loading dialog is dismissed in every response, error and showMessage path.
        LoadingDialogHelper2.showLoading(this);
        loadFirstPage();
    }



    /**
     * Manager path, id only.
     */
    private void requestPromises(String promiseId) {
        // The assert only works when assertions are enabled. Otherwise a null presenter fails with
        // NullPointerException on the next line.
        assert mPresenter != null;
        mPresenter.getPromiseList(promiseId);
    }

    /**
     * Member path, id plus a method type ("0", "1" or "2" in this class).
     */
    private void requestPromises(String promiseId, String methodType) {
        assert mPresenter != null;
        mPresenter.getMorePromises(promiseId, methodType);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置为平滑滚动
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Declares that the RecyclerView's own size does not depend on how many items it holds.
        mRecyclerView.setHasFixedSize(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Evaluated once here, so the row layout and the click behaviour below are fixed for this
        // adapter. Other methods re-check the role each time.
        isManager = UserHelper.isAdmin()|| UserManager.getInstance().getRole().equals("2");
        // 判断是不是管理员
        if (isManager){
            adapter = new PromiseAdapter(true,R.layout.item_promise_manager_five,promiseList);
        }else{
            adapter = new PromiseAdapter(false,R.layout.item_promise_member,promiseList);
        }
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes promiseList directly, so the list and the adapter data must
                // stay the same list.
                if (position < 0 || position >= promiseList.size()) {
                    return;
                }
                PromiseBean bean = promiseList.get(position);
                if (view.getId() == R.id.btnDelete) {
                    assert mPresenter != null;
                    // The position is sent with the id so the row can later be removed by index in
                    // showPromisePage.
                    mPresenter.loadPromiseByType(position, bean.getiPromiseId());
                }
            }
        });
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < 0 || position >= promiseList.size()) {
                    return;
                }
                ARouter.getInstance().build("/team/promise/detail")
                        .withString("key_promise_id", promiseList.get(position).getiPromiseId())
                        .navigation();
                //非管理员改变状态
                if (!isManager) {
                    // Marks the row read locally only (iRead = 2) for non-managers, so it redraws
                    // before any reload. Managers' rows are left untouched.
                    promiseList.get(position).setiRead(2);
                    PromiseListActivity.this.adapter.notifyItemChanged(position);
                }
            }
        });
    }

    private void initTitleBar(){
        titlebar.getCenterTextView().setText(R.string.pildash);
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only managers get the plus button, which shares addClickListener with the manager empty
        // view.
        if (!UserHelper.isAdmin() && !UserManager.getInstance().getRole().equals("2")) {
            titlebar.getRightImageButton().setVisibility(View.GONE);
        } else {
            titlebar.getRightImageButton().setVisibility(View.VISIBLE);
            titlebar.getRightImageButton().setImageResource(R.drawable.ioc_line_plus_b);
            titlebar.getRightImageButton().setOnClickListener(addClickListener);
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
        // Any message also closes the loading dialog, so a failed request cannot leave it
        // spinning.
        Preconditions.checkNotNull(message);
        LoadingDialogHelper2.dismissLoading();
    }


    @Override
    public void killMyself() {
        finish();
    }


    /**
     * With items loaded, requests from the last item's id: managers with the id alone, others with
     * method type "2". With an empty list, it starts over from id "0".
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (promiseList != null && !promiseList.isEmpty()) {
            PromiseBean bean = promiseList.get(promiseList.size() - 1);
            if (!UserHelper.isAdmin() && !UserManager.getInstance().getRole().equals("2")) {
                requestPromises(bean.getiPromiseId(), "2");
            } else {
                requestPromises(bean.getiPromiseId());
            }
        } else {
            promiseList.clear();
            if (!UserHelper.isAdmin() && !UserManager.getInstance().getRole().equals("2")) {
                requestPromises("0", "0");
            } else {
                requestPromises("0");
            }
        }
        if (!mRefreshLayout.isLoadmoreFinished()) {
            mRefreshLayout.finishLoadMore(500);
        }
    }

    /**
     * Managers always restart from id "0". Members send method type "1" with the first item's id
     * when items exist, otherwise "0" with id "0".
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        promiseList.clear();
        if (!UserHelper.isAdmin() && !UserManager.getInstance().getRole().equals("2")) {
            PromiseBean bean;
            if (promiseList != null && !promiseList.isEmpty()) {
                bean = promiseList.get(0);
                requestPromises(bean.getiPromiseId(), "1");
            } else {
                requestPromises("0", "0");
            }
        } else {
            promiseList.clear();
            requestPromises("0");
        }
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(500);
        }
    }

    @Override
    public void showPromiseListFor(String flag,BaseResponse<List<PromiseBean>> baseResponse) {
        LoadingDialogHelper2.dismissLoading();
        List<PromiseBean> data = baseResponse.getData();
        if (data == null) {
            data = new ArrayList<>();
        }
        // "0": replace, "1": prepend, "2": append
        switch (flag){
            // Replaces everything, e.g. 5 loaded plus 3 received gives 3.
            case "0":
                promiseList.clear();
                promiseList.addAll(data);
                break;
            // Inserts at the front, e.g. 5 loaded plus 3 received gives 8, with the new 3 first.
            case "1":
                promiseList.addAll(0, data);
                break;
            case "2":
                promiseList.addAll(data);
                break;
            default: break;
        }
        // The empty view is set only when the list ends up empty; it is never cleared here.
        if (promiseList.isEmpty()){
            showEmptyView(0);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only appends, so callers that want a fresh list must clear promiseList before requesting.
     */
    @Override
    public void showPromiseList(BaseResponse<List<PromiseBean>> baseResponse) {
        LoadingDialogHelper2.dismissLoading();
        List<PromiseBean> data = baseResponse.getData();
        if (data!=null){
            promiseList.addAll(data);
        }
        if (promiseList.isEmpty()){
            showEmptyView(0);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPromisePage(int position) {
        showEmptyView(0);
        // position must still be valid in promiseList. It refers to the index captured at
        // delete-click time.
        promiseList.remove(position);
        adapter.notifyDataSetChanged();
    }




    /**
     * Registered with org.simple.eventbus; the library finds it by annotation, so it can stay
     * private.
     */
    @Subscriber
    private void changePromise(RefreshMustEvent event) {
        if (event !=null) {
            LoadingDialogHelper2.showLoading(this);
            if (!UserHelper.isAdmin() && !UserManager.getInstance().getRole().equals("2")) {
                requestPromises("0", "0");
            } else {
                // Only managers clear before requesting; members keep their rows until the
                // response arrives.
                promiseList.clear();
                requestPromises("0");
            }
        }
    }

    @Override
    public void showPromiseError(Throwable throwable) {
        LoadingDialogHelper2.dismissLoading();
        // Only these network failures on an empty list show the retry view. Other errors, or
        // errors with rows already shown, only close the dialog.
        if ((throwable instanceof UnknownHostException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException)
                && promiseList.size()==0){
            showEmptyView(1);
        }

    }

    // type 0: no data, otherwise: loading failed with retry
    private void showEmptyView(int type) {
        // The view is rebuilt on every call. Managers get an add action wired to the same listener
        // as the title-bar plus.
        if (type == 0) {
            if (!UserHelper.isAdmin() && !UserManager.getInstance().getRole().equals("2")) {
                emptyView = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.default_bida, getString(R.string.It_is_not_yet_received), "");
            } else {
                emptyView = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.default_new_bida,
                        getString(R.string.there_no_issue), getString(R.string.release_bi_da));
                emptyView.findViewById(R.id.tv_add).setOnClickListener(addClickListener);
            }
        } else {
            emptyView = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed), getString(R.string.retry));
            // Retry reloads from id "0" without showing the loading dialog.
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFirstPage();
                }
            });
        }
        adapter.setEmptyView(emptyView);
    }

    /**
     * A field initializer, so it is set at construction, before initTitleBar or showEmptyView can
     * use it.
     */
    private View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/team/promise/add").navigation();
        }
    };

    /**
     * Starts from id "0", the same id used whenever the list is empty.
     */
    private void loadFirstPage() {
        if (!UserHelper.isAdmin() && !UserManager.getInstance().getRole().equals("2")) {
            requestPromises("0", "0");
        } else {
            requestPromises("0");
        }
    }
}
