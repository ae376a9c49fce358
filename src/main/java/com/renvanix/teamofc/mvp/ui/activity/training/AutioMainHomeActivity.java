/*
 * Shows one course's detail page, with a cover, price bar, click count, an introduction/catalog
 * tab pager and a mini audio player bar that mirrors the shared MusicPlayerManager. initData reads
 * the stored token and the intent's course id, then asks the presenter for the course;
 * showCourseVideoInfo fills the page and builds the tabs on the first load (type 0), or only
 * refreshes the catalog after a purchase (type 1). EventBus subscribers keep the mini player, its
 * times and the catalog's playing flags in step with the player. The sectionList field is the
 * activity's copy of the sections; its playing flags are edited here and pushed to
 * catalogFragment.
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.constant.ShareConfig;
import com.renvanix.common.entity.event.SwitchVideoEvent;
import com.renvanix.common.event.PlayMusicEvent;
import com.renvanix.common.event.StartMediaRegistEvent;
import com.renvanix.common.event.UpdataMainTabMusicEvent;
import com.renvanix.common.event.UpdateUI;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.SpUtils;
import com.renvanix.common.utils.musicplayer.MusicPlayerManager;
import com.renvanix.common.utils.musictool.model.Music;
import com.renvanix.common.view.dialog.ConfirmDialog;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.di.component.DaggerAudioMainHomeComponent;
import com.renvanix.teamofc.di.module.AudioMainHomeModule;
import com.renvanix.teamofc.mvp.contract.CourseSectionContract;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseVideoDetailsBean;
import com.renvanix.teamofc.mvp.bean.wosheng.NoticeBuyBean;
import com.renvanix.teamofc.mvp.bean.wosheng.SectionListBean;
import com.renvanix.teamofc.mvp.presenter.AutioMainHomePresenter;
import com.renvanix.teamofc.mvp.ui.fragment.CourseCatalogItemFragment;
import com.renvanix.teamofc.mvp.ui.fragment.CourseIntroductionItemFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 课程主界面
 */
@Route(path = "/team/training/audio/main/home")
public class AutioMainHomeActivity extends BaseSupportActivity<AutioMainHomePresenter> implements CourseSectionContract.View {

    @BindView(R.id.base_tabLayout_viewPager) ViewPager mVp;
    @BindView(R.id.base_slidingLayout) SlidingTabLayout mSlideTb;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_click_num) TextView tv_click_num;
    @BindView(R.id.tv_total_episode) TextView tv_total_episode;
    @BindView(R.id.rl_bottom_pay) RelativeLayout rl_bottom_pay;
    @BindView(R.id.tv_price) TextView tv_price;
    @BindView(R.id.iv_header) ImageView iv_header;
    @BindView(R.id.rl_play_music) RoundRelativeLayout rl_play_music;
    @BindView(R.id.rl_play_header) RelativeLayout rl_play_header;
    @BindView(R.id.iv_play_delete) ImageView iv_play_delete;
    @BindView(R.id.iv_play_top) ImageView iv_play_top;
    @BindView(R.id.iv_small_header) ImageView iv_small_header;
    @BindView(R.id.tv_small_title) TextView tv_small_title;
    @BindView(R.id.tv_total_time) TextView tv_total_time;
    @BindView(R.id.tv_curr_time) TextView tv_curr_time;
    @BindView(R.id.rtv_start_pay) RoundTextView rtv_start_pay;
    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.iv_play_status) ImageView iv_play_status;
    @BindView(R.id.iv_share) ImageView iv_share;

    /**
     * Parallel to fragments: index 0 is the introduction and index 1 is the catalog, and both are
     * filled only by setupTabs.
     */
    private List<String> tabTitles = new ArrayList<>();
    protected ArrayList<Fragment> fragments = new ArrayList<>();
    protected MyPagerAdapter pagerAdapter;
    /**
     * Written by both the tab listener and the page listener, so it follows taps and swipes alike.
     */
    protected int currentTab;

    private String courseId;//课程id
    private String courseTitle;//课程标题
    private String token;
    /**
     * Assigned only in setupTabs, so it stays null until the first full load has finished.
     */
    private CourseCatalogItemFragment catalogFragment;
    ConfirmDialog buyDialog;
    /**
     * Cleared and refilled on each course load; the catalog is redrawn from this list after
     * playing flags change.
     */
    private List<SectionListBean> sectionList = new ArrayList<>();
    /**
     * Snapshot of the player's track taken once in initData and used only to restore playing flags
     * on load.
     */
    private Music currentMusic;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAudioMainHomeComponent.builder()
                .appComponent(appComponent)
                .audioMainHomeModule(new AudioMainHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_autio_main_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Dark status bar icons on a white status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();

        // Posted before the player state is read below.
        EventBus.getDefault().post(new StartMediaRegistEvent());

        //当前有播放音乐才会显示
        if (MusicPlayerManager.getInstance().getMusic() != null) {

            // Kept so showCourseVideoInfo can later mark the matching section as playing.
            currentMusic = MusicPlayerManager.getInstance().getMusic();

            rl_play_music.setVisibility(View.VISIBLE);
            tv_small_title.setText(MusicPlayerManager.getInstance().getMusic().getTitle());

            if (!TextUtils.isEmpty(MusicPlayerManager.getInstance().getMusic().getThumbnail())) {
                ImageLoader2.getInstance(mContext)
                        .crossFade(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                        .build()
                        .load(MusicPlayerManager.getInstance().getMusic().getThumbnail())
                        .into(iv_small_header);
            }
            // The button shows the action a tap will take, so a playing track shows the pause
            // icon.
            if (MusicPlayerManager.getInstance().isPlaying()){
                iv_play_status.setImageResource(R.drawable.dkplayer_ic_action_pause);
            }else{
                iv_play_status.setImageResource(R.drawable.dkplayer_ic_action_play_arrow);
            }
        }

        // Falls back to an empty string; the buy and section requests are skipped when the token
        // is empty.
        token = (String) SpUtils.getSpValue(this,"wosheng_token","");

        // The id and title must be read before loadCourseDetail, which sends the id; the title is
        // also the share dialog's title.
        courseId = getIntent().getStringExtra("id");
        courseTitle = getIntent().getStringExtra("title");

        //加载课程视频内容
        loadCourseDetail();

        bindClickListeners();
    }

    private void bindClickListeners() {
        // Start-pay only opens the confirmation dialog; the actual request is sent from the
        // dialog's right button.
        rtv_start_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuyDialog();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // courseTitle is read at tap time, so after showCourseSectionsInfo the shared title is the
        // section's title.
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享&下载
                ShareDialogs.getInstance().showMessageDialog(AutioMainHomeActivity.this,courseTitle, ShareConfig.ShareDescr_WoShengInfo, "https://h5.download.example/app/single/app_dl.html");
            }
        });

        rl_play_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pause and resume happen in the player; the status icon changes later through
                // UpdataPlayStatusEvent and updataMusicUiEvent.
                MusicPlayerManager.getInstance().togglePlayPause();
            }
        });

        //停止播放音乐
        iv_play_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping playback also clears every section's playing flag, and the catalog is
                // redrawn only if the tabs have been built.
                MusicPlayerManager
                        .getInstance()
                        .stop();
                for (SectionListBean bean : sectionList) {
                    bean.setPlaying(false);
                }
                if (catalogFragment != null) {
                    catalogFragment.replaceSections(sectionList);
                }
            }
        });

        //跳转到音频详情
        iv_play_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/team/training/audio/detail").navigation();
            }
        });

        // Consumes taps on the mini player bar so they do not reach views behind it.
        rl_play_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * The dialog is created on first use and then reused, so its listener keeps this activity's
     * token and courseId fields and reads them when tapped.
     */
    private void showBuyDialog() {
        if (buyDialog == null) {
            buyDialog = new ConfirmDialog(AutioMainHomeActivity.this, getString(R.string.whether_to_buy), "", new BottomButtonListener() {
                @Override
                public void rightBotton() {
                    assert mPresenter != null;
                    // With no token the purchase request is skipped, but the dialog still closes.
                    if (!TextUtils.isEmpty(token)) {
                        mPresenter.loadNoticeBuyList(token, courseId);
                    }
                    buyDialog.dismiss();
                }

                @Override
                public void leftBottom() {
                    buyDialog.dismiss();
                }
            });

            buyDialog.setCanceledOnTouchOutside(false);
        }
        buyDialog.show();
    }

    /**
     * Load type 0 tells showCourseVideoInfo to build the tabs; 1 is used after a purchase.
     */
    private void loadCourseDetail() {
        assert mPresenter != null;
        //0为初始数据完整加载
        mPresenter.loadCourseVideoDetail(token,courseId, 0);
    }

    /**
     * 更新播放状态Event
     */
    @Subscriber
    private void UpdataPlayStatusEvent(UpdataMainTabMusicEvent event) {
        // A status of "play" shows the play-arrow icon; any other status shows the pause icon.
        if(event.getStatus().equals("play")){
            iv_play_status.setImageResource(R.drawable.dkplayer_ic_action_play_arrow);
        }else{
            iv_play_status.setImageResource(R.drawable.dkplayer_ic_action_pause);
        }
    }

    /**
     * 切换音频Event
     */
    @Subscriber
    private void cRMSynEvent(SwitchVideoEvent event){
        // The section id is turned into a string and looked up with the stored token.
        recordPlay(String.valueOf(event.getSectionId()));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only null-checks the message; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Runs for both load types; with a null info nothing changes.
     */
    @Override
    public void showCourseVideoInfo(CourseVideoDetailsBean info, int loadType) {
        if (info != null) {
            if(!TextUtils.isEmpty(info.getAlbum().getCoverImg())){
                Glide.with(this).load(info.getAlbum().getCoverImg()).apply(new RequestOptions().placeholder(R.drawable.bg_banner_default)).into(iv_header);
            }

            // An isBuy of 0 means not bought, so the pay bar is shown with the price.
            if (info.getAlbum().getIsBuy() == 0) {
                rl_bottom_pay.setVisibility(View.VISIBLE);
                // The price is divided by 100.0, e.g. 1990 gives "19.9", so the text becomes "CNY
                // 19.9" and the span from indexOf("19.9") = 4 to the end draws the number 1.5
                // times larger.
                String price = String.valueOf(info.getAlbum().getBidPrice() / 100.0);
                String allMoney = "CNY " + price;
                SpannableString spannableString = new SpannableString(allMoney);
                spannableString.setSpan(new RelativeSizeSpan((float) 1.5), allMoney.indexOf(price), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tv_price.setText(spannableString);
            } else {
                rl_bottom_pay.setVisibility(View.GONE);
            }

            CourseVideoDetailsBean.AlbumBean album = info.getAlbum();
            // The list is rebuilt from the response, so earlier playing flags are dropped and then
            // restored below.
            sectionList.clear();
            sectionList.addAll(album.getSectionList());

            //恢复播放状态
            if (currentMusic != null) {
                // Only sets flags to true; since the list was just rebuilt, every other section
                // keeps whatever flag came with the response.
                for (int i = 0; i < sectionList.size(); i++) {
                    if (sectionList.get(i).getId() == currentMusic.getId()) {
                        sectionList.get(i).setPlaying(true);
                    }
                }
            }

            //设置视频标题
            tv_title.setText(album.getAlbumTitle());

            int num = album.getClickNum();
            // Counts above 999 are shown in thousands, cut to one decimal: 1234 becomes 1.234f,
            // then 1.2 after ROUND_DOWN, giving "1.2k人"; 999 stays "999人".
            if (num > 999) {
                BigDecimal bd = new BigDecimal(num / 1000f);
                double number = bd.setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                tv_click_num.setText(number + "k人" + getString(R.string.watch));
            } else {
                tv_click_num.setText(num + "人" + getString(R.string.watch));
            }

            tv_total_episode.setText("共" + album.getTotalEpisode() + "期");

            // setupTabs appends to tabTitles and fragments, so it must run only once; the else
            // branch needs catalogFragment, which exists only after a type 0 load.
            if (loadType == 0) {//初始化数据完整加载
                setupTabs(sectionList,info.getAlbum().getAlbumDetail(),info.getAlbum().getIsBuy());
            } else {//购买后刷新剧集列表
                //重新给剧集item赋值的时候要判断是否是当前正在播放的剧集
                if (MusicPlayerManager.getInstance().getMusic() != null) {
                    // Reads the player's current track at this moment instead of the snapshot in
                    // currentMusic, and marks only the first matching section.
                    Music music = MusicPlayerManager.getInstance().getMusic();
                    for (SectionListBean bean : sectionList) {
                        if (bean.getId() == music.getId()) {
                            bean.setPlaying(true);
                            break;
                        }
                    }
                }
                catalogFragment.replaceSectionsAsBought(sectionList);
            }
        }
    }

    /**
     * 初始化二级tab
     */
    private void setupTabs(List<SectionListBean> sectionList,String albumDetail,int isBuy) {
        tabTitles.add(getString(R.string.course_introduction));
        tabTitles.add(getString(R.string.course_catalog));

        for (int i = 0; i < tabTitles.size(); i++) {
            if (i == 0) {
                fragments.add(CourseIntroductionItemFragment.newInstance(albumDetail));
            } else {
                // The catalog fragment is kept in catalogFragment so later events and purchases
                // can replace its sections.
                fragments.add(catalogFragment = CourseCatalogItemFragment.newInstance(sectionList, "audio", isBuy));
            }
        }

        //初始化ViewPager
        setupViewPager();

        //设置Tab点击监听
        mSlideTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                selectTab(currentTab);
            }

            @Override
            public void onTabReselect(int position) {
                currentTab = position;
            }
        });

        //第一个Tab标题加粗
        mSlideTb.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


    /**
     * 初始化ViewPager
     */
    private void setupViewPager() {
        // The pager must have its adapter before it is handed to the tab layout, which reads the
        // page titles from it.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mVp.setAdapter(pagerAdapter);
        mSlideTb.setViewPager(mVp);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Returns the fragments built in setupTabs, so getItem never creates new instances and the
     * count follows the fragments list.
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

    /**
     * 选择tabLayout项
     */
    public void selectTab(int position){
        // Makes the chosen title bold and every other title normal, so only one tab is bold at a
        // time.
        for(int i = 0;i < tabTitles.size();i++){
            if(position == i){
                mSlideTb.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                mSlideTb.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            }
        }
    }

    @Override
    public void showCourseSectionsInfo(SectionListBean info) {

        if (info != null) {

            // The play path is cut from one character before the first "video" in playUrl, e.g.
            // "a/video/x.mp3" gives "/video/x.mp3", then it is joined to a fixed host with the
            // section's auth key as a query.
            String mp3Url = "http://secret-cdn.lesson.example" + info.getPlayUrl().substring(info.getPlayUrl().indexOf("video") - 1) +"?auth_key="+info.getAk();
            String imageUrl = info.getCoverImg();
            String musicImage = info.getThumbnail();

            // A URL that lacks "lesson" has one host fragment replaced by another; URLs that
            // already contain it are kept unchanged.
            if(!imageUrl.contains("lesson")){
                imageUrl = imageUrl.replace("file.com","file.lesson.example");
            }

            if(!musicImage.contains("lesson")){
                musicImage = musicImage.replace("file.com","file.lesson.example");
            }

            // The new Music becomes the player's current track, and its ids tie it back to this
            // course and section for the playing-flag matches.
            Music music = new Music(courseId,info.getId(),info.getSectionTitle(),imageUrl,musicImage,info.getSectionDuration(),mp3Url,info.getSectionDetail());

            //当前播放音乐
            MusicPlayerManager.getInstance().setMusic(music);

            tv_small_title.setText(info.getSectionTitle());
            if (!TextUtils.isEmpty(musicImage)) {
                ImageLoader2.getInstance(mContext)
                        .crossFade(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                        .build()
                        .load(musicImage)
                        .into(iv_small_header);
            }

            // Later shares use the section title, not the course title.
            courseTitle = info.getSectionTitle();
        }
    }

    @Subscriber
    private void updataMusicUiEvent(UpdateUI event){
        // Flag 1 carries the total length, 2 means playback finished, 3 carries progress, 4 hides
        // the mini player and 5 shows the pause icon; durations and positions are in milliseconds
        // and are shown in whole seconds.
        int eventFlag = event.getFlag();
        if(eventFlag == 1){
            int duration = event.getData();
            Log.d(TAG, "总长度" + duration);
            tv_total_time.setText(DateUtils.formatSeconds(duration / 1000));
        }else if(eventFlag == 2){
            Log.d(TAG, "播放完成～");
            tv_curr_time.setText("00:00");
        }else if(eventFlag == 3){
            int position = event.getData();
            Log.d(TAG, "当前进度" + position);
            // If the total time was never filled by a flag 1 event, it is taken from the progress
            // event instead.
            if(TextUtils.isEmpty(tv_total_time.getText().toString())){
                int duration = event.getTotalData();
                tv_total_time.setText(DateUtils.formatSeconds(duration / 1000));
            }
            // The trailing " / " makes the current time read as a prefix of the total time next to
            // it.
            tv_curr_time.setText(DateUtils.formatSeconds(position / 1000) + " / ");
            // repeatOne is used as a shown flag: the first progress event with the bar hidden
            // shows it once, and flag 4 clears the flag again along with hiding the bar.
            if(!MusicPlayerManager.getInstance().isRepeatOne()){
                if(rl_play_music.getVisibility() != View.VISIBLE){
                    MusicPlayerManager.getInstance().setRepeatOne(true);
                    rl_play_music.setVisibility(View.VISIBLE);
                }
            }
        }else if(eventFlag == 4){
            rl_play_music.setVisibility(View.GONE);
            MusicPlayerManager.getInstance().setRepeatOne(false);
        }else if(eventFlag == 5){
            iv_play_status.setImageResource(R.drawable.dkplayer_ic_action_pause);
        }
    }

    /**
     * 切换音乐更新事件
     */
    @Subscriber
    private void changeTeamBuildEvent(PlayMusicEvent event) {
        // Without a cover image the event is ignored entirely, including the title and the playing
        // flags.
        if (event.getMusic().getCoverImg() != null && !event.getMusic().getCoverImg().isEmpty()) {
            ImageLoader2.getInstance(this)
                    .crossFade(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                    .build()
                    .load(event.getMusic().getCoverImg())
                    .into(iv_header);

            if (!TextUtils.isEmpty( event.getMusic().getTitle())) {
                tv_small_title.setText( event.getMusic().getTitle());
            }

            //设置UI状态
            for (SectionListBean bean: sectionList) {
                if (bean.getId() == event.getMusic().getId()) {
                    bean.setPlaying(true);
                }else {
                    bean.setPlaying(false);
                }
            }
            if (catalogFragment != null) {
                catalogFragment.replaceSections(sectionList);
            }
        }
    }

    @Override
    public void showCourseNoticeList(List<NoticeBuyBean> noticeBuyBeanList) {
        //购买后再次初始化刷新
        assert mPresenter != null;
        // After a purchase the course is fetched again with type 1, so the catalog is refreshed as
        // bought without rebuilding the tabs.
        mPresenter.loadCourseVideoDetail(token,courseId, 1);
    }

    private void recordPlay(String id) {
        assert mPresenter != null;
        // Reads the token again from storage instead of using the field; an empty token skips the
        // request.
        String token = (String) SpUtils.getSpValue(this,"wosheng_token","");

        if(!TextUtils.isEmpty(token)){
            mPresenter.loadSectionList(token,id);
        }
    }
}
