/*
 * Home screen for training courses. It asks the presenter for recommended courses and for course
 * sorts, shows the recommendations in an auto-scrolling banner, and turns each sort into a tab
 * backed by its own child fragment. The sort list feeds three index-aligned structures: fragments,
 * the tab titles read from sortList, and selectedTitles. selectedTitles is the flat title list
 * behind the course-type dialog, and its select flags mark the current sort by name. Tab clicks
 * and page swipes both update currentSortName and then call selectTab, which bolds the chosen tab
 * and refreshes the dialog's adapter. The more-sort button does nothing until the sorts have
 * arrived.
 */
package com.example.training.mvp.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.bean.RecommendedCourseListBean;
import com.example.training.R;
import com.example.training.R2;
import com.example.training.component.DaggerTrainingMainHomeComponent;
import com.example.training.di.provider.TrainingMainHomeModule;
import com.example.training.mvp.contract.CourseSortContract;
import com.example.training.mvp.bean.CourseSortListBean;
import com.example.training.mvp.bean.CourseTypeListBean;
import com.example.training.mvp.event.JumpSlideEvent;
import com.example.training.mvp.presenter.TrainingMainHomePresenter;
import com.example.training.mvp.ui.dialog.CourseTypeDialog;
import com.example.training.mvp.ui.adapter.CarouselMapPagerAdapter;
import com.example.training.mvp.ui.adapter.SelectCourseTypeAdapter;
import com.example.training.mvp.ui.fragment.TrainingMainChildFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

@Route(path = "/training/main/home")
public class TrainingMainHomeActivity extends BaseSupportActivity<TrainingMainHomePresenter> implements CourseSortContract.CourseSortView {

    @BindView(R2.id.iv_finish) ImageView iv_finish; //完成图标
    @BindView(R2.id.base_slidingLayout) SlidingTabLayout mSlideTb; //滑动切换排序菜单
    @BindView(R2.id.iv_more_sort) ImageView iv_more_sort;
    @BindView(R2.id.iv_search) ImageView iv_search;
    @BindView(R2.id.base_tabLayout_viewPager) ViewPager mVp; //viewpager
    @BindView(R2.id.banner_bg) RoundedImageView bannerBg;
    private UltraViewPager bannerPager;
    private SelectCourseTypeAdapter courseTypeAdapter;
    private CourseTypeDialog sortDialog;

    /**
     * Last position reported by the tab or page listeners.
     */
    protected int currentPosition;

    protected MyPagerAdapter pagerAdapter;

    /**
     * One child fragment per sort, in sortList order; MyPagerAdapter serves pages straight from
     * this list.
     */
    protected ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Sorts from the presenter; index i here is tab i and fragment i.
     */
    private List<CourseSortListBean> sortList = new ArrayList<>();

    /**
     * Index of the bolded tab, written by selectTab.
     */
    private int selectedIndex = 0;

    private boolean isLoaded = false;

    /**
     * Holds the single group built in showCourseSortList.
     */
    List<CourseTypeListBean> courseTypeLists = new ArrayList<>();
    /**
     * One TitleBean per sort, wrapped into that group.
     */
    List<CourseTypeListBean.TitleBean> titleList = new ArrayList<>();
    List<CourseTypeListBean.TitleBean> allTitles = new ArrayList<>();
    /**
     * Flattened titles of every group, handed to the type adapter and dialog; selectTab rewrites
     * their select flags.
     */
    private List<CourseTypeListBean.TitleBean> selectedTitles = new ArrayList<>();

    /**
     * Name of the current sort; TitleBeans are matched to it by string equality, so two sorts with
     * the same name would both show as selected.
     */
    private String currentSortName = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this view, then
        // injects mPresenter, which loadData needs.
        DaggerTrainingMainHomeComponent
                .builder()
                .initialize(appComponent)
                .trainingMainHomeModule(new TrainingMainHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_training_main_home;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Dark status-bar icons on a white bar.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();

        // Looked up before loadData starts, so the banner exists when the recommended-course
        // callback fills it.
        bannerPager = findViewById(R.id.ulvp_banner);

        //点击事件
        setupClickListeners();
        loadData();
    }

    private void loadData() {
        // The assert only checks anything when assertions are enabled.
        assert mPresenter != null;
        // Both requests report back asynchronously, through showRecommendedCourseList and
        // showCourseSortList.
        mPresenter.loadRecommendedCourses();
        mPresenter.loadCourseSorts();
    }

    private void setupClickListeners() {
        List<Integer> integers = new ArrayList<>();
        //取得系统国家
        Locale aLocale = Locale.getDefault();
        String country = aLocale.getCountry();
        if (country.equals("CN")) {
            integers.add(R.drawable.test_one);
            integers.add(R.drawable.test_two);
            integers.add(R.drawable.test_two);
        } else {
            integers.add(R.drawable.test_one);
            integers.add(R.drawable.test_two);
            integers.add(R.drawable.test_two);

        }


        iv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/training/serach/course")
                        .navigation();


            }
        });
        iv_more_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before showCourseSortList has run, selectedTitles is empty, so a tap does
                // nothing.
                if (selectedTitles != null && selectedTitles.size() > 0) {
                    // The dialog is created once and reused, so it keeps the same title list and
                    // adapter that selectTab refreshes.
                    if (sortDialog == null) {
                        sortDialog = new CourseTypeDialog(TrainingMainHomeActivity.this, selectedTitles, courseTypeAdapter);
                    }
                    if (!sortDialog.isShowing()) {
                        // Back presses do not dismiss it; it is drawn at a 0.85 height scale.
                        sortDialog.setCancelable(false);
                        sortDialog.heightScale(0.85f);
                        sortDialog.show();
                    }
                }
            }
        });

    }

    /**
     * Needs a non-empty sortList because of get(0); it is only called from showCourseSortList
     * after that check. Nothing is cleared first, so every call appends to the lists.
     */
    private void setupTabs() {
        for (int i = 0; i < sortList.size(); i++) {
            // Each fragment receives its sort's category id as a string.
            fragments.add(TrainingMainChildFragment.newInstance(String.valueOf(sortList.get(i).getICateId())));
        }
        // The first tab starts selected, so its name seeds the selection.
        currentSortName = sortList.get(0).getSName();
        // With the single group built in showCourseSortList, this yields one TitleBean per sort,
        // in sort order.
        for (int i = 0; i < courseTypeLists.size(); i++) {
            selectedTitles.addAll(courseTypeLists.get(i).getTypeList());
        }
        // Example: sorts "All" and "Design" leave only the "All" title flagged.
        for (CourseTypeListBean.TitleBean titleBean : selectedTitles) {
            if (currentSortName.equals(titleBean.getTitle())) {
                titleBean.setSelect(true);
            }
        }
        // Must exist before any listener fires, because selectTab notifies it.
        courseTypeAdapter = new SelectCourseTypeAdapter(selectedTitles);
        // setViewPager builds the tab title views from the adapter, so getTitleView(0) below
        // depends on this running first.
        setupViewPager();
        mSlideTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentPosition = position;
                // The name comes from sortList at the same index because the tabs were built in
                // sortList order.
                currentSortName = sortList.get(position).getSName();
                selectTab(currentPosition);
            }

            @Override
            public void onTabReselect(int position) {
                // Tapping the current tab only records the position; the styling and flags stay as
                // they are.
                currentPosition = position;
            }
        });
        mSlideTb.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


    private void setupViewPager() {
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(pagerAdapter);
        mSlideTb.setViewPager(mVp);
        // Swiping pages keeps the same state in step as tab clicks do.
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() { //滑动时监听
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                currentSortName = sortList.get(position).getSName();
                selectTab(currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    //选中 tab
    public void selectTab(int position) {
        // Example: with tabs "All", "Design", "Art" and position 1, "Design" is bold, the others
        // are normal, and selectedIndex becomes 1.
        for (int i = 0; i < sortList.size(); i++) {
            if (position == i) {
                mSlideTb.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                selectedIndex = i;
            } else {
                mSlideTb.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        // Flags come from currentSortName, not from the position, so callers must update the name
        // before calling.
        for (int j = 0; j < selectedTitles.size(); j++) {
            if (currentSortName.equals(selectedTitles.get(j).getTitle())) {
                selectedTitles.get(j).setSelect(true);
            } else {
                selectedTitles.get(j).setSelect(false);
            }
        }
        courseTypeAdapter.notifyDataSetChanged();
    }


    /**
     * Count comes from fragments and titles from sortList, so the two lists must stay the same
     * length and order.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return sortList.get(position).getSName();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance; the state adapter may destroy off-screen fragments and
            // save their state.
            return fragments.get(position);
        }
    }

    /**
     * Event-bus subscriber that jumps to the tab whose sort name equals the event title; if no
     * name matches, nothing changes.
     */
    @Subscriber
    private void addTeamBuildEvent(JumpSlideEvent event) {
        if (event != null) {
            String title = event.getTitle();
            for (int i = 0; i < sortList.size(); i++) {
                if (title.equals(sortList.get(i).getSName())) {
                    mSlideTb.setCurrentTab(i);
                    currentSortName = title;
                }
            }
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Wraps every sort as an unselected title in one group with an empty heading, then builds the
     * tabs. A null or empty list leaves the screen without tabs.
     */
    @Override
    public void showCourseSortList(List<CourseSortListBean> courseSortList) {
        if (courseSortList != null && !courseSortList.isEmpty()) {
            for (int i = 0; i < courseSortList.size(); i++) {
                titleList.add(new CourseTypeListBean.TitleBean(courseSortList.get(i).getSName(), courseSortList.get(i).getICateId(), false, 0));
            }
            courseTypeLists.add(new CourseTypeListBean("", titleList));
            // sortList must be filled before setupTabs, which reads it.
            this.sortList.addAll(courseSortList);
            setupTabs();
        }
    }

    @Override
    public void showRecommendedCourseList(List<RecommendedCourseListBean> courseList) {
        // A null list leaves the banner untouched. An empty list shows the placeholder background
        // and still sets up an empty pager. A non-empty list hides the placeholder.
        if (courseList != null) {
            if (!courseList.isEmpty()) {
                bannerBg.setVisibility(View.GONE);
            } else {
                bannerBg.setVisibility(View.VISIBLE);

            }
            bannerPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
            CarouselMapPagerAdapter adapter = new CarouselMapPagerAdapter(this, courseList);
            bannerPager.setAdapter(adapter);
            //设置为无限循环
            bannerPager.setInfiniteLoop(true);
            //设置自动滚动
            bannerPager.setAutoScroll(4000);
            // The indicator must be initialised before getIndicator is configured, and build below
            // applies the settings.
            bannerPager.initIndicator();
            //设置指示器
            bannerPager.getIndicator()
                    .setIndicatorPadding(30)
                    .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(getResources().getColor(R.color.white))
                    .setNormalColor(getResources().getColor(R.color.c_50ffffff))
                    .setMargin(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(35))
                    .setRadius(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics())));
            bannerPager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            bannerPager.getIndicator().build();

        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }



    /**
     * 关闭当前页面
     */
    @Override
    public void killMyself() {
        finish();
    }
}
