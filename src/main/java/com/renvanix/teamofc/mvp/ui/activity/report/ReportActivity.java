/*
 * Tabbed report screen with three ReportFragment pages, for report types "1", "2" and "3" in tab
 * order. initData sets the title and then checks the user's role. Role "3" gets a plus button that
 * opens the add screen for the current tab's type. Any other role gets no icon and read-only
 * fragments. initTabs then builds the titles, icons and fragments before the base class lays out
 * the tabs.
 */
package com.renvanix.teamofc.mvp.ui.activity.report;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseCommonTabActivity;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.ui.fragment.ReportFragment;

/**
 * 汇报
 */
@Route(path = "/team/report/control")
public class ReportActivity extends BaseCommonTabActivity {
    /**
     * Must be set before initTabs runs, because each fragment receives it when it is created.
     */
    private boolean readOnly;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleBar.getCenterTextView().setText(R.string.presentation);
        // Only role "3" can add reports from this screen.
        if (UserManager.getInstance().getRole().equals("3")) {
            titleBar.getRightImageButton().setImageResource(R.drawable.ioc_line_plus_b);
            titleBar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/team/report/add")
                            .withInt("type", viewPager.getCurrentItem()+1)
                            .navigation();
                }
            });
        }else{
            titleBar.getRightImageButton().setImageDrawable(null);
            readOnly = true;
        }

        initTabs();
    }

    private void initTabs() {

        // Titles come from a string array, and every tab uses the same icon in both selected and
        // unselected states.
        tabTitles = getResources().getStringArray(R.array.my_report_tap);

        unselectedIcons = new int[tabTitles.length];
        selectedIcons = new int[tabTitles.length];
        for (int i = 0; i < tabTitles.length; i++) {
            unselectedIcons[i] = R.drawable.ic_ab_app;
            selectedIcons[i] = R.drawable.ic_ab_app;
            titles.add(tabTitles[i]);
        }

        // Fragment order must match the index-plus-one mapping used by the add button.
        fragments.add(ReportFragment.newInstance("1",readOnly));
        fragments.add(ReportFragment.newInstance("2", readOnly));
        fragments.add(ReportFragment.newInstance("3", readOnly));

        initTabLayout();
    }


}
