/*
 * A team home screen, reached by the route "/team/control", gets its presenter from a Dagger
 * component and fills its layout. The layout holds child fragments for the menu grid, news and
 * recommended courses, plus a carousel banner, weather and the latest announcements. initData sets
 * up the widgets and starts the presenter loads, and the results come back through the overridden
 * HomeContract.View methods. showUserInfo picks the team to show. The popup switcher changes that
 * choice, and refreshCurrentTeam writes the team id and role to UserManager and reloads
 * announcements. The fields currentTeam, currentRole and teamList are shared by these paths, and
 * event-bus subscribers re-run the same steps.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.cmssdk.mvp.ui.activity.NewsInformationHomeFragment;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.entity.model.UserInfoBean;
import com.renvanix.common.event.ComRestarMainEvent;
import com.renvanix.common.event.SureQuitEvent;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerTeamOfcComponent;
import com.renvanix.teamofc.di.module.TeamOfcModule;
import com.renvanix.teamofc.mvp.contract.HomeContract;
import com.renvanix.teamofc.mvp.bean.TeamNewAnnounceBean;
import com.renvanix.teamofc.mvp.bean.WeatherBean;
import com.renvanix.teamofc.mvp.bean.carousemap.CarouselMapMainListBean;
import com.renvanix.teamofc.mvp.event.BaseMainHomeChangeMapEvent;
import com.renvanix.teamofc.mvp.event.TeamBuildEvent;
import com.renvanix.teamofc.mvp.presenter.TeamOfcPresenter;
import com.renvanix.teamofc.mvp.ui.dialog.SimulationQuitDialog;
import com.renvanix.teamofc.mvp.ui.adapter.SelectTeamAdapter;
import com.renvanix.teamofc.mvp.ui.adapter.TOABannerAdapter;
import com.renvanix.teamofc.mvp.ui.adapter.TeamAnnouncementAdapter;
import com.renvanix.teamofc.mvp.util.CloudCacheCleaner;
import com.renvanix.teamofc.mvp.util.GlideImageLoader;
import com.renvanix.teamofc.mvp.util.ResourceMapper;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.renvanix.teamofc.mvp.widget.NewBanner;
import com.renvanix.teamofc.mvp.widget.popup.CustomPopupWindow;
import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/team/control")
public class TeamMainFragment
        extends BaseSupportFragment<TeamOfcPresenter>
        implements HomeContract.View {

    /**
     * Log tag used by showUserInfo.
     */
    static private final String TAG = TeamMainFragment.class.getSimpleName();
    /**
     * Adapter over announcements, built in initAnnouncementList, which has to run before
     * showAnnouncements notifies it.
     */
    private TeamAnnouncementAdapter announceAdapter;
    /**
     * Created on the first SureQuitEvent and then reused; onDestroyView dismisses it and sets it
     * back to null.
     */
    private SimulationQuitDialog quitDialog;
    TOABannerAdapter bannerAdapter;
    BaseRecyAdapter mAdapter;
    /**
     * Created in initData. showUserInfo calls setTeamBean on it, so it has to exist before user
     * info arrives.
     */
    TeamMenuGridFragment menuFragment;

    /**
     * initBanner runs its setup only while this is null; onDestroyView sets it back to null.
     */
    private Banner banner;
    @BindView(R2.id.iv_switch)
    ImageView iv_switch;

    /**
     * Team-selection drop-down; a new one is built on each switcher click made while none is
     * showing.
     */
    private CustomPopupWindow teamPopup;
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    /**
     * Role of the team currently shown. showUserInfo keeps the current team when the list still has
     * it, else picks the first team, then stores that team's role here.
     */
    private int currentRole;
    /**
     * Name of the team last tapped in the popup, shown in the switch toast.
     */
    private String currentTeamName;
    /**
     * Set by a popup switch. From then on, showUserInfo also sets rtv visibility from the new
     * team's role.
     */
    private boolean teamSwitched;
    /**
     * Team whose id and role refreshCurrentTeam pushes to UserManager. It is null when the user
     * has no team, and isTeamToShow matches it by id.
     */
    private TeamBean currentTeam;

    /**
     * Backing list of announceAdapter, refilled in place by showAnnouncements with at most three
     * items.
     */
    private ArrayList<TeamNewAnnounceBean> announcements = new ArrayList<>();
    /**
     * Shared with the popup's SelectTeamAdapter; showUserInfo refills it in place so the adapter
     * sees the new teams.
     */
    private List<TeamBean> teamList = new ArrayList<>();
    private List<CarouselMapMainListBean> carouselList = new ArrayList<>();
    /**
     * Image list handed to the banner in initBanner.
     */
    private List<String> bannerImages = new ArrayList<>();
    /**
     * Set only when a popup tap changes the role, and cleared right after the toast, so the toast
     * shows once per switch.
     */
    private boolean showSwitchToast;

    @BindView(R2.id.ll_bottom_add_team)
    LinearLayout llBottomAddTeam;

    @BindView(R2.id.banner)
    NewBanner mNewBanner;

    @BindView(R2.id.rtv)
    RoundTextView rtv;

    @BindView(R2.id.iv_weather)
    ImageView ivWeather;

    @BindView(R2.id.tv_weather)
    TextView tvWeather;

    @BindView(R2.id.ll_weather)
    LinearLayout ll_weather;

    @BindView(R2.id.header)
    RelativeLayout titleBar;

    @BindView(R2.id.ll_switch)
    LinearLayout ll_switch;

    @BindView(R2.id.tv_title)
    TextView tv_title;

    @BindView(R2.id.rv_team_announcement)
    RecyclerView rvTeamAnnouncement;

    @BindView(R2.id.riv_loading)
    RoundedImageView riv_loading;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module holding this view and injects mPresenter into this
        // fragment.
        DaggerTeamOfcComponent.builder()
                .initialize(appComponent)
                .teamOfcModule(new TeamOfcModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the view rather than adding it to the
        // container.
        return inflater.inflate(R.layout.fragment_new_team_ofc, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Registers the "wosheng" domain with RetrofitUrlManager; the URL comes from the
        // app.server.url system property, with a fixed fallback.
        RetrofitUrlManager.getInstance().putDomain("wosheng", System.getProperty("app.server.url", "https://test-api.example"));

        // The instance survives configuration changes, so fields such as teamList and currentTeam
        // outlive activity recreation.
        setRetainInstance(true);

        CloudCacheCleaner.clearCloudCache();


        menuFragment = TeamMenuGridFragment.newInstance();
        // Adds the menu grid into fl_team_menu of the child fragment manager.
        FragmentUtils.add(getChildFragmentManager(), menuFragment, R.id.fl_team_menu);

        //添加CMSS资讯插件
        FragmentUtils.add(getChildFragmentManager(),
                NewsInformationHomeFragment.newInstance(1), R.id.rl_cmss);

        FragmentUtils.add(getChildFragmentManager(), RecommendedCoursesFragment.newInstance(), R.id.fl_recommended_courses);

        // The bound views are used by the init helpers below, so they run here after the view
        // exists. The team switch starts first, then the banner, weather and announcement loads.
        initTeamSwitcher();
        requestUserInfo();

        initBanner();

        initAnnouncementList();

        // Java assertions are off unless enabled, so at run time this line does not stop a null
        // presenter.
        assert mPresenter != null;
        mPresenter.loadWeather();

        // Re-applies the current team if one is set; announcements reload either way.
        refreshCurrentTeam();
    }

    /**
     * Shows the loading image and asks for the carousel banner. showCarouselMaps hides the image
     * once non-null data arrives.
     */
    private void requestUserInfo() {

        if (riv_loading != null) {
            riv_loading.setVisibility(View.VISIBLE);
        }

        assert mPresenter != null;
        mPresenter.loadOABanner();
    }

    /**
     * Pushes the team id and the role to UserManager, the role as text (2 becomes "2"). It then
     * posts the TeamBean on the simple EventBus, and in every case reloads announcements with an
     * empty argument.
     */
    private void refreshCurrentTeam() {
        if (currentTeam != null) {
            //重置team_id
            UserManager.getInstance().setTeamId(currentTeam.getiTeamId());
            UserManager.getInstance().setRole(String.valueOf(currentTeam.getiRole()));
            EventBus.getDefault().post(currentTeam);
        }
        assert mPresenter != null;
        mPresenter.loadNewAnnounces("");
    }

    private void initAnnouncementList() {
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rvTeamAnnouncement.setLayoutManager(lm);

        // Inflated with a null parent; the adapter attaches it as its header.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.team_notice, null);

        announceAdapter = new TeamAnnouncementAdapter(R.layout.test_item, announcements);
        View emptyView = EmptyViewUtils.createErrorView(getActivity(),rvTeamAnnouncement, R.drawable.default_office, "", null);
        announceAdapter.addHeaderView(headerView);
        announceAdapter.setEmptyView(emptyView);
        // Keeps the header visible alongside the empty view when there are no announcements.
        announceAdapter.setHeaderFooterEmpty(true, true);

        // Tapping the header opens the full announcement list.
        announceAdapter.getHeaderLayout().setOnClickListener(v ->
                ARouter.getInstance().build("/team/announce/control").navigation());

        announceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter != null) {
                    // Reads the tapped bean from the adapter data and opens its detail page with
                    // key_announce_id.
                    TeamNewAnnounceBean bean = announceAdapter.getData().get(position);
                    ARouter.getInstance().build("/team/announce/detail")
                            .withString("key_announce_id", bean.getiAnnounceId())
                            .navigation();
                }
            }
        });
        rvTeamAnnouncement.setAdapter(announceAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handles SureQuitEvent. It shows a dialog that neither a back press nor an outside touch can
     * close. Confirming calls loadUserInfo("quit") and dismisses the dialog.
     */
    @Subscriber
    private void sureQuitEvent(SureQuitEvent event) {
        if (event != null) {
            if (quitDialog == null) {
                quitDialog = new SimulationQuitDialog(getActivity());
            }
            // The listener is replaced on every event; the dialog object itself is reused.
            quitDialog.setListener(new SimulationQuitDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    assert mPresenter != null;
                    mPresenter.loadUserInfo("quit");
                    quitDialog.dismiss();
                }
            });
            quitDialog.setCanceledOnTouchOutside(false);
            // If events repeat while the dialog is up, no second show is issued.
            if (!quitDialog.isShowing()) {
                quitDialog.setCancelable(false);
                quitDialog.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the default greenrobot EventBus instance.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Calls switchTeam on the presenter once at setup, then makes the title area open a drop-down
     * of teamList.
     */
    private void initTeamSwitcher() {
        mPresenter.switchTeam();
        ll_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the feature check fails, only a not-logged-in toast appears; no popup
                // opens.
                if (!UserHelper.isFeatureEnabled()) {
                    ToastHelper.showToast(getHostActivity(),
                            getString(R.string.text_no_login));
                    return;
                }

                // Shows the cover and flips the arrow up; the dismiss listener below undoes both.
                ivCover.setVisibility(View.VISIBLE);
                iv_switch.setBackgroundResource(R.drawable.ioc_new_up);
                // A click while the popup is already showing builds nothing new.
                if (teamPopup == null || !teamPopup.isShowing()) {
                    teamPopup = new CustomPopupWindow.Builder(getActivity())
                            .setLayoutRes(R.layout.select_team)
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setAnimationStyle(R.style.AnimDown)
                            .setOnContentInflatedListener(new CustomPopupWindow.OnContentInflatedListener() {
                                @Override
                                public void onContentInflated(View view, final int layoutRes) {
                                    // Content setup runs only for the select_team layout.
                                    if (layoutRes == R.layout.select_team) {
                                        RecyclerView popRecyclerView = (RecyclerView) view.findViewById(R.id.pop_rv);
                                        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
                                        lm.setOrientation(LinearLayoutManager.VERTICAL);
                                        popRecyclerView.setLayoutManager(lm);
                                        // The adapter shares teamList, so the select flags set
                                        // below stay on the TeamBean objects.
                                        final SelectTeamAdapter adapter = new SelectTeamAdapter(R.layout.item_select_team, teamList);
                                        popRecyclerView.setAdapter(adapter);

                                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                                                // Marks only the tapped row as selected and records
                                                // its name. For example, tapping position 1 of 3
                                                // clears rows 0 and 2.
                                                List<TeamBean> naturalScienceList = adapter.getData();
                                                for (int i = 0; i < naturalScienceList.size(); i++) {
                                                    if (i == position) {
                                                        adapter.getData().get(i).setSelect(true);
                                                        currentTeamName = adapter.getData().get(i).getsTeamName();
                                                    } else {
                                                        adapter.getData().get(i).setSelect(false);
                                                    }
                                                }
                                                // The switch happens only when the tapped team's
                                                // role differs from currentRole. Tapping a team with
                                                // the same role just moves the selection mark, and
                                                // currentTeam, the refresh and the toast stay
                                                // unchanged.
                                                if (currentRole != adapter.getData().get(position).getiRole()) {
                                                    currentTeam = adapter.getData().get(position);
                                                    currentRole = currentTeam.getiRole();
                                                    showSwitchToast = true;
                                                    teamSwitched = true;
                                                    mPresenter.switchTeam();
                                                    Log.d("test", "切换团队");
                                                    //重新刷新当前团队
                                                    refreshCurrentTeam();
                                                }
                                                if (showSwitchToast) {
                                                    ToastHelper.showToast("已切换至" + currentTeamName + getString(R.string.team));
                                                    showSwitchToast = false;
                                                }
                                                // Redraws the rows with their new select flags
                                                // before closing.
                                                adapter.notifyDataSetChanged();
                                                teamPopup.dismiss();
                                            }
                                        });
                                    }
                                }
                            })
                            .setOutsideTouchable(true)
                            .build();
                    // Anchors the drop-down below the title bar.
                    teamPopup.showAsDropDown(titleBar);
                    teamPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ivCover.setVisibility(View.GONE);
                            iv_switch.setBackgroundResource(R.drawable.ioc_down);
                        }
                    });
                }
            }
        });
    }


    /**
     * Configures mNewBanner with a 3000 ms delay between pages and bannerImages as its source.
     */
    private void initBanner() {
        if (banner == null) {
            mNewBanner.setBannerStyle(1);
            mNewBanner.setIndicatorGravity(6);
            mNewBanner.setImageLoader(new GlideImageLoader());
            mNewBanner.setDelayTime(3000);
            mNewBanner.setImages(bannerImages);

            // rtv is hidden only when the current team's role is 3. A null team, role 0 or any
            // other role shows it.
            if (currentTeam != null && currentTeam.getiRole() != 0) {
                if (currentTeam.getiRole() == 3) {
                    rtv.setVisibility(View.GONE);
                } else {
                    rtv.setVisibility(View.VISIBLE);
                }
            } else {
                rtv.setVisibility(View.VISIBLE);
            }

            rtv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the carousel list screen.
                    ARouter.getInstance().build("/team/carousel/map/list").navigation();
                }
            });
        }
    }

    /**
     * Loading, killMyself and post are empty here; post does not run the runnable it gets.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast.
        Preconditions.checkNotNull(message);
        ToastHelper.showToast(message);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void post(Runnable runnable) {
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * Rebuilds the title and teamList from the user's teams. It keeps the current team if its id
     * is still in the list and otherwise takes the first team. With no teams it hides the switcher
     * and shows the add-team tips.
     */
    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        LogUtils.debugInfo(TAG, "updateCenterTeamTitle()");
        List<TeamBean> teamBeans = userInfoBean.getTeam();

        if (teamBeans != null && !teamBeans.isEmpty()) {
            ll_switch.setVisibility(View.VISIBLE);
            // With a single team the arrow is hidden and the switcher cannot be clicked.
            if (teamBeans.size() < 2) {
                iv_switch.setVisibility(View.GONE);
                ll_switch.setEnabled(false);
            } else {
                iv_switch.setVisibility(View.VISIBLE);
                iv_switch.setBackgroundResource(R.drawable.ioc_down);
                ll_switch.setEnabled(true);
            }
            String currentTeamText = tv_title.getText().toString();
            // Refills teamList in place so the popup adapter, which holds the same list, sees the
            // change.
            teamList.clear();
            teamList.addAll(teamBeans);

            for (int i = 0; i < teamBeans.size(); i++) {
                if (isTeamToShow(teamBeans, i)) {
                    // Names longer than 16 characters are cut short. For role 2 the title keeps
                    // the first 7 characters plus "...", the team word and an assistant suffix.
                    // Other roles keep the first 11 characters plus "..." and the team word. A
                    // 20-character role-1 name therefore shows 11 characters, then "...团队".
                    if (teamBeans.get(i).getsTeamName().length() > 16) {
                        if (teamBeans.get(i).getiRole() == 2) {
                            tv_title.setText(teamBeans.get(i).getsTeamName().substring(0, 7) + "..." + "团队" + "(" + "助理" + ")");
                        } else {
                            tv_title.setText(teamBeans.get(i).getsTeamName().substring(0, 11) + "..." + "团队");
                        }
                    } else {
                        // Short names are shown in full; role 2 adds the assistant suffix.
                        if (teamBeans.get(i).getiRole() == 2) {
                            tv_title.setText(teamBeans.get(i).getsTeamName() + "(" + "助理" + ")");
                        } else {
                            tv_title.setText(teamBeans.get(i).getsTeamName());
                        }
                    }
                    // Adopts this team, passes it to the menu grid, marks it selected and syncs
                    // currentRole.
                    currentTeam = teamBeans.get(i);

                    menuFragment.setTeamBean(currentTeam);
                    teamBeans.get(i).setSelect(true);
                    currentRole = currentTeam.getiRole();

                    // rtv follows the role here only after a popup switch; otherwise initBanner's
                    // earlier choice stands.
                    if (teamSwitched && rtv != null) {
                        if (currentTeam.getiRole() == 3) {
                            rtv.setVisibility(View.GONE);
                        } else {
                            rtv.setVisibility(View.VISIBLE);
                        }
                    }
                    // Only the first matching team is taken.
                    break;
                }
            }
        } else {
            // With no teams currentTeam becomes null, so a later refreshCurrentTeam writes nothing
            // to UserManager.
            ll_switch.setVisibility(View.GONE);
            FragmentUtils.add(getChildFragmentManager(), AddTeamLongTipsFragment.newInstance(""), R.id.fl_tips_dialog);
            currentTeam = null;
        }
    }

    /**
     * If currentTeam's id appears in the list, returns true only for the first element with that
     * id, compared by reference. Otherwise only index 0 is true. Ids are compared as text.
     * Example: current id 42 in teams [7, 42, 9] selects index 1, while current id 5 selects index
     * 0.
     */
    private boolean isTeamToShow(List<TeamBean> teams, int index) {
        if (currentTeam != null) {
            String currentId = String.valueOf(currentTeam.getiTeamId());
            for (TeamBean team : teams) {
                if (currentId.equals(String.valueOf(team.getiTeamId()))) {
                    return team == teams.get(index);
                }
            }
        }
        return index == 0;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //不调用 super，不保存状态
    }

    /**
     * Public hook that re-applies the current team and reloads announcements.
     */
    public void onChildFragmentResume() {
        Log.d("test", "resumeChildFrag");
        refreshCurrentTeam();
    }

    /**
     * Stores the profile's user info and token, then posts ComRestarMainEvent on the greenrobot
     * bus.
     */
    @Override
    public void showUserProfile(UserBean data) {
        UserManager.getInstance().setUserInfo(data.getUser_info());
        UserManager.getInstance().setToken(data.getDtk());

        org.greenrobot.eventbus.EventBus.getDefault().post(new ComRestarMainEvent());

    }

    /**
     * Uses the first HeWeather6 entry. The condition code is parsed to an int to pick the icon,
     * and the temperature is shown with ℃. A missing entry, a null field or a non-numeric code is
     * caught and logged, which leaves the weather views as they were.
     */
    @Override
    public void showWeather(WeatherBean data) {
        try {

            WeatherBean.HeWeather6Bean weatherBean = data.getHeWeather6().get(0);

            String cond_code = data.getHeWeather6().get(0).getNow().getCond_code();

            ImageLoader2
                    .with(getActivity())
                    .load(ResourceMapper.getWeatherIconRes(Integer.parseInt(cond_code)))
                    .into(ivWeather);

            tvWeather.setText(weatherBean.getNow().getTmp() + "℃ ");
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.i("==天气gg了=");
        }

    }

    @Override
    public void onHomeLoaded() {
    }

    /**
     * Null data is ignored and an empty list clears the announcements. Otherwise only the first
     * three items are kept: 5 items show 3, and 2 items show both.
     */
    @Override
    public void showAnnouncements(List<TeamNewAnnounceBean> data) {
        if (data != null) {
            if (!data.isEmpty()) {
                announcements.clear();
                if (data.size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        announcements.add(data.get(i));
                    }
                    announceAdapter.notifyDataSetChanged();
                } else {
                    announcements.addAll(data);
                    announceAdapter.notifyDataSetChanged();
                }
            } else {
                announcements.clear();
                announceAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Null data leaves the loading image visible. An empty list is replaced by one placeholder
     * bean so the banner still has an item to show.
     */
    @Override
    public void showCarouselMaps(List<CarouselMapMainListBean> data) {
        if (data != null) {
            if (riv_loading != null) {
                riv_loading.setVisibility(View.GONE);
            }

            carouselList.clear();
            if (data.isEmpty()) {
                List<CarouselMapMainListBean> list = new ArrayList<>();
                list.add(new CarouselMapMainListBean("kong"));
                mNewBanner.setCarouselMaps(list);

            } else {
                mNewBanner.setCarouselMaps(data);
            }
        }

    }

    /**
     * On TeamBuildEvent, asks for the team switch again, re-applies the current team and reloads
     * the banner.
     */
    @Subscriber
    private void changeTeamBuildEvent(TeamBuildEvent event) {

        mPresenter.switchTeam();

        Log.d("test", "changeTeamBuildEvent");
        refreshCurrentTeam();

        requestUserInfo();
    }

    /**
     * Any non-null map-change event reloads the banner.
     */
    @Subscriber
    private void changeMapEvent(BaseMainHomeChangeMapEvent event) {

        if (event != null) {
            requestUserInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets initBanner run its setup again for the next view.
        banner = null;
        if (quitDialog != null) {
            // Dismisses the dialog so its window does not outlive the destroyed view.
            quitDialog.dismiss();
            quitDialog = null;
        }
    }
}
