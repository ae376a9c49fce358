/*
 * Shows a team's structure as an expandable tree of teams and members; when launched in a
 * selection mode, it returns the checked teams and members to the caller. initData reads the mode
 * and any earlier selection from the intent, builds the title bar and StructureTreeAdapter, and
 * asks the presenter for the root structure. The presenter answers through showTeamStruct, which
 * turns teams and members into tree nodes, restores checks and hands the list to the adapter.
 * Tapping a team with no children requests that team's subtree, which is appended to the same
 * list, and a DataByHttpEvent reloads from the root. In mode 0 member taps open the member info
 * page; in other modes the title bar's confirm text calls submitSelection.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.structure.improve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerNTeamStructtureComponent;
import com.renvanix.teamofc.di.module.NTeamStructureModule;
import com.renvanix.teamofc.mvp.bean.AllTMemberNode;
import com.renvanix.teamofc.mvp.bean.AllTStructNode;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.renvanix.teamofc.mvp.bean.MemberBean;
import com.renvanix.teamofc.mvp.bean.TMemberNode;
import com.renvanix.teamofc.mvp.bean.TStructNode;
import com.renvanix.teamofc.mvp.bean.TeamStructBean;
import com.renvanix.teamofc.mvp.contract.AllTeamStructContract;
import com.renvanix.teamofc.mvp.event.DataByHttpEvent;
import com.renvanix.teamofc.mvp.presenter.NTeamStructturePresenter;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.renvanix.teamofc.mvp.widget.node.TreeNode;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Opened by this ARouter path; key_structure_mode picks browsing (0) or a selection mode, and
 * callers of a selection mode read the result extras set in submitSelection.
 */
@Route(path = "/team/management/structure")
public class NTeamStructtureActivity extends BaseSupportActivity<NTeamStructturePresenter> implements AllTeamStructContract.View {

    @BindView(R2.id.header)
    CommonTitleBar titleBar;

    @BindView(R2.id.list)
    ListView mListView;

    @BindView(R2.id.ll_content)
    LinearLayout llContent;

    @BindView(R2.id.iv_search)
    ImageView ivSearch;

    private StructureTreeAdapter treeAdapter;
    /**
     * Node list shared by every load: root loads clear it, subtree loads append to it, and the
     * same list goes to the adapter on each setNodes call.
     */
    private List<TreeNode> treeNodes = new ArrayList<>();
    /**
     * Team whose structure is loaded first; it comes from the teamid extra or, when that is empty,
     * from the current user's team.
     */
    private String teamId;
    /**
     * Read from key_team with a default of 0, and only passed on to the adapter.
     */
    private int teamKey;
    /**
     * 0 browses; any other value shows the confirm text and hides search. submitSelection handles
     * modes 1, 2 and 3.
     */
    private int structureMode = 0;
    /**
     * Ids from key_selected_ids: team ids, and in mode 1 also user ids. showTeamStruct uses them
     * to restore checks.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Starts from key_selected_names. showTeamStruct checks a member when its user id is in this
     * list, and adds the user ids of members who joined a selected team.
     */
    private ArrayList<String> selectedNames = new ArrayList<>();
    private ArrayList<String> selectedTeamNames = new ArrayList<>();
    private ArrayList<String> initialIds = new ArrayList<>();
    private ArrayList<String> initialNames = new ArrayList<>();
    private ArrayList<String> selectedUserNames = new ArrayList<>();
    private ArrayList<TreeNode> extraNodes = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNTeamStructtureComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(new NTeamStructureModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nteam_structture;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        teamKey = getIntent().getIntExtra("key_team", 0);
        readIntentExtras();
        setupViews();
        loadMembers("",teamId);
    }

    /**
     * Reloads from the root whenever a DataByHttpEvent is posted. Clearing expandedOnce makes row
     * 0 toggle again once the new nodes arrive.
     */
    @Subscriber
    private void byHttpEvent(DataByHttpEvent dataByHttpEvent) {
        expandedOnce = false;
        loadMembers("",teamId);
    }

    /**
     * Set after the first root display toggles row 0, so later subtree loads keep the user's
     * expansion.
     */
    boolean expandedOnce;

    /**
     * Follows showLoading and hideLoading; while it is true, a team tap requests no subtree.
     */
    private boolean loading = false;

    /**
     * The first argument is the parent team id, empty for a root load; the second is the team to
     * fetch.
     */
    private void loadMembers(String teamId,String teamsId) {
            mPresenter.requestTeamStructure(teamId,teamsId);
    }

    private void setupViews() {
        // Without a role the screen closes; role 3 gets the team-info title and any other role the
        // team-management title.
        if (UserManager.getInstance().getRole() == null) {
            finish();
        } else {
            if (Integer.valueOf(UserManager.getInstance().getRole()) != 3) {
                titleBar.getCenterTextView().setText(getResources().getString(R.string.Team_management));
            } else {
                titleBar.getCenterTextView().setText(getResources().getString(R.string.title_bar_team_info));
            }
            // Selection modes show the confirm text and hide search; browse mode does the reverse.
            if (structureMode != 0) {
                titleBar.getRightTextView().setVisibility(View.VISIBLE);
                titleBar.getRightTextView().setText(getResources().getString(R.string.determine));
                ivSearch.setVisibility(View.GONE);
            } else {
                titleBar.getRightTextView().setVisibility(View.GONE);
                ivSearch.setVisibility(View.VISIBLE);
            }
            titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
                @Override
                public void onClicked(View view, int action, String extra) {
                    if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                        finish();
                    } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                        submitSelection();
                    }
                }
            });
            ivSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/team/matter/search")
                            .navigation();
                }
            });
            // The adapter receives the mode, the list view, the node list, the selection lists and
            // teamKey; the literal 1 and the two arrow drawables are passed to it as they stand.
            treeAdapter = new StructureTreeAdapter(structureMode,
                    mListView,
                    NTeamStructtureActivity.this,
                    treeNodes,
                    selectedIds,
                    selectedNames,
                    1,
                    R.drawable.struct_arrow_up,
                    R.drawable.struct_arrow_down,
                    teamKey);
            treeAdapter.setCallback(new StructureTreeAdapter.StructureCallback() {
            });
            mListView.setAdapter(treeAdapter);
            treeAdapter.setOnTreeNodeClickListener(new StructureTreeAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(TreeNode node, int position) {
                    // Member taps only navigate in browse mode; in selection modes this handler
                    // does nothing for them.
                    if (node instanceof TMemberNode) {
                        if (structureMode == 0) {
                            if (structureMode == 0) {
                                MemberBean memberBean = (MemberBean) node.bean;
                                ARouter.getInstance().build("/team/management/memberinfo")
                                        .withString("user_name", memberBean.getsRealName())
                                        .withString("key_user_id", memberBean.getiUserId())
                                        .navigation();
                            }
                        }
                    } else if (node instanceof TStructNode) {
                        TeamStructBean teamStructBean = (TeamStructBean) node.bean;
                        // Only a team with no loaded children triggers a request, using its parent
                        // id and its own id converted to a String by concatenation. The loading
                        // flag keeps a tap during a pending request from starting another.
                        if (node.getChildren() == null || node.getChildren().isEmpty()) {
                            if (!loading) {
                                String teamId = "" + teamStructBean.getiTeamId();
                                loadMembers(teamStructBean.getiParentTeamId(),teamId);
                            }
                        }
                    }  else if(node instanceof AllTMemberNode){
                        if (structureMode == 0) {
                            String id=((AllTeamStructBean.MembersBean) node.bean).getIUserId();

                            ARouter.getInstance().build("/team/management/memberinfo")
                                    .withString("user_name", ((AllTeamStructBean.MembersBean) node.bean).getSRealName())
                                    .withString("key_user_id", id)
                                    .navigation();
                        }
                    }
                    else if (node instanceof AllTStructNode){
                        // Scrolls the tapped team row to sit at the list view's top offset.
                        mListView.setSelectionFromTop(position,mListView.getTop());
                    }
                }
            });

        }
    }

    /**
     * Collects the result from every node the adapter holds and closes with RESULT_OK; mode 2
     * returns an intent with no extras.
     */
    private void submitSelection() {
        Intent intent = new Intent();
        List<TreeNode> list = treeAdapter.getAllNodes();
        // Mode 1 returns one mixed list in node order: checked members add user ids and names, and
        // checked teams add team ids and names.
        if (structureMode == 1) {
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                TreeNode treeNode = list.get(i);
                if (treeNode.isChecked()) {
                    if (treeNode instanceof AllTMemberNode) {
                        ids.add(((AllTeamStructBean.MembersBean)treeNode.bean).getIUserId());
                        names.add(((AllTeamStructBean.MembersBean)treeNode.bean).getSRealName());
                    } else if (treeNode instanceof AllTStructNode) {
                        ids.add(((AllTeamStructBean.TeamsBean)treeNode.bean).getITeamId());
                        names.add(((AllTeamStructBean.TeamsBean)treeNode.bean).getSTeamName());
                    }
                }
            }
            intent.putStringArrayListExtra("key_selected_ids", ids);
            intent.putStringArrayListExtra("key_selected_names", names);
        } else if (structureMode == 3){
            // Mode 3 keeps teams and users in separate extras and drops any checked member whose
            // joined team is itself checked.
            ArrayList<String> teamNames = new ArrayList<>();
            ArrayList<String> teamIds = new ArrayList<>();
            ArrayList<String> userNames = new ArrayList<>();
            ArrayList<String> userIds = new ArrayList<>();
            for (int index = 0; index  < list.size(); index++) {
                TreeNode treeNode = list.get(index);
                if (treeNode.isChecked()) {
                    if (treeNode instanceof AllTStructNode) {
                        teamIds.add(((AllTeamStructBean.TeamsBean)treeNode.bean).getITeamId());
                        teamNames.add(((AllTeamStructBean.TeamsBean)treeNode.bean).getSTeamName());
                    }
                }
            }
            // Teams are gathered in the first pass so this test sees every checked team, whatever
            // the node order. Example: team 12, member A (joined 12) and member B (joined 30) are
            // checked, with team 30 unchecked; the result is team 12 and only B.
            for (int index = 0; index < list.size(); index++) {
                TreeNode treeNode = list.get(index);
                if (treeNode.isChecked()) {
                    if (treeNode instanceof AllTMemberNode) {
                        String userId = ((AllTeamStructBean.MembersBean)treeNode.bean).getIUserId();
                        if (!teamIds.contains(((AllTeamStructBean.MembersBean)treeNode.bean).getIJoinedTeamId())) {
                            userIds.add(userId);
                            userNames.add(((AllTeamStructBean.MembersBean)treeNode.bean).getSRealName());
                        }
                    }
                }
            }
            intent.putStringArrayListExtra("key_selected_team_names", teamNames);
            intent.putStringArrayListExtra("key_selected_team_ids", teamIds);
            intent.putStringArrayListExtra("key_selected_user_names", userNames);
            intent.putStringArrayListExtra("key_selected_user_ids", userIds);
        } else if (structureMode == 2){

        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Mode 0 ignores all selection extras. Other modes seed the selection lists from the passed
     * ids and names and also copy them into initialIds and initialNames. Mode 3 additionally reads
     * the selected team and user names.
     */
    private void readIntentExtras() {
        structureMode = getIntent().getIntExtra("key_structure_mode", 0);
        teamId = getIntent().getStringExtra("teamid");
        // An absent or empty teamid extra falls back to the current user's team id.
        if (TextUtils.isEmpty(teamId)){
            teamId = UserHelper.getCurrentUser().getIteamId();
        }
        if (structureMode != 0) {
            selectedIds.clear();
            ArrayList<String> listExtra = getIntent().getStringArrayListExtra("key_selected_ids");
            if (listExtra != null) {
                selectedIds.addAll(listExtra);
                initialIds.addAll(selectedIds);
            }
            ArrayList<String> selectNames = getIntent().getStringArrayListExtra("key_selected_names");
            if (selectNames != null) {
                selectedNames.addAll(selectNames);
                initialNames.addAll(selectedNames);
            }
            if (structureMode == 3) {
                ArrayList<String> selectTeamNames = getIntent().getStringArrayListExtra("key_selected_team_names");
                if (selectTeamNames != null) {
                    selectedTeamNames.addAll(selectTeamNames);
                }
                ArrayList<String> selectUserNames = getIntent().getStringArrayListExtra("key_selected_user_names");
                if (selectUserNames != null) {
                    selectedUserNames.addAll(selectUserNames);
                }
            }
        }
        LogUtils.d(TAG, String.format("teamId=[%s] && mode=[%s]", teamId, String.valueOf(structureMode)));
    }

    @Override
    public void showTeamStruct(String parentId,String teamId, AllTeamStructBean structure) {
        if(structure!=null) {
            // Stores the latest member list in Hawk under the key Members, replacing the list from
            // the previous load.
            com.orhanobut.hawk.Hawk.put("Members", structure.getMembers());
            List<AllTeamStructBean.MembersBean> members = structure.getMembers();
            List<AllTeamStructBean.TeamsBean> teams = structure.getTeams();
            if (TextUtils.isEmpty(parentId)) {
                treeNodes.clear();
                if (members != null && !members.isEmpty()) {
                    structure.getMembers().get(0).setIJoinedTeamId(structure.getMembers().get(0).iBuiltTeamId);
                    structure.getMembers().get(0).setIBuiltTeamId("0");
                }
            }
                // Within each load, teams come before members; subtree loads append after all
                // earlier nodes.
                if (teams != null && !teams.isEmpty()) {
                    for (AllTeamStructBean.TeamsBean teamStructBean : teams) {
                        treeNodes.add(new AllTStructNode(teamStructBean.getITeamId(), teamStructBean.getIParentTeamId(), teamStructBean.getSTeamName(), teamStructBean, true));
                    }
                }
                if (members != null && !members.isEmpty()) {
                    for (AllTeamStructBean.MembersBean membersBean : members) {
                        treeNodes.add(new AllTMemberNode(membersBean.getIUserId(), membersBean.getIJoinedTeamId(), membersBean.getSRealName(), membersBean, !membersBean.getIBuiltTeamId().equals("0")));
                    }
                }

                // Previous checks are restored here. A team whose id is in selectedIds is checked
                // and collapsed. A member is checked when its user id is in selectedNames, or in mode 1,
                // whose callers pass user ids with the team ids, in selectedIds. Every
                // node that is not a team is cast to AllTMemberNode.
                for (int i = 0; i < treeNodes.size(); i++) {
                    TreeNode node = treeNodes.get(i);
                    if (node instanceof AllTStructNode) {
                        String teamId2 = ((AllTStructNode) node).bean.getITeamId();
                        if (this.selectedIds.contains(teamId2)) {
                            ((AllTStructNode) node).setChecked(true);
                            ((AllTStructNode) node).setExpand(false);
                        }
                    } else {
                        String memberId = ((AllTMemberNode) node).bean.getIUserId();
                        if ((structureMode == 1 && this.selectedIds.contains(memberId)) || this.selectedNames.contains(memberId)) {
                            ((AllTMemberNode) node).setChecked(true);
                        }
                    }
                }


                // Adds to selectedNames the user id of every member whose joined team id is in
                // selectedIds. This runs after the check loop, so it only affects later loads.
                // Nothing removes duplicates, so the same id can be added on each load, which
                // contains checks ignore. Example: selectedIds [12] and a member u7 that joined
                // team 12 adds u7.
                for (int i = 0; members != null && i < selectedIds.size(); i++) {
                    for (int j = 0; j < structure.getMembers().size(); j++) {
                        if (selectedIds.get(i).equals(structure.getMembers().get(j).getIJoinedTeamId())) {
                            selectedNames.add(String.valueOf(structure.getMembers().get(j).getIUserId()));
                        }
                    }
                }

            // Passes the requested team id with the whole list; only the first display after
            // initData or an event also toggles row 0.
            treeAdapter.setNodes(teamId, treeNodes);
            if (!expandedOnce) {
                treeAdapter.toggleExpand(0);
                expandedOnce = true;
            }
        }

    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void showLoading() {
        loading = true;
    }

    @Override
    public void hideLoading() {
        loading = false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void killMyself() {
        finish();
    }
}
