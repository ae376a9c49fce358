/*
 * Search screen over a team structure. initData takes the full member and team lists from intent
 * extras, and each keyboard search action runs filterResults, which refills the matched lists in
 * place so the two RecyclerView adapters built on them show the hits, or shows the no-data view
 * when both are empty. Tapping a hit routes to a member-info or team-structure screen and sets
 * shouldClearFocus, so onResume drops the search box focus on return. A RemoveTeamMemberEvent
 * deletes that user from both member lists, so the removal also holds for later searches.
 */
package com.renvanix.teamofc.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.PinyinUtils;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.di.component.DaggerSearchTeamStructtureComponent;
import com.renvanix.teamofc.di.module.SearchTeamStructtureModule;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.renvanix.teamofc.mvp.contract.StubContract;
import com.renvanix.teamofc.mvp.event.RemoveTeamMemberEvent;
import com.renvanix.teamofc.mvp.presenter.SearchTeamStructturePresenter;
import com.renvanix.teamofc.mvp.ui.adapter.SearchTeamAdapter;
import com.renvanix.teamofc.mvp.ui.adapter.SearchUserAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/team/management/structure/search")
public class SearchTeamStructtureActivity extends BaseSupportActivity<SearchTeamStructturePresenter> implements
        StubContract.View {

    @BindView(R2.id.search_user_recyclerview)
    RecyclerView rvUser;
    @BindView(R2.id.search_team_recyclerview)
    RecyclerView rvTeam;
    @BindView(R2.id.search_edit)
    EditText searchEdit;
    @BindView(R2.id.tv_finish)
    TextView tvFinish;
    @BindView(R2.id.ll_no_data)
    LinearLayout llNoData;

    private SearchUserAdapter userAdapter; //人员
    private SearchTeamAdapter teamAdapter; //团队
    /**
     * The matched lists are the adapters' own backing lists, so the code only clears, refills or
     * edits them and never reassigns them; assigning a new list here would leave the adapters
     * showing stale rows.
     */
    private List<AllTeamStructBean.MembersBean> matchedMembers = new ArrayList<>(); //人员
    private List<AllTeamStructBean.TeamsBean> matchedTeams = new ArrayList<>();   //团队
    /**
     * These are the source lists that filterResults searches; initData replaces both with the
     * intent extras, so these empty lists only matter until then.
     */
    private List<AllTeamStructBean.MembersBean> allMembers = new ArrayList<>(); //人员
    private List<AllTeamStructBean.TeamsBean> allTeams = new ArrayList<>();   //团队

    /**
     * Starts true and is set false by either item click; nothing shown sets it back, so after the
     * first navigation every later onResume clears the focus.
     */
    private boolean shouldClearFocus = true;//为false时,重新回到该界面会清除EditText焦点

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and a module that holds this activity
        // as the view, then injects the presenter.
        DaggerSearchTeamStructtureComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchTeamStructtureModule(new SearchTeamStructtureModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_team_structture;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("00000000000", "回到了");
        //点击人员或者团队跳转页面后,再次回到该界面时清除焦点
        if (!shouldClearFocus) {
            searchEdit.clearFocus();  //清除焦点
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        //接收数据
        allMembers = (List<AllTeamStructBean.MembersBean>) getIntent().getSerializableExtra("searchMembersBean");
        // These casts are unchecked: the extras must be serialized lists of the matching bean
        // types under these keys, and if an extra is absent the list becomes null and the loop in
        // filterResults throws.
        allTeams = (List<AllTeamStructBean.TeamsBean>) getIntent().getSerializableExtra("searchTeamBean");

        // Requests focus and sets the soft-input mode to always visible, so the keyboard is up
        // when the screen opens.
        focusSearchInput(this, searchEdit);

        //初始化适配器
        initAdapters();

        //点击"完成"关闭页面
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //设置监听
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action filters, and returning true consumes it; other
                // actions return false and keep their default handling, and typing alone never
                // filters.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchName = searchEdit.getText().toString();
                    filterResults(searchName);
                    handled = true;
                }
                return handled;
            }
        });

    }

    private void initAdapters() {
        //人员
        rvUser.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new SearchUserAdapter(R.layout.search_user_item, matchedMembers);
        userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转--->人员
                String userId = userAdapter.getData().get(position).getIUserId();
                String name = userAdapter.getData().get(position).getSRealName();

                // Role "3" opens the member page with state "no_mange"; any other role gets
                // "mange". Both pass the name, the user id and the teamStructture flag.
                if (UserManager.getInstance().getRole().equals("3")) {
                    ARouter.getInstance().build("/team/management/memberinfo")
                            .withString("user_name", name)
                            .withString("key_user_id", userId)
                            .withString("state", "no_mange")
                            .withString("teamStructture", "true")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/team/management/memberinfo")
                            .withString("user_name", name)
                            .withString("key_user_id", userId)
                            .withString("state", "mange")
                            .withString("teamStructture", "true")
                            .navigation();
                }
                //返回时清除焦点
                shouldClearFocus = false;
            }
        });
        rvUser.setAdapter(userAdapter);

        //团队
        rvTeam.setLayoutManager(new LinearLayoutManager(this));
        teamAdapter = new SearchTeamAdapter(R.layout.search_team_item, matchedTeams);
        teamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转--->进入下一级团队
                String nextTeamId = teamAdapter.getData().get(position).getITeamId();
                // Drops the first four characters of the team id before routing, e.g. "abcd15" is
                // sent as "15"; an id shorter than four characters throws here.
                nextTeamId = nextTeamId.substring(4);
                ARouter.getInstance().build("/team/management/structure/new")
                        .withString("teamid", nextTeamId)
                        .navigation();
                //返回时清除焦点
                shouldClearFocus = false;
            }
        });

        rvTeam.setAdapter(teamAdapter);
    }

    //成员被移除后,同步移除列表中的该成员
    @Subscriber
    private void byHttpEvent(RemoveTeamMemberEvent event) {
        // Removes entries with this user id from the shown hits and refreshes the member list,
        // then removes them from allMembers so the user cannot come back on the next search.
        String userID = event.getUserID();
        for (int j = 0; j < matchedMembers.size(); j++) {
            if (matchedMembers.get(j).getIUserId().equals(userID)) {
                matchedMembers.remove(j);
            }
        }
        userAdapter.notifyDataSetChanged();

        for (int i = 0; i < allMembers.size(); i++) {
            if (allMembers.get(i).getIUserId().equals(userID)) {
                allMembers.remove(i);
            }
        }
    }

    //根据搜索关键字显示条目
    private void filterResults(String searchName) {
        List<AllTeamStructBean.MembersBean> memberList = new ArrayList<>();

        //搜索为空,不显示条目
        if (TextUtils.isEmpty(searchName)) {
            // An empty query leaves both lists empty, so the no-data view is shown below.
            matchedMembers.clear();
            matchedTeams.clear();
        } else {
            matchedMembers.clear();
            matchedTeams.clear();
            // A member matches when the real name contains the query, or when its pinyin, as
            // returned, lowercased or uppercased, starts with it; e.g. query "li" matches a name
            // whose pinyin begins "Li" through the lowercase form.
            for (AllTeamStructBean.MembersBean memberBean : allMembers) {
                String nickName = memberBean.getSRealName();
                if (nickName.indexOf(searchName.toString()) != -1 || PinyinUtils.getPinyin(nickName).startsWith(searchName.toString())
                        || PinyinUtils.getPinyin(nickName).toLowerCase().startsWith(searchName.toString())
                        || PinyinUtils.getPinyin(nickName).toUpperCase().startsWith(searchName.toString())) {
                    matchedMembers.add(memberBean);
                }
            }
            // Teams use a looser rule: the query may appear anywhere in the pinyin, not only at
            // its start.
            for (AllTeamStructBean.TeamsBean teamBean : allTeams) {
                String teamName = teamBean.getSTeamName();
                if (teamName.indexOf(searchName.toString()) != -1 || PinyinUtils.getPinyin(teamName).contains(searchName.toString())
                        || PinyinUtils.getPinyin(teamName).toLowerCase().contains(searchName.toString())
                        || PinyinUtils.getPinyin(teamName).toUpperCase().contains(searchName.toString())) {
                    matchedTeams.add(teamBean);
                }
            }
        }

        userAdapter.notifyDataSetChanged();
        teamAdapter.notifyDataSetChanged();

        //查询到条目,显示搜索条目,隐藏无数据展示图
        if (userAdapter.getData().isEmpty() && teamAdapter.getData().isEmpty()) { //显示无数据界面
            if (llNoData.getVisibility() == View.GONE) {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (llNoData.getVisibility() == View.VISIBLE) {
                llNoData.setVisibility(View.GONE);
            }
        }

        //隐藏键盘
        hideKeyboard(this);
    }

    private void focusSearchInput(Activity activity, EditText editText) {
        //使获取焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 强制隐藏输入法键盘
     */
    public static void hideKeyboard(Activity context) {
        // Without a focused view there is no window token to pass, so the method does nothing.
        if (context.getCurrentFocus() != null)
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
