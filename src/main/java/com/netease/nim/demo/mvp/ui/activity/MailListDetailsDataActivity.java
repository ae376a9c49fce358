/*
 * Searches contacts by name or pinyin initials and opens a one-to-one chat with the tapped result.
 * initData reads the search type and team friend data from the intent, opens the keyboard, binds
 * the adapter to resultList, loads every candidate into sourceList and then watches the search
 * box. Candidates come either from the passed team list or from the IM friend list, and each gets
 * a capital initial or "#" and is sorted. Every text change rebuilds resultList from sourceList,
 * so rows appear only once a keyword is typed.
 */
package main.java.com.netease.nim.demo.mvp.ui.activity;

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
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.PinyinUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.netease.nim.demo.R;
import com.netease.nim.demo.di.module.MailListDetailsDataModule;
import com.netease.nim.demo.mvp.contract.MailListDetailsDataContract;
import com.netease.nim.demo.mvp.presenter.MailListDetailsDataPresenter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import main.java.com.netease.nim.demo.di.component.DaggerMailListDetailsDataComponent;
import main.java.com.netease.nim.demo.mvp.bean.PersonBean;
import main.java.com.netease.nim.demo.mvp.bean.TeamFriendBean;
import main.java.com.netease.nim.demo.mvp.ui.adapter.SearchSortAdapter;
import main.java.com.netease.nim.demo.mvp.widget.sort.PinyinComparator;
import main.java.com.netease.nim.demo.mvp.widget.cn.CNPinyin;

/**
 * Reached through ARouter at this path, and TeamMailListActivity sends the "serachType" and
 * "teamfriendbean" extras read in initData.
 */
@Route(path = "/im/mail/search/list")
public class MailListDetailsDataActivity extends BaseSupportActivity<MailListDetailsDataPresenter> implements MailListDetailsDataContract.View{


    //View
    private RecyclerView recyclerView;
    private EditText searchEdit;
    //Data
    private ArrayList<CNPinyin<PersonBean>> cnPinyinList = new ArrayList<>();
    private ArrayList<CNPinyin<PersonBean>> cnPinyinResults = new ArrayList<>();
    /**
     * The rows on screen. The adapter is built over this instance, so filterContacts clears and
     * refills it rather than replacing it.
     */
    private ArrayList<PersonBean> resultList = new ArrayList<>();
    /**
     * Every candidate, sorted, as built by loadFriends or onTeamFriendListSuccData. filterContacts
     * only reads it.
     */
    private ArrayList<PersonBean> sourceList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private SearchSortAdapter adapter;
    private PinyinComparator pinyinComparator;
    private TextView finishView;
    /**
     * "team" loads candidates from teamFriendBean, and any other value loads them from the IM
     * friend service.
     */
    private String searchType;
    private TeamFriendBean teamFriendBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the Dagger component with a module holding this view and injects the presenter
        // declared by the base class type.
        DaggerMailListDetailsDataComponent.builder().appComponent(appComponent)
                .mailListDetailsDataModule(new MailListDetailsDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mail_list_details_data;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The key is spelled "serachType" on the sending side as well, so both must change
        // together.
        searchType = getIntent().getStringExtra("serachType");
        teamFriendBean = (TeamFriendBean) getIntent().getSerializableExtra("teamfriendbean");
        recyclerView = findViewById(R.id.mail_details_recyclerview);
        searchEdit = findViewById(R.id.search_edit);
        finishView = findViewById(R.id.tv_finish);

        // Fits content to the system windows and gives a white status bar with dark icons.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true,0.2f).init();
        showKeyboard(this,searchEdit);
        // initAdapter must run before loadFriends, because loadFriends calls
        // adapter.notifyDataSetChanged on the adapter field it creates.
        initAdapter();
        loadFriends();
        initSearchBox();
        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters on every edit using the whole current text, not just the changed part.
                filterContacts(s.toString());

            }
        });
    }

    private void loadFriends() {

        // The comparator is created here, and filterContacts and onTeamFriendListSuccData also
        // sort with it.
        pinyinComparator = new PinyinComparator();
        if (searchType.equals("team")) {

            List<TeamFriendBean.ListBean> list = teamFriendBean.getList();
            ArrayList<PersonBean> inData = new ArrayList<>();
            // Each team entry becomes a PersonBean from its name, account id and avatar, tagged
            // "team".
            for (int i = 0; i < list.size(); i++) {
                PersonBean droneGroupFriend = new PersonBean(list.get(i).getSName(), list.get(i).getSAccId(), list.get(i).getSAvatar(), "team");
                inData.add(droneGroupFriend);

            }
            /**
             * 为转换成拼音后的PersonBean赋上首字母
             */
            ArrayList<PersonBean> sortData = assignLetters(inData);
            Collections.sort(sortData, pinyinComparator);//排序
            // Clearing before addAll keeps a second load from doubling the entries.
            sourceList.clear();
            sourceList.addAll(sortData);
            adapter.notifyDataSetChanged();

        } else {

            List<String> friendAccounts = NIMClient.getService(FriendService.class).getFriendAccounts();
            ArrayList<PersonBean> inData = new ArrayList<>();

            // With no friend accounts, sourceList and the adapter are left as they were.
            if (friendAccounts == null || friendAccounts.isEmpty()) {

            } else {

                for (int i = 0; i < friendAccounts.size(); i++) {


                    String serverExtension = NIMClient.getService(FriendService.class).getFriendByAccount(friendAccounts.get(i)).getServerExtension();

                    // A friend with no server extension, null or "", is tagged "other".
                    if (serverExtension == null || serverExtension.equals("")) {
                        NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(friendAccounts.get(i));
                        if (nimUserInfo != null) {
                            PersonBean droneGroupFriend = new PersonBean(nonEmptyName(nimUserInfo.getName()), nimUserInfo.getAccount(), nimUserInfo.getAvatar(), "other");
                            inData.add(droneGroupFriend);
                        }

                    } else {
                        // 根据 serverExtension 中的 teamFriend 字段确定所属分组
                        Map maps = JSON.parseObject(serverExtension);
                        // Only teamFriend == 1 marks a team friend; any other value, a missing key
                        // or a non-numeric value gives "other". In every branch, a null user info
                        // drops that friend from the list.
                        Object teamFriend = maps.get("teamFriend");
                        if (teamFriend instanceof Number && ((Number) teamFriend).intValue() == 1) { // 团队好友
                            NimUserInfo nimUserInfo1 = NIMClient.getService(UserService.class).getUserInfo(friendAccounts.get(i));
                            if (nimUserInfo1 != null) {
                                PersonBean droneGroupFriend1 = new PersonBean(nonEmptyName(nimUserInfo1.getName()), nimUserInfo1.getAccount(), nimUserInfo1.getAvatar(), "team");
                                inData.add(droneGroupFriend1);
                            }
                        } else {
                            NimUserInfo nimUserInfo2 = NIMClient.getService(UserService.class).getUserInfo(friendAccounts.get(i));
                            if (nimUserInfo2 != null) {
                                PersonBean droneGroupFriend2 = new PersonBean(nonEmptyName(nimUserInfo2.getName()), nimUserInfo2.getAccount(), nimUserInfo2.getAvatar(), "other");
                                inData.add(droneGroupFriend2);
                            }
                        }

                    }

                }
                /**
                 * 为转换成拼音后的PersonBean赋上首字母
                 */
                ArrayList<PersonBean> sortData = assignLetters(inData);
                Collections.sort(sortData, pinyinComparator);//排序
                sourceList.clear();
                sourceList.addAll(sortData);

                adapter.notifyDataSetChanged();
            }

        }


    }


    /**
     * Maps a null or empty name to a single space, so the later pinyin conversion and name.indexOf
     * in filterContacts get a non-null string.
     */
    private String nonEmptyName(String name) {
        return TextUtils.isEmpty(name) ? " " : name;
    }

    /**
     * 为转换成拼音后的PersonBean赋上首字母
     */
    private ArrayList<PersonBean> assignLetters(ArrayList<PersonBean> sourceData) {

        // Each PersonBean is changed in place, and the result is a new list of the same objects in
        // the same order. For example, a pinyin of "zhangsan" gives "Z", while a null or empty
        // pinyin, or one starting with a digit or symbol, gives "#".
        ArrayList<PersonBean> normalList = new ArrayList<>();
        for (int i = 0; i < sourceData.size(); i++) {

            String pinyin = PinyinUtils.getPinyin(sourceData.get(i).getName());//将名字转成拼音

            String zimu;
            if (pinyin == null || pinyin.length() == 0) {
                zimu = "#";
            } else {
                // substring(0, 1) is reached only after the length check above, so it cannot go
                // out of range.
                zimu = pinyin.substring(0, 1).toUpperCase();
            }
            if (zimu.matches("[A-Z]")) {//判断首字母是否是英文字母
                sourceData.get(i).setLetters(zimu.toUpperCase());
            } else {
                sourceData.get(i).setLetters("#");
            }
            normalList.add(sourceData.get(i));

        }
        return normalList;


    }

    /**
     * An empty keyword just empties the results. Otherwise each source entry is kept if it
     * matches, and the kept entries are sorted again with the shared comparator.
     */
    private void filterContacts(String keyword) {
            ArrayList<CNPinyin<PersonBean>> searchList = new ArrayList<>();

            if (TextUtils.isEmpty(keyword)) {
                resultList.clear();//这里必须使用clear方法，不能使用=新的ArrayList<>();这样会导致data更新错误
                adapter.notifyDataSetChanged();
            } else {
                resultList.clear();
                for (PersonBean personBean : sourceList) {
                    String name = personBean.getName();
                    // The name test is case-sensitive, and only the initials are case-folded,
                    // never the keyword. For example, initials "ZS" match "z", "zs", "Z" and "ZS",
                    // but not "Zs".
                    if ((name.indexOf(keyword.toString()) != -1) ||
                            PinyinUtils.getPinyinInitials(name).startsWith(keyword.toString())
                            || PinyinUtils.getPinyinInitials(name).toLowerCase().startsWith(keyword.toString())
                            || PinyinUtils.getPinyinInitials(name).toUpperCase().startsWith(keyword.toString())
                            ) {
                        resultList.add(personBean);
                    }
                }
            }
            Collections.sort(resultList, pinyinComparator);
            adapter.notifyDataSetChanged();

    }

   public static void showKeyboard(Activity context,final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Asks the window to show the soft keyboard whenever it gains focus, so it opens together
        // with the focused search box.
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void initSearchBox() {


    }

    private void initAdapter() {

        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        adapter = new SearchSortAdapter(R.layout.item_details_friend,resultList);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads through the activity's adapter field rather than the callback's same-named
                // parameter. The position indexes into resultList, the list that adapter was built
                // over.
                PersonBean personBean = MailListDetailsDataActivity.this.adapter.getData().get(position);
                // Rows without an account id cannot start a chat, so the tap is ignored.
                if (personBean == null || TextUtils.isEmpty(personBean.getAccid())) {
                    return;
                } else {
                    NimUIKit.startP2PSession(MailListDetailsDataActivity.this, personBean.getAccid());
                }

            }
        });

        recyclerView.setAdapter(adapter);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is only checked for null and is not displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onTeamFriendListSuccData(TeamFriendBean teamFriendBean) {

        // A null list is ignored and leaves sourceList and the adapter as they were.
        if (teamFriendBean.getList() != null) {

            List<TeamFriendBean.ListBean> list = teamFriendBean.getList();
            ArrayList<PersonBean> inData = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {

                PersonBean droneGroupFriend = new PersonBean(list.get(i).getSName(), list.get(i).getSAccId(), list.get(i).getSAvatar(), "team");
                inData.add(droneGroupFriend);

            }

            /**
             * 为转换成拼音后的PersonBean赋上首字母
             */
            ArrayList<PersonBean> sortData = assignLetters(inData);
            Collections.sort(sortData, pinyinComparator);//排序
            // Appends without clearing, then initAdapter builds a fresh adapter over the same
            // resultList, with a new click listener, and attaches it.
            sourceList.addAll(sortData);

            initAdapter();

        }
    }
}
