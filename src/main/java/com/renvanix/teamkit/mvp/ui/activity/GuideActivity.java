/*
 * Shows a guide screen as a horizontally scrolling pager filled by GuidePagerAdapter, with a
 * transparent status bar. The status bar styling is applied on each resume and released in
 * onDestroy, so ImmersionBar's setup for this activity lasts only as long as the activity does.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.teamkit.R;
import com.renvanix.teamkit.mvp.adapter.GuidePagerAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tmall.ultraviewpager.UltraViewPager;

@Route(path = "/main/guide")
public class GuideActivity extends BaseActivity {
    @BindView(R.id.ulvp)
    UltraViewPager ulvp;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs in onResume, so the styling is applied again each time the screen returns to the
        // foreground.
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    private void setupViewPager() {
        ulvp.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // The adapter receives the pager itself along with the activity.
        GuidePagerAdapter adapter = new GuidePagerAdapter(false, this, ulvp);
        ulvp.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and releases the status bar styling set up in onResume.
        ImmersionBar.with(this).destroy();
    }
}
