package com.renvanix.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.mvp.IPresenter;
import com.renvanix.common.R;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.common.view.adapter.FragmentTabPagerAdapter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * A fragment of a title bar, a sliding tab strip and a pager of child fragments. Its view holds
 * titlebar, tablayout and view_pager; a subclass fills titles and fragments and then calls
 * setupViewPager.
 */
public abstract class BaseSlidingTabFragment<P extends IPresenter> extends BaseSupportFragment<P> {

    protected CommonTitleBar titleBar;
    protected ViewPager viewPager;
    protected SlidingTabLayout tabLayout;
    protected ArrayList<String> titles = new ArrayList<>();
    protected ArrayList<Fragment> fragments = new ArrayList<>();
    TestBean testBean;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar = getView().findViewById(R.id.titlebar);
        viewPager = getView().findViewById(R.id.view_pager);
        tabLayout = getView().findViewById(R.id.tablayout);
    }

    protected void setupViewPager() {
        viewPager.setAdapter(new FragmentTabPagerAdapter(getChildFragmentManager(), fragments, titles));
        tabLayout.setViewPager(viewPager);
    }
}
