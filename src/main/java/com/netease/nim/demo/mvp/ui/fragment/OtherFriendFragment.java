/*
 * Builds an alphabetical list of IM friends, with a letter side bar that jumps to each section.
 * The "id" argument selects the group, and initData builds the list only when it is "other".
 * loadData sorts friend accounts into team and other lists using the "teamFriend" value in each
 * friend's server extension. It then fetches user info for the chosen list, assigns pinyin
 * initials and sorts the list; teamOperation records where each initial first appears in
 * mHeaderList. initRecyclerView must run after loadData, because it hands mDateList and
 * mHeaderList to the adapter, the decoration and the side bar, and the letter callbacks scroll to
 * positions stored in mHeaderList.
 */
package com.netease.nim.demo.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.utils.PinyinUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nim.demo.R;
import com.netease.nim.demo.di.component.DaggerOtherFriendComponent;
import com.netease.nim.demo.di.module.OtherFriendModule;
import com.netease.nim.demo.mvp.contract.OtherFriendContract;
import com.netease.nim.demo.mvp.presenter.OtherFriendPresenter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import com.alibaba.fastjson.JSON;

import main.java.com.netease.nim.demo.mvp.bean.PersonBean;
import main.java.com.netease.nim.demo.mvp.ui.adapter.SortListAdapter;
import main.java.com.netease.nim.demo.mvp.widget.HintSideBar;
import main.java.com.netease.nim.demo.mvp.widget.IndexBar;
import main.java.com.netease.nim.demo.mvp.widget.sort.PinyinComparator;
import main.java.com.netease.nim.demo.mvp.widget.cn.CNPinyin;
import main.java.com.netease.nim.demo.mvp.widget.cn.CNPinyinUtils;
import main.java.com.netease.nim.demo.mvp.widget.maillist.ContactDataBuilder;
import main.java.com.netease.nim.demo.mvp.widget.maillist.FloatingBarItemDecoration;
import main.java.com.netease.nim.demo.mvp.widget.maillist.TitleItemDecoration;

public class OtherFriendFragment extends BaseSupportFragment<OtherFriendPresenter> implements OtherFriendContract.View, IndexBar.OnChooseLetterChangedListener {
    @BindView(R.id.mSortRv)
    RecyclerView mSortRv;
    @BindView(R.id.hintSideBar)
    HintSideBar hintSideBar;
    @BindView(R.id.tv_data_count)
    TextView tv_data_count;

    private String mId;
    private SortListAdapter mSortListAdapter;
    /**
     * The sorted list shared by the adapter and the item decorations; it stays null when loadData
     * finds no user info.
     */
    private List<PersonBean> mDateList;
    /**
     * Maps a list position to the initial of the section that starts there, with entries in
     * ascending position order. Sorted initials A, A, B, D give {0:A, 2:B, 3:D}.
     */
    private LinkedHashMap<Integer, String> mHeaderList;
    private TitleItemDecoration mDecoration;
    private FloatingBarItemDecoration mItemDecoration;
    /**
     * teamList and otherList collect accounts during loadData; getUserInfoList reads only the one
     * that matches mId.
     */
    private List<String> teamList = new ArrayList<>();
    private List<String> otherList = new ArrayList<>();
    private List<NimUserInfo> mUserInfoList = new ArrayList<>();
    private ArrayList<CNPinyin<PersonBean>> mContactModels = new ArrayList<>();
    private LinearLayoutManager manager;
    private PinyinComparator mComparator = new PinyinComparator();
    /**
     * Built alongside mDateList from the same people; the shown code reads only its size, for the
     * footer count.
     */
    private ArrayList<CNPinyin<PersonBean>> pList = new ArrayList<>();
    private View mEmptyView;

    /**
     * The id is stored in the arguments under "id", and initData reads it from there.
     */
    public static OtherFriendFragment newInstance(String id) {
        OtherFriendFragment fragment = new OtherFriendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOtherFriendComponent
                .builder()
                .appComponent(appComponent)
                .otherFriendModule(new OtherFriendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_other_friend, container, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mId = getArguments().getString("id");
        // Only the "other" group sets up headers, loads data and builds the list; for any other id
        // the view is left empty.
        if (mId.equals("other")) {
            if (mHeaderList == null) {
                mHeaderList = new LinkedHashMap<>();
            }
            // Runs before loadData, whose filledData turns names into pinyin through
            // PinyinUtils.getPinyin.
            PinyinUtils.initDictionary("/assets/duoyinzi_dic.txt");

            loadData();
            initRecyclerView();
        }
    }

    private void loadData() {
        List<String> accounts = NIMClient.getService(FriendService.class).getFriendAccounts();
        if (accounts != null && !accounts.isEmpty()) {
            for (int i = 0; i < accounts.size(); i++) {
                if (!accounts.get(i).equals("dn_sys_notice") && !accounts.get(i).equals("dn_notice") && !accounts.get(i).equals("dn_remind")) {//屏蔽系统消息
                    Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(accounts.get(i));
                    // A null or empty extension counts the account as other.
                    String extension = friend.getServerExtension();
                    if (extension != null && !extension.equals("")) {
                        // "teamFriend" 1 means a team friend; any other value, a missing key or a
                        // non-numeric value counts as other.
                        Object teamFriend = JSON.parseObject(extension).get("teamFriend");
                        int type = teamFriend instanceof Number ? ((Number) teamFriend).intValue() : 0;
                        if (type == 1) {
                            teamList.add(accounts.get(i));
                        } else {
                            otherList.add(accounts.get(i));
                        }
                    } else {
                        otherList.add(accounts.get(i));
                    }
                }
            }
        }

        // Asks the user service for info on only the selected group's accounts.
        if (mId.equals("team")) {
            mUserInfoList = NIMClient.getService(UserService.class).getUserInfoList(teamList);
        } else {
            mUserInfoList = NIMClient.getService(UserService.class).getUserInfoList(otherList);
        }

        // With no user info, mDateList stays null and mHeaderList stays empty.
        if (mUserInfoList != null && !mUserInfoList.isEmpty()) {
            ArrayList<PersonBean> list = new ArrayList<>();
            // Each PersonBean is tagged "team" or "other" to match the selected group.
            if (mId.equals("team")) {
                for (int i = 0; i < mUserInfoList.size(); i++) {
                    list.add(new PersonBean(mUserInfoList.get(i).getName(),
                            mUserInfoList.get(i).getAccount(),
                            mUserInfoList.get(i).getAvatar(), "team"));
                }
            } else {
                for (int i = 0; i < mUserInfoList.size(); i++) {
                    list.add(new PersonBean(mUserInfoList.get(i).getName(),
                            mUserInfoList.get(i).getAccount(),
                            mUserInfoList.get(i).getAvatar(), "other"));
                }
            }
            pList = CNPinyinUtils.toCNPinyinList(ContactDataBuilder.build(getActivity(), list));
            mContactModels.addAll(pList);

            // Initials are assigned first and the list is sorted afterwards, because the
            // comparator orders by them.
            mDateList = filledData(list);
            // 根据A-Z排序
            Collections.sort(mDateList, mComparator);

            // Runs after sorting, because section boundaries only make sense in sorted order.
            teamOperation();
        }

    }

    /**
     * Sets a letter on each PersonBean in place and returns the same objects in their input order.
     * The letter is the upper-cased first character of the name's pinyin: "zhang" gives "Z". "3d"
     * gives "3", which fails the A–Z test and becomes "#"; a null or empty pinyin also becomes
     * "#".
     */
    private List<PersonBean> filledData(ArrayList<PersonBean> persons) {
        List<PersonBean> mSortList = new ArrayList<>();
        for (int i = 0; i < persons.size(); i++) {

            // 取出人名
            String name = persons.get(i).getName();
            // 取出人名首字母
            String pinyin = PinyinUtils.getPinyin(name);
            String sortString;

            sortString = pinyin == null || pinyin.length() == 0 ? "#" : pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                persons.get(i).setLetters(sortString.toUpperCase());
            } else {
                persons.get(i).setLetters("#");
            }
            mSortList.add(persons.get(i));
        }
        return mSortList;
    }

    private void initRecyclerView() {
        // The side bar and the floating decoration both read mHeaderList, so it must already be
        // filled at this point.
        hintSideBar.setData(mHeaderList);
        hintSideBar.setOnChooseLetterChangedListener(this);
        manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mSortRv.setLayoutManager(manager);
        mSortListAdapter = new SortListAdapter(R.layout.item_friend, mDateList);
        mSortRv.setAdapter(mSortListAdapter);

        mDecoration = new TitleItemDecoration(getActivity(), mDateList);
        mItemDecoration = new FloatingBarItemDecoration(getActivity(), mHeaderList);
        mSortListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a one-to-one chat with the accid at the tapped position; the team branch
                // reads mDateList and the other branch reads the adapter's data.
                if (mId.equals("team"))
                    NimUIKit.startP2PSession(getActivity(), mDateList.get(position).getAccid());
                else {
                    List<PersonBean> list = mSortListAdapter.getData();
                    NimUIKit.startP2PSession(getActivity(), list.get(position).getAccid());
                }
            }
        });
        mSortRv.addItemDecoration(mItemDecoration);

        // The footer is added only if none exists yet, so calling this again does not stack
        // footers.
        if (mSortListAdapter.getFooterLayoutCount() == 0) {
            mSortListAdapter.addFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.team_maillist_foot, null));
        }
        // This tv_data_count is looked up inside the footer layout, not the bound field of the
        // same id. With 12 contacts the text is "共12" followed by the contact_number string.
        TextView textView = (TextView) mSortListAdapter.getFooterLayout().findViewById(R.id.tv_data_count);
        if (mSortListAdapter.getData().size() != 0) {
            textView.setText("共" + pList.size() + getActivity().getResources().getString(R.string.contact_number));
        }

        // An empty list gets an empty view whose two lines depend on whether the group is team or
        // other.
        if (mSortListAdapter.getData().size() <= 0) {
            View view = mId.equals("team") ?
                    EmptyViewUtils.createDoubleLineEmptyView(getActivity(), mSortRv, R.drawable.default_customer, getString(R.string.no_team_friends),
                            getString(R.string.invitation_team_friends), "") :
                    EmptyViewUtils.createDoubleLineEmptyView(getActivity(), mSortRv, R.drawable.default_customer, getString(R.string.no_external_friends),
                            getString(R.string.invitation_external_friends), "");
            mSortListAdapter.setEmptyView(view);
        }
    }

    /**
     * Rebuilds mHeaderList from scratch. Position 0 always starts a section, and after that a new
     * section starts wherever getInitial differs, ignoring case, from the previous item's. Sorted
     * initials a, A, c give {0:a, 2:c}.
     */
    private void teamOperation() {

        mHeaderList.clear();

        if (mDateList.size() != 0) {
            addHeaderToList(0, mDateList.get(0).getInitial());
            for (int i = 1; i < mDateList.size(); ++i) {
                if (!mDateList.get(i - 1).getInitial().equalsIgnoreCase(mDateList.get(i).getInitial())) {
                    addHeaderToList(i, mDateList.get(i).getInitial());
                }
            }
        }

    }

    private void addHeaderToList(int i, String letter) {
        //添加一个分组
        mHeaderList.put(i, letter);
    }

    public void setData(@Nullable Object data) {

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

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Walks the header entries in ascending position order and scrolls the first section whose
     * letter equals s to the top. If no section has that letter, nothing scrolls.
     */
    @Override
    public void onTouchingLetterChanged(String s) {
        Iterator<Integer> iterator = mHeaderList.keySet().iterator();
        while (iterator.hasNext()) {
            int key = iterator.next();
            String value = mHeaderList.get(key);
            if (value.equals(s)) {
                manager.scrollToPositionWithOffset(key, 0);
                break;
            }
        }
    }

    @Override
    public void onTouchingStart(String s) {

    }

    @Override
    public void onTouchingEnd(String s) {
        // Uses the same lookup as onTouchingLetterChanged, so lifting a finger settles the list on
        // the section that was last touched.
        Iterator<Integer> iterator = mHeaderList.keySet().iterator();
        while (iterator.hasNext()) {
            int key = iterator.next();
            String value = mHeaderList.get(key);
            if (value.equals(s)) {
                manager.scrollToPositionWithOffset(key, 0);
                break;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Sets the support Fragment's private mChildFragmentManager field to null after detaching;
        // a missing field or denied access is rethrown as RuntimeException.
        try {
            Field mChildFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            mChildFragmentManager.setAccessible(true);
            mChildFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
