/*
 * Shows a paged list of conference-room applications in one of two modes, chosen from the
 * "conference_room" intent extra. initData reads the extra, configures the title bar (which sets
 * manageMode), builds the RecyclerView with one of two adapters over the shared applyList, then
 * asks the presenter for the first page. The presenter answers through showApplyList, showRooms
 * and showError. Pull-to-refresh, event-bus events and the retry view all reload the first page,
 * while load-more asks for items after the last loaded apply id. setupTitleBar must run before
 * setupRecyclerView, because the choice of adapter reads manageMode.
 */
package com.renvanix.teamofc.mvp.ui.activity.conferenceroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.di.component.DaggerConferenceRoomManageComponent;
import com.renvanix.teamofc.di.module.ConferenceRoomManageModule;
import com.renvanix.teamofc.mvp.contract.ConferenceRoomApplyListContract;
import com.renvanix.teamofc.mvp.bean.conferenceroom.ConferenceRoomApplyListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.RoomListBean;
import com.renvanix.teamofc.mvp.event.RefreshApplyBean;
import com.renvanix.teamofc.mvp.event.RefreshRoomListEvent;
import com.renvanix.teamofc.mvp.presenter.ConferenceRoomMangePresenter;
import com.renvanix.teamofc.mvp.ui.adapter.ConferenceRoomMangeAdapter;
import com.renvanix.teamofc.mvp.ui.adapter.ConferenceRoomNoMangeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * 会议室
 */

@Route(path = "/team/conference/room/manage")
public class ConferenceRoomMangeActivity extends BaseSupportActivity<ConferenceRoomMangePresenter> implements ConferenceRoomApplyListContract.View,OnRefreshLoadMoreListener {
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Backing list handed to whichever adapter is created. Clearing or filling it changes what the
     * adapter shows once notifyDataSetChanged runs.
     */
    private List<ConferenceRoomApplyListBean> applyList = new ArrayList<>();
    @BindView(R.id.header)
    CommonTitleBar titleBar;
    @BindView(R.id.activity_coference_room_manage_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private View emptyView;
    private View noRecordView;
    private ConferenceRoomMangeAdapter mangeAdapter;
    private ConferenceRoomNoMangeAdapter noMangeAdapter;
    private View errorView;
    /**
     * Overwritten by setupTitleBar before it is first read. It picks the adapter and the
     * placeholder, and it is passed as the "mange" flag to the details screen.
     */
    private boolean manageMode = true;
    private String conferenceRoomType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConferenceRoomManageComponent.builder().appComponent(appComponent).conferenceRoomManageModule(new ConferenceRoomManageModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_conference_room_mange;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog opened here is closed only in hideLoading, when the presenter calls it.
        LoadingDialogHelper2.showLoading(this);
        // The launching screen must supply this extra, because setupTitleBar calls equals on it.
        conferenceRoomType = getIntent().getStringExtra("conference_room");
        setupTitleBar();
        setupRefresh();
        setupRecyclerView();
        loadApplies();
    }

    private void setupRefresh() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void loadApplies() {
        assert mPresenter != null;
        // Asks for 10 items with type "0" and an empty id. onLoadMore uses the same count with
        // type "2" and the last loaded id.
        mPresenter.loadApplyList(10, "0", "");
    }
    private void setupTitleBar() {
        // Only an extra equal to the text_conference_room string selects manage mode with a
        // "manage" button. Any other value selects applicant mode with an "apply" button.
        if(conferenceRoomType.equals(getResources().getString(R.string.text_conference_room))){
            titleBar.getCenterTextView().setText(getResources().getString(R.string.text_conference_room));
            titleBar.getRightTextView().setText(R.string.manage);
            manageMode = true;
        }else{
            titleBar.getCenterTextView().setText(getResources().getString(R.string.text_conference_room_apply));
            titleBar.getRightTextView().setText(R.string.apply);
            manageMode = false;
        }
        // The right-text action branches on the button's current text, not on manageMode. "apply"
        // first fetches rooms so showRooms can decide whether to open the apply screen. Any other
        // text opens the settings list.
        titleBar.setListener((view, action, s) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }else if (action == CommonTitleBar.ACTION_RIGHT_TEXT){
                if(titleBar.getRightTextView().getText().equals(getResources().getString(R.string.apply))){
                    assert mPresenter != null;
                    mPresenter.loadRooms();
                }else{
                    ARouter.getInstance().build("/team/conference/room/setting/list").navigation();
                }
            }
        });
    }

    /**
     * Only one adapter is created and the other field stays null. Later code picks between them by
     * manageMode, so manageMode must not change after this point.
     */
    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        if(manageMode){
            mangeAdapter = new ConferenceRoomMangeAdapter(R.layout.conference_room_manage_item, applyList);
            mangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Passes the mode flag and the clicked item's apply id, converted to a string,
                    // to the details screen.
                    ARouter.getInstance().build("/team/conference/room/list/details").withBoolean("mange", manageMode).withString("id",String.valueOf(mangeAdapter.getData().get(position).getIApplyId())).navigation();
                }
            });
            mRecyclerView.setAdapter(mangeAdapter);
        }else{
            noMangeAdapter = new ConferenceRoomNoMangeAdapter(R.layout.conference_room_no_manage_item, applyList);
            noMangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ARouter.getInstance().build("/team/conference/room/list/details").withBoolean("mange", manageMode).withString("id",String.valueOf(noMangeAdapter.getData().get(position).getIApplyId())).navigation();
                }
            });
            mRecyclerView.setAdapter(noMangeAdapter);
        }
    }

    /**
     * Left empty because initData already shows the loading dialog.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        LoadingDialogHelper2.dismissLoading();

    }

    /**
     * Only checks the message for null; nothing is displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Event-bus handler. Any non-null RefreshRoomListEvent reloads the first page, replacing the
     * current list.
     */
    @Subscriber
    private void RefreshBuildEvent(RefreshRoomListEvent event) {
        if (null != event) {
            loadApplies();
        }
    }

    @Subscriber
    private void changeTeamBuildEvent(RefreshApplyBean event) {
        if (null != event) {
            loadApplies();
        }
    }
    /**
     * 展示会议室申请列表
     */
    @Override
    public void showApplyList(String type, List<ConferenceRoomApplyListBean> param) {
        // A null param changes nothing. Types "0" and "1" replace the list contents, while "2"
        // appends through the adapter that was built on applyList. An unknown type adds nothing
        // but still reaches the empty check. Example: a first page of 10 followed by a "2" page of
        // 10 leaves 20 rows.
        if (param != null) {
            switch (type) {
                case "0":
                    applyList.clear();
                    applyList.addAll(param);
                    break;
                case "1":
                    applyList.clear();
                    applyList.addAll(param);
                    break;
                case "2":
                    if(manageMode){
                        mangeAdapter.addData(param);
                    }else{
                        noMangeAdapter.addData(param);
                    }
                    break;
            }
            // The placeholder is installed only when no data is present, but the list is always
            // redrawn, so a cleared or refilled applyList appears on screen.
            if(manageMode){
                if (mangeAdapter.getData().isEmpty()) {
                    showPlaceholder(0);
                }
                mangeAdapter.notifyDataSetChanged();
            }else{
                if (noMangeAdapter.getData().isEmpty()) {
                    showPlaceholder(1);
                }
                noMangeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 0 builds the manage-mode empty view and 1 the applicant-mode empty view. Any other value
     * (showError passes 3) builds a network-error view with a retry action, attached to the
     * adapter of the current mode.
     */
    private void showPlaceholder(int current) {
        if(current == 0){
            emptyView = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.default_training, getResources().getString(R.string.nobody_apply_room),null);
            LayoutInflater.from(this);
            if(mangeAdapter!=null) mangeAdapter.setEmptyView(emptyView);
        }else if(current == 1){
            noRecordView = EmptyViewUtils.createDoubleEmptyView(this, mRecyclerView, R.drawable.default_training, getResources().getString(R.string.no_apply_recording),null);
            LayoutInflater.from(this);
            if(noMangeAdapter!=null) noMangeAdapter.setEmptyView(noRecordView);
        }
        else{
            errorView = EmptyViewUtils.createErrorView(this, mRecyclerView, R.drawable.ioc_default_internet, getString(R.string.network_exception_tip), getString(R.string.retry));
            // Tapping the error view reloads the first page.
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadApplies();
                }
            });
            if(manageMode){
                mangeAdapter.setEmptyView(errorView);
            }else{
                noMangeAdapter.setEmptyView(errorView);
            }
        }
    }

    @Override
    public void showRooms(List<RoomListBean> conferenceRooms) {
        // A null result is ignored and an empty one shows a toast. Otherwise the apply screen
        // opens; the rooms themselves are not passed to it.
        if (null != conferenceRooms) {
            if(conferenceRooms.size() == 0){
                ToastHelper.showToast(this, getResources().getString(R.string.now_no_room));
            }else{
                ARouter.getInstance().build("/team/conference/room/apply").navigation();
            }
        }
    }

    /**
     * 获取数据错误
     */
    @Override
    public void showError(Throwable e) {
        // The error view appears only for unknown-host, connect or timeout failures, and only
        // while no applications are loaded. Other exceptions, or failures with data already on
        // screen, leave the list as it is.
        if (e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketTimeoutException) {
            if (applyList.size() == 0) {
                showPlaceholder(3);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        assert mPresenter != null;
        // Uses the last item's apply id as the cursor. For example, if the last loaded id is 57,
        // it requests 10 items with type "2" and "57". An empty list sends no request.
        if (null != applyList&&!applyList.isEmpty()) {
            ConferenceRoomApplyListBean houseListBean = applyList.get(applyList.size() - 1);
            mPresenter.loadApplyList(10, "2", String.valueOf(houseListBean.getIApplyId()));
        }
        // Ends the footer animation after 500 ms whether or not a request was sent or answered.
        mRefreshLayout.finishLoadMore(500);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Reloads the first page, then schedules the refresh indicator to close after 500 ms
        // without waiting for the response.
        loadApplies();
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(500);
        }
    }
}
