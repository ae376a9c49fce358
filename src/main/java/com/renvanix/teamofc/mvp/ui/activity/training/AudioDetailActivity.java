/*
 * Shows the detail screen for the audio held by the shared MusicPlayerManager and lets the user
 * move between sections of its album. setupPlayer reads the player's current Music to set the play
 * icon, title, cover, contribution HTML and albumId. loadSections then asks the presenter for the
 * album, and showCourseVideoDetails fills the section lists and finds currentIndex. Section
 * changes, from the previous/next buttons or a SwitchAudioEvent, go through playSectionById to the
 * presenter, whose reply in showCourseSection builds a new Music and hands it to the player.
 * Progress and cover updates come back as event-bus events that drive the seek bar, time labels
 * and header image.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.ShareConfig;
import com.renvanix.common.event.PlayMusicEvent;
import com.renvanix.common.event.UpdateUI;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.SpUtils;
import com.renvanix.common.utils.musicplayer.MusicPlayerManager;
import com.renvanix.common.utils.musictool.model.Music;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerAudioDetailComponent;
import com.renvanix.teamofc.di.module.AudioDetailModule;
import com.renvanix.teamofc.mvp.contract.CourseVideoContract;
import com.renvanix.teamofc.mvp.bean.wosheng.CourseVideoDetailsBean;
import com.renvanix.teamofc.mvp.bean.wosheng.SectionListBean;
import com.renvanix.teamofc.mvp.event.SwitchAudioEvent;
import com.renvanix.teamofc.mvp.presenter.AudioDetailPresenter;
import com.renvanix.teamofc.mvp.ui.dialog.CatalogDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 描述：音频详情
 **/
@Route(path = "/team/training/audio/detail")
public class AudioDetailActivity extends BaseSupportActivity<AudioDetailPresenter> implements CourseVideoContract.View {
    /**
     * The views below are assigned by AudioDetailActivity_ViewBinding from the layout returned by
     * initView, and are set back to null by its unbind.
     */
    @BindView(R2.id.header)
    CommonTitleBar mTitleBar;
    @BindView(R2.id.tv_curr_time)
    TextView tv_curr_time;
    @BindView(R2.id.tv_total_time)
    TextView tv_total_time;
    @BindView(R2.id.iv_play_last)
    ImageView iv_play_last;
    @BindView(R2.id.iv_play_next)
    ImageView iv_play_next;
    @BindView(R2.id.seekBar1)
    SeekBar seekBar;
    @BindView(R2.id.iv_header)
    ImageView iv_header;
    @BindView(R2.id.iv_course)
    ImageView iv_course;
    @BindView(R2.id.iv_contribution)
    ImageView iv_contribution;
    @BindView(R2.id.iv_play_status)
    ImageView iv_play_status;
    @BindView(R2.id.tv_title)
    TextView tv_title;

    /**
     * Sections given to the catalog dialog; filled only in showCourseVideoDetails with the same
     * elements appended to sectionList.
     */
    private ArrayList<SectionListBean> allSections = new ArrayList<>();
    /**
     * Local copy of the play state, used only to pick the play/pause icon; it is read from the
     * player in setupPlayer only when the player holds a Music.
     */
    private boolean isPlaying = true;
    private List<SectionListBean> sectionList = new ArrayList<>();
    /**
     * Position in sectionList of the playing section; -1 until the album loads and a section id
     * matches the player's Music, and while it is -1 the previous/next buttons do nothing.
     */
    private int currentIndex = -1;
    private CatalogDialog sectionDialog;
    private RequestOptions requestOptions = new RequestOptions();
    /**
     * Passed to the contribution page; set from the current Music in setupPlayer and refreshed by
     * PlayMusicEvent when that event carries a cover.
     */
    private String contributionHtml;

    /**
     * Taken from the player's Music in setupPlayer; stays null when the player has no Music, and
     * is then sent as null by loadSections.
     */
    private String albumId;//专辑id

    private String token;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAudioDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .audioDetailModule(new AudioDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_audio_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to an empty string; used only for the album request, since playSectionById
        // reads the preference again on each call.
        token = (String) SpUtils.getSpValue(this, "wosheng_token", "");
        seekBar.setProgress(0);
        requestOptions.placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd).circleCrop();
        // setupPlayer must run before loadSections because it sets albumId, which the album
        // request sends.
        setupPlayer();
        loadSections();

        iv_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on the first tap with the allSections list and reused for later taps.
                if(sectionDialog == null) {
                    sectionDialog = new CatalogDialog(AudioDetailActivity.this, allSections);
                }
                sectionDialog.show();
            }
        });

        //贡献说明
        iv_contribution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/team/training/audio/contribution").withString("html", contributionHtml).navigation();
            }
        });

     iv_play_status.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             // The icon shows the next action: after pausing it shows play. The flag flips before
             // togglePlayPause, so the icon is right only while isPlaying matches the player.
             if (isPlaying){
                   iv_play_status.setImageResource(R.drawable.icon_blue_play);
                   isPlaying = false;
             }else {
                 iv_play_status.setImageResource(R.drawable.icon_blue_pause);
                 isPlaying = true;
             }
             MusicPlayerManager.getInstance().togglePlayPause();
         }
     });

     iv_play_last.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             if (currentIndex == -1){
                 return;
             }

             if (currentIndex == 0){
                 ToastHelper.showToast(getString(R.string.end));
                 return;
             }

             // A neighbouring section plays if it is free (freeType 1) or bought (isBuy 1);
             // otherwise only a tip is shown. Example: currentIndex 3 and section 2 with freeType
             // 0 and isBuy 0 gives the previous_section_tips toast. currentIndex changes only
             // later, in showCourseSection.
             if (sectionList.get(currentIndex-1).getFreeType() == 1){
                 playSectionById(String.valueOf(sectionList.get(currentIndex-1).getId()), currentIndex-1);
                 ToastHelper.showToast(getString(R.string.previous_section));
                 return;
             }

             if (sectionList.get(currentIndex-1).getIsBuy() == 1){
                 playSectionById(String.valueOf(sectionList.get(currentIndex-1).getId()),currentIndex-1);
                 ToastHelper.showToast(getString(R.string.previous_section));
             }else {
                 ToastHelper.showToast(getString(R.string.previous_section_tips));
             }
         }
     });

     iv_play_next.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             if (currentIndex == -1){
                 return;
             }

             // With 5 sections, index 4 is the last one, so no section is requested.
             if (currentIndex == sectionList.size()-1){
                 ToastHelper.showToast("到末尾啦");
                 return;
             }

             // Same free-or-bought rule as the previous button, applied to currentIndex+1.
             if (sectionList.get(currentIndex+1).getFreeType() == 1){
                 playSectionById(String.valueOf(sectionList.get(currentIndex+1).getId()), currentIndex+1);
                 ToastHelper.showToast(getString(R.string.next_section));
                 return;
             }
             if (sectionList.get(currentIndex+1).getIsBuy() == 1){
                 playSectionById(String.valueOf(sectionList.get(currentIndex+1).getId()), currentIndex+1);
                 ToastHelper.showToast(getString(R.string.next_section));
             }else{
                 ToastHelper.showToast(getString(R.string.next_section_tips));
             }
         }
     });

    }

    /**
     * 切换音乐
     * @param event
     */
    @Subscriber
    private void changeTeamBuildEvent(PlayMusicEvent event) {
        // The contribution HTML is updated only when the event's Music has a non-empty cover.
        if (event.getMusic().getCoverImg() !=null && !event.getMusic().getCoverImg().isEmpty()) {
            Glide.with(this)
                    .applyDefaultRequestOptions(requestOptions)
                    .load(event.getMusic().getCoverImg())
                    .into(iv_header);
            contributionHtml = event.getMusic().getHtml();
        }
    }

    /**
     * 加载所有的课程内容
     */
    private void loadSections() {
        assert mPresenter != null;
        mPresenter.loadCourseDetail(token, albumId);
    }

    /**
     * 切换节目
     * @param event
     */
    @Subscriber
    private void cRMSynEvent(SwitchAudioEvent event) {
        // The event carries both the section id and its position in the list, and the position
        // becomes currentIndex once the presenter replies.
        playSectionById(String.valueOf(event.getSectionId()), event.getPosition());
    }

    /**
     * 切换节目
     * @param id
     */
    private void playSectionById(String id, int position){
        assert mPresenter != null;
        String spToken = (String) SpUtils.getSpValue(this, "wosheng_token", "");
        // With no stored token the request is skipped and the user gets no feedback.
        if (!TextUtils.isEmpty(spToken)){
            mPresenter.loadSectionList(spToken, id, position);
        }
    }

    private void setupPlayer(){
        mTitleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        mTitleBar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared title comes from the player's Music, not from tv_title.
                Music shareMusic = MusicPlayerManager.getInstance().getMusic();
                if (shareMusic == null) {
                    return;
                }
                ShareDialogs.getInstance().showCardDialog(AudioDetailActivity.this,shareMusic.getTitle(),ShareConfig.ShareDescr_WoShengInfo,"https://h5.app.example/app/single/app_dl.html");
            }
        });

        // When the player holds no Music, the icon, title, cover, albumId and contributionHtml
        // keep their defaults.
        if (MusicPlayerManager.getInstance().getMusic() != null){
            isPlaying = MusicPlayerManager.getInstance().isPlaying();
            if (MusicPlayerManager.getInstance().isPlaying()){
            iv_play_status.setImageResource(R.drawable.icon_blue_pause);
        }else {
            iv_play_status.setImageResource(R.drawable.icon_blue_play);
        }

        Music musicCurr = MusicPlayerManager.getInstance().getMusic();

        albumId = musicCurr.getBigId();
        contributionHtml = musicCurr.getHtml();

        //头图加载
        if (musicCurr.getCoverImg() != null && !TextUtils.isEmpty(musicCurr.getCoverImg())){
            Glide.with(this)
                    .applyDefaultRequestOptions(requestOptions)
                    .load(musicCurr.getCoverImg())
                    .into(iv_header);
        }

        if(musicCurr.getTitle() != null && !TextUtils.isEmpty(musicCurr.getTitle())){
            tv_title.setText(musicCurr.getTitle());
        }

        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds, because the seek bar max is set from a duration in
                // ms. For example, 95000 becomes 95 seconds for the label.
                MusicPlayerManager.getInstance().seekTo(seekBar.getProgress());
                tv_curr_time.setText(DateUtils.formatSeconds(seekBar.getProgress() / 1000));
            }
        });
    }

    /**
     * 更新音频进度条
     * @param event
     */
    @Subscriber
    private void updataMusicUiEvent(UpdateUI event){
        // Flag 1 sets the total length, flag 2 resets the current-time label, and flag 3 moves the
        // progress. Any other flag is ignored.
        switch (event.getFlag()){
            case 1:
                int duration = event.getData();
                Log.d("kk", "总长度"+duration);
                // For example, 183500 ms is passed to formatSeconds as 183 seconds.
                tv_total_time.setText(DateUtils.formatSeconds(duration / 1000));
                seekBar.setMax(duration);
                break;

            case 2:
                Log.d("kk", "播放完成～");
                // Only the label is reset; the seek bar keeps its last progress.
                tv_curr_time.setText("00:00");
                break;

            case 3:
                int playerDuration = event.getData();
                Log.d("kk", "当前进度"+playerDuration);
                // The total time and seekbar max are set whenever the seekbar max differs from the
                // event's total.
                if (seekBar.getMax() != event.getTotalData()) {
                    int totalDuration = event.getTotalData();
                    tv_total_time.setText(DateUtils.formatSeconds(totalDuration / 1000));
                    seekBar.setMax(totalDuration);
                }
                tv_curr_time.setText(DateUtils.formatSeconds(playerDuration / 1000));
                // Progress and max use the same millisecond unit, so the thumb position is the
                // played fraction.
                seekBar.setProgress(playerDuration);
                break;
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
        // The message is only checked for null and is never shown.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showCourseVideoDetails(CourseVideoDetailsBean bean) {
        if (bean != null){
            List<SectionListBean> list = bean.getAlbum().getSectionList();

            // When the album as a whole is bought, every section is marked bought so the
            // previous/next buttons treat all of them as playable.
            if (bean.getAlbum().getIsBuy() == 1){
                for (int i = 0; i < list.size(); i++){
                    list.get(i).setIsBuy(1);
                }
            }
            // Sections are appended, so each call adds to the list rather than replacing it.
            sectionList.addAll(list);

            for (int i = 0; i < list.size(); i++){
                // Sections are matched by id against the player's current Music. The matching
                // entry is flagged as playing, and the last match sets currentIndex.
                if (list.get(i).getId() == MusicPlayerManager.getInstance().getMusic().getId()){
                    list.get(i).setPlaying(true);
                    currentIndex = i;
                }
            }

            allSections.addAll(list);
        }
    }

    @Override
    public void showCourseSection(SectionListBean section, int position) {
        if (section != null){
            if(!TextUtils.isEmpty(section.getSectionTitle())){
                tv_title.setText(section.getSectionTitle());
            }

            // The index comes from the caller's position, not from a search of sectionList.
            currentIndex = position;

            // The play path is cut from one character before the first "video" in the section URL
            // and joined to a fixed host with the auth key as a query. For example,
            // ".../a/video/1.mp3" gives "/video/1.mp3". A URL without "video" makes indexOf -1,
            // and substring then throws.
            String playUrl = "https://secret-cdn.woshengschool.com" + section.getPlayUrl().substring(section.getPlayUrl().indexOf("video") - 1) + "?auth_key=" + section.getAk();
            // Cover and thumbnail URLs have one host substring replaced unless they already
            // contain the marker substring.
            String newCover = section.getCoverImg().contains("wosheng") ? section.getCoverImg() : section.getCoverImg().replace("file.com", "file.woshengschool.com");
            String newThumbnail = section.getThumbnail().contains("wosheng") ?  section.getThumbnail() : section.getThumbnail().replace("file.com", "file.woshengschool.com");
            Music music = new Music(albumId,section.getId(), section.getSectionTitle(), newCover, newThumbnail, section.getSectionDuration(), playUrl,section.getSectionDetail());

            // Handing the Music to the player starts the flow that returns progress through
            // UpdateUI and cover changes through PlayMusicEvent.
            MusicPlayerManager.getInstance().setMusic(music);
        }
    }
}
