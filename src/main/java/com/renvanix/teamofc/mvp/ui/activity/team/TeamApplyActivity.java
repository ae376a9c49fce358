/*
 * Lists team applications in a pull-to-refresh list and lets the user agree to or refuse each one.
 * initData wires the title bar and then sets up the injected adapter, an empty view, the refresh
 * and load-more listeners and the per-row agree and refuse callbacks, all before the first
 * request. Every request goes through loadTeamApplies on the presenter. The presenter's callbacks
 * end the refresh animation in hideLoading and the load-more animation in onTeamApplyDone.
 */
package com.renvanix.teamofc.mvp.ui.activity.team;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerTeamApplyComponent;
import com.renvanix.teamofc.di.module.TeamApplyModule;
import com.renvanix.teamofc.mvp.contract.TeamApplyContract;
import com.renvanix.teamofc.mvp.bean.TeamApplyBean;
import com.renvanix.teamofc.mvp.presenter.TeamApplyPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.TeamApplyAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/team/teamapply")
public class TeamApplyActivity extends BaseSupportActivity<TeamApplyPresenter> implements TeamApplyContract.View {
    @BindView(R2.id.header)
    CommonTitleBar header;

    @BindView(2131493680)
    RelativeLayout rl_more_pay;

    @BindView(2131493634)
    RecyclerView mRecyclerView;
    @BindView(2131493639)
    SmartRefreshLayout refreshLayout;

    /**
     * Filled by inject(this) in setupActivityComponent. initList uses it, so injection must have
     * happened before initData.
     */
    @Inject
    TeamApplyAdapter adapter;

    private List<TeamApplyBean> applyList = new ArrayList<>();

    private static final String TAG = TeamApplyActivity.class.getSimpleName();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeamApplyComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .module(new TeamApplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team_apply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initList();
    }

    private void initToolbar() {
        header.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left button closes the screen. Every other title bar action is ignored.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    TeamApplyActivity.this.finish();
                }
            }
        });
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

        // The adapter shows this view when it has no rows, with the default team image and the
        // no-applications text.
        View emptyView = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.default_team
                , getString(R.string.no_application_for_time_being)
                , null);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        adapter.setEmptyView(emptyView);

        // Load-more passes false and refresh passes true. The flag is handed unchanged to the
        // presenter as its loadMore argument.
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadIncoming(false);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                loadIncoming(true);
            }
        });

        // Agree and refuse both call setApplyStatus with the row's bean, passing true for agree
        // and false for refuse; the position is not used.
        adapter.setDealApplyListener(new TeamApplyAdapter.DealApplyListener() {
            @Override
            public void onRefuse(int position, TeamApplyBean bean) {
                assert mPresenter != null;
                mPresenter.setApplyStatus(bean, false);
            }

            @Override
            public void onAgree(int position, TeamApplyBean bean) {
                assert mPresenter != null;
                mPresenter.setApplyStatus(bean, true);
            }
        });

        // The first load takes the same path as a pull-to-refresh and passes true.
        loadIncoming(true);
    }

    /**
     * loadIncoming sends "1" and loadOutgoing sends "2" as the second argument; apart from that
     * the two calls are identical.
     */
    private void loadIncoming(boolean loadMore) {
        mPresenter.loadTeamApplies(loadMore,"1");
    }

    private void loadOutgoing(boolean loadMore) {
        mPresenter.loadTeamApplies(loadMore,"2");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the pull-down refresh animation; load-more is ended separately in onTeamApplyDone.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void resetTeamApplies() {
    }

    @Override
    public void onTeamApplyDone() {
        // Stops the load-more footer; a refresh in progress is ended by hideLoading instead.
        refreshLayout.finishLoadMore();
    }

    @Override
    public Activity getHostActivity() {
        // Gives the presenter this activity as its host.
        return this;
    }

    @Override
    public void post(Runnable runnable) {
    }

}
