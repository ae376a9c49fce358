/*
 * Shows one video course: the course id, title and cover come from the launching intent, the cover
 * is shown at once, and the presenter is asked for the course details. When the details arrive in
 * showCourseDetails, it fills the header and price bar and builds the introduction and catalog
 * tabs. A SwitchVideoEvent on the event bus goes through switchSection and the presenter, then
 * returns to showSections, which pauses music and plays that section in the single VideoView.
 * Buying runs from the confirm dialog to the presenter's notice call to showNotices, which reloads
 * the details with type 1 so the existing catalog is refreshed rather than rebuilt.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.constant.ShareConfig;
import com.renvanix.common.entity.event.SwitchVideoEvent;
import com.renvanix.common.event.CloseVideoEvent;
import com.renvanix.common.utils.SpUtils;
import com.renvanix.common.utils.musicplayer.MusicPlayerManager;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.common.widget.videoView.controller.StandardVideoController;
import com.renvanix.common.widget.videoView.progress.ProgressManager;
import com.renvanix.common.widget.videoView.factory.VideoPlayerFactory;
import com.renvanix.common.widget.videoView.view.VideoView;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerCourseVideoDetailsComponent;
import com.renvanix.teamofc.di.module.CourseVideoDetailsModule;
import com.renvanix.teamofc.mvp.contract.CourseVideoDetailsContract;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseVideoDetailsBean;
import com.renvanix.teamofc.mvp.bean.wosheng.NoticeBuyBean;
import com.renvanix.teamofc.mvp.bean.wosheng.SectionListBean;
import com.renvanix.teamofc.mvp.presenter.CourseVideoDetailsPresenter;
import com.renvanix.teamofc.mvp.ui.fragment.CourseCatalogItemFragment;
import com.renvanix.teamofc.mvp.ui.fragment.CourseIntroductionItemFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/team/training/course/video/details")
public class CourseVideoDetailsActivity extends BaseActivity<CourseVideoDetailsPresenter> implements CourseVideoDetailsContract.View {

    @BindView(R.id.base_tabLayout_viewPager)
    ViewPager mVp;
    @BindView(R.id.base_slidingLayout)
    SlidingTabLayout mSlideTb;
    @BindView(R.id.player)
    VideoView mVideoView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_click_num)
    TextView tv_click_num;
    @BindView(R.id.tv_total_episode)
    TextView tv_total_episode;
    @BindView(R.id.rl_bottom_pay)
    RelativeLayout rl_bottom_pay;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rtv_start_pay)
    RoundTextView rtv_start_pay;
    @BindView(R.id.iv_place)
    ImageView iv_place;
    @BindView(R.id.rl_first_titlebar)
    RelativeLayout rl_first_titlebar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_share)
    ImageView iv_share;

    /**
     * Tab titles in page order. The pager adapter and updateTabStyles both index into this list,
     * so it must stay the same length as fragments.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Index of the selected tab, written by both the tab-select listener and the pager page
     * listener.
     */
    protected int tabPosition;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this activity as the contract View, which sets
        // mPresenter; every presenter call below relies on it being set.
        DaggerCourseVideoDetailsComponent
                .builder()
                .appComponent(appComponent)
                .module(new CourseVideoDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_video_details;
    }

    protected MyPagerAdapter pagerAdapter;
    /**
     * Pager pages, filled by initTabs: the introduction fragment at index 0 and the catalog
     * fragment at index 1.
     */
    protected ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The same default banner drawable is used while loading and on failure, center-cropped to
     * fill the cover placeholder.
     */
    RequestOptions requestOptions = new RequestOptions()
            .error(R.drawable.bg_banner_default)
            .placeholder(R.drawable.bg_banner_default)
            .centerCrop();
    private String coverImage;
    private String courseId;
    private boolean loaded = false;
    /**
     * Session token read in initData. An empty value makes switchSection skip its request; the
     * other presenter calls still send it.
     */
    private String token;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();

        // The default is an empty string, so token is never null here, and TextUtils.isEmpty can
        // tell a missing login from a real token.
        token = (String) SpUtils.getSpValue(this, "wosheng_token", "");
        // These extras match the "id", "coverImg" and "title" keys that MyTrainingOrderActivity
        // puts when it routes to this screen.
        courseId = getIntent().getStringExtra("id");
        courseTitle = getIntent().getStringExtra("title");
        coverImage = getIntent().getStringExtra("coverImg");
        // The cover stays visible as a placeholder until a section starts playing; showSections
        // then hides it.
        Glide.with(this).load(coverImage).apply(requestOptions).into(iv_place);

        // The player is configured before any request goes out, so it is ready whenever a section
        // URL comes back.
        initPlayer();
        loadDetail();

        rtv_start_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuyDialog();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share dialog uses the course title taken from the intent, not the album
                // title loaded later.
                ShareDialogs.getInstance().showMessageDialog(CourseVideoDetailsActivity.this,
                        courseTitle,
                        ShareConfig.ShareDescr_WoShengInfo,
                        "https://h5.example/app/single/app_dl.html");
            }
        });
    }
    ConfirmDialog buyDialog;

    private void showBuyDialog() {
        // The dialog is built once on the first tap and reused on later taps.
        if (buyDialog == null) {
            buyDialog = new ConfirmDialog(CourseVideoDetailsActivity.this, getString(R.string.whether_to_buy), "", new BottomButtonListener() {
                @Override
                public void rightBotton() {
                    // Confirming asks the presenter for the buy notice. Its result comes back in
                    // showNotices, which reloads the details so the catalog shows the sections as
                    // bought.
                    assert mPresenter != null;
                    mPresenter.loadNoticeBuyList(token, courseId);
                    buyDialog.dismiss();
                }

                @Override
                public void leftBottom() {
                    buyDialog.dismiss();
                }
            });
            // A touch outside the dialog does not close it, so the user must choose one of the two
            // buttons.
            buyDialog.setCanceledOnTouchOutside(false);
        }
        buyDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle: it pauses when the screen leaves the foreground
        // and resumes in onResume.
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view field can already be null here, so release is guarded.
        if (mVideoView != null) {
            mVideoView.release();
        }
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void onBackPressed() {
        // The VideoView gets the back press first; the activity closes only when the view does not
        // consume it.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    StandardVideoController videoController;

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        // The controller is kept in a field because showSections sets its title and attaches it to
        // the view each time a section plays.
        videoController = new StandardVideoController(this);
        mVideoView.setScreenScale(3);
        mVideoView.setProgressManager(new ProgressManager());
        mVideoView.setPlayerFactory(VideoPlayerFactory.create(this));
    }

    private void loadDetail() {
        assert mPresenter != null;
        // Type 0 marks the first load; showCourseDetails uses it to build the tabs instead of
        // refreshing the catalog.
        mPresenter.loadVideoDetails(token, courseId, 0);
    }


    /**
     * The catalog fragment is kept so a later type 1 details load can push the bought sections
     * into the same instance.
     */
    private CourseCatalogItemFragment catalogFragment;

    /**
     * 初始化标签页
     */
    private void initTabs(List<SectionListBean> coverList, String videoUrl, int isBuy) {
        tabTitles.add(getString(R.string.course_introduction));
        tabTitles.add(getString(R.string.course_catalog));

        // One fragment is made per title. Index 0 gets the introduction, with the album detail
        // passed as its only argument. Index 1 gets the catalog with the section list, "video" and
        // the isBuy flag.
        for (int i = 0; i < tabTitles.size(); i++) {
            if (i == 0) {
                fragments.add(CourseIntroductionItemFragment.newInstance(videoUrl));
            } else {
                fragments.add(catalogFragment = CourseCatalogItemFragment.newInstance(coverList, "video", isBuy));
            }
        }
        initViewPager();

        mSlideTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                CourseVideoDetailsActivity.this.tabPosition = position;
                updateTabStyles(CourseVideoDetailsActivity.this.tabPosition);
            }

            @Override
            public void onTabReselect(int position) {
                CourseVideoDetailsActivity.this.tabPosition = position;
            }
        });
        // The first tab starts bold because the select listener fires only on later taps.
        mSlideTb.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Bolds the title at position and sets every other title to normal. For example, with two
     * titles and position 1, tab 0 becomes normal and tab 1 becomes bold.
     */
    public void updateTabStyles(int position) {
        for (int i = 0; i < tabTitles.size(); i++) {
            if (position == i) {
                mSlideTb.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                mSlideTb.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * 初始化分页控件
     */
    private void initViewPager() {
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(pagerAdapter);
        // Attaching the pager lets the tab strip take its titles from the adapter's getPageTitle.
        mSlideTb.setViewPager(mVp);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This listener only records the position; it does not restyle the tab titles.
                CourseVideoDetailsActivity.this.tabPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void showCourseDetails(CourseVideoDetailsBean bean, int type) {
        // A null bean leaves the screen unchanged.
        if (bean != null) {
            // When isBuy is 0, the pay bar is shown with the price; any other value hides it.
            if (bean.getAlbum().getIsBuy() == 0) {
                rl_bottom_pay.setVisibility(View.VISIBLE);
                // The bid price is divided by 100. For example, 1990 becomes 19.9, which
                // String.valueOf turns into "19.9", so the content is "CNY 19.9".
                double price = bean.getAlbum().getBidPrice() / 100.0;
                String content = "CNY " + String.valueOf(price);
                SpannableString spannableString = new SpannableString(content);
                // The span runs from where the number starts to the end of the text. In "CNY 19.9"
                // that is index 4 to 8, so only the number is drawn 1.5 times larger.
                spannableString.setSpan(new RelativeSizeSpan(1.5f), content.indexOf(String.valueOf(price)), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_price.setText(spannableString);
            } else {
                rl_bottom_pay.setVisibility(View.GONE);
            }
            CourseVideoDetailsBean.AlbumBean albumBean = bean.getAlbum();
            List<SectionListBean> coverList = albumBean.getSectionList();
            tv_title.setText(albumBean.getAlbumTitle());
            // Counts above 999 are shown in thousands, cut down to one decimal. For example, 12345
            // becomes 12.345, then 12.3, then "12.3k人" followed by the watch label. A count of 999
            // or less is shown as is.
            if (albumBean.getClickNum() > 999) {
                double clickNum = new BigDecimal(albumBean.getClickNum() / 1000.0f).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                tv_click_num.setText(clickNum + "k人" + getString(R.string.watch));
            } else {
                tv_click_num.setText(albumBean.getClickNum() + "人" + getString(R.string.watch));
            }
            tv_total_episode.setText("共" + albumBean.getTotalEpisode() + "期");

            // Type 0 builds the tabs. Any other type, such as the type 1 reload after buying,
            // calls the catalog fragment instead, so an earlier type 0 load must have set
            // catalogFragment.
            if (type == 0) {
                initTabs(coverList, bean.getAlbum().getAlbumDetail(), bean.getAlbum().getIsBuy());
            } else {
                catalogFragment.replaceSectionsAsBought(coverList);
            }
        }
    }

    private String courseTitle;

    /**
     * Section data is requested only with a non-empty token; otherwise the switch event has no
     * effect.
     */
    private void switchSection(String sectionId) {
        assert mPresenter != null;
        if (!TextUtils.isEmpty(token)) {
            mPresenter.loadSectionList(token, sectionId);
        }
    }

    @Override
    public void showSections(SectionListBean bean) {
        // Once a section plays, the cover placeholder and the first title bar are hidden.
        iv_place.setVisibility(View.GONE);
        rl_first_titlebar.setVisibility(View.GONE);
        // The current playback is released before the new URL is set, so each section starts from
        // a fresh state.
        mVideoView.release();
        // The path is kept from one character before the first "video" in the play URL, a fixed
        // host is put in front, and the ak value is added as auth_key. "video" must sit at index 1
        // or later, or substring gets a negative index and throws.
        String url = "http://secret-cdn.example" + bean.getPlayUrl().substring(bean.getPlayUrl().indexOf("video") - 1) + "?auth_key=" + bean.getAk();
        mVideoView.setUrl(url);
        // The section title is set on the controller before the controller is attached to the
        // view.
        videoController.setTitle(bean.getSectionTitle());
        mVideoView.setVideoController(videoController);

        //暂停音频播放
        if (MusicPlayerManager.getInstance().getMusic() != null && MusicPlayerManager.getInstance().isPlaying()) {
            MusicPlayerManager.getInstance().pauseForNext();
        }
        //开始播放视频
        mVideoView.start();
    }

    @Override
    public void showNotices(List<NoticeBuyBean> list) {
        // The notice list is not read. Its arrival triggers a type 1 details reload that marks the
        // catalog sections as bought.
        assert mPresenter != null;
        mPresenter.loadVideoDetails(token, courseId, 1);
    }

    /**
     * Serves the activity's fragments and tabTitles lists, so getItem returns the same fragment
     * instances that initTabs created.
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages are only checked for null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Each SwitchVideoEvent's numeric section id is turned into a string and passed to
     * switchSection.
     */
    @Subscriber
    private void cRMSynEvent(SwitchVideoEvent event) {
        switchSection(String.valueOf(event.getSectionId()));
    }

    /**
     * 关闭视频播放
     */
    @Subscriber
    private void changeTeamBuildEvent(CloseVideoEvent event) {
        // Playback is released before music resumes, so the two do not play at once, and then the
        // screen closes.
        mVideoView.release();
        //存在音乐播放并且存在暂停标志时，手动开播
        if (MusicPlayerManager.getInstance().getMusic() != null && MusicPlayerManager.getInstance().isPausedInternally()) {
            MusicPlayerManager.getInstance().resume();
        }
        finish();
    }
}
