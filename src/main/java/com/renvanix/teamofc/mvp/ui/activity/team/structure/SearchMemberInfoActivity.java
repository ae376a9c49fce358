/*
 * Filters team members by real name as the user types, and opens the member-info screen for a
 * tapped result. initData reads the full member list from Hawk under "Members" and registers a
 * text watcher. Each edit rebuilds searchResults from allMembers, and searchResults is the list
 * the adapter shows. The RecyclerView and adapter are created only on the first non-empty query.
 * Each resume focuses the search field and requests the soft keyboard.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.structure;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.SearchMemberInfoComponentImpl;
import com.renvanix.teamofc.mvp.contract.SearchMemberInfoContract;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.renvanix.teamofc.mvp.presenter.SearchMemberInfoPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.SearchMemberInfoAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/team/matter/search")
public class SearchMemberInfoActivity extends BaseSupportActivity<SearchMemberInfoPresenter> implements SearchMemberInfoContract.View{


    /**
     * Null until the first non-empty query calls initRecyclerView.
     */
    SearchMemberInfoAdapter adapter;

    /**
     * 完成按钮，点击关闭页面
     */
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    /**
     * 搜索框前的搜索图标
     */
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * 搜索框
     */
    @BindView(R.id.search_edit)
    EditText searchEdit;
    /**
     * 搜索框容器布局
     */
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    /**
     * 搜索结果列表
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Read from Hawk under the key "Members" and never modified here.
     */
    List<AllTeamStructBean.MembersBean> allMembers;
    /**
     * This same instance is handed to the adapter, so it must be cleared and refilled in place,
     * never reassigned, for notifyDataSetChanged to show the new rows.
     */
    List<AllTeamStructBean.MembersBean> searchResults;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter for this view before initData runs.
        SearchMemberInfoComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_member_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a member page focuses the field again and
        // shows the keyboard.
        showKeyboard(SearchMemberInfoActivity.this,searchEdit);
    }

    @SuppressLint("WrongConstant")
    public static void showKeyboard(Activity activity, EditText editText) {
        //其中activity为当前的界面，editText为你需要获取焦点的输入框
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard whenever it gains
        // focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //搜索框绑定监听，输入后根据规则过滤
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text refilters; clearing the field empties the results instead of
                // listing every member.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    //根据输入框中的字符变化，过滤群成员
                    filterMembers(searchEdit.getText().toString());
                } else {
                    //如果没有输入内容，则无结果显示
                    searchResults.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Loaded after the watcher is registered, which works because afterTextChanged only fires
        // on later user edits.
        allMembers = (List<AllTeamStructBean.MembersBean>) Hawk.get("Members");
        searchResults = new ArrayList<>();


    }

    private void initRecyclerView() {
        //设定布局管理器和适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(SearchMemberInfoActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        // The adapter reads searchResults directly, so filterMembers updates it without calling
        // setNewData.
        adapter = new SearchMemberInfoAdapter(R.layout.item_search_member_info, searchResults);
        recyclerview.setAdapter(adapter);
        // Shown by the adapter whenever searchResults is empty, for example when a query matches
        // no one.
        View view = EmptyViewUtils.createErrorView(this, recyclerview, R.drawable.default_cloud_search, getString(R.string.no_data), "");
        adapter.setEmptyView(view);
        //设置item点击监听，处理点击事件
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes searchResults. The call opens MemberInfoActivity with the
                // name for its title and the user id, and sends no "remove" or "teamStructture"
                // extras.
                ARouter.getInstance().build("/team/management/memberinfo")
                        .withString("user_name", searchResults.get(position).getSRealName())
                        .withString("key_user_id", searchResults.get(position).getIUserId())
                        .navigation();
            }
        });
    }

    /**
     * 根据搜索框中的输入内容过滤群成员，符合条件的显示在搜索结果列表中
     */
    void filterMembers(String string) {
        if (adapter == null){
            initRecyclerView();
        }
        searchResults.clear();

        // Refreshes the display once on clearing and again after refilling.
        adapter.notifyDataSetChanged();

        // Keeps allMembers order and uses case-sensitive String.contains. For example, "an"
        // matches "Zhang" but not "Anna", whose capital A differs.
        for (int i = 0; i < allMembers.size(); i++) {
            String realName = allMembers.get(i).getSRealName();
            if (realName.contains(string)){
                searchResults.add(allMembers.get(i));
            }
        }

        adapter.notifyDataSetChanged();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        // Closes the screen the same way the finish button does.
        finish();
    }
}
