/*
 * Shows a tabbed appointments screen with four MyAppointmentFragment pages, built on the title
 * bar, tab layout, title list, fragment list and icon arrays shared with BaseCommonTabActivity.
 * initData first labels the title bar and makes its right-hand text open another routed page. It
 * then fills the tabs, and finally jumps to the tab given by the "iType" extra.
 */
package com.renvanix.personalcnt.mvp.ui.activity.appointments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseCommonTabActivity;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.ui.fragment.MyAppointmentFragment;

@Route(path = "/personal/myappointment")
public class MyAppointmentHomeActivity extends BaseCommonTabActivity {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleBar.getCenterTextView().setText(R.string.my_appointment);
        titleBar.getRightTextView().setText(getString(R.string.integral));
        titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/personal/historicalorder").navigation();
            }
        });
        setupTabs();
        // A missing "iType" extra gives 0, which is the first tab, so no switch is made. For
        // example, iType 2 selects the third tab. This must come after setupTabs, because the tabs
        // do not exist before that.
        int position = getIntent().getIntExtra("iType", 0);
        if (position != 0) {
            tabLayout.setCurrentTab(position);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_appointment_home;
    }

    private void setupTabs() {
        // Tab titles come from a string array, and each tab uses the same drawable whether it is
        // selected or not.
        tabTitles = this.getResources().getStringArray(com.renvanix.common.R.array.my_reservation_tap);
        unselectedIcons = new int[tabTitles.length];
        selectedIcons = new int[tabTitles.length];
        for (int i = 0; i < tabTitles.length; i++) {
            unselectedIcons[i] = com.renvanix.common.R.drawable.ic_ab_app;
            selectedIcons[i] = com.renvanix.common.R.drawable.ic_ab_app;
            titles.add(tabTitles[i]);
        }
        // Fragments are added in tab order, so the page at index i is created with the argument
        // i+1.
        fragments.add(MyAppointmentFragment.newInstance("1"));
        fragments.add(MyAppointmentFragment.newInstance("2"));
        fragments.add(MyAppointmentFragment.newInstance("3"));
        fragments.add(MyAppointmentFragment.newInstance("4"));
        // Runs last, because the base class builds the tabs from the titles, icons and fragments
        // filled in above.
        initTabLayout();
    }

}
