/*
 * Shows a paged list of notices of one type, loaded through the injected presenter, whose
 * callbacks update the shared notices list that backs the adapter. The showUnreadOnly flag picks
 * between two modes: the default mode replaces the list with the newest page, while unread mode
 * replaces it on the first unread load and afterwards prepends pages fetched relative to the top
 * row's id. Tapping a row marks it read locally and asks the presenter to mark it read; on
 * confirmation the activity routes to a detail screen chosen by the row's body type, sometimes
 * switching UserManager's current team and role first. An EventBus subscription toggles the
 * new-message bar; it is registered in initData and unregistered in onDestroy.
 */
package com.renvanix.personalcnt.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.event.NewMessageEvent;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.component.DaggerNoticeDetailsComponent;
import com.renvanix.personalcnt.module.NoticeDetailsModule;
import com.renvanix.personalcnt.mvp.contract.NoticeTotalDetailContract;
import com.renvanix.personalcnt.mvp.bean.NoticeTotalBean;
import com.renvanix.personalcnt.mvp.event.MoldEvent;
import com.renvanix.personalcnt.mvp.presenter.NoticeDetailsPresenter;
import com.renvanix.personalcnt.mvp.ui.adapter.NoticeDetailsAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through ARouter at this path; callers may pass the "iType" and "mange" extras read in
 * readIntentArgs.
 */
@Route(path = "/personal/notice")
public class NoticeDetailsActivity extends BaseSupportActivity<NoticeDetailsPresenter> implements NoticeTotalDetailContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.header)
    CommonTitleBar titleBar;
    @BindView(R.id.activity_notice_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Notice type sent with every presenter request; taken from the "iType" extra, defaulting to
     * 2.
     */
    private int noticeType;
    private NoticeDetailsAdapter adapter;
    @BindView(2131493683)
    RoundTextView tvMoreUnread; ///更多未读tab
    @BindView(R.id.new_message_bg)
    LinearLayout newMessageBg;  ////新消息
    @BindView(2131493692)
    TextView tvNewMessage;  //  新消息内容
    @BindView(R.id.maskContainer)
    LinearLayout maskContainer; //接口返回有未读时显示的遮罩
    @BindView(R.id.loadingView)
    LinearLayout loadingView;
    /**
     * Set by the more-unread tab and cleared by tapping the new-message bar; decides both which
     * request onRefresh sends and how onNoticesLoaded merges the result.
     */
    private boolean showUnreadOnly = false;  ///标识是否显示未读消息在最前列
    private boolean refreshEnabled = true;
    /**
     * Cleared after the first unread page is merged; from then on loadFilteredNotices reads item
     * 0's id, so the adapter list must not be empty.
     */
    private boolean firstUnreadLoad = true;  ///标识是否是第一次未读消息数据加载;
    /**
     * Backing list handed to the adapter, so clearing or filling it and then notifying the adapter
     * changes what is shown.
     */
    ArrayList<NoticeTotalBean.ListBean> notices = new ArrayList<>();
    ArrayList<NoticeTotalBean.ListBean> unreadNotices = new ArrayList<>();
    /**
     * Read by onNoticeRead to pick the row to open, so it is set before readNotice is sent.
     */
    private int clickedPosition;  ///记录点击位置
    /**
     * onAllNoticesRead only updates rows while this is 1; nothing in this class changes it.
     */
    private int readFilter = 1;  ///标记全部已读
    private int pageOffset = 0;
    private boolean needsRefresh = true;
    private String manageType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which every load and read method below calls into.
        DaggerNoticeDetailsComponent.builder().setAppComponent(appComponent).setNoticeDetailsModule(new NoticeDetailsModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notice_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Intent arguments come first because readIntentArgs may switch the current team; views
        // are wired before loadNotices so the first response has an adapter to fill.
        readIntentArgs();
        initTitleBar();
        initRefresh();
        initRecyclerView();
        loadNotices();
        initClickListeners();
        //注册EventBus
        EventBus.getDefault().register(this);

    }

    private void loadNotices(){
        assert mPresenter != null;
        // Default first page: type "new", starting id 0, page size 10; the result arrives in
        // onNoticesLoaded.
        mPresenter.getNotices(noticeType, "new", 0, 10);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewMessageEvent event){
        if(event != null){

            // Mold 1 shows the new-message bar and any other value hides it; tapping the bar
            // reloads the newest page.
            if(event.getMold() == 1){
                newMessageBg.setVisibility(View.VISIBLE);
            } else {
                newMessageBg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initData so the bus stops delivering events to this activity.
        EventBus.getDefault().unregister(this);
    }

    private void readIntentArgs(){
        // Without the extra the type is 2; the "mange" extra decides which team becomes current
        // for conference-room notices.
        noticeType = getIntent().getIntExtra("iType",2);
        manageType = getIntent().getStringExtra("mange");
        if (manageType!=null)
        {
            // Manager notices: when the current team is not one where the user has role 1, switch
            // to a team with role 1; with several such teams the last one in the list wins.
            if (manageType.equals("conferenceRoomApplyManage")){
                if (!isCurrentTeamAdmin()){
                    List<TeamBean> teams = UserManager.getInstance().getUserInfo().getTeam();
                    for (TeamBean teamBean:teams)
                    {
                        if (teamBean.getiRole()==1)
                        {
                            UserManager.getInstance().setTeamId(teamBean.getiTeamId());
                        }
                    }
                }
            }else if (manageType.equals("conferenceRoomApplyMember")){
                // Member notices: the reverse, when the current team has role 1, switch to a team
                // with any other role, again keeping the last match.
                if (isCurrentTeamAdmin()){
                    List<TeamBean> teams = UserManager.getInstance().getUserInfo().getTeam();
                    for (TeamBean teamBean:teams)
                    {
                        if (teamBean.getiRole()!=1)
                        {
                            UserManager.getInstance().setTeamId(teamBean.getiTeamId());
                        }
                    }
                }
            }
        }
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(R.string.notice);
        titleBar.getRightTextView().setText(R.string.one_key_read);

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int position, String s) {
                // The left button closes the screen; the right text sends a mark-all request for
                // this type with message id 0, confirmed in onAllNoticesRead.
                if (position == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    NoticeDetailsActivity.this.finish();
                } else if (position == CommonTitleBar.ACTION_RIGHT_TEXT) {
                    //一键已读
                    markRead(noticeType, 0);
                }
            }
        });
    }
    private void initRefresh() {
        // This activity handles both pull-to-refresh and load-more.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is built over the notices list, so later changes to that list followed by a
        // notify show up in the view.
        adapter = new NoticeDetailsAdapter(R.layout.notice_details_item, notices);

        // Shown by the adapter whenever its list is empty.
        View emptyView = EmptyViewUtils .createErrorView(NoticeDetailsActivity.this,mRecyclerView, R.drawable.default_data, getResources().getString(R.string.no_data),"");
        adapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            //点击跳到详细信息页面
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is set to status "3" at once so it redraws before the server replies;
                // Integer.valueOf throws NumberFormatException if the id is not numeric.
                List<NoticeTotalBean.ListBean> unreadMessages = NoticeDetailsActivity.this.adapter.getData();
                unreadMessages.get(position).setIStatus("3");
                clickedPosition = position;
                NoticeDetailsActivity.this.adapter.notifyDataSetChanged();
                mPresenter.readNotice(noticeType, Integer.valueOf(unreadMessages.get(position).getIMsgId()));
            }
        });
    }

    private void initClickListeners(){
        tvMoreUnread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ///显示未读消息加载更多
                showUnreadOnly = true;
                // Enters unread mode and fetches with type "unread", then posts MoldEvent(2) to
                // other subscribers.
                loadFilteredNotices("unread");

                EventBus.getDefault().post(new MoldEvent(2));
            }
        });
        newMessageBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnreadOnly = false; ///加载消息队列刷新最前的消息刷新时取消过滤未读消息
                needsRefresh = true;
                loadNotices();
            }
        });

    }

    /**
     * In unread mode the first call asks from id 0 and later calls pass the top row's id, so the
     * returned page is prepended in onNoticesLoaded; outside unread mode it always asks from 0.
     */
    private void loadFilteredNotices(String type){
        assert mPresenter != null;
            if (showUnreadOnly) {   ///是否只显示未读消息
                //如果是第一次未读数据加载  加载第0页数据
                if (firstUnreadLoad){
                    mPresenter.getNotices(noticeType, type, 0, 10);
                } else {
                    //如果不是第一次加载未读信息,根据列表最上面一条消息的id取消息
                    mPresenter.getNotices(noticeType, type, Integer.valueOf(adapter.getData().get(0).getIMsgId()), 10);
                }
            } else {
                //加载第0页全部数据
                mPresenter.getNotices(noticeType, type, 0, 10);
            }

    }
    private void markRead(int iType, int iMsgId) {
        assert mPresenter != null;
        mPresenter.readAllNotices(iType, iMsgId);
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {
        // Hides the loading overlay once the presenter finishes a request.
        loadingView.setVisibility(View.GONE);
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh repeats the current mode's request; the spinner is closed after a 500 ms delay
        // rather than when the response arrives.
        if (showUnreadOnly != true) {
            loadNotices();
        } else {
            loadFilteredNotices("unread");
        }

        if(mRefreshLayout.isRefreshing())
            mRefreshLayout.finishRefresh(500);
    }

    @Override
    public void onNoticesLoaded(BaseResponse<NoticeTotalBean> response) {
        if (response != null) {
            NoticeTotalBean data = response.getData();
            // unRead equal to 1 shows the mask; any other value hides it.
            if (response.getData().getUnRead() == 1) {
                maskContainer.setVisibility(View.VISIBLE);
            } else {
                maskContainer.setVisibility(View.GONE);
            }

            if (showUnreadOnly) {  ///如果只显示未读消息
                //第一次加载未读数据时替换列表数据
                if (firstUnreadLoad){
                    firstUnreadLoad = false;
                    notices.clear();
                    notices.addAll(data.getList());
                    adapter.notifyDataSetChanged();

                    // The loop keeps the last index whose status is not "3": statuses [3, 1, 3, 1,
                    // 3] scroll to index 3, and with nothing unread the list stays at 0.
                    int scrollPosition = 0;
                    //滚动到列表中最后一条未读消息
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (!adapter.getData().get(i).getIStatus().equals("3")) {
                            scrollPosition = i;
                        }
                    }
                    mRecyclerView.smoothScrollToPosition(scrollPosition);
                } else {
                    //如果不是第一次进入未读队列,新数据insert到adapter list最顶部
                    adapter.addData(0, response.getData().getList());  ///将加载下一页数据加入到列表最前端
                    // After prepending n rows, index n-1, the last new row, is pinned to the top
                    // edge; for 10 new rows that is index 9.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(response.getData().getList().size() - 1, 0);
                }
            } else {  ///如果是默认非只显示未读消息
                // An empty page leaves both the current list and the new-message bar unchanged.
                if (response.getData().getList().size() > 0) {  ///如果是新数据显示
                    newMessageBg.setVisibility(View.GONE);    ///新消息条不显示;
                    notices.clear();
                    notices.addAll(data.getList());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        assert mPresenter != null;
        //上拉加载更多
        List<NoticeTotalBean.ListBean> unreadMessages = adapter.getData();
        // Load-more continues from the last row's id, always with type "new" even in unread mode;
        // with an empty list no request is sent.
        if (adapter.getData().size()>0){
            String iMsgId = unreadMessages.get(adapter.getData().size()-1).getIMsgId();
            mPresenter.loadMoreNotices(noticeType, "new",Integer.valueOf(iMsgId),10);
        }


        // The footer closes after 500 ms whether or not a request went out.
        mRefreshLayout.finishLoadMore(500);
    }

    @Override
    public void onMoreNoticesLoaded(BaseResponse<NoticeTotalBean> response) {
        if (response != null) {
            // An empty page calls adapter.loadMoreEnd(). A non-empty page is appended and then
            // adapter.loadMoreComplete() is called.
            if (response.getData().getList().isEmpty()) {
                //如果没有更多数据,关闭上拉加载
                adapter.loadMoreEnd();
            } else {
                adapter.addData(response.getData().getList());
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onAllNoticesRead() {
        // Every loaded row is set to status "3" and the more-unread tab is hidden; rows not loaded
        // yet are not touched here.
        if (readFilter == 1) {
            List<NoticeTotalBean.ListBean> unreadMessages = adapter.getData();
            for (int i = 0; i < unreadMessages.size(); i++) {
                unreadMessages.get(i).setIStatus("3");
            }
            adapter.notifyDataSetChanged();
            tvMoreUnread.setVisibility(View.GONE);
        }

    }


    /**
     * Finds the first team whose id equals UserManager's current team id and reports whether its
     * role is 1; returns false when no team matches.
     */
    public static boolean isCurrentTeamAdmin(){
        final List<TeamBean> teams = UserManager.getInstance().getUserInfo().getTeam();
        final String currentTeamId = UserManager.getInstance().getTeamId();
        for(TeamBean teamBean : teams){
            if(teamBean.getiTeamId().equals(currentTeamId)){
                return teamBean.getiRole() == 1;
            }
        }
        return false;
    }

    @Override
    /////进入对应模块详情页
    public void onNoticeRead() {
        // Called after the server confirms a single read; clickedPosition must still index the row
        // that was tapped.
        List<NoticeTotalBean.ListBean> unreadMessages = adapter.getData();
        //读完最后一条未读消息后，更多未读消失
        if (isAllRead(unreadMessages)) {
            tvMoreUnread.setVisibility(View.GONE);
        }

        // Routes by body type: each case opens its detail path with the body's data id as a
        // string, and an unlisted type opens nothing.
        switch (unreadMessages.get(clickedPosition).getSBody().getSType()){
            case "teamPromise":
                // Promise details are opened with the role set to "3".
                UserManager.getInstance().setRole("3");
                ARouter.getInstance().build("/team/promise/detail").withString("identity","message")
                        .withString("key_promise_id", String.valueOf(unreadMessages.get(clickedPosition).getSBody().getIDataId()))
                        .withInt("teamType",100).navigation();
                break;
            case "teamRecruit":
                //招聘
                ARouter.getInstance().build("/team/recruit/new/detail").withInt("key_recruit_type",1).withString("identity","message")
                        .withInt("teamType",200)
                        .withString("recordId", String.valueOf(unreadMessages.get(clickedPosition).getSBody().getIDataId())).navigation();
                break;
            case "teamCulture":
                //文化
                ARouter.getInstance().build("/team/culture/detail").withInt("key_recruit_type",2)
                        .withInt("teamType",400)
                        .withString("recordId", String.valueOf(unreadMessages.get(clickedPosition).getSBody().getIDataId())).navigation();
                break;
            case "teamTraining":
                ARouter.getInstance().build("/team/training/detail").withString("key_training_id", String.valueOf(unreadMessages.get(clickedPosition).getSBody().getIDataId())).withInt("teamType", 300).withString("identity","message").withString("category","receive").navigation();
                break;
            case "teamAnnounce":
                ARouter.getInstance().build("/team/announce/detail").withString("key_announce_id", String.valueOf(unreadMessages.get(clickedPosition).getSBody().getIDataId())).navigation();
                break;
            case "teamReport":
                ARouter.getInstance().build("/team/report/detatil").withString("identity","message")
                        .withString("reportId", String.valueOf(unreadMessages.get(clickedPosition).getSBody().getIDataId())).navigation();
                break;

            case "conferenceRoomApplyManage":
                //会议室的申请 通知管理员
                final List<TeamBean> teams = UserManager.getInstance().getUserInfo().getTeam();
                // A role-1 team becomes current with role "1" and a role-2 team with role "2"; the
                // last matching team in list order is the one left current.
                for(TeamBean teamBean : teams){
                        if(teamBean.getiRole() == 1){
                            UserManager.getInstance().setTeamId(teamBean.getiTeamId());
                            UserManager.getInstance().setRole("1");
                        }
                    if(teamBean.getiRole() == 2){
                        UserManager.getInstance().setTeamId(teamBean.getiTeamId());
                        UserManager.getInstance().setRole("2");
                    }
                }

                ARouter.getInstance().build("/team/conference/room/list/details")
                        .withBoolean("mange", true)
                        .withString("id", String.valueOf(unreadMessages.get(clickedPosition).getSBody().getIDataId())).navigation();
                break;
            case "conferenceRoomApplyMember":
                //通知普通成员的
                final List<TeamBean> teams2 = UserManager.getInstance().getUserInfo().getTeam();
                // The last team with role 3 becomes current, and the role is set to "3" even when
                // no team matches.
                for(TeamBean teamBean : teams2){
                    if(teamBean.getiRole() == 3){
                        UserManager.getInstance().setTeamId(teamBean.getiTeamId());
                    }
                }
                UserManager.getInstance().setRole("3");
                ARouter.getInstance().build("/team/conference/room/list/details")
                        .withBoolean("mange", false)
                        .withString("id", String.valueOf(unreadMessages.get(clickedPosition).getSBody().getIDataId())).navigation();
                break;
            case "evaluationNotice":

                //评估通知
                ARouter.getInstance().build("/sales/evaluating/detatil")
                        .withBoolean("mange", false)
                        .withString("iRecordId", String.valueOf(unreadMessages.get(clickedPosition).getSBody().getIDataId())).navigation();
                break;
        }

    }

    /**
     * Returns false at the first row whose status is not "3", otherwise true; an empty list counts
     * as all read.
     */
    private boolean isAllRead(List<NoticeTotalBean.ListBean> unreadMessages) {
        boolean allUnread = false;
        for (int i = 0; i < unreadMessages.size(); i++) {
            if (!unreadMessages.get(i).getIStatus().equals("3")) {
                return allUnread;
            }
        }
        return true;
    }
}
