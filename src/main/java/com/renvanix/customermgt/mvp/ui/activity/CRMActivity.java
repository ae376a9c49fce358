/*
 * Shows reminders on two pages, forthcoming and expired, each a CMSFragment, with sliding tabs
 * bound to a ViewPager. Tapping the title opens a bubble menu of three reminder types. The chosen
 * index becomes the title text and is passed to both fragments' setFilter, and tvCover stays
 * visible until the menu closes. The right title button forwards an edit click to the fragment on
 * the page recorded in currentPage. The adapter keeps the two fragment fields pointing at the
 * instances the pager actually shows.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.IntCallback;
import com.renvanix.common.view.bubble.CrmBubbleDialog;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.mvp.ui.fragment.CMSFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户管理
 */
@Route(path = "/customer/crm")
public class CRMActivity extends BaseSupportActivity {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    /**
     * Tab titles, with index 0 forthcoming and index 1 expired. The adapter's getPageTitle reads
     * them, so the list must hold one entry per fragment.
     */
    private List<String> titles;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    /**
     * Pages in tab order. The adapter may replace entries with the instances the fragment manager
     * actually shows.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Built on the first tap of the title and reused after that.
     */
    CrmBubbleDialog reminderTypePopup;

    /**
     * Index of the shown page. It is 0 by default, matching the pager's first page, and only
     * onPageSelected changes it.
     */
    int currentPage;
    CMSFragment forthcomingFragment;
    CMSFragment expiredFragment;

    /**
     * Shown while the reminder menu is open and hidden when the menu is dismissed.
     */
    @BindView(R.id.tvCover)
    TextView tvCover;

    /**
     * Left empty; nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_crm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titles = new ArrayList<>();
        titles.add(getString(R.string.forthcoming));
        titles.add(getString(R.string.expired));

        titlebar.getCenterTextView().setText(R.string.birthday_reminding);
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setCompoundDrawables draws only within the drawable's bounds, so the bounds are set to
        // its minimum size first. Without this the arrow beside the title would not show.
        Drawable drawable = getResources().getDrawable(R.drawable.ioc_line_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titlebar.getCenterTextView().setCompoundDrawables(null, null, drawable, null);
        titlebar.getCenterTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvCover.setVisibility(View.VISIBLE);
                showReminderMenu(titlebar);
            }
        });

        // The argument equals the page position: 0 for forthcoming and 1 for expired.
        forthcomingFragment = CMSFragment.newInstance(0);
        expiredFragment = CMSFragment.newInstance(1);
        fragments.add(forthcomingFragment);
        fragments.add(expiredFragment);

        viewPager = (ViewPager) findViewById(R.id.base_tabLayout_viewPager);
        tabLayout = (SlidingTabLayout) findViewById(R.id.base_slidingLayout);

        // The adapter is set on the pager before setViewPager, because SlidingTabLayout builds its
        // tabs from the pager's adapter and its page titles.
        CRMTabPagerAdapter pagerAdapter = new CRMTabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        titlebar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any page other than 0 is sent to the expired list.
                if (currentPage == 0) {
                    forthcomingFragment.onEditClicked();
                } else {
                    expiredFragment.onEditClicked();
                }

            }
        });
    }

    /**
     * Left empty, so runnables passed here are not run.
     */
    @Override
    public void post(Runnable runnable) {

    }

    /**
     * Opens the reminder-type bubble below the title bar. On a choice it marks the tab and sets
     * the title to the birthday, follow-up or policy string for positions 0, 1 or 2. It then
     * passes the position to both fragments' setFilter and dismisses the menu. For example,
     * choosing 1 shows follow_up_reminding and filters both lists by 1.
     */
    void showReminderMenu(CommonTitleBar titleBar) {
        if (reminderTypePopup == null) {
            reminderTypePopup = new CrmBubbleDialog(mContext, new IntCallback() {
                @Override
                public void onValue(int position) {
                    reminderTypePopup.selectTab(position);

                    // A position outside 0 to 2 keeps the current title but is still passed to the
                    // fragments.
                    switch (position) {
                        case 0:
                            titlebar.getCenterTextView().setText(R.string.birthday_reminding);
                            break;
                        case 1:
                            titlebar.getCenterTextView().setText(R.string.follow_up_reminding);
                            break;
                        case 2:
                            titlebar.getCenterTextView().setText(R.string.policy_reminding);
                            break;
                    }

                    // Both lists get the same filter, so the title matches whichever page is
                    // shown.
                    forthcomingFragment.setFilter(position);
                    expiredFragment.setFilter(position);

                    reminderTypePopup.dismiss();
                }
            });
            reminderTypePopup
                    .gravity(Gravity.BOTTOM)
                    .bubbleColor(getResources().getColor(R.color.white))
                    .anchorView(titleBar)
                    .triangleWidth(20)
                    .triangleHeight(10)
                    .showAnim(null)
                    .dismissAnim(null);
        }
        // Set on every call. The cover shown by the title click is hidden whenever the menu
        // closes, whether by a choice or otherwise.
        reminderTypePopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tvCover.setVisibility(View.GONE);
            }
        });
        reminderTypePopup.show();
    }

    private class CRMTabPagerAdapter extends FragmentPagerAdapter {

        public CRMTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(final int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns the fragment the fragment manager already holds for this position when
            // one exists, for example after the activity is recreated. That instance may not be
            // the one in fragments. Storing it here keeps the list and both fields pointing at the
            // shown fragment, so setFilter and onEditClicked reach it.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            if (position == 0) {
                forthcomingFragment = (CMSFragment) fragment;
            } else {
                expiredFragment = (CMSFragment) fragment;
            }
            return fragment;
        }
    }
}
