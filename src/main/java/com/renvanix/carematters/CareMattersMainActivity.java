/*
 * Hosts the care-matters list screen: a tabbed pager of list fragments plus a release button that
 * opens an animated panel of item choices. initData builds the title bar and click handlers first,
 * then the fragments, because initFragments and updateReleaseVisibility show or hide releaseView,
 * which initViews assigns. Opening the panel attaches a spring to each child of the grid group,
 * and those springs slide the children up into place. Tapping a child routes a VIP user to the
 * item screen. The release button is shown only on the page index 1 tab or when there is a single
 * page.
 */
package com.renvanix.carematters;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.PermissionChecker;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSlidingTabActivity;
import com.renvanix.common.widget.NoScrollViewPager;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;

import java.util.Arrays;

@Route(path = "/carematters/main/list")
public class CareMattersMainActivity extends BaseSlidingTabActivity {

    @BindView(R.style.Base_V14_Theme_MaterialComponents_Light_Dialog)
    GridLayout group;
    @BindView(R.style.TextAppearance_AppCompat_Button)
    ImageView ivDiss;
    /**
     * Assigned by id in initViews rather than through bindings.
     */
    ImageView releaseView;
    RelativeLayout contentLayout;
    /**
     * Created at the end of initViews and read only inside click handlers, so it already exists
     * before any spring is added.
     */
    private SpringChain springChain;

    /**
     * Order matters: initViews must run before initFragments, which touches releaseView.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initViews();
        initFragments();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_carematters;
    }

    private void initViews() {

        titleBar.getCenterTextView().setText(getString(R.string.care_matters));
        ImageButton rightImageButton = titleBar.getRightImageButton();
        rightImageButton.setImageResource(R.drawable.ioc_search_line_blue);
        rightImageButton.setVisibility(View.GONE);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        releaseView = (ImageView) findViewById(R.id.ivRelease);
        releaseView.setOnClickListener(new View.OnClickListener() {
            //查找所有的小球
            @Override
            public void onClick(View view) {
                contentLayout.setVisibility(View.VISIBLE);
                // Starting at the current spring count means later clicks add springs only for
                // grid children not yet attached, so no child gets a second listener. Each spring
                // moves its child down by value × group height: with a 300 px group, value 1 puts
                // the child 300 px below its place and value 0 puts it in place.
                for (int i = springChain.getAllSprings().size(); i < group.getChildCount(); i++) {
                    final View child = group.getChildAt(i);
                    final int finalI = i;
                    springChain.addSpring(new SimpleSpringListener() {
                        @Override
                        public void onSpringUpdate(Spring spring) {
                            super.onSpringUpdate(spring);
                            double value = spring.getCurrentValue();
                            child.setTranslationY((float) (value * group.getMeasuredHeight()));
                        }
                    });
                    child.setOnClickListener(view1 -> openItem(finalI));
                }
                // Every child starts a full group height below its place, ready to spring upward.
                for (Spring spring : springChain.getAllSprings()) {
                    spring.setCurrentValue(1);
                }
                // Spring index 1 is the chain's control spring. Setting its end value to 0 starts
                // the upward animation, and the other springs follow it through the chain.
                springChain.setControlSpringIndex(1).getControlSpring().setEndValue(0);
            }
        });
        ivDiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentLayout.setVisibility(View.GONE);
                // Driving the control spring back to 1 slides the children down again as the panel
                // hides.
                springChain.setControlSpringIndex(1).getControlSpring().setEndValue(1);
            }
        });
        // Tapping the panel background hides it but leaves the springs where they are.
        findViewById(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentLayout.setVisibility(View.GONE);
            }
        });
        //主弹簧与附属弹簧的张力和摩擦力
        springChain = SpringChain.create(
                50,
                6,
                40,
                7
        );
    }


    /**
     * Acts only for VIP users; for others the tap does nothing and the panel stays open. The
     * matter id is derived from the child index: finalI 0 gives "1", and any other index, such as
     * 2, gives "-1". After routing, the release button is shown again and the panel hidden.
     */
    private void openItem(int finalI) {
        if (PermissionChecker.getInstance().isVipUser()) {
            Integer iType = 1;
            ARouter.getInstance().build(
                    "/carematters/item"
            ).withInt(
                    "iType",
                    iType
            ).withString(
                    "iMatterId",
                    String.valueOf(finalI + 1 == 1 ? 1 : -1)
            ).navigation();
            releaseView.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Users with at least one team get two pages, overdue "2" then "1". Otherwise the tab strip is
     * hidden and only the "1" page is created. Titles are always taken from the full string array.
     */
    private void initFragments() {
        String[] titleArray = getResources().getStringArray(R.array.care_matters_main_title);
        ((NoScrollViewPager) viewPager).setScroll(false);
        titles.addAll(Arrays.asList(titleArray));

        if (UserManager.getInstance().getUserInfo().getTeam().size() > 0) {
            fragments.add(CareMattersMainFragment.newInstance("2", ""));
            fragments.add(CareMattersMainFragment.newInstance("1", ""));
        } else {
            tabLayout.setVisibility(View.GONE);
            fragments.add(CareMattersMainFragment.newInstance("1", ""));
        }

        // Runs only after both titles and fragments are filled, so the pager is built from
        // complete lists.
        setupViewPager();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                updateReleaseVisibility(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // With a single page no page change will fire, so the release button is made visible here
        // directly.
        if (fragments.size() == 1) {
            releaseView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With two pages, index 1 is the overdue "1" fragment, the only one where releasing is
     * offered.
     */
    private void updateReleaseVisibility(int currentItem) {
        if (fragments.size() == 1) {
            releaseView.setVisibility(View.VISIBLE);
        } else if (currentItem == 1) {
            releaseView.setVisibility(View.VISIBLE);
        } else {
            releaseView.setVisibility(View.GONE);
        }
    }
}
