/*
 * Shows a pull-to-refresh, paged list of recruitment entries that TeamRecruitFragmentPresenter
 * loads. When the fragment first becomes visible, onLazyInitView builds the list and asks for the
 * first page in mode "0". Pulling down sends mode "1" and pulling up sends mode "2", each with the
 * start time and record id of the first or last shown entry. The presenter answers through
 * showTeamRecruits, which fills newRecruitList and then refreshes the adapter. Event-bus events
 * and the retry placeholder reload the first page, and lastStartTime decides whether a request
 * shows the loading dialog.
 */
package com.renvanix.teamofc.mvp.ui.activity.recruit;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerTeamRecruitComponent;
import com.renvanix.teamofc.di.module.TeamRecruitModule;
import com.renvanix.teamofc.mvp.bean.TeamRecruitBean;
import com.renvanix.teamofc.mvp.bean.TeamRecruitNewBean;
import com.renvanix.teamofc.mvp.contract.TeamRecruitContract;
import com.renvanix.teamofc.mvp.event.RefreshEvent;
import com.renvanix.teamofc.mvp.event.RemoveRecruitEvent;
import com.renvanix.teamofc.mvp.presenter.TeamRecruitFragmentPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.TeamRecruitNewAdapter;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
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

/**
 * 招募列表
 */
public class TeamRecruitFragment extends BaseSupportFragment<TeamRecruitFragmentPresenter> implements TeamRecruitContract.View,
        OnRefreshLoadMoreListener {

    private static final String TAG = TeamRecruitFragment.class.getSimpleName();

    @BindView(R2.id.refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.ivRelease)
    ImageView ivRelease;

    /**
     * Built in initList over newRecruitList; showTeamRecruits edits that list and then calls
     * notifyDataSetChanged on this adapter.
     */
    private TeamRecruitNewAdapter adapter;

    private List<TeamRecruitBean> teamRecruitList = new ArrayList<>();
    /**
     * Entries in display order. Index 0 anchors a refresh, the last index anchors a load-more, and
     * the item click handler reads the tapped position from here.
     */
    private List<TeamRecruitNewBean> newRecruitList = new ArrayList<>();
    View emptyView;

    /**
     * Holds an empty string while the first page loads, because loadFirstPage sets it that way;
     * onRefresh and onLoadMore set it to the anchor entry's start time. showLoading opens the
     * dialog only while it is empty.
     */
    private String lastStartTime;
    /**
     * Created on the first showLoading call and reused after that.
     */
    Dialog loadingDialog;

    public static TeamRecruitFragment newInstance() {
        return new TeamRecruitFragment();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the mPresenter that loadFirstPage and the paging callbacks rely on.
        DaggerTeamRecruitComponent.builder()
                .setAppComponent(appComponent)
                .setTeamRecruitModule(new TeamRecruitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initList runs before loadFirstPage so that the adapter and listeners exist before
        // showTeamRecruits can call adapter.notifyDataSetChanged.
        initList();
        loadFirstPage();

        ivRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-recruitment screen with recruit_page 0, the same route the empty
                // placeholder uses.
                ARouter.getInstance().build("/team/recruit/add")
                        .withInt("recruit_page", 0)
                        .navigation();
            }
        });
    }


    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_recruit_page_item, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

    }

    private void loadFirstPage() {
        assert mPresenter != null;
        // Resetting to "" makes showLoading show the dialog for this request; mode "0" with empty
        // anchors makes showTeamRecruits replace the whole list.
        this.lastStartTime = "";
        this.mPresenter.loadRecruitList("0", "", "");
    }

    private void initList() {
        assert getActivity() != null;
        // This fragment receives both the pull-down and the pull-up callbacks.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new TeamRecruitNewAdapter(R.layout.item_recruit_new_culture, newRecruitList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());


        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes newRecruitList directly; the entry's record id goes to the
                // detail route together with type 0.
                TeamRecruitNewBean teamRecruitBean = newRecruitList.get(i);
                String recordId = teamRecruitBean.getIRecordId();
                ARouter.getInstance().build("/team/recruit/new/detail")
                        .withInt("key_recruit_type", 0)
                        .withString("recordId", recordId)
                        .navigation();
            }
        });

    }


    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogHelper2.createLoadingDialog(getActivity());
        }
        // Example: after loadFirstPage, lastStartTime is "", so the dialog shows; after an
        // onLoadMore it holds the last entry's start time, so later paging requests run without
        // the dialog until the first page is reloaded.
        if (TextUtils.isEmpty(lastStartTime))
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing on stop keeps the dialog from staying open after the fragment stops being
        // visible.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Subscriber
    private void byHttpEvent(RemoveRecruitEvent event) {
        // Any delivered RemoveRecruitEvent reloads the list from the first page.
        if (event != null)
            loadFirstPage();
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    // Load more: request entries older than the last one in the list
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        assert mPresenter != null;
        // On an empty list no request is made, but finishLoadMore below still runs so the footer
        // closes.
        if (newRecruitList != null && !newRecruitList.isEmpty()) {
            TeamRecruitNewBean teamRecruitBene = newRecruitList.get(newRecruitList.size() - 1);
            // The assignment inside the argument also stores the anchor time in lastStartTime,
            // which suppresses the dialog in showLoading.
            mPresenter.loadRecruitList("2",  lastStartTime = String.valueOf(teamRecruitBene.getDtStartTime()),
                    teamRecruitBene.getIRecordId());
        }

        // Closes the footer after 500 ms whether or not the response has arrived yet.
        mRefreshLayout.finishLoadMore(500);
    }

    // Refresh: request entries newer than the first one in the list
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        assert mPresenter != null;
        // On an empty list nothing is requested; the first page only comes from loadFirstPage.
        if (newRecruitList != null && !newRecruitList.isEmpty()) {
            TeamRecruitNewBean teamRecruitBene = newRecruitList.get(0);
            mPresenter.loadRecruitList("1", lastStartTime = String.valueOf(teamRecruitBene.getDtStartTime()),
                    teamRecruitBene.getIRecordId());
        }

        // Ends the header animation after 500 ms, independently of the request.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(500);
        }
    }


    @Override
    public void showTeamRecruits(String type, List<TeamRecruitNewBean> list) {
        // Example: the list is [A, B]. A refresh that returns [X] gives [X, A, B], and a load-more
        // that returns [C] then gives [X, A, B, C]. Mode "0" replaces everything, and an unknown
        // type leaves the list unchanged.
        switch (type) {
            case "0":
                newRecruitList.clear();
                newRecruitList.addAll(list);
                break;
            case "1":
                newRecruitList.addAll(0, list);
                break;
            case "2":
                newRecruitList.addAll(list);
                break;
        }

        // An empty list shows the "no recruitment" placeholder and hides the release button. When
        // the list has entries, the button is shown only for non-enterprise users; otherwise its
        // visibility is left as it is.
        if (newRecruitList.isEmpty()) {
            showPlaceholder(0);
            ivRelease.setVisibility(View.GONE);
        } else if (UserHelper.isNotEnterpriseUser()) ivRelease.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Subscriber
    private void changeTeamBuildEvent(RefreshEvent event) {
        if (event != null)
            loadFirstPage();
    }

    @Override
    public void showError(Throwable throwable) {
        // Only unknown-host, connect and timeout failures are handled here, and only when nothing
        // is shown yet do they produce the retry placeholder. Other errors leave the view
        // unchanged.
        if (throwable instanceof UnknownHostException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException) {
            if (newRecruitList.size() == 0) {
                showPlaceholder(1);
            }
        }
    }


    /**
     * Status 0 builds the empty-list placeholder; any other value builds the load-failed
     * placeholder with a retry action.
     */
    void showPlaceholder(int status) {
        if (status == 0) {
            // The action text is empty for enterprise users, and the click handler below checks
            // the user type again before navigating.
            emptyView = EmptyViewUtils.createErrorView(getActivity(), mRecyclerView, R.drawable.default_recruit,
                    getString(R.string.there_no_recruitment_campaign), UserHelper.isNotEnterpriseUser()?getString(R.string.releasing_recruitment_activities):"");
            TextView tv_add = (TextView) emptyView.findViewById(R.id.tv_add);
            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(UserHelper.isNotEnterpriseUser())
                        ARouter.getInstance().build("/team/recruit/add")
                            .withInt("recruit_page", 0)
                            .navigation();
                }
            });

        }  else {
            emptyView = EmptyViewUtils.createErrorView(getActivity(), mRecyclerView, R.drawable.ioc_default_huojian,
                    getString(R.string.data_loading_failed), getString(R.string.retry));
            // Tapping anywhere on the failure placeholder reloads the first page.
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFirstPage();
                }
            });
        }

        // The adapter shows this view in place of the rows while it has no data.
        adapter.setEmptyView(emptyView);
    }
}
