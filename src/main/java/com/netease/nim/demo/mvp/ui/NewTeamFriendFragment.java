/*
 * Shows a team's members as a list sorted by pinyin initial, with a letter side bar that jumps to
 * each group. Members come first from the TeamFriendBean in the arguments and later from
 * onTeamFriendListSuccData. Both paths wrap entries as PersonBean objects, sort them and rebuild
 * letterPositions, then set up the adapter, floating header decoration and footer. The side bar,
 * the decoration and the touch handlers share letterPositions, so it must be rebuilt before
 * setupRecyclerView runs.
 */
package main.java.com.netease.nim.demo.mvp.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.utils.PinyinUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.netease.nim.demo.R;
import com.netease.nim.demo.di.component.DaggerTeamFriendComponent;
import com.netease.nim.demo.di.module.TeamFriendModule;
import com.netease.nim.demo.mvp.contract.TeamFriendContract;
import com.netease.nim.demo.mvp.presenter.TeamFriendPresenter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import main.java.com.netease.nim.demo.mvp.bean.PersonBean;
import main.java.com.netease.nim.demo.mvp.bean.TeamFriendBean;
import main.java.com.netease.nim.demo.mvp.ui.adapter.SortListAdapter;
import main.java.com.netease.nim.demo.mvp.widget.HintSideBar;
import main.java.com.netease.nim.demo.mvp.widget.IndexBar;
import main.java.com.netease.nim.demo.mvp.widget.sort.PinyinComparator;
import main.java.com.netease.nim.demo.mvp.widget.cn.CNPinyin;
import main.java.com.netease.nim.demo.mvp.widget.cn.CNPinyinUtils;
import main.java.com.netease.nim.demo.mvp.widget.maillist.ContactDataBuilder;
import main.java.com.netease.nim.demo.mvp.widget.maillist.FloatingBarItemDecoration;
import main.java.com.netease.nim.demo.mvp.widget.maillist.TitleItemDecoration;

/**
 * Description:IM 群聊 好友
 */
public class NewTeamFriendFragment extends BaseSupportFragment<TeamFriendPresenter> implements TeamFriendContract.View, IndexBar.OnChooseLetterChangedListener {

    @BindView(R.id.team_friend_recyclerview)
    RecyclerView mRv;
    @BindView(R.id.sort_friend_recyclerview)
    RecyclerView mSortRv;
    @BindView(R.id.hintSideBar)
    HintSideBar hintSideBar;
    @BindView(R.id.tv_data_count)
    TextView tv_data_count;
    private TeamFriendBean teamBean;
    private List<PersonBean> personList;
    private LinearLayoutManager layoutManager;
    private SortListAdapter sortAdapter;
    private TitleItemDecoration titleDecoration;
    private FloatingBarItemDecoration floatingDecoration;
    /**
     * Maps the adapter position of the first member of each initial run to that initial.
     * LinkedHashMap keeps keys in list order, so the touch handlers find the earliest position
     * first.
     */
    private LinkedHashMap<Integer, String> letterPositions;
    //通讯录的人名id集合
    private ArrayList<CNPinyin<PersonBean>> pinyinList = new ArrayList<>();
    /**
     * Gains the entries of every load and is never cleared here, so it grows each time data
     * arrives.
     */
    private ArrayList<CNPinyin<PersonBean>> allPinyinList = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private List<String> identifiers = new ArrayList<>();
    private List<NimUserInfo> userInfoList = new ArrayList<>();
    private List<PersonBean> personBeans = new ArrayList<>();
    private PinyinComparator pinyinComparator;
    private String sessionId;
    private boolean firstLoad = true;

    public NewTeamFriendFragment() {
    }

    /**
     * Packs the session id and the member bean into the arguments so initData can read them back;
     * the bean must be Serializable for putSerializable.
     */
    public static NewTeamFriendFragment newInstance(String id, TeamFriendBean bean) {
        NewTeamFriendFragment fragment = new NewTeamFriendFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putSerializable("teambean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTeamFriendComponent.builder()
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
        // Precondition: the fragment was made through newInstance, since getArguments() otherwise
        // returns null.
        sessionId = getArguments().getString("id");
        teamBean = (TeamFriendBean) getArguments().getSerializable("teambean");
        // Created only once, so a later initData reuses, and buildLetterIndex clears, the same map
        // the side bar already holds.
        if (letterPositions == null) {
            letterPositions = new LinkedHashMap<>();
        }
        // Loaded before loadFriends because the PersonBean constructor and buildLetters call
        // PinyinUtils.getPinyin, so names are converted with this dictionary.
        PinyinUtils.initDictionary("/assets/duoyinzi_dic.txt");//自定义多音字
        loadFriends();
        setupRecyclerView();
    }

    /**
     * Does nothing with an empty or null argument list, leaving personList unset. Otherwise it
     * wraps each entry as a "team" PersonBean, builds the pinyin list, sorts the beans with
     * PinyinComparator and records where each initial starts.
     */
    private void loadFriends() {
        pinyinComparator = new PinyinComparator();
        List<TeamFriendBean.ListBean> beanList = teamBean.getList();
        if (beanList != null && !beanList.isEmpty()) {
            ArrayList<PersonBean> pbList = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                PersonBean bean = new PersonBean(beanList.get(i).getSName(), beanList.get(i).getSAccId(), beanList.get(i).getSAvatar(),"team");
                pbList.add(bean);
            }
            pinyinList = CNPinyinUtils.toCNPinyinList(ContactDataBuilder.build(getActivity(), pbList));
            allPinyinList.addAll(pinyinList);
            personList = buildLetters(pbList);//制作sort
            Collections.sort(personList, pinyinComparator);
            buildLetterIndex();
        }
    }

    /**
     * Sets each bean's letters to its upper-cased first pinyin character when that is a single A
     * to Z letter, else "#". So "li" gives "L" and empty pinyin gives "#". Beans are changed in
     * place and returned in the same order in a new list.
     */
    private List<PersonBean> buildLetters(ArrayList<PersonBean> personList) {
        List<PersonBean> list = new ArrayList<>();
        String letter;
        for (int i = 0; i < personList.size(); i++) {
            String pinyin = PinyinUtils.getPinyin(personList.get(i).getName());
            if (pinyin == null || pinyin.length() == 0) {
                letter = "#";
            } else {
                letter = pinyin.substring(0, 1).toUpperCase();
            }
            // 正则表达式，判断首字母是否是英文字母
            if (letter.matches("[A-Z]")) {
                personList.get(i).setLetters(letter.toUpperCase());
            } else {
                personList.get(i).setLetters("#");
            }
            list.add(personList.get(i));
        }
        return list;
    }

    private void setupRecyclerView() {
        // The side bar and the floating decoration get the same map instance, so a rebuild of
        // letterPositions is seen by both.
        hintSideBar.setData(letterPositions);
        hintSideBar.setOnChooseLetterChangedListener(this);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSortRv.setLayoutManager(layoutManager);

        sortAdapter = new SortListAdapter(R.layout.item_friend, personList);
        titleDecoration = new TitleItemDecoration(getActivity(), personList);
        // This method runs from initData and again when fresh data arrives. Removing the previous
        // decoration before adding a new one keeps decorations from stacking.
        if (floatingDecoration != null) {
            mSortRv.removeItemDecoration(floatingDecoration);
        }
        floatingDecoration = new FloatingBarItemDecoration(getActivity(), letterPositions);
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For the "team" session the click position indexes personList; otherwise it
                // indexes the adapter's own data list.
                if (sessionId.equals("team")) {
                    NimUIKit.startP2PSession(getActivity(), personList.get(position).getAccid());
                } else {
                    List<PersonBean> datalist = sortAdapter.getData();
                    NimUIKit.startP2PSession(getActivity(), datalist.get(position).getAccid());
                }
            }
        });
        mSortRv.addItemDecoration(floatingDecoration);
        // A footer is inflated only when the adapter has none. Its count text, the size of
        // pinyinList, is set only when the adapter holds data.
        if (sortAdapter.getFooterLayoutCount() == 0) {
            View foot = LayoutInflater.from(getActivity()).inflate(R.layout.team_maillist_foot, null);
            sortAdapter.addFooterView(foot);
        }
        TextView tv_data_count = (TextView) sortAdapter.getFooterLayout().findViewById(R.id.tv_data_count);
        if (sortAdapter.getData().size() != 0) {
            tv_data_count.setText("共" + pinyinList.size() + getActivity().getResources().getString(R.string.contact_number));
        }
        //空布局
        if (sortAdapter.getData().size() <= 0) {
            // Set only when the adapter has no data; the two text lines depend on whether
            // sessionId is "team".
            View emptyView = sessionId.equals("team") ? EmptyViewUtils
                    .createDoubleLineEmptyView(getActivity(), mSortRv, R.drawable.default_customer,
                            getString(R.string.no_team_friends), getString(R.string.invitation_team_friends), "")
                    : EmptyViewUtils
                    .createDoubleLineEmptyView(getActivity(), mSortRv, R.drawable.default_customer,
                            getString(R.string.no_external_friends), getString(R.string.invitation_external_friends), "");
            sortAdapter.setEmptyView(emptyView);
        }
        mSortRv.setAdapter(sortAdapter);
    }

    /**
     * Walks the sorted list and records a position wherever the initial differs, ignoring case,
     * from the previous one. Initials A, A, B, # give {0=A, 2=B, 3=#}. A letter in two separate
     * runs gets two keys. Positions match the adapter only if the list is sorted first.
     */
    private void buildLetterIndex() {
        letterPositions.clear();
        if (personList.size() == 0) {
            return;
        }
        putLetter(0, personList.get(0).getInitial());
        for (int i = 1; i < personList.size(); i++) {
            if (!personList.get(i - 1).getInitial().equalsIgnoreCase(personList.get(i).getInitial())) {
                putLetter(i, personList.get(i).getInitial());
            }
        }
    }

    private void putLetter(int position, String letter) {
        letterPositions.put(position, letter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        // Scrolls the first matching position, in insertion order, to the top. A letter with no
        // entry leaves the list where it is.
        for (Integer integer : letterPositions.keySet()) {
            if (letterPositions.get(integer).equals(letter)) {
                layoutManager.scrollToPositionWithOffset(integer, 0);
                break;
            }
        }
    }

    @Override
    public void onTouchingStart(String letter) {

    }

    @Override
    public void onTouchingEnd(String letter) {
        // Same lookup as onTouchingLetterChanged, so releasing on a letter lands on its group
        // again.
        for (Integer integer : letterPositions.keySet()) {
            if (letterPositions.get(integer).equals(letter)) {
                layoutManager.scrollToPositionWithOffset(integer, 0);
                break;
            }
        }
    }

    @Override
    public void onTeamFriendListSuccData(TeamFriendBean teamFriendBean) {
        // Rebuilds everything from the fresh bean the same way loadFriends does. It then shows a
        // toast and a log line with the member count and the number of letter groups, and
        // recreates the adapter. A null or empty list leaves the current display untouched.
        if (teamFriendBean.getList() != null) {
            List<TeamFriendBean.ListBean> beanList = teamFriendBean.getList();
            if (beanList != null && !beanList.isEmpty()) {
                ArrayList<PersonBean> pbList = new ArrayList<>();
                for (int i = 0; i < beanList.size(); i++) {
                    PersonBean bean = new PersonBean(beanList.get(i).getSName(), beanList.get(i).getSAccId(), beanList.get(i).getSAvatar(),"team");
                    pbList.add(bean);
                }
                pinyinList = CNPinyinUtils.toCNPinyinList(ContactDataBuilder.build(getActivity(), pbList));
                allPinyinList.addAll(pinyinList);
                personList = buildLetters(pbList);
                //排序
                Collections.sort(personList, pinyinComparator);
                buildLetterIndex();
                ToastHelper.showToast("数据加载完：mDatelist=" + personList.size() + "        拼音list=" + letterPositions.size());
                Log.d("00000000000", "数据加载完：mDatelist=" + personList.size() + "        拼音list=" + letterPositions.size());
                setupRecyclerView();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once detached, sets the support Fragment's private mChildFragmentManager field to null
        // through reflection. A missing or unwritable field is rethrown as a RuntimeException.
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
