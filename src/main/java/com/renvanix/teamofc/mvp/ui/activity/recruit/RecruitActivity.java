/*
 * Shows the recruitment screen: a title bar above a tab strip that is linked to a pager of
 * fragments. setupActivityComponent injects the presenter and initView supplies the layout.
 * initData then sets up the title bar before the pager. The pager holds one TeamRecruitFragment
 * with labels from the tab_recruit string array, and a page-change listener records the selected
 * index in currentPage.
 */
package com.renvanix.teamofc.mvp.ui.activity.recruit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.widget.NoScrollViewPager;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerRecruitComponent;
import com.renvanix.teamofc.di.module.RecruitModule;
import com.renvanix.teamofc.mvp.contract.RecruitContract;
import com.renvanix.teamofc.mvp.presenter.RecruitPresenter;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * Registered with ARouter under this path, so other screens open it by path rather than by class.
 */
@Route(path = "/team/recruit")
public class RecruitActivity extends BaseSupportActivity<RecruitPresenter> implements RecruitContract.View {
    private static final String TAG = RecruitActivity.class.getSimpleName();

    @BindView(R2.id.titlebar)
    CommonTitleBar titleBar;

    /**
     * Tab strip that takes its tab count and titles from the pager adapter once setViewPager links
     * it to mVp.
     */
    @BindView(R2.id.slidingLayout)
    protected SlidingTabLayout mSlideTb;
    @BindView(R2.id.vp)
    protected NoScrollViewPager mVp;

    /**
     * Pages in tab order. tabTitles must have at least as many entries as this list has fragments,
     * because getPageTitle indexes it directly.
     */
    protected ArrayList<Fragment> fragments = new ArrayList<>();
    protected String[] tabTitles;
    protected TabPagerAdapter pagerAdapter;
    /**
     * Index of the selected page, updated only by the listener in initViewPager; it stays 0 until
     * a page is selected.
     */
    protected int currentPage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a RecruitModule holding this
        // view, then injects this activity's fields.
        DaggerRecruitComponent.builder()
                .appComponent(appComponent)
                .recruitModule(new RecruitModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recruit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initTitleBar();
        initViewPager();
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(R.string.recruit);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageButton ivSet = titleBar.getRightImageButton();
        // Only non-enterprise users get the settings button, which opens the mailbox setup screen
        // by route. For enterprise users the button is set to GONE, so it takes no space.
        if (UserHelper.isNotEnterpriseUser()) {
            ivSet.setVisibility(View.VISIBLE);
            ivSet.setImageResource(R.drawable.ioc_nav_team_set);
            ivSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/team/setup_mailbox").navigation();
                }
            });
        } else {
            ivSet.setVisibility(View.GONE);
        }
    }

    private void initViewPager() {
        // Titles are loaded before the adapter is created. With the one fragment added below,
        // getCount returns 1 and only tabTitles[0] is ever read.
        tabTitles = getResources().getStringArray(R.array.tab_recruit);
        fragments.add(TeamRecruitFragment.newInstance());

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(pagerAdapter);
        mVp.setScroll(false); // 设置viewPager不可滚动
        // Linked after setAdapter so the tab strip can read the page count and titles from the
        // adapter.
        mSlideTb.setViewPager(mVp);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Serves pages from fragments and titles from tabTitles and keeps no state of its own. A new
     * tab therefore needs entries in both before the adapter is set.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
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
        // Checks only that message is non-null; a null makes Preconditions throw.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void post(Runnable r) {

    }
}
