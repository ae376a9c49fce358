/*
 * Course video detail screen. It reads a course id from the intent, asks the presenter for the
 * course detail, and on the first page of that detail fills the header, the price bar and two
 * tabs: introduction and catalog. A GetVideoEvent records a section's name and media id and
 * requests an authorize token for it. A token reply with an empty token plays the URL it carries;
 * otherwise the token is exchanged for a play URL, and both paths end in startPlayback. The video
 * view follows the activity lifecycle and gets the first chance at back presses. A CloseVideoEvent
 * releases the player and closes the screen.
 */
package com.example.training.mvp.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.constant.ShareConfig;
import com.renvanix.common.event.CloseVideoEvent;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.common.widget.videoView.factory.VideoPlayerFactory;
import com.renvanix.common.widget.videoView.controller.StandardVideoController;
import com.renvanix.common.widget.videoView.progress.ProgressManager;
import com.renvanix.common.widget.videoView.view.VideoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.training.R;
import com.example.training.R2;
import com.example.training.component.DaggerTrainingVideoDetailsComponent;
import com.example.training.di.provider.TrainingVideoDetailsModule;
import com.example.training.mvp.contract.TrainingDetailContract;
import com.example.training.mvp.bean.AuthorizeTokenBean;
import com.example.training.mvp.bean.PlayUrlBean;
import com.example.training.mvp.bean.TrainingCourseDetailBean;
import com.example.training.mvp.event.GetVideoEvent;
import com.example.training.mvp.presenter.TrainingVideoDetailsPresenter;
import com.example.training.mvp.ui.fragment.TrainingCourseCatalogFragment;
import com.example.training.mvp.ui.fragment.TrainingCourseIntroductionFragment;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.simple.eventbus.Subscriber;

/**
 * 视频详情
 *
 */
@Route(path = "/training/video/details")
public class TrainingVideoDetailsActivity extends BaseActivity<TrainingVideoDetailsPresenter> implements TrainingDetailContract.TrainingDetailView {


    @BindView(R2.id.back)
    ImageView back; //返回
    @BindView(R2.id.base_slidingLayout)
    SlidingTabLayout mSlideTb;
    @BindView(R2.id.mVideoView)
    VideoView mVideoView;
    @BindView(R2.id.base_tabLayout_viewPager)
    ViewPager mVp; //viewpager
    @BindView(R2.id.tv_title)
    TextView tv_title; //title
    @BindView(R2.id.tv_click_num)
    TextView tv_click_num; //readings number
    @BindView(R2.id.tv_total_episode)
    TextView tv_total_episode; //total episode
    @BindView(R2.id.tv_price)
    TextView tv_price;
    @BindView(R2.id.iv_place)
    ImageView iv_place; //omit place picture
    @BindView(R2.id.iv_share)
    ImageView iv_share; //share icon
    @BindView(R2.id.rl_bottom_pay)
    RelativeLayout rl_bottom_pay;//show if didn't pay
    @BindView(R2.id.rtv_start_pay)
    RoundTextView rtv_start_pay; //paying btn
    @BindView(R2.id.rl_first_titlebar)
    RelativeLayout rl_first_titlebar;


    /**
     * Created once and attached again on every playback.
     */
    StandardVideoController videoController;

    /**
     * Tab titles, index-aligned with fragments.
     */
    private List<String> tabTitles = new ArrayList<>();
    protected int currentPosition;
    protected MyPagerAdapter pagerAdapter;
    protected ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Kept so that later pages of the course detail can update its section list.
     */
    private TrainingCourseCatalogFragment catalogFragment;

    /**
     * Course id from the intent extra; it is parsed with Integer.valueOf, so a missing or
     * non-numeric value throws.
     */
    private String courseId;

    /**
     * The same drawable serves as placeholder and error image for the cover, center-cropped.
     */
    RequestOptions imageOptions = new RequestOptions().error(R.drawable.bg_banner_default)
            .placeholder(R.drawable.bg_banner_default)
            .centerCrop();

    /**
     * Stays null until the first detail arrives; section events received before then are ignored.
     */
    private TrainingCourseDetailBean courseDetail;

    /**
     * Set by the latest GetVideoEvent and read when the token and play-URL replies arrive, so
     * playback uses the section that was requested last.
     */
    private String sectionName;
    private String mediaId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects mPresenter before initData uses it.
        DaggerTrainingVideoDetailsComponent
                .builder()
                .initialize(appComponent)
                .trainingVideoDetailsModule(new TrainingVideoDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_training_video_details;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
        // Extra key "courseid".
        courseId = getIntent().getStringExtra("courseid");

        //初始化播放器
        initVideoPlayer();
        loadCourseDetail();
        //点击事件
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initVideoPlayer() {
        //创建controller
        videoController = new StandardVideoController(this);

        //设置屏幕缩放模式
        mVideoView.setScreenScale(5);

        // Progress manager attached to the video view.
        mVideoView.setProgressManager(new ProgressManager());

        mVideoView.setPlayerFactory(VideoPlayerFactory.create(this));

        // CourseApi.getPlayUrl goes to the "playvideo" host.
        RetrofitUrlManager.getInstance().putDomain("playvideo", System.getProperty("app.server.url", "https://api.example"));
    }

    /**
     * loading course detail 加载课程详情
     */
    private void loadCourseDetail() {
        assert mPresenter != null;
        // Page 0 marks a first load, which showTrainingCourseDetail answers by building the tabs.
        mPresenter.loadCourseDetail(Integer.valueOf(courseId), 0);
    }


    /**
     * Builds exactly two tabs. The loop adds the introduction fragment at index 0 and the catalog
     * at index 1, matching tabTitles. Nothing is cleared, so a second call would append more.
     */
    private void setupTabs(List<TrainingCourseDetailBean.SectionBean> sections, String descr, int buyOrNot) {
        //装配tabTitles
        tabTitles.add(getString(R.string.course_introduction));
        tabTitles.add(getString(R.string.course_catalog));
        for (int i = 0; i < tabTitles.size(); i++) {
            if (i == 0) {
                fragments.add(TrainingCourseIntroductionFragment.newInstance(descr));
            } else if (i == 1) {
                // The catalog gets the sections, the type "video" and the purchase flag.
                catalogFragment = TrainingCourseCatalogFragment.newInstance(sections, "video", buyOrNot);
                fragments.add(catalogFragment);
            }
        }


        //装备viewpager
        setupViewPager();

        mSlideTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentPosition = position;
                selectTab(currentPosition);
            }

            @Override
            public void onTabReselect(int position) {
                currentPosition = position;
            }
        });
        // The first tab starts bold, matching the initial page.
        mSlideTb.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    //选中 tab
    public void selectTab(int position) {
        // Bolds only the chosen title; the rest are set to normal.
        for (int i = 0; i < tabTitles.size(); i++) {
            if (position == i) {
                mSlideTb.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                mSlideTb.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    private void setupViewPager() {
        pagerAdapter = new TrainingVideoDetailsActivity.MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(pagerAdapter);
        mSlideTb.setViewPager(mVp);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() { //滑动时监听
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                selectTab(currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Subscriber
    private void cRMSynEvent(GetVideoEvent event) {

        int iSectionId = event.getiSectionId();
        sectionName = event.getsName();
        mediaId = event.getsMediaId();
        if (courseDetail != null) {
            loadSection(courseDetail.getICourseId(), iSectionId);
        }
    }

    private void loadSection(int iCourseId, int iSectionId) {
        assert mPresenter != null;
        // The token request uses the course id from the intent together with the event's section
        // id.
        mPresenter.loadAuthorizeToken(Integer.valueOf(courseId), iSectionId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player once the activity is destroyed.
        if (mVideoView != null) {
            mVideoView.release();
        }
        ImmersionBar.with(this).destroy();

    }

    @Override
    public void onBackPressed() {
        // When the video view handles back itself, for example to leave a mode it is in, the
        // activity stays open.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void showTrainingCourseDetail(TrainingCourseDetailBean courseDetail, int page) {
        // A null detail changes nothing.
        if (courseDetail != null) {

            // The cover loads only when a URL is present; otherwise the image view keeps its
            // current content.
            if (!TextUtils.isEmpty(courseDetail.getSCoverImg())) {
                Glide.with(this).load(courseDetail.getSCoverImg()).apply(imageOptions).into(iv_place);
            }
            //分享页面
            iv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The share dialog gets the course name, a fixed description and a fixed link.
                    ShareDialogs.getInstance().showMessageDialog(
                            TrainingVideoDetailsActivity.this, courseDetail.getSName(), ShareConfig.ShareDescr_WoShengInfo,
                            "https://h5.example/app/single/app_dl.html"
                    );
                }
            });
            // Storing the detail lets GetVideoEvent requests proceed.
            this.courseDetail = courseDetail;
            tv_title.setText(courseDetail.getSName());
            tv_click_num.setText(courseDetail.getICourseReadCnt() + "人" + getString(R.string.watch));
            tv_total_episode.setText("共" + courseDetail.getISectionCnt() + "期");

            //isbuy = 0，show bottom
            if (courseDetail.isIsBuy() == 0) {
                rl_bottom_pay.setVisibility(View.VISIBLE);
                String priceText = courseDetail.getsCurrency() + " " + courseDetail.getiPrice();
                SpannableString spannableString = new SpannableString(priceText);
                RelativeSizeSpan titleSpan = new RelativeSizeSpan(1.5f);
                // The enlarged part runs from the first occurrence of the price digits to the end.
                // Example: currency "USD" and price 99 give "USD 99"; the span covers 4 to 6, so
                // "99" is drawn at 1.5 times the size.
                spannableString.setSpan(titleSpan, priceText.indexOf(String.valueOf(courseDetail.getiPrice())), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_price.setText(spannableString);
            }else{
                rl_bottom_pay.setVisibility(View.GONE);
            }
            List<TrainingCourseDetailBean.SectionBean> sections = courseDetail.getSection();
            tv_title.setText(courseDetail.getSName());
            tv_click_num.setText(courseDetail.getICourseReadCnt() + "人" + getString(R.string.watch));
            tv_total_episode.setText("共" + courseDetail.getISectionCnt() + "期");
            // Later pages only refresh the catalog, so the page-0 reply must already have created
            // catalogFragment.
            if (page == 0) {
                setupTabs(sections, courseDetail.getSDetail(), courseDetail.isIsBuy());
            } else {
                catalogFragment.updateSections(sections);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses and resumes with the activity.
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    public void showAuthorizeToken(AuthorizeTokenBean authorizeToken) {
        if (authorizeToken != null) {
            // An empty token means the reply already carries a playable URL; otherwise the token
            // and mediaId are exchanged for one, which arrives in showPlayUrl.
            if (TextUtils.isEmpty(authorizeToken.getToken())) {
                startPlayback(authorizeToken.getUrl());
            } else {
                assert mPresenter != null;
                mPresenter.loadPlayUrl(mediaId, authorizeToken.getToken());
            }
        }

    }

    @Override
    public void showPlayUrl(PlayUrlBean bean) {
        if (bean != null) {
            startPlayback(bean.getPlayUrl());
        }
    }


    /**
     * Hides the cover image and the first title bar so the video shows.
     */
    private void startPlayback(String url) {
        iv_place.setVisibility(View.GONE);
        rl_first_titlebar.setVisibility(View.GONE);
        // Releasing first stops any previous section before the new URL is set.
        mVideoView.release();
        mVideoView.setVideoId(mediaId);
        mVideoView.setUrl(url);
        videoController.setTitle(sectionName);
        // Each new playback starts with the speed set to 1.
        videoController.onSpeedChanged(1);
        // The controller is attached again after release, with the title of the new section.
        mVideoView.setVideoController(videoController);
        mVideoView.start();
    }


    @Subscriber
    private void changeTeamBuildEvent(CloseVideoEvent event) {
        // Releases the player before closing the screen.
        mVideoView.release();
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }


    /**
     * 关闭当前页面
     */
    @Override
    public void killMyself() {
        finish();
    }



    /**
     * Count comes from fragments and titles from tabTitles; setupTabs fills both in the same
     * order.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
