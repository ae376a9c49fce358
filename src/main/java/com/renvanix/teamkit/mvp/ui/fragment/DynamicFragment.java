/*
 * Hosts three list pages in a ViewPager under a sliding tab strip, and shares one check box among
 * them that toggles the current page's order panel. initData reads the tab titles, builds the
 * pages, connects the pager and tabs, then hands the check box to each page. Tab and page changes
 * both uncheck the box and record currentTab, which the check box listener uses to pick the page
 * to toggle. The pages must stay in the order the casts expect.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.entity.bean.TabEntity;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.bcard.R2;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class DynamicFragment extends BaseSupportFragment {

    @BindView(R2.id.tl)
    SlidingTabLayout baseSlidingLayout;
    @BindView(R2.id.cb_dynamic)
    CheckBox cbDynamic;
    @BindView(R2.id.vp)
    ViewPager viewPager;

    /**
     * One entry per title, each using the same icon for the selected and unselected states.
     */
    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public int[] iconIds;
    String[] titles;
    /**
     * Index of the page last selected by tab or swipe. It starts at 0 and decides which page the
     * check box toggles.
     */
    private int currentTab;

    public static DynamicFragment newInstance() {
        return new DynamicFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bcard_dynamic, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titles = getResources().getStringArray(R.array.card_personal_dynamic_tab);
        // Every tab uses the same drawable; there is one slot per title, so three titles give
        // three identical icons.
        iconIds = new int[titles.length];
        for (int i = 0; i < titles.length; i++) {
            iconIds[i] = R.drawable.ic_ab_app;
            tabEntities.add(new TabEntity(titles[i], iconIds[i], iconIds[i]));
        }
        // Positions 0, 1 and 2 must match the casts below and in the check box listener;
        // reordering these lines makes those casts throw ClassCastException.
        fragments.add(BCardDynamicFragment.newInstance(""));
        fragments.add(RecentShareFragment.newInstance(""));
        fragments.add(CoreCustomerFragment.newInstance());

        // The child fragment manager ties the pages to this fragment rather than to the activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        baseSlidingLayout.setViewPager(viewPager);

        baseSlidingLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                cbDynamic.setChecked(false);
                currentTab = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                cbDynamic.setChecked(false);
                currentTab = position;
            }
        });
        // Marks the first tab as selected at start; currentTab already defaults to 0.
        baseSlidingLayout.onPageSelected(0);

        cbDynamic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Indexes 0 and 1 go to their matching pages. Any other index, including 2, goes
                // to CoreCustomerFragment.
                if (currentTab == 0) {
                    ((BCardDynamicFragment) fragments.get(0)).toggleOrderMode(isChecked);
                } else if (currentTab == 1) {
                    ((RecentShareFragment) fragments.get(1)).toggleOrderMode(isChecked);
                } else {
                    ((CoreCustomerFragment) fragments.get(2)).toggleOrderMode(isChecked);
                }
            }
        });

        ((BCardDynamicFragment) fragments.get(0)).setCheckBox(cbDynamic);
        ((RecentShareFragment) fragments.get(1)).setCheckBox(cbDynamic);
        ((CoreCustomerFragment) fragments.get(2)).setCheckBox(cbDynamic);

    }

    /**
     * Serves pages straight from fragments and takes titles by the same index, so titles needs at
     * least as many entries as fragments.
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
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
