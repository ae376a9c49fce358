/*
 * Shows one promise loaded by the presenter: its title, content, deadline, author, avatar and
 * read/unread tabs. initData reads the id and identity extras, wires the listeners and then asks
 * the presenter for the detail. The presenter replies through showPromiseDetail, which branches on
 * whether the viewer is a reader. Readers get read counts and, for attendance promises, a link to
 * the attendance page. Other viewers get a button that opens the leave screen and turns grey once
 * a submission is recorded. detailBean, titles and fragments are shared by showPromiseDetail,
 * initTabs and the pager adapter.
 */
package com.renvanix.teamofc.mvp.ui.activity.promise;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSlidingTabActivity;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerPromiseDetailComponent;
import com.renvanix.teamofc.di.module.PromiseDetailModule;
import com.renvanix.teamofc.mvp.bean.promise.PromiseDetailBean;
import com.renvanix.teamofc.mvp.bean.promise.TeamPromiseBean;
import com.renvanix.teamofc.mvp.bean.promise.UserPromiseBean;
import com.renvanix.teamofc.mvp.contract.PromiseDetailContract;
import com.renvanix.teamofc.mvp.event.PromiseEvent;
import com.renvanix.teamofc.mvp.presenter.PromiseDetailPresenter;
import com.renvanix.teamofc.mvp.widget.AutoHeightViewPager;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Route for this screen; callers pass the key_promise_id and identity extras.
 */
@Route(path = "/team/promise/detail")
public class PromiseDetailActivity extends BaseSlidingTabActivity<PromiseDetailPresenter>
        implements PromiseDetailContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_expire_time)
    TextView tvExpireTime;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.rtv_deal)
    RoundTextView rtvDeal;
    @BindView(R2.id.tv_all_read)
    TextView tvAllRead;
    @BindView(R2.id.tv_line)
    TextView tvLine;
    @BindView(R2.id.iv_header)
    RoundedImageView iv_header;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_time)
    TextView tv_time;

    /**
     * Id from the intent; it is also passed on when opening the leave and attendance pages.
     */
    private String promiseId;
    /**
     * True when the detail's read role is 1; it selects the reader or non-reader layout in
     * showPromiseDetail.
     */
    private boolean isReader;

    /**
     * Detail last shown. initTabs reads counts from it and hands it to both tab fragments, so it
     * must be set before initTabs runs.
     */
    PromiseDetailBean detailBean;
    /**
     * Identity extra, used only in the detail request.
     */
    private String identity;

    private List<TeamPromiseBean> teamPromises = new ArrayList<>();
    private List<UserPromiseBean> userPromises = new ArrayList<>();
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab titles and fragments kept in matching order for MyPagerAdapter: index 0 is the read tab
     * and index 1 the unread tab.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;

    /** The read / unread tabs: one ReadInfoFragment each, titled from titles. */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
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
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this view supplied through PromiseDetailModule.
        DaggerPromiseDetailComponent.builder()
                .initialize(appComponent)
                .promiseDetailModule(new PromiseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_promise_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Base class setup runs first, then the extras are read and the listeners attached before
        // the detail request is made.
        super.initData(savedInstanceState);
        identity = getIntent().getStringExtra("identity");
        initPromiseId();
        initListeners();

        assert mPresenter != null;
        // The answer arrives through showPromiseDetail, or through clearPromiseDetail, which
        // closes the screen.
        mPresenter.getPromiseDetail(promiseId, identity);
    }

    private void initListeners() {
        titleBar.getCenterTextView().setText(R.string.pildash);

        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });

        rtvDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens LeaveActivity for this promise; when a PromiseEvent is delivered later,
                // promiseEvent greys out this button.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/team/promise/leave")
                        .withString("key_promise_id", promiseId)
                        .navigation();
            }
        });
    }

    private void initPromiseId() {
        promiseId = getIntent().getStringExtra("key_promise_id");
        // Without an id there is no promise to load, so killMyself is called.
        if (TextUtils.isEmpty(promiseId)) {
            killMyself();
        }
    }

    /**
     * Hides the divider and the tab strip together; the pager's own visibility is left alone.
     */
    void hideReadStatus() {
        tvLine.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showPromiseDetail(PromiseDetailBean bean) {
        if(bean!=null) {
            // Read role 1 marks a reader, who loses the deal button and gets the divider. Any
            // other value hides the all-read label and the tab strip.
            isReader = bean.getDetail().getReadRole()==1;
            if (isReader) {
                rtvDeal.setVisibility(View.GONE);
                tvLine.setVisibility(View.VISIBLE);
            } else {
                tvAllRead.setVisibility(View.GONE);
                hideReadStatus();
            }
            detailBean = bean;

            tvTitle.setText(bean.getDetail().getsTitle());
            tvContent.setText(bean.getDetail().getsContent());
            // The commit time is in seconds and is multiplied by 1000L into milliseconds, e.g.
            // 1700000000 becomes 1700000000000. The long literal makes the product a long.
            String expireTime = TimeUtils.millis2String(bean.getDetail().getDtCommitTime() * 1000L,
                    DateTimePickerUtils.getSlashDateTimeFormat());
            tvExpireTime.setText(expireTime);

            if (isReader) {
                // With zero unread, the all-read label replaces the tab strip, although the tabs
                // are still built below.
                if (bean.getDetail().getiNotReadCnt() == 0) {
                    tvAllRead.setVisibility(View.VISIBLE);
                    hideReadStatus();
                }

                // Attendance value 2 adds a right title-bar action that opens the attendance page
                // for this promise.
                if (bean.getDetail().getiAttendance() == 2) {
                    titleBar.getRightTextView().setText(getResources().getString(R.string.attendance_situation));
                    titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/team/promise/attendance")
                                    .withString("key_promise_id", promiseId)
                                    .navigation();
                        }
                    });
                }

                initTabs();
            } else {
                // For a non-reader on an attendance promise the deal button appears.
                // userAttendance 1 keeps it enabled and blue; any other value disables it, greys
                // it and sets the submitted label.
                if (bean.getDetail().getiAttendance() == 2) {
                    rtvDeal.setVisibility(View.VISIBLE);
                    if (bean.getDetail().getiUserAttendance() == 1) {
                        rtvDeal.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_3c82fa));
                    } else {
                        rtvDeal.setEnabled(false);
                        rtvDeal.setText("已提交缺勤信息");
                        rtvDeal.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_cccccc));
                    }
                }

                // Tabs are built in both branches, even when the tab strip was hidden.
                initTabs();
            }

            // A non-empty avatar URL loads with the default head image as placeholder; a null or
            // empty URL shows that image directly.
            if (bean.getDetail().getsAvatar() != null && !bean.getDetail().getsAvatar().isEmpty()) {
                ImageLoader2.with(mContext)
                        .placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                        .build()
                        .url(bean.getDetail().getsAvatar())
                        .into(iv_header);
            } else {
                ImageLoader2.with(mContext)
                        .imageRes(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                        .build()
                        .into(iv_header);
            }

            // Same commit time in seconds, cast to int for DateUtils.formatUnixSeconds and
            // formatted with a year-month-day and time pattern.
            int seconds = (int) bean.getDetail().getDtCommitTime();
            tv_time.setText(DateUtils.formatUnixSeconds(seconds, "yyyy年M月dd日 HH:mm"));
            tv_name.setText(bean.getDetail().getsRealName());
        }


    }

    @Override
    public void clearPromiseDetail() {
        // The presenter calls this to drop the detail, and the screen simply closes.
        finish();
    }

    private void initTabs(){
        // Each title is a resource prefix followed by a count and a closing parenthesis; a read
        // count of 3 gives the prefix plus "3)".
        String[] tabTitles={getResources().getString(R.string.read_ed_type)+detailBean.getDetail().getiReadCnt()+")",getResources().getString(R.string.no_read_type)+detailBean.getDetail().getiNotReadCnt()+")"};
        titles.addAll(Arrays.asList(tabTitles));
        // Types 1 and 2 select the read and unread lists. Both fragments get the detail and the
        // pager cast to AutoHeightViewPager.
        fragments.add(ReadInfoFragment.newInstance(1,detailBean,(AutoHeightViewPager)viewPager));
        fragments.add(ReadInfoFragment.newInstance(2,detailBean,(AutoHeightViewPager)viewPager));
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // The height is fitted to page 0 at once, and after that to each page chosen by swipe or
        // tab.
        viewPager.setAdapter(pagerAdapter);
        ((AutoHeightViewPager)viewPager).resetHeight(0);
        // A limit of 2 keeps both fragments alive while the user switches between them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Swipes and tab taps run the same three steps (refit the height, set the tab, set the
            // pager item), so the strip and the pager stay on the same page.
            @Override
            public void onPageSelected(int position) {
                ((AutoHeightViewPager)viewPager).resetHeight(position);
                tabLayout.setCurrentTab(position);
                ((AutoHeightViewPager) viewPager).setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Links the strip to the pager so the strip takes its titles from the adapter.
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                ((AutoHeightViewPager)viewPager).resetHeight(position);
                tabLayout.setCurrentTab(position);
                ((AutoHeightViewPager) viewPager).setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    /**
     * On a delivered PromiseEvent, puts the deal button into the same disabled grey submitted
     * state that showPromiseDetail uses when userAttendance is not 1.
     */
    @Subscriber
    private void promiseEvent(PromiseEvent event){
        rtvDeal.setEnabled(false);
        rtvDeal.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_cccccc));
        rtvDeal.setText("已提交缺勤信息");
    }

}
