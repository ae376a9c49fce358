/*
 * Builds a two-tab schedule screen: the tab names come from a string array, two ScheduleFragment
 * instances are created (type 2 with the passed commit time, and type 3), and CommonTabLayout
 * swaps them into the activity's frame_content container. When the type argument is anything but
 * 11, lazy init also puts a ScheduleSettingFragment into the left drawer, makes the setting icon
 * open it, and refreshes it on the UI thread after 500 ms. The add button posts an
 * EjectScheduleEvent, and addScheduleEvent here handles that event type according to the selected
 * tab. The resume and stop flags decide when the selected tab's fragment is told to reload its
 * date.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule.calendar;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.entity.bean.TabEntity;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.mvp.event.EjectScheduleEvent;
import com.renvanix.teamofc.mvp.ui.activity.schedule.ScheduleFragment;
import com.renvanix.teamofc.mvp.ui.activity.schedule.ScheduleSettingFragment;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.blankj.utilcode.util.FragmentUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 日历管理
 */
public class CalendarControlFragment extends BaseSupportFragment {
    /**
     * Assigned by CalendarControlFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R2.id.base_slidingLayout)
    CommonTabLayout mSlideTb;
    @BindView(R2.id.iv_add)
    ImageView ivAdd;
    protected List<String> tabTitles;
    protected CalendarControlPagerAdapter pagerAdapter;
    /**
     * Index of the selected tab, starting at 0; set by the tab listener and read on resume and by
     * addScheduleEvent.
     */
    protected int currentTab;
    public String[] tabNames;
    /**
     * Filled with one drawable for every entry, so the selected and unselected icons look the
     * same.
     */
    public  int[] tabUnselectedIcons;
    public  int[] tabSelectedIcons;

    protected DrawerLayout drawerLayout;//侧边栏

    ScheduleSettingFragment settingFragment;//侧边栏
    protected ArrayList<Fragment> tabFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    private ScheduleFragment firstTabFragment;
    private ScheduleFragment secondTabFragment;

    /**
     * Read from the arguments in onLazyInitView; the value 11 skips the settings drawer.
     */
    private int type;

    /**
     * initTabData reads dtCommitTime from these arguments without a null check, so the fragment
     * needs arguments, such as the ones this factory sets.
     */
    public static CalendarControlFragment newInstance(int type, int dtCommitTime) {
        CalendarControlFragment instance = new CalendarControlFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("dtCommitTime", dtCommitTime);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calendar_control, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Stays 0 until the first onResume after creation or after onStop.
     */
    int resumeState;

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }

        initTabData();

        drawerLayout = getView().findViewById(R.id.drawerlayout);
        ImageView imgSetting = getView().findViewById(R.id.iv_search_line);
        // Cleared first so the icon stays blank when type is 11.
        imgSetting.setImageDrawable(null);
        if (type != 11) {
            imgSetting.setImageResource(R.drawable.ioc_titlebar_setting);
            settingFragment = ScheduleSettingFragment.newInstance();
            FragmentUtils.add(getChildFragmentManager(), settingFragment, R.id.fl_left_content);
            imgSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            });
            // The Timer fires on a background thread, so the refresh is posted to the UI thread,
            // and it is skipped if the fragment has no activity by then.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    FragmentActivity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            settingFragment.refreshSetting(null);
                        }
                    });
                }
            }, 500);
        }
        // The event goes through the global EventBus; addScheduleEvent below subscribes to
        // EjectScheduleEvent.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EjectScheduleEvent());
            }
        });
    }

    /**
     * Both fragments are created whatever the length of tabNames; setupTabLayout decides how many
     * tabs are shown.
     */
    private void initTabData() {
        tabTitles = new ArrayList<>();

        tabNames = getResources().getStringArray(R.array.main_calendar_control);
        tabUnselectedIcons = new int[tabNames.length];
        tabSelectedIcons = new int[tabNames.length];

        for (int i = 0; i < tabNames.length; i++) {
            tabUnselectedIcons[i] = R.drawable.ic_ab_app;
            tabSelectedIcons[i] = R.drawable.ic_ab_app;
        }

        tabFragments.add(firstTabFragment = ScheduleFragment.createWithTypeAndCommitTime(2, getArguments().getInt("dtCommitTime")));
        tabFragments.add(secondTabFragment = ScheduleFragment.createWithType(3));
        setupTabLayout();
    }

    /**
     * With no team id only the first tab entry is built, for example a single tab from a two-name
     * array; otherwise there is one entry per name, so tabNames must hold at least one name.
     */
    protected void setupTabLayout() {

        int tabCount;
        if (TextUtils.isEmpty(UserManager.getInstance().getTeamId())) {
            tabCount = 1;
        } else {
            tabCount = tabNames.length;
        }

        for (int i = 0; i < tabCount; i++) {
            tabEntities.add(new TabEntity(tabNames[i], tabSelectedIcons[i], tabUnselectedIcons[i]));
        }
        pagerAdapter = new CalendarControlPagerAdapter(getChildFragmentManager());
        // The tab layout gets the full fragment list and the container id and shows the selected
        // fragment there.
        mSlideTb.setTabData(tabEntities, getActivity(), com.renvanix.common.R.id.frame_content, tabFragments);
        mSlideTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                //强制更新一次scheduleFragment
                if (position == 0) {
                    firstTabFragment.refreshCurrentDate();
                } else {
                    secondTabFragment.refreshCurrentDate();
                }
                updateTabTypeface(currentTab);
            }

            // Reselecting only records the position and does not refresh.
            @Override
            public void onTabReselect(int position) {
                currentTab = position;
            }
        });
        // Tab 0 starts selected, so its title is made bold here.
        mSlideTb.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Positions other than 0 and 1 leave both fonts unchanged.
     */
    public void updateTabTypeface(int tabPosition) {
        if (tabPosition == 0) {
            mSlideTb.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mSlideTb.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (tabPosition == 1) {
            mSlideTb.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mSlideTb.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    private boolean hasResumed;

    /**
     * Refreshes the current tab's fragment only on the third and later resumes since creation or
     * the last onStop: the first resume sets resumeState, the second sets hasResumed, and every
     * resume after that calls refreshCurrentDate.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (resumeState == 0) {
            resumeState = 1;
        } else {
            if (hasResumed) {
                //强制更新一次scheduleFragment
                if (currentTab == 0) {
                    if (firstTabFragment != null) {
                        firstTabFragment.refreshCurrentDate();
                    }
                } else {
                    if (secondTabFragment != null) {
                        secondTabFragment.refreshCurrentDate();
                    }
                }
            }
            hasResumed = true;
        }
    }

    /**
     * Resets both flags so the count of resumes starts again after the next stop.
     */
    @Override
    public void onStop() {
        super.onStop();
        resumeState = 0;
        hasResumed = false;
    }

    /**
     * Its count comes from tabFragments and its titles from tabTitles.
     */
    private class CalendarControlPagerAdapter extends FragmentPagerAdapter {


        public CalendarControlPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }
    }

    /**
     * On the first tab this opens the first fragment's add dialog. On any other tab, users for
     * whom isNotEnterpriseUser is true are routed to the add-matter screen, and everyone else only
     * sees a toast.
     */
    @Subscriber
    private void addScheduleEvent(EjectScheduleEvent event) {
        if (currentTab == 0) {
            firstTabFragment.showAddDialog();
        } else {
            if (UserHelper.isNotEnterpriseUser()) {
                ARouter.getInstance().build("/team/matter/add").navigation();
            } else {
                ToastHelper.showToast(R.string.only_team);
            }
        }
    }

    /**
     * The result is passed on only to the first tab's fragment, after the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (firstTabFragment != null) {
            firstTabFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
