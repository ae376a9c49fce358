/*
 * Shows the training centre with one tab and one pager page per course type, plus a drop-down grid
 * for picking a type. initData registers the course host with RetrofitUrlManager, sets up the
 * title bar and asks the presenter for course types. showCourseTypes then builds courseTypes, one
 * TrainingDetailsItemFragment per type, the pager and the tab strip. Tabs, pages and the grid stay
 * in step through selectedPosition and each bean's select flag, which selectTab rewrites on every
 * page change. The grid popup is built on first use and reuses courseTypeAdapter, so it opens only
 * after types have loaded.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.widget.GridSpacingItemDecoration;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerTrainingCentreMainComponent;
import com.renvanix.teamofc.di.module.TrainingCentreMainModule;
import com.renvanix.teamofc.mvp.contract.CourseTypeContract;
import com.renvanix.teamofc.mvp.bean.train.CourseTypeListBean;
import com.renvanix.teamofc.mvp.presenter.TrainingCentreMainPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.SelectCourseTypeAdapter;
import com.renvanix.teamofc.mvp.ui.fragment.TrainingDetailsItemFragment;
import com.renvanix.teamofc.mvp.widget.popup.CustomPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Reached through the ARouter path "/team/training/centre/main"; mPresenter is injected in
 * setupActivityComponent.
 */
@Route(path = "/team/training/centre/main")
public class TrainingCentreMainActivity extends BaseSupportActivity<TrainingCentreMainPresenter> implements CourseTypeContract.View {

    @BindView(R2.id.header)
    CommonTitleBar titleBar;

    @BindView(R2.id.base_tabLayout_viewPager)
    ViewPager mVp;
    @BindView(R2.id.base_slidingLayout)
    SlidingTabLayout mSlideTb;

    @BindView(R2.id.iv_more_sort)
    ImageView iv_more_sort;//显示弹出的recyclerview
    @BindView(R2.id.iv_cover)
    ImageView ivCover;//半透明遮罩背景

    protected MyPagerAdapter pagerAdapter;
    protected int currentPosition;
    /**
     * Holds one fragment per course type, in courseTypes order; MyPagerAdapter uses its size as
     * the page count.
     */
    protected ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * The grid adapter and the pager titles both read this list, which setupTabs fills.
     */
    private List<CourseTypeListBean> courseTypes = new ArrayList<>();
    private SelectCourseTypeAdapter courseTypeAdapter;
    /**
     * Index of the selected course type. Both selectTab and a grid click update it.
     */
    private int selectedPosition = 0;
    private CustomPopupWindow sortPopup;
    /**
     * Set by a grid click to say whether the pick differs from the current selection. The popup's
     * dismiss listener reads it to decide whether to move the tab strip.
     */
    private boolean selectionChanged = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTrainingCentreMainComponent
                .builder()
                .setAppComponent(appComponent)
                .setTrainingCentreMainModule(new TrainingCentreMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_training_centre_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The course calls go to the course host (Domain-Name wosheng), as the team home registers it.
        RetrofitUrlManager.getInstance().putDomain("wosheng", System.getProperty("app.server.url", "https://test-api.example"));
        initTitleBar();

        loadCourseTypes();

        iv_more_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is nothing to choose until showCourseTypes fills courseTypes, and
                // courseTypeAdapter is also created only at that point.
                if(courseTypes.isEmpty()){
                    return;
                }
                // Built once and reused on later clicks, so the grid setup below runs only on the
                // first inflation.
                if(sortPopup == null){
                    sortPopup = new CustomPopupWindow.Builder(TrainingCentreMainActivity.this)
                        .setLayoutRes(R.layout.select_course_type)
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnContentInflatedListener(new CustomPopupWindow.OnContentInflatedListener() {
                            @Override
                            public void onContentInflated(View contentView, int layoutId) {
                                // Configures the content only when the inflated layout is the
                                // course-type grid.
                                if(layoutId == R.layout.select_course_type){
                                    final ImageView ivClose = contentView.findViewById(R.id.iv_close);
                                    final RecyclerView popRecyclerView = contentView.findViewById(R.id.pop_rv);
                                    GridLayoutManager layoutManager = new GridLayoutManager(TrainingCentreMainActivity.this, 3);
                                    // Three columns with 16 dp spacing converted to pixels for
                                    // this screen.
                                    popRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, FormatUtils.dpToPx(TrainingCentreMainActivity.this, 16.0F), true));
                                    popRecyclerView.setLayoutManager(layoutManager);
                                    popRecyclerView.setAdapter(courseTypeAdapter);
                                    courseTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            List<CourseTypeListBean> dataList = courseTypeAdapter.getData();
                                            // Example: with selectedPosition 0, tapping item 2
                                            // sets the flag, stores 2 and marks only item 2.
                                            // Tapping item 2 again clears the flag, so dismissing
                                            // does not move the tab.
                                            if (selectedPosition != position) {
                                                selectionChanged = true;
                                                selectedPosition = position;
                                                for(int i=0; i< dataList.size(); i++){
                                                    if (i == position) {
                                                        courseTypeAdapter.getData().get(i).setSelect(true);
                                                    } else {
                                                        courseTypeAdapter.getData().get(i).setSelect(false);
                                                    }
                                                }
                                                courseTypeAdapter.notifyDataSetChanged();
                                            }else {
                                                selectionChanged = false;
                                            }
                                            // The popup closes on every tap; the dismiss listener
                                            // then applies a changed pick.
                                            sortPopup.dismiss();
                                        }
                                    });
                                    ivClose.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                          sortPopup.dismiss();
                                        }
                                    });
                                }
                            }
                        })
                        .setAnimationStyle(R.style.AnimDown)
                        .setOutsideTouchable(true)
                        .build();
               }
               // The cover dims the page while the popup is open; the dismiss listener hides it
               // again.
               ivCover.setVisibility(View.VISIBLE);
               sortPopup.showAsDropDown(titleBar);

               // On dismiss, the tab strip moves to the picked type only when the pick changed.
               sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                   @Override
                   public void onDismiss() {
                       ivCover.setVisibility(View.GONE);
                       if(selectionChanged){
                         mSlideTb.setCurrentTab(selectedPosition);
                       }
                   }
               });
            }
        });
    }

    private void loadCourseTypes() {
        assert mPresenter != null;
        mPresenter.loadCourseTypes();
    }

    @Override
    public void showCourseTypes(List<CourseTypeListBean> dataList) {
        // A null list is ignored, and setupTabs returns on an empty one, so no tabs are built in
        // either case.
        if (dataList != null) {
            setupTabs(dataList);
        }
    }

    private void setupTabs(List<CourseTypeListBean> dataList) {
        if (dataList.isEmpty()) {
            return;
        }
        // The first type starts selected, matching selectedPosition 0 and the bold first title set
        // below.
        dataList.get(0).setSelect(true);
        // The adapter wraps courseTypes, which is filled next, so the grid shows the same types as
        // the tabs.
        courseTypeAdapter = new SelectCourseTypeAdapter(R.layout.item_select_course_type, courseTypes);
        // courseTypes and fragments are only appended to here, so the tabs are set up from a
        // single call.
        for (int i = 0; i < dataList.size(); i++) {
            courseTypes.add(dataList.get(i));
        }

        for (int i=0; i< courseTypes.size(); i++) {
            // Each fragment gets its type's id as a string; fragment i belongs to tab i.
            fragments.add(TrainingDetailsItemFragment.newInstance(String.valueOf(courseTypes.get(i).getId())));
        }

        // The pager is set up after the fragments exist; the tab strip takes its titles from
        // getPageTitle.
        setupViewPager();
        mSlideTb.setOnTabSelectListener(new OnTabSelectListener() {
            // 选中新的tab
            @Override
            public void onTabSelect(int position) {
                currentPosition = position;
                // Selecting a new tab restyles the titles and syncs the grid flags through
                // selectTab.
                selectTab(currentPosition);
            }

            // 再次点击当前tab
            @Override
            public void onTabReselect(int position) {
                // Reselecting only records the position; styles and flags are already correct.
                currentPosition = position;
            }
        });
        // Bolds tab 0 by hand, because selectTab has not run yet for the initial page.
        mSlideTb.getTitleView(0)
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void setupViewPager() {
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(pagerAdapter);
        mSlideTb.setViewPager(mVp);
        // Swipes also go through selectTab, so the bold title and the grid's selected flag follow
        // the pager.
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                selectTab(currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(getString(R.string.training_center));
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View rightView = titleBar.getRightCustomView();
        ImageView ivSearch = rightView.findViewById(R.id.iv_search);
        ImageView ivOrder = rightView.findViewById(R.id.iv_order);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter
                        .getInstance()
                        .build("/team/training/search/course")
                        .navigation();
            }
        });
        ivOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter
                        .getInstance()
                        .build("/team/training/my/order")
                        .navigation();
            }
        });
    }

    /**
     * For position 1 of 3 types: title 1 becomes bold and titles 0 and 2 normal, only bean 1 is
     * flagged, and selectedPosition becomes 1. The grid is then notified so its highlight matches.
     */
    public void selectTab(int position) {
        for(int i=0; i< courseTypes.size(); i++) {
            if (position == i){
                mSlideTb.getTitleView(i)
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                courseTypes.get(i).setSelect(true);
                selectedPosition = i;
            }else{
                mSlideTb.getTitleView(i)
                        .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                courseTypes.get(i).setSelect(false);
            }
         }
         // courseTypeAdapter exists by now, because selectTab is reached only from listeners
         // registered after setupTabs creates it.
         courseTypeAdapter.notifyDataSetChanged();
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
        finish();
    }

    /**
     * Page i shows fragments.get(i) with the word of courseTypes.get(i) as its title, so both
     * lists must stay the same length and order. Being a FragmentStatePagerAdapter, it may drop
     * the state of pages far from the current one.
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
            return courseTypes.get(position).getWord();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
