/*
 * Shows one kind of the user's friends, team or other, as a pinyin-sorted list with letter
 * headers, a side letter bar and a footer that counts the contacts. The "id" argument set in
 * newInstance picks the kind. initData reads it, then loadData splits the friend accounts by a
 * JSON flag in each friend's server extension, fetches user info for the chosen group, sorts it
 * and builds a map from row position to initial letter. initRecyclerView then hands that map to
 * the side bar and the floating header decoration. setData filters the rows by text and rebuilds
 * the headers, and the side bar's touch callbacks scroll to a letter's first row.
 */
package com.netease.nim.demo.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvanix.common.base.BaseSupportFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nim.demo.R;
import com.netease.nim.demo.di.component.DaggerTeamFriendComponent;
import com.netease.nim.demo.di.module.TeamFriendModule;
import com.netease.nim.demo.mvp.contract.TeamFriendContract;
import com.netease.nim.demo.mvp.presenter.TeamFriendPresenter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import main.java.com.netease.nim.demo.mvp.bean.PersonBean;
import main.java.com.netease.nim.demo.mvp.bean.TeamFriendBean;
import main.java.com.netease.nim.demo.mvp.ui.adapter.ContactsListAdapter;
import main.java.com.netease.nim.demo.mvp.widget.HintSideBar;
import main.java.com.netease.nim.demo.mvp.widget.IndexBar;
import main.java.com.netease.nim.demo.mvp.widget.cn.CNPinyin;
import main.java.com.netease.nim.demo.mvp.widget.cn.CNPinyinFilter;
import main.java.com.netease.nim.demo.mvp.widget.cn.CNPinyinIndex;
import main.java.com.netease.nim.demo.mvp.widget.cn.CNPinyinUtils;
import main.java.com.netease.nim.demo.mvp.widget.maillist.FloatingBarItemDecoration;

/**
 * A simple {@link Fragment} subclass.
 */
@Deprecated
public class TeamFriendFragment extends BaseSupportFragment<TeamFriendPresenter> implements TeamFriendContract.View, IndexBar.OnChooseLetterChangedListener {

    @BindView(R.id.team_friend_recyclerview)
    RecyclerView mRv;
    @BindView(R.id.hintSideBar)
    HintSideBar hintSideBar;
    @BindView(R.id.tv_data_count)
    TextView tv_data_count;
    /**
     * Kept as a field so the side bar callbacks can scroll straight to a header's row position.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * The rows currently shown. The adapter is built over this same list, so it is cleared and
     * refilled in place and never replaced.
     */
    private ArrayList<CNPinyin<PersonBean>> pList = new ArrayList<>();
    /**
     * The full sorted list, kept so setData can filter from it and restore it when the filter is
     * empty.
     */
    private ArrayList<CNPinyin<PersonBean>> mContactModels = new ArrayList<>();
    private ContactsListAdapter mAdapter;
    private FloatingBarItemDecoration mItemDecoration;
    private List<String> teamList = new ArrayList<>();
    private List<String> otherList = new ArrayList<>();
    private String mId;
    /**
     * User info for the chosen group; if that group has no accounts it keeps its previous
     * contents, which start as an empty list.
     */
    private List<NimUserInfo> mUserInfoList = new ArrayList<>();
    /**
     * Maps the position of each group's first row to its initial, inserted in ascending position
     * order; the same map instance is given to the side bar and to each decoration.
     */
    private LinkedHashMap<Integer, String> mHeaderList;

    public TeamFriendFragment() {
        // Required empty public constructor
    }

    /**
     * loadData treats an id of exactly "team" as team friends and any other value as other
     * friends.
     */
    public static TeamFriendFragment newInstance(String id) {
        TeamFriendFragment fragment = new TeamFriendFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTeamFriendComponent
                .builder()
                .appComponent(appComponent)
                .teamFriendModule(new TeamFriendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team_friend, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mId = getArguments().getString("id");

        // Must exist before loadData, because teamOperation clears and refills it.
        if (mHeaderList == null) {
            mHeaderList = new LinkedHashMap<>();
        }

        // Loading runs first so pList and mHeaderList are already filled when the adapter, the
        // decoration and the footer text are built.
        loadData();

        initRecyclerView();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadData() {
        List<String> list = NIMClient.getService(FriendService.class).getFriendAccounts();
        // With no friend accounts, the split and the user-info lookup are skipped entirely.
        if (!list.isEmpty()) {
            teamList.clear();
            otherList.clear();

            for (int i = 0; i < list.size(); i++) {
                // These three accounts are left out of both groups.
                if (list.get(i).equals("dn_sys_notice") || list.get(i).equals("dn_notice") || list.get(i).equals("dn_remind")) {

                } else {
                    //获取用户扩展字段返回teamFriend的值，0为普通好有，1为团队好友
                    String accidExt = NIMClient.getService(FriendService.class)
                            .getFriendByAccount(list.get(i)).getServerExtension();
                    // A missing or empty extension counts as an ordinary friend. Otherwise only a
                    // numeric "teamFriend" of 1 means team; a missing or non-numeric key does not.
                    if (accidExt != null && !accidExt.equals("")) {
                        JSONObject jsonObject = JSON.parseObject(accidExt);
                        Object teamFriend = jsonObject.get("teamFriend");
                        // For example, {"teamFriend":1} goes to the team list, while
                        // {"teamFriend":"1"} holds a String and so goes to the other list.
                        if (teamFriend instanceof Number && ((Number) teamFriend).intValue() == 1) {
                            teamList.add(list.get(i));
                        } else {
                            otherList.add(list.get(i));
                        }
                    } else {
                        otherList.add(list.get(i));
                    }
                }
            }

            // Only the chosen group's accounts are looked up; the other list is built but not used
            // here.
            if (mId.equals("team")) {
                if (!teamList.isEmpty()) {
                    mUserInfoList = NIMClient.getService(UserService.class).getUserInfoList(teamList);
                }
            } else {
                if (!otherList.isEmpty()) {
                    mUserInfoList = NIMClient.getService(UserService.class).getUserInfoList(otherList);
                }

            }

        }

        if (mUserInfoList != null && !mUserInfoList.isEmpty()) {
            ArrayList<PersonBean> beanList = new ArrayList<>();

            // The two loops differ only in the tag, "team" or "other", given to each PersonBean.
            if (mId.equals("team")) {
                for (int i = 0; i < mUserInfoList.size(); i++) {

                    beanList.add(new PersonBean(mUserInfoList.get(i).getName(), mUserInfoList.get(i).getAccount(),
                            mUserInfoList.get(i).getAvatar(), "team"));
                }
            } else {
                for (int i = 0; i < mUserInfoList.size(); i++) {

                    beanList.add(new PersonBean(mUserInfoList.get(i).getName(), mUserInfoList.get(i).getAccount(),
                            mUserInfoList.get(i).getAvatar(), "other"));
                }
            }

            pList.clear();

            // Each bean is wrapped in a CNPinyin and sorted by its natural order; teamOperation
            // depends on that sort to keep equal initials next to each other.
            List<CNPinyin<PersonBean>> results = CNPinyinUtils.toCNPinyinList(beanList);

            Collections.sort(results);

            pList.addAll(results);

            mContactModels.clear();
            mContactModels.addAll(pList);

            // The header map is rebuilt only when users were loaded; otherwise it stays empty.
            teamOperation();
        }
    }


    private void initRecyclerView() {

        // The side bar and the decoration receive the map object itself; later teamOperation calls
        // change its contents but not the reference.
        hintSideBar.setData(mHeaderList);

        hintSideBar.setOnChooseLetterChangedListener(this);

        mLayoutManager = new LinearLayoutManager(getActivity());

        mRv.setLayoutManager(mLayoutManager);

        mItemDecoration = new FloatingBarItemDecoration(getActivity(), mHeaderList);

        mAdapter = new ContactsListAdapter(R.layout.item_friend, pList);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data so the clicked position matches the filtered
                // rows on screen.
                List<CNPinyin<PersonBean>> list = mAdapter.getData();
                String id = list.get(position).data.getAccid();
                NimUIKit.startP2PSession(getActivity(), id);
            }
        });

        mRv.addItemDecoration(mItemDecoration);

        mRv.setAdapter(mAdapter);

        // The footer is added only once, so repeated calls do not stack footers.
        if (mAdapter.getFooterLayoutCount() == 0) {
            mAdapter.addFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.team_maillist_foot, null));
        }

        // The count view is looked up inside the footer layout rather than taken from the bound
        // tv_data_count field.
        TextView tv = (TextView) mAdapter.getFooterLayout().findViewById(R.id.tv_data_count);
        // The text reflects pList's size when the list is built; setData does not update it.
        if (pList.size() == 0) {
            tv.setText(getActivity().getResources().getString(R.string.no_contact_at_present));
        } else {
            tv.setText("共" + (pList.size()) + getActivity().getResources().getString(R.string.contact_number));
        }
    }

    private void fetchData() {

        if (mHeaderList == null) {
            mHeaderList = new LinkedHashMap<>();
        }

        getTeam();
    }

    @Override
    public void onTeamFriendListSuccData(TeamFriendBean data) {

    }

    private void getTeam() {
    }

    /**
     * Marks the first row and every row whose initial differs from the row before it, ignoring
     * case. For example, initials A, A, B, C, C give {0=A, 2=B, 3=C}.
     */
    private void teamOperation() {
        mHeaderList.clear();

        if (pList.size() != 0) {
            addHeaderToList(0, pList.get(0).data.getInitial());
            for (int i = 1; i < pList.size(); i++) {
                if (!pList.get(i - 1).data.getInitial()
                        .equalsIgnoreCase(pList.get(i).data.getInitial())) {
                    addHeaderToList(i, pList.get(i).data.getInitial());
                }
            }
        }
    }

    private void addHeaderToList(int position, String tag) {
        mHeaderList.put(position, tag);
    }

    /**
     * The data must be a String, or the cast throws. An empty string restores the full list; any
     * other text keeps only the rows that CNPinyinFilter matches, in the order it returns them.
     */
    public void setData(@Nullable Object data) {

        String filter = (String) data;

        if (filter.toString().equals("")) {
            pList.clear();
            pList.addAll(mContactModels);
            teamOperation();
            // After each change the old decoration is removed and a new one is built over the
            // refreshed header map, and only then is the adapter notified.
            mRv.removeItemDecoration(mItemDecoration);
            mItemDecoration = null;
            mItemDecoration = new FloatingBarItemDecoration(getActivity(), mHeaderList);
            mRv.addItemDecoration(mItemDecoration);
            mAdapter.notifyDataSetChanged();
        } else {
            // Only the cnPinyin entry of each returned index is kept as a row.
            ArrayList<CNPinyinIndex<PersonBean>> indices =
                    CNPinyinFilter.filter(mContactModels, filter.toString());
            pList.clear();

            for (int i = 0; i < indices.size(); i++) {
                CNPinyin<PersonBean> pinyin = indices.get(i).cnPinyin;
                pList.add(pinyin);
            }

            teamOperation();
            mRv.removeItemDecoration(mItemDecoration);
            mItemDecoration = null;
            mItemDecoration = new FloatingBarItemDecoration(getActivity(), mHeaderList);
            mRv.addItemDecoration(mItemDecoration);
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is not null; nothing is shown.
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
     * Walks the headers in ascending position and scrolls the first one whose letter equals s
     * exactly to the top. A letter with no header leaves the scroll unchanged.
     */
    @Override
    public void onTouchingLetterChanged(String s) {
        Iterator<Integer> iterator = mHeaderList.keySet().iterator();
        while (iterator.hasNext()) {
            int key = iterator.next();
            if (mHeaderList.get(key).equals(s)) {
                mLayoutManager.scrollToPositionWithOffset(key, 0);
                break;
            }
        }
    }

    @Override
    public void onTouchingStart(String s) {

    }

    @Override
    public void onTouchingEnd(String s) {
        // Repeats the same lookup for the letter where the touch ends.
        Iterator<Integer> iterator = mHeaderList.keySet().iterator();
        while (iterator.hasNext()) {
            int key = iterator.next();
            if (mHeaderList.get(key).equals(s)) {
                mLayoutManager.scrollToPositionWithOffset(key, 0);
                break;
            }
        }
    }
}
