/*
 * Shows the top-level medical types as tabs over a ViewPager, with one MedicalCategoryFragment per
 * type, or an empty-state view when no types are returned. ButterKnife binds the title bar, tab
 * layout, pager and content container, and Dagger injects the presenter. initData sets up the
 * title bar and calls loadMainTypes, and the presenter returns the list through
 * showMedicalMainTypes, which builds the tab titles, the fragments and the pager adapter.
 * TabPagerAdapter reads the fragments list and the tabTitles array, so both must hold one entry
 * per type at the same index.
 */
package com.renvanix.salestls.mvp.ui.activity.medical;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.bean.TabEntity;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.salestls.R;
import com.renvanix.salestls.di.component.DaggerMedicalMainComponent;
import com.renvanix.salestls.mvp.bean.MedicalMainTypeBean;
import com.renvanix.salestls.mvp.contract.MedicalMainTypeContract;
import com.renvanix.salestls.mvp.presenter.MedicalMainPresenter;
import com.renvanix.salestls.mvp.ui.fragment.MedicalCategoryFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/sales/medical/main")
public class MedicalMainActivity extends BaseSupportActivity<MedicalMainPresenter> implements MedicalMainTypeContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tl)
    SlidingTabLayout baseSlidingLayout;
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Empty-state view, only created when the presenter returns an empty list.
     */
    private View emptyView;
    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMedicalMainComponent
                .builder()
                .initialize(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_medical_main;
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

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.medical_care);
        // Only the left title bar button is handled; it closes the screen.
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish();
        });
        assert mPresenter != null;
        mPresenter.loadMainTypes();
    }

    @Override
    public void showMedicalMainTypes(List<MedicalMainTypeBean> list) {
        if (list.size() != 0) {
            // Removes any empty view shown before the data arrived.
            llContent.removeView(emptyView);
            tabTitles = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                tabTitles[i] = list.get(i).getMedicalName();
                tabEntities.add(new TabEntity(tabTitles[i], R.drawable.ic_ab_app, R.drawable.ic_ab_app));
                // Each fragment gets that type's sub-list and id, at the same index as its title.
                fragments.add(MedicalCategoryFragment.newInstance(list.get(i).getList(),list.get(i).getId()));
            }
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(tabPagerAdapter);
            // The offscreen limit equals the number of types, so every page stays alive once
            // created, and switching tabs does not rebuild fragments.
            viewPager.setOffscreenPageLimit(list.size());
            // The tab layout takes its tabs from the pager adapter's titles, so the adapter must
            // be set first.
            baseSlidingLayout.setViewPager(viewPager);
            baseSlidingLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {

                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }else{
            // Builds an error view with a no-data message and an empty second text, and adds it to
            // the content container.
            emptyView = EmptyViewUtils.createLinearErrorView(this, llContent, R.drawable.default_cloud_search,
                    getString(R.string.no_data),"");
            llContent.addView(emptyView);
        }
    }

    /**
     * Serves pages straight from the activity's fragments list and titles array by position.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter {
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
}
