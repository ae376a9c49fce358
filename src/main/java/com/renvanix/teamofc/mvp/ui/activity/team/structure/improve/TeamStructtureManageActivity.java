/*
 * Shows a team's organisation as a breadcrumb row of ancestor teams, a row of that team's child
 * teams and a list of its members, with a tree of all members as a second, switchable view.
 * initData reads the team id, builds the member-list header and the adapters, then asks the
 * presenter for the structure. showTeamStruct fills allTeams, allMembers and the three
 * adapter-backed lists and builds the tree. Taps on the breadcrumb or child row recompute the
 * child and member lists from allTeams and allMembers without a new request. Event-bus handlers
 * keep the header logo and the lists in step when a team is edited or a member is removed
 * elsewhere.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.structure.improve;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.SpUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerTeamStructureManageComponent;
import com.renvanix.teamofc.di.module.TeamStructureManageModule;
import com.renvanix.teamofc.mvp.contract.TeamStructContract;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.renvanix.teamofc.mvp.event.RemoveTeamMemberEvent;
import com.renvanix.teamofc.mvp.event.UpdataTeamInfoEvent;
import com.renvanix.teamofc.mvp.presenter.TeamStructtureManagePresenter;
import com.renvanix.teamofc.mvp.ui.adapter.TeamTitleAdapter;
import com.renvanix.teamofc.mvp.ui.adapter.TeamTitleBottomAdapter;
import com.renvanix.teamofc.mvp.ui.adapter.TeamTitleMiddleAdapter;
import com.renvanix.teamofc.mvp.widget.newnode.RecyclerViewAdapter;
import com.renvanix.teamofc.mvp.widget.newnode.TreeNode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 描述：团队管理新组织架构
 */
@Route(path = "/team/management/structure/new")
public class TeamStructtureManageActivity extends BaseSupportActivity<TeamStructtureManagePresenter> implements TeamStructContract.View{

    /**
     * rvTop holds the breadcrumb of ancestors ending at the team being shown, rvMiddle that team's
     * child teams, and rvBottom its members under headerView; view is the divider that is hidden
     * and shown together with rvMiddle.
     */
    @BindView(R2.id.rv_top)
    RecyclerView rvTop;

    @BindView(R2.id.rv_middle)
    RecyclerView rvMiddle;

    @BindView(R2.id.rv_bottom)
    RecyclerView rvBottom;

    @BindView(R2.id.view)
    View view;

    /**
     * The three adapters are built over topTeams, middleTeams and bottomMembers, so the handlers
     * change what they show by clearing and refilling those lists and then calling
     * notifyDataSetChanged; topAdapter stops sharing topTeams once setNewData hands it a sublist.
     */
    private TeamTitleAdapter topAdapter;
    private TeamTitleMiddleAdapter middleAdapter;
    private TeamTitleBottomAdapter bottomAdapter;

    /**
     * Id of the team being shown, stored with the "team" prefix added in initData;
     * updateTeamHeader strips those four characters off again to compare with a user id.
     */
    private String teamId;

    private List<AllTeamStructBean.TeamsBean> topTeams = new ArrayList<>();
    private List<AllTeamStructBean.TeamsBean> middleTeams = new ArrayList<>();
    private List<AllTeamStructBean.MembersBean> bottomMembers = new ArrayList<>();
    /**
     * allMembers and allTeams are replaced by showTeamStruct with the lists from the response, and
     * every click handler filters them; allTeams is the same list object that showTeamStruct sorts
     * and reverses, so it ends up in descending level order.
     */
    private List<AllTeamStructBean.MembersBean> allMembers = new ArrayList<>();//查询人使用
    private List<AllTeamStructBean.TeamsBean> allTeams = new ArrayList<>();//查询人使用
    private AllTeamStructBean teamStructBean;//查询用的组织架构总体json
    //底部人员头布局
    View headerView;
    private ImageView logoView;
    private RoundTextView wordView;
    private TextView topNameView;
    private TextView teamCodeView;
    private TextView tipsView;
    private ImageView editView;
    /**
     * Team whose details the member-list header currently shows, set by updateTeamHeader; the
     * header's edit icon does nothing while it is null. logoUrl starts as that team's logo and is
     * replaced by cRMSynEvent when the logo changes.
     */
    private AllTeamStructBean.TeamsBean currentTeam;
    private String logoUrl;
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R2.id.rv_tree)
    RecyclerView rv_tree;
    /**
     * llDick holds the three-row layout and rv_tree the member tree; the title-bar toggle shows
     * one and hides the other.
     */
    @BindView(R2.id.ll_dick)
    LinearLayout llDick;
    @BindView(R2.id.list_view)
    ListView mListView;
    @BindView(R2.id.iv_bg)
    ImageView iv_bg;

    @BindView(R2.id.rl_content)
    RelativeLayout rl_content;
    private RecyclerViewAdapter treeAdapter;
    private List<TreeNode> treeNodes = new ArrayList<>();
    private LinkedList<Object> tempList = new LinkedList<>();
    /**
     * Tracks which view the title-bar toggle last showed; because it starts false, the first tap
     * shows the tree and hides the three-row layout.
     */
    private boolean isTreeVisible = false;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed into the module as the view and
        // injects it, which fills the presenter that loadStructure calls into.
        DaggerTeamStructureManageComponent
                .builder()
                .setAppComponent(appComponent)
                .setTeamStructureManageModule(new TeamStructureManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team_structture_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The flag defaults to true, so the tip screen opens on every visit until false is stored
        // under that key.
        if ((boolean) SpUtils.getSpValue(this, "first_in_team_structture", true)) {
            ARouter.getInstance().build("/team/management/structure/tip").navigation();
        }
        teamId = getIntent().getStringExtra("teamid");
        // The intent carries the bare id, which gets the prefix so that it can match getITeamId()
        // values in showTeamStruct; for example, "123" becomes "team123".
        teamId = "team" + teamId;
        // The header is inflated without a parent because it is handed to bottomAdapter as a
        // header view; it has to exist before setupRecyclerViews adds it.
        headerView = LayoutInflater.from(this).inflate(R.layout.team_structture_manage,null);
        logoView = headerView.findViewById(R.id.iv_logo);
        wordView = headerView.findViewById(R.id.rtv_word);
        topNameView = headerView.findViewById(R.id.tv_top_name);
        teamCodeView = headerView.findViewById(R.id.tv_team_code);
        tipsView = headerView.findViewById(R.id.tv_team_tips);
        editView = headerView.findViewById(R.id.iv_edit);

        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentTeam is null until updateTeamHeader has found the team, so taps made
                // before the data arrives are ignored; the editor receives the shown team's name,
                // code and company and the latest logoUrl.
                if(null!=currentTeam){
                    ARouter.getInstance()
                            .build("/team/management/editorial/team")
                            .withString("teamname",currentTeam.getSTeamName())
                            .withString("teamcode",currentTeam.getsCode())
                            .withString("teamlogo",logoUrl)
                            .withString("companyname",currentTeam.getsCompanyName())
                            .navigation();
                }
            }
        });

        // showTeamStruct writes into the adapters' lists and notifies them, so the adapters are
        // created before the request is made.
        setupTitleBar();
        setupRecyclerViews();

        loadStructure("",teamId);
    }

    /**
     * Runs when a team's info is updated elsewhere: it reloads the header logo and keeps the new
     * URL, so a later tap on the edit icon passes it on.
     */
    @Subscriber
    private void cRMSynEvent(UpdataTeamInfoEvent refreshEvent) {
        ImageLoader2
                .with(TeamStructtureManageActivity.this)
                .placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                .applyDefaults()
                .load(refreshEvent.getsLogoUrl())
                .into(logoView);
        logoUrl = refreshEvent.getsLogoUrl();
    }

    private void setupTitleBar() {
        titlebar.getCenterTextView().setText(R.string.Team_management);

        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        View rightView = titlebar.getRightCustomView();
        ImageView iv_change = rightView.findViewById(R.id.iv_change);
        ImageView iv_search = rightView.findViewById(R.id.iv_search);
        iv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTreeVisible) {
                    rv_tree.setVisibility(View.GONE);
                    llDick.setVisibility(View.VISIBLE);
                    isTreeVisible = false;
                } else {
                    rv_tree.setVisibility(View.VISIBLE);
                    llDick.setVisibility(View.GONE);
                    isTreeVisible = true;
                }
            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the whole response plus the current team and member lists to the search
                // screen; the lists are cast to Serializable, so they must be of a serializable
                // List type such as ArrayList. Before any data has arrived, the bean is null and
                // the lists are empty.
                ARouter.getInstance()
                        .build("/team/management/structure/search")
                        .withSerializable("searchBean",teamStructBean)
                        .withSerializable("searchTeamBean", (Serializable) allTeams)
                        .withSerializable("searchMembersBean", (Serializable) allMembers)
                        .navigation();
            }
        });

    }

    //recyclerview设置
    private void setupRecyclerViews() {
        //顶部父级团队队列（显示从父层级到所属子层级团队）

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTop.setLayoutManager(linearLayoutManager);
        topAdapter = new TeamTitleAdapter(R.layout.title_top_item,topTeams);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Breadcrumb tap: with a single crumb, or on the last crumb, nothing changes.
                // Otherwise the crumbs after the tapped one are dropped; for example, tapping
                // position 1 of [A,B,C,D] keeps [A,B], and B becomes the team whose children and
                // members are shown.
                if(topAdapter.getData().size()>1){
                    if(position==topAdapter.getData().size()-1){
                    }else{
                        //点击之后重新获取中间区域的数据
                            List<AllTeamStructBean.TeamsBean>  Ntop = topAdapter.getData().subList(0, position + 1);

                            String ids = Ntop.get(Ntop.size()-1).getITeamId();
                            middleTeams.clear();
                            // Children are the teams whose parent id equals ids. The first match
                            // goes in as is and each later match is put at index 0, so matches
                            // found in the order X,Y,Z end up as [Z,Y,X], the reverse of their
                            // order in allTeams.
                            for(int i= 0;i<allTeams.size();i++){
                                if(allTeams.get(i).getIParentTeamId().equals(ids)) {
                                    if (middleTeams.size() == 0) {
                                        middleTeams.add(allTeams.get(i));
                                    } else {
                                        middleTeams.add(0, allTeams.get(i));
                                    }
                                }
                            }


                        bottomMembers.clear();
                        // Members who built the team are inserted at the front and members who
                        // joined it are appended, so builders (in reverse scan order) come before
                        // joined members (in scan order).
                        for(int j = 0 ;j<allMembers.size();j++){
                            if(ids.equals(allMembers.get(j).getIBuiltTeamId())){
                                bottomMembers.add(0,allMembers.get(j));
                            }
                            if(ids.equals(allMembers.get(j).getIJoinedTeamId())){
                                bottomMembers.add(allMembers.get(j));
                            }
                        }

                        //更新中间头部
                        if (middleAdapter.getData().isEmpty()) {
                            // The outer-class qualifier is needed because the listener's own view
                            // parameter shadows the divider field. Since middleAdapter's data is
                            // middleTeams, the check looks at the list that was just rebuilt.
                            TeamStructtureManageActivity.this.view.setVisibility(View.GONE);
                            rvMiddle.setVisibility(View.GONE);
                        } else {
                            TeamStructtureManageActivity.this.view.setVisibility(View.VISIBLE);
                            rvMiddle.setVisibility(View.VISIBLE);
                        }

                        // setNewData swaps the adapter's list for the shortened sublist and
                        // refreshes the breadcrumb row.
                        topAdapter.setNewData(Ntop);
                        //更新中间层级
                        middleAdapter.notifyDataSetChanged();
                        //更新底部区域内容
                        bottomAdapter.notifyDataSetChanged();

                        // The header is refreshed only when the team has members; with no members,
                        // its fields keep the previous team's values.
                        if(!bottomMembers.isEmpty()){
                            updateTeamHeader(topAdapter.getData(),topAdapter.getData().get(topAdapter.getData().size()-1).getITeamId());
                        }
                    }
                }

            }
        });
        rvTop.setAdapter(topAdapter);

        //中间子级团队队列（显示子团队）
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMiddle.setLayoutManager(linearLayoutManager2);
        middleAdapter = new TeamTitleMiddleAdapter(R.layout.title_middle_item,middleTeams);
        middleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Child tap goes one level down: the tapped child is appended to topAdapter's
                // current list, whether that is topTeams or a sublist from an earlier breadcrumb
                // tap. Its own children and members then replace the middle and bottom lists,
                // using the same ordering as the breadcrumb handler.
                topAdapter.getData().add(middleAdapter.getData().get(position));
                // The id is read before middleTeams is cleared, because middleAdapter's data is
                // that same list and the tapped item would otherwise be gone.
                String ids = middleAdapter.getData().get(position).getITeamId();
                middleTeams.clear();

                //顶层级移动后，中间层级也要跟着移动
                for (int i = 0; i < allTeams.size(); i++) {
                    if (allTeams.get(i).getIParentTeamId().equals(ids)) {
                        if (middleTeams.size() == 0) {
                            middleTeams.add(allTeams.get(i));
                        } else {
                            middleTeams.add(0, allTeams.get(i));
                        }
                    }
                }

                bottomMembers.clear();
                //底部人员
                for(int j = 0 ;j<allMembers.size();j++){
                    if(ids.equals(allMembers.get(j).getIBuiltTeamId())){
                        bottomMembers.add(0,allMembers.get(j));
                    }
                    if(ids.equals(allMembers.get(j).getIJoinedTeamId())){
                        bottomMembers.add(allMembers.get(j));
                    }
                }

                topAdapter.notifyDataSetChanged();
                // Scrolls the breadcrumb to its end so the newly added crumb is visible.
                rvTop.scrollToPosition(topAdapter.getData().size()-1);
                middleAdapter.notifyDataSetChanged();
                bottomAdapter.notifyDataSetChanged();

                if(!bottomMembers.isEmpty()){
                    updateTeamHeader(topAdapter.getData(),topAdapter.getData().get(topAdapter.getData().size()-1).getITeamId());
                }
            }
        });
        rvMiddle.setAdapter(middleAdapter);

        //底部成员队列
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        rvBottom.setLayoutManager(linearLayoutManager3);
        bottomAdapter = new TeamTitleBottomAdapter(R.layout.title_bottom_item,bottomMembers);
        bottomAdapter.addHeaderView(headerView);
        rvBottom.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on an edit icon inside a member row opens the team editor with no extras,
                // unlike the header's icon, which passes the current team's details.
                if(view.getId()==R.id.iv_edit){
                    ARouter.getInstance()
                            .build("/team/management/editorial/team")
                            .navigation();
                }
            }
        });
        bottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //启动成员信息
                String key_user_id = bottomAdapter.getData().get(position).getIUserId();
                String user_name = bottomAdapter.getData().get(position).getSRealName();
                // Role "3" opens the member screen with state "no_mange" and any other role with
                // "mange"; remove is empty here, while the tree's handler passes "tree".
                if (UserManager.getInstance().getRole().equals("3")) {
                    ARouter.getInstance()
                            .build("/team/management/memberinfo")
                            .withString("user_name", user_name)
                            .withString("key_user_id", key_user_id)
                            .withString("state", "no_mange")
                            .withString("teamStructture", "true")
                            .withString("remove", "")
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/team/management/memberinfo")
                            .withString("user_name", user_name)
                            .withString("key_user_id", key_user_id)
                            .withString("state", "mange")
                            .withString("teamStructture", "true")
                            .withString("remove", "")
                            .navigation();
                }
            }
        });
    }

    /**
     * Runs when a member is removed elsewhere. The member is found in allMembers by user id. A
     * member whose getIBuilder() is not 1 is dropped from allMembers, the member list and the
     * tree. A member whose getIBuilder() is 1 also takes out the teams they manage, which pulls
     * the breadcrumb back one level.
     */
    @Subscriber
    private void byHttpEvent(RemoveTeamMemberEvent removeEvent) {
        //从总member中移除已被删除的userid的人员
        String user_id = removeEvent.getUserID();
        for(int i = 0; i < allMembers.size(); i++){
            if(allMembers.get(i).getIUserId().equals(user_id)){
                if(allMembers.get(i).getIBuilder()!=1){
                    allMembers.remove(i);

                    // An iterator is used so that rows can be removed while scanning; every row
                    // with this user id goes, including a second row added when a member matched
                    // both the built and the joined id.
                    Iterator<AllTeamStructBean.MembersBean> iterator = bottomMembers.iterator();
                    while (iterator.hasNext()){
                        AllTeamStructBean.MembersBean item= iterator.next();
                        if (item.getIUserId().equals(user_id)){
                            iterator.remove();
                        }
                    }
                    //底部刷新
                    bottomAdapter.notifyDataSetChanged();
                    //树删除
                    List<TreeNode> nodes = treeAdapter.getDisplayedNodes();
                    // section is the position of the member among the tree's currently displayed
                    // nodes, or -1 if none matches. The cast holds because showTeamStruct gives
                    // every tree node a MembersBean as its data.
                    int section = -1;
                    for (int j = 0; j < nodes.size(); j++) {
                        AllTeamStructBean.MembersBean entity = (AllTeamStructBean.MembersBean) nodes.get(j).getData();
                        String id1 = entity.getIUserId();
                        if (id1.equals(user_id)){
                            section = j;
                            break;
                        }
                    }
                    treeAdapter.removeNodeByUserId(section,user_id);

                }else{
                    for(int k = 0;k<allTeams.size();k++){
                        // The manager id is turned into text with String.valueOf so that it can be
                        // compared with the event's user id string.
                        if(String.valueOf(allTeams.get(k).getiManagerId()).equals(user_id)){
                            allTeams.remove(k);
                            //顶部刷新
                            if(topAdapter.getData().size()>1){
                                List<AllTeamStructBean.TeamsBean>  Ntop = topAdapter.getData().subList(0, topAdapter.getData().size()-1);
                                String ids = Ntop.get(Ntop.size()-1).getITeamId();
                                middleTeams.clear();
                                for(int n= 0;n<allTeams.size();n++){
                                    if(allTeams.get(n).getIParentTeamId().equals(ids)) {
                                        if (middleTeams.size() == 0) {
                                            middleTeams.add(allTeams.get(n));
                                        } else {
                                            middleTeams.add(0, allTeams.get(n));
                                        }
                                    }
                                }


                                bottomMembers.clear();
                                // The builder's own entry at index i is removed from allMembers
                                // before the member list is rebuilt, so they do not reappear in
                                // it.
                                allMembers.remove(i);
                                for(int j = 0 ;j<allMembers.size();j++){
                                    if(ids.equals(allMembers.get(j).getIBuiltTeamId())){
                                        bottomMembers.add(0,allMembers.get(j));
                                    }
                                    if(ids.equals(allMembers.get(j).getIJoinedTeamId())){
                                        bottomMembers.add(allMembers.get(j));
                                    }
                                }
                                //更新中间头部
                                if (middleAdapter.getData().isEmpty()) {
                                    view.setVisibility(View.GONE);
                                    rvMiddle.setVisibility(View.GONE);
                                } else {
                                    view.setVisibility(View.VISIBLE);
                                    rvMiddle.setVisibility(View.VISIBLE);
                                }

                                topAdapter.setNewData(Ntop);
                                //更新中间层级
                                middleAdapter.notifyDataSetChanged();
                                //更新底部区域内容
                                bottomAdapter.notifyDataSetChanged();

                                if(!bottomMembers.isEmpty()){
                                    updateTeamHeader(topAdapter.getData(),topAdapter.getData().get(topAdapter.getData().size()-1).getITeamId());
                                }
                            }

                            //树删除
                            List<TreeNode> nodes = treeAdapter.getDisplayedNodes();
                            int section = -1;
                            for (int m = 0; m < nodes.size(); m++) {
                                AllTeamStructBean.MembersBean entity = (AllTeamStructBean.MembersBean) nodes.get(m).getData();
                                String id2 = entity.getIUserId();
                                if (id2.equals(user_id)){
                                    section = m;
                                    break;
                                }
                            }

                            // A builder's tree entry is removed through removeChildrenByUserId,
                            // whereas ordinary members go through removeNodeByUserId.
                            treeAdapter.removeChildrenByUserId(section,user_id);
                        }
                    }

                }
            }
        }

    }

    /**
     * 通过presenter请求团队架构
     */
    private void loadStructure(String userId,String teamId){
        // initData calls this with an empty user id; showTeamStruct is the View callback the
        // contract defines for the loaded structure.
        assert mPresenter != null;
        mPresenter.loadTeamStructure(userId,teamId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is not null and displays nothing; showLoading and
        // hideLoading likewise do nothing.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 获取数据刷新架构
     */
    @Override
    public void showTeamStruct(String allIds, String ids, AllTeamStructBean datas) {
        // A null response leaves every list and view as it was.
        if(null!=datas){
            teamStructBean = datas;
            allMembers = datas.getMembers();
            // allTeams and teams refer to the same list object, so the sort and the reverse below
            // also reorder allTeams.
            allTeams = datas.getTeams();
            List<AllTeamStructBean.TeamsBean> teams = datas.getTeams();
            //按层级排序
            if((null != teams)&&!teams.isEmpty()){
                // Bubble sort ascending by getILevel(), swapping only on a strictly greater level
                // so that equal levels keep their order; for example, levels [3,1,2] become
                // [1,2,3] after the first pass, and the second pass swaps nothing.
                for(int i = 0;i<teams.size()-1;i++){
                    for(int j = 1;j<teams.size()-i;j++){
                        if(teams.get(j-1).getILevel()>teams.get(j).getILevel()){
                            AllTeamStructBean.TeamsBean temp = teams.get(j-1);
                            teams.set(j-1,teams.get(j));
                            teams.set(j,temp);
                        }
                    }
                }
            }
            topTeams.clear();
            //取顶级节点信息做控制数据
            Collections.reverse(teams);

            // After the reverse, the list runs from the highest level down, so [1,2,3] becomes
            // [3,2,1]. list collects the team whose id equals teamId and seeds collectParentTeams
            // with that team first.
            List<AllTeamStructBean.TeamsBean> list = new ArrayList<>();
            for(int i= 0;i<teams.size();i++){
                if(teams.get(i).getITeamId().equals(teamId)){
                    list.add(teams.get(i));
                }
            }

            //顶层级头部显示数据（包括自身到个人层级）collectParentTeams
            if(list.isEmpty()){
                // When teamId is not in the response, only the cleared breadcrumb is refreshed,
                // and the method returns before the child row, member list and tree are built.
                topAdapter.notifyDataSetChanged();
                return;
            }
            // collectParentTeams appends ancestors after the team itself, from parent up to root,
            // and the reverse turns that into root-first order; for example, [C,B,A] becomes
            // [A,B,C], with the shown team C as the last crumb.
            List<AllTeamStructBean.TeamsBean> topList = collectParentTeams(teams,list.get(0).getIParentTeamId(),list);
            Collections.reverse(topList);

            topTeams.addAll(topList);
            topAdapter.notifyDataSetChanged();
            rvTop.scrollToPosition(topTeams.size()-1);

            //从顶层级找里面自己的层级关系
            if(!teams.isEmpty()){
                middleTeams.clear();
                for(int i= 0;i<teams.size();i++){
                    // The child row lists teams whose parent is the last crumb (here the shown
                    // team itself), in reverse of their order in teams.
                    if(teams.get(i).getIParentTeamId().equals(topTeams.get(topTeams.size()-1).getITeamId())) {
                        if (middleTeams.size() == 0) {
                            middleTeams.add(teams.get(i));
                        } else {
                            middleTeams.add(0, teams.get(i));
                        }
                    }
                }
                middleAdapter.notifyDataSetChanged();
            }

            if (middleAdapter.getData().isEmpty()) {
                view.setVisibility(View.GONE);
                rvMiddle.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                rvMiddle.setVisibility(View.VISIBLE);
            }
            //底部成员数据（取顶层级最后一个团队的成员）
            bottomMembers.clear();
            for(int i = 0;i<datas.getMembers().size();i++){//分别挨个看自己层级是否相同
                // Unlike the click handlers, both builders and joined members are appended here in
                // scan order, so the initial list is not ordered builder-first.
                if(topTeams.get(topTeams.size() - 1).getITeamId().equals(datas.getMembers().get(i).getIBuiltTeamId())){
                    bottomMembers.add(datas.getMembers().get(i));
                }
                if(topTeams.get(topTeams.size() - 1).getITeamId().equals(datas.getMembers().get(i).getIJoinedTeamId())){
                    bottomMembers.add(datas.getMembers().get(i));
                }
            }

            if(!bottomMembers.isEmpty()){
                String grandpaTeam = UserManager.getInstance().getRole();//获取本人团队身份
                // teamId equals the last crumb's id here because the shown team ends the
                // breadcrumb; the member adapter is notified only when members were found.
                updateTeamHeader(topTeams, teamId);
                bottomAdapter.notifyDataSetChanged();
            }

            List<AllTeamStructBean.MembersBean> membersBeans = datas.getMembers();


            //构建树结构

            if(membersBeans != null && !membersBeans.isEmpty() && membersBeans.size()>0) {
                // The rewrite happens before the nodes are built, so the first member's node
                // carries equal built and joined ids.
                datas.getMembers().get(0).setIJoinedTeamId(datas.getMembers().get(0).getIBuiltTeamId());//默认根节点
            }

            treeNodes.clear();
            if(membersBeans != null && !membersBeans.isEmpty()) {
                List<TreeNode> mMemers = new ArrayList<>();
                for (AllTeamStructBean.MembersBean node : membersBeans) {
                    // Nodes for members who built the shown team get teamId as their tag, and all
                    // others get an empty tag; the scroll loop at the end looks for that tag.
                    if(teamId.equals(node.getIBuiltTeamId())){
                        treeNodes.add(new TreeNode(node.getIBuiltTeamId(), node.getIJoinedTeamId(), node.getSRealName(),teamId, node));
                    }else{
                        treeNodes.add(new TreeNode(node.getIBuiltTeamId(), node.getIJoinedTeamId(), node.getSRealName(), "", node));
                    }
                }
            }
            rv_tree.setLayoutManager(new LinearLayoutManager(this));
            // Each response replaces the tree adapter with a new one, and byHttpEvent later
            // removes nodes from that one.
            treeAdapter = new RecyclerViewAdapter(rv_tree, this, treeNodes, 0, R.drawable.struct_arrow_up, R.drawable.struct_arrow_down);
            treeAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(TreeNode item, int position) {
                    // Tree nodes carry the MembersBean they were built from, so the tapped
                    // member's id and name come straight from it; the member screen opens as it
                    // does from the member list, but with remove set to "tree".
                    AllTeamStructBean.MembersBean node = (AllTeamStructBean.MembersBean) item.getData();

                    String key_user_id = node.getIUserId();
                    String user_name = node.getSRealName();
                    if (UserManager.getInstance().getRole().equals("3")) {
                        ARouter.getInstance()
                                .build("/team/management/memberinfo")
                                .withString("user_name", user_name)
                                .withString("key_user_id", key_user_id)
                                .withString("state", "no_mange")
                                .withString("teamStructture", "true")
                                .withString("remove", "tree")
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/team/management/memberinfo")
                                .withString("user_name", user_name)
                                .withString("key_user_id", key_user_id)
                                .withString("state", "mange")
                                .withString("teamStructture", "true")
                                .withString("remove", "tree")
                                .navigation();
                    }
                }

            });
            rv_tree.setAdapter(treeAdapter);
            List<TreeNode> nodes2 = treeAdapter.getDisplayedNodes();

            // Scrolls to each displayed node tagged with teamId in turn, so the tree ends up at
            // the last such node.
            for (int j = 0; j < nodes2.size(); j++) {
                TreeNode sec = nodes2.get(j);
                if (sec.getTag().equals(teamId)) {
                    rv_tree.scrollToPosition(j);
                }
            }
        }
    }
    /**
     * 根据teamid更新头部中间
     */

    private void updateTeamHeader(List<AllTeamStructBean.TeamsBean> list, String teamId) {
        //修改隐藏头部
        for (AllTeamStructBean.TeamsBean bean1:list ) {
            // Only the entry whose id equals teamId updates the header; with no match, the header
            // keeps what it showed.
            if (bean1.getITeamId().equals(teamId)){
                currentTeam = bean1;
                logoUrl = currentTeam.getsLogoUrl();

                // Drops the first four characters, the length of the "team" prefix, so "team123"
                // gives "123", which is compared with the logged-in user's id. The edit icon shows
                // only when they match and the role is "1".
                String id = bean1.getITeamId().substring(4);
                String userIds = UserManager.getInstance().getUserInfo().getiUserId();
                if (userIds.equals(id)) {
                    if("1".equals(UserManager.getInstance().getRole())){
                        editView.setVisibility(View.VISIBLE);
                    }else{
                        editView.setVisibility(View.GONE);
                    }
                } else {
                    editView.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(bean1.getsLogoUrl())){
                    ImageLoader2
                            .with(this)
                            .placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                            .applyDefaults()
                            .load(bean1.getsLogoUrl())
                            .into(logoView);
                    logoView.setVisibility(View.VISIBLE);
                    wordView.setVisibility(View.GONE);

                }else{
                    logoView.setVisibility(View.GONE);
                    wordView.setVisibility(View.VISIBLE);
                    // Without a logo, the first character of the team name is shown instead, but
                    // only for names longer than one character; a one-character name leaves
                    // wordView with its previous text.
                    if (currentTeam.getSTeamName().length()>1) {
                        wordView.setText(currentTeam.getSTeamName().substring(0,1));
                    }
                }

                if(!TextUtils.isEmpty(bean1.getsCode())){
                    // The code line reads "(label：code)", or "(label： )" when the team has no
                    // code.
                    teamCodeView.setText("(" + getString(R.string.team_code) + "：" + bean1.getsCode() + ")");
                }else{
                    teamCodeView.setText("(" + getString(R.string.team_code) + "：" + " )");
                }

                if(!TextUtils.isEmpty(bean1.getSTeamName())){
                    topNameView.setText(bean1.getSTeamName());
                }

                if (tipsView.getVisibility() == View.GONE) {
                    tipsView.setVisibility(View.VISIBLE);
                }
            }
        }

    }
    // 递归寻找所有父级团队，父id为"0"时结束
    public List<AllTeamStructBean.TeamsBean> collectParentTeams(List<AllTeamStructBean.TeamsBean> teams, String parId,List<AllTeamStructBean.TeamsBean> parents) {
        // Depth-first: each team whose id equals parId is added to parents, and the search then
        // restarts over the whole list for that team's parent, stopping at a parent id of "0".
        // Results are appended to the list passed in, which is then returned, so the caller's seed
        // stays first; for example, seed [C] with C→B→A→"0" gives [C,B,A].
        for (AllTeamStructBean.TeamsBean bean1 : teams) {
            if (bean1.getITeamId().equals(parId)) {
                parents.add(bean1);
                if(!bean1.getIParentTeamId().equals("0")){
                    collectParentTeams(teams, bean1.getIParentTeamId(),parents);
                }else{
                    continue;
                }
            }else{
                continue;
            }
        }
        return parents;
    }

}
