/*
 * Shows two CommissionDetailsFragment pages in a sliding tab layout under a titled bar whose left
 * button closes the screen. initData reads the starting tab from the intent and resets the title
 * list in setupTitleBar. It then fills that list from a string array, adds the two fragments and
 * builds the pager. After the pager exists it selects the starting tab and begins tracking tab
 * taps in selectedTab.
 */
package com.renvanix.personalcnt.mvp.ui.activity.appointments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSlidingTabActivity;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.ui.fragment.CommissionDetailsFragment;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

@Route(path = "/personal/transaction_details")
public class TransactionDetailsActivity extends BaseSlidingTabActivity {
    public String[] tabTitles;
    /**
     * Position of the tab the user last selected or reselected; it is written only by the tab
     * listener.
     */
    protected int selectedTab;
    private int initialTab;

    public TransactionDetailsActivity() {
    }

    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transaction_details;
    }

    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The extra key is spelled "positon", and callers must use the same spelling. A missing
        // extra gives 0 and keeps the first tab.
        this.initialTab = this.getIntent().getIntExtra("positon", 0);
        // Must run before titles are filled, because setupTitleBar swaps titles for a new empty
        // list; calling it later would discard the titles.
        this.setupTitleBar();
        this.tabTitles = this.getResources().getStringArray(R.array.integral_tap);
        for(int i = 0; i < this.tabTitles.length; ++i)
        {
            this.titles.add(this.tabTitles[i]);
        }
        this.fragments.add(CommissionDetailsFragment.newInstance("1"));
        this.fragments.add(CommissionDetailsFragment.newInstance("2"));
        // The pager is built only after both titles and fragments are in place, so that tab i
        // pairs title i with fragment i.
        this.setupViewPager();
        if(this.initialTab != 0)
        {
            this.tabLayout.setCurrentTab(this.initialTab);
        }
        // Both select and reselect record the position, so tapping the current tab again still
        // updates selectedTab.
        this.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            public void onTabSelect(int position) {
                TransactionDetailsActivity.this.selectedTab = position;
            }

            public void onTabReselect(int position) {
                TransactionDetailsActivity.this.selectedTab = position;
            }
        });
    }

    private void setupTitleBar() {
        this.titleBar.getCenterTextView().setText(R.string.historical_record);
        this.titleBar.getRightImageButton().setVisibility(View.GONE);
        // Replaces whatever list the base class held with a new, empty raw ArrayList.
        this.titles = new ArrayList();
        this.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TransactionDetailsActivity.this.finish();
            }
        });
    }
}
