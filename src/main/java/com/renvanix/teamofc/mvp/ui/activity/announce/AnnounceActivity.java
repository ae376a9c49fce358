/*
 * Tab screen for team bulletins built on BaseSlidingTabActivity: initData runs the base setup,
 * then sets the title and the add button, and fills the inherited titles and fragments before
 * calling setupViewPager.
 */
package com.renvanix.teamofc.mvp.ui.activity.announce;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSlidingTabActivity;
import com.renvanix.common.widget.NoScrollViewPager;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.util.UserHelper;

import java.util.Arrays;

/**
 * <pre>
 *     desc  : 公告
 * </pre>
 */
@Route(path = "/team/announce/control")
public class AnnounceActivity extends BaseSlidingTabActivity {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setupRightButton();

        setupTabs();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.announce_activity;
    }

    private void setupRightButton() {
        titleBar.getCenterTextView().setText(R.string.team_bulletin);

        ImageButton rightButton = titleBar.getRightImageButton();
        rightButton.setVisibility(View.GONE);
        // The add button stays hidden unless UserHelper.isNotEnterpriseUser() returns true.
        if (UserHelper.isNotEnterpriseUser()) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setImageResource(R.drawable.ioc_line_plus_b);
        }
        rightButton.setOnClickListener(v -> {
            // The tab index plus one becomes the type, so the first tab opens the form with
            // key_announce_type 1, which selects the announcement texts.
            int currentItem = viewPager.getCurrentItem() + 1;
            ARouter.getInstance().build("/team/announce/add")
                    .withInt("key_announce_type", currentItem)
                    .navigation();
        });
    }

    private void setupTabs() {
        String[] childTitle = getResources().getStringArray(R.array.teamOAChildFragTitle);
        ((NoScrollViewPager) viewPager).setScroll(false);
        titles.addAll(Arrays.asList(childTitle));
        // The titles come from the string array, while a single fragment, for type 1, is added.
        fragments.add(AnnounceFragment.newInstance(1));
        setupViewPager();
    }
}
