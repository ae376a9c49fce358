/*
 * Shows a two-tab page built on the shared tab activity, with a localized title and the title
 * bar's right text hidden. initData calls initTabs, which fills the inherited title, icon and
 * fragment lists and only then calls initTabLayout. The two tabs are CharteredCarFragment
 * instances created with arguments 1 and 2. Both fragments are kept in fields so that
 * onActivityResult can pass each result on to one of them.
 */
package com.renvanix.salestls.mvp.ui.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseCommonTabActivity;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.ui.fragment.CharteredCarFragment;

/**
 * 港车服务首页
 */
@Route(path = "/sales/car/main")
public class HkSpecialCarMainActivity extends BaseCommonTabActivity {

    CharteredCarFragment firstCarFragment;
    CharteredCarFragment secondCarFragment;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_hk_special_car_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleBar.getCenterTextView().setText(getResources().getString(R.string.hk_car));
        titleBar.getRightTextView().setVisibility(View.GONE);
        initTabs();

    }
    private void initTabs() {
        // The same drawable is used for every tab in both states, so only the titles tell the tabs
        // apart. Fragments are added in tab order, with index 0 for argument 1 and index 1 for
        // argument 2.
        tabTitles = this.getResources().getStringArray(com.renvanix.common.R.array.my_car_tap);
        unselectedIcons = new int[tabTitles.length];
        selectedIcons = new int[tabTitles.length];
        for (int i = 0; i < tabTitles.length; i++) {
            unselectedIcons[i] = com.renvanix.common.R.drawable.ic_ab_app;
            selectedIcons[i] = com.renvanix.common.R.drawable.ic_ab_app;
            titles.add(tabTitles[i]);
        }
        firstCarFragment = CharteredCarFragment.newInstance(1);
        secondCarFragment = CharteredCarFragment.newInstance(2);
        fragments.add(firstCarFragment);
        fragments.add(secondCarFragment);
        // This must run after the lists are filled, because it builds the tabs from them.
        initTabLayout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 10001 and 10003 go to the first fragment, and every other code goes to the
        // second. For example, code 10002 reaches secondCarFragment.
        if(requestCode == 10001 || requestCode == 10003){
            firstCarFragment.onActivityResult(requestCode,resultCode,data);
        }else {
            secondCarFragment.onActivityResult(requestCode,resultCode,data);
        }
    }
}
