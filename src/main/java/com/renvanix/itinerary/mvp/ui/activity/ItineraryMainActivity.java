/*
 * Hosts the itinerary lists in two tabs, with a search button in the title bar. initData runs the
 * base setup first, then sets up the title bar and tabs. initTabs fills the base class's titles
 * and fragments lists before calling setupViewPager, which builds the pager from them. Both tabs
 * are ItineraryMainFragment instances, in modes "1" and "2" with an empty search text.
 */
package com.renvanix.itinerary.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSlidingTabActivity;
import com.renvanix.common.widget.NoScrollViewPager;
import com.renvanix.itinerary.R;
import com.renvanix.itinerary.mvp.ui.fragment.ItineraryMainFragment;

import java.util.Arrays;

@Route(path = "/itinerary/main/list")
public class ItineraryMainActivity extends BaseSlidingTabActivity {


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        initTabs();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_itinerary;
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(getString(R.string.itinerary_title));

        ImageButton imageButton = titleBar.getRightImageButton();
        imageButton.setImageResource(R.drawable.ioc_search_line_blue);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen registered at "/itinerary/search".
                ARouter.getInstance().build("/itinerary/search").navigation();
            }
        });

    }

    private void initTabs() {
        String[] mTitles = getResources().getStringArray(R.array.itinerary_main_title);

        // The cast fails unless the layout's pager is a NoScrollViewPager.
        NoScrollViewPager viewPager1 = (NoScrollViewPager) viewPager;
        viewPager1.setScroll(false);

        // Titles come in string-array order and pair by index with the fragments added below.
        titles.addAll(Arrays.asList(mTitles));

        fragments.add(ItineraryMainFragment.newInstance("1",""));
        fragments.add(ItineraryMainFragment.newInstance("2",""));

        setupViewPager();
    }

}
