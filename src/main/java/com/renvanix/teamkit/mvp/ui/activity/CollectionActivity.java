/*
 * Shows the user's collections as tabs, with titles from a string array and the same icon for
 * every tab in both states. A product collection page comes first, followed by a collection list
 * page. Titles, icons and both fragments are filled in before initTabLayout is called.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.cmssdk.mvp.ui.fragment.MyCollectionListFragment;
import com.renvanix.common.base.BaseCommonTabActivity;
import com.renvanix.salestls.mvp.ui.activity.product.ProductCollectionFragment;
import com.renvanix.teamkit.R;

@Route(path = "/main/collection")
public class CollectionActivity extends BaseCommonTabActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleBar.getCenterTextView().setText(R.string.my_collection);
        titleBar.getRightImageButton().setVisibility(View.GONE);
        setupTabs();
    }

    private void setupTabs() {
        tabTitles = getResources().getStringArray(R.array.my_collection_tap_new);
        unselectedIcons = new int[tabTitles.length];
        selectedIcons = new int[tabTitles.length];
        // Icons and titles follow the array's length, while exactly two fragments are added below
        // whatever that length is.
        for (int i = 0; i < tabTitles.length; i++) {
            unselectedIcons[i] = R.drawable.ic_ab_app;
            selectedIcons[i] = R.drawable.ic_ab_app;
            titles.add(tabTitles[i]);
        }
        fragments.add(ProductCollectionFragment.newInstance());
        fragments.add(MyCollectionListFragment.newInstance("1"));
        initTabLayout();
    }
}
