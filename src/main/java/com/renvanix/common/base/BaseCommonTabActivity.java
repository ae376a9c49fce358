/*
 * Builds a screen with a title bar whose left button goes back, a fixed tab row and a fragment
 * pager, and keeps the tab row and the pager on the same index. initData binds the views and the
 * back button first. A subclass then fills the arrays and lists before calling initTabLayout,
 * which makes one tab per title and hands the fragments to the pager adapter.
 */
package com.renvanix.common.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.renvanix.common.R;
import com.renvanix.common.entity.bean.TabEntity;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.common.view.adapter.FragmentTabPagerAdapter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * A screen of a title bar, a row of fixed tabs (with icons) and a pager of fragments. The layout
 * holds the views titlebar, tablayout and view_pager; a subclass fills tabTitles, the icons,
 * titles and fragments and then calls initTabLayout.
 */
public abstract class BaseCommonTabActivity<P extends IPresenter> extends BaseSupportActivity<P> {

    protected CommonTitleBar titleBar;
    protected ViewPager viewPager;
    protected CommonTabLayout tabLayout;
    /**
     * tabTitles sets the tab count. selectedIcons and unselectedIcons need at least as many
     * entries, or initTabLayout throws ArrayIndexOutOfBoundsException.
     */
    protected String[] tabTitles;
    protected int[] unselectedIcons;
    protected int[] selectedIcons;
    /**
     * titles and fragments feed the pager, not the tab row. Tab i shows page i, so they must line
     * up with tabTitles.
     */
    protected ArrayList<String> titles = new ArrayList<>();
    protected ArrayList<Fragment> fragments = new ArrayList<>();
    TestBean testBean;

    /**
     * Empty: this base screen injects nothing from the app component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar = findViewById(R.id.titlebar);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tablayout);
        // The title bar's back button goes through the same back-stack handling as the system back
        // key.
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    /**
     * Shows one tab per title and keeps the selected tab and the shown page together.
     */
    protected void initTabLayout() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }
        tabLayout.setTabData(tabEntities);
        viewPager.setAdapter(new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The two listeners mirror each other: a tap on tab 2 shows page 2, and a swipe to
                // page 2 marks tab 2.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
    }
}
