package com.renvanix.common.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.renvanix.common.R;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.common.view.adapter.FragmentTabPagerAdapter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * A screen of a title bar, a sliding tab strip and a pager of fragments. The layout holds the
 * views titlebar, tablayout and view_pager; a subclass fills titles and fragments and then calls
 * setupViewPager. A screen without a presenter needs no component.
 */
public abstract class BaseSlidingTabActivity<P extends IPresenter> extends BaseSupportActivity<P> {

    protected CommonTitleBar titleBar;
    protected ViewPager viewPager;
    protected SlidingTabLayout tabLayout;
    protected ArrayList<String> titles = new ArrayList<>();
    protected ArrayList<Fragment> fragments = new ArrayList<>();
    TestBean testBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar = findViewById(R.id.titlebar);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tablayout);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    protected void setupViewPager() {
        viewPager.setAdapter(new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setViewPager(viewPager);
    }
}
