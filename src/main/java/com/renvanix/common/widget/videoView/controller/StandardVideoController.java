/*
 * Draws the standard on-screen controls over a video player and keeps them in step with the
 * player's state. The layout holds two matching sets of play button, seek bar and time labels, one
 * for inline and one for full screen, and most methods check mediaPlayer.isFullScreen() to pick
 * which set to show or read. Player callbacks (setPlayState, setPlayerState, setSwitchScreenState)
 * set visibility per state, while show, hide and the lock toggle share the flags isShowing and
 * isLocked to decide which bars slide in or out. A five-entry speed panel, a share button and a
 * battery receiver that is registered only while the view is attached fill out the controls.
 */
package com.renvanix.common.widget.videoView.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.renvanix.common.R;
import com.renvanix.common.constant.ShareConfig;
import com.renvanix.common.entity.bean.MultipleBean;
import com.renvanix.common.view.adapter.MultipleAdapter;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.common.widget.videoView.util.ActivityUtils;
import com.renvanix.common.widget.videoView.view.MarqueeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.utils.L;

import java.util.ArrayList;

public class StandardVideoController extends GestureVideoController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    protected SeekBar seekBar;//底部横向进度条
    protected SeekBar fullSeekBar;//全屏底部横向进度条
    protected ImageView lockButton;
    protected ImageView shareButton;
    protected ImageView refreshButton;
    protected TextView multipleButton;
    protected ImageView backButton;
    protected RecyclerView multipleList;
    protected MarqueeTextView titleView;
    /**
     * When true, updateProgress returns 0 without touching any view, gesture seeking is refused,
     * and show/hide leave the thin bottom progress bar alone.
     */
    private boolean isBottomProgressHidden;//底部进度条是否隐藏
    protected TextView totalTimeView, currTimeView;//底部视频总时长

    protected TextView fullTotalTimeView, fullCurrTimeView;
    protected ImageView fullscreenButton;
    protected ImageView fullscreenButtonAlt;
    protected LinearLayout bottomContainer;
    protected LinearLayout topContainer;
    protected LinearLayout fullscreenBottomContainer;//全屏底部容器
    private ProgressBar bottomProgressBar;
    private ImageView thumbView;
    private ImageView playButton;
    private ImageView fullPlayButton;
    private ImageView startPlayButton;
    private ProgressBar loadingBar;
    private FrameLayout completeContainer;
    private ImageView stopFullscreenButton;
    /**
     * Set by the constructors and passed to the share dialog in onClick.
     */
    private Context context;

    /**
     * Loaded once during construction and reused by every show and hide: the alpha pair fades the
     * thin bottom bar, the dkplayer translate pair slides the speed panel, the view pair slides
     * the bottom bars and the top pair slides the top container.
     */
    private Animation fadeInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dkplayer_anim_alpha_in);
    private Animation fadeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dkplayer_anim_alpha_out);
    private Animation slideInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dkplayer_anim_translate_in);
    private Animation slideOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dkplayer_anim_translate_out);
    private Animation viewSlideInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.view_anim_translate_in);
    private Animation viewSlideOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.view_anim_translate_out);
    private Animation topSlideInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.view_anim_top_translate_in);
    private Animation topSlideOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.view_anim_top_translate_out);
    /**
     * True while the user drags a seek bar, so updateProgress does not move the thumb under the
     * finger.
     */
    private boolean isSeeking;
    private boolean isPrepared = false;
    private ImageView batteryView;
    private TextView sysTimeView;
    /**
     * Built in initViews, registered in onAttachedToWindow and unregistered in
     * onDetachedFromWindow.
     */
    private BatteryReceiver batteryReceiver;
    private MultipleAdapter multipleAdapter ;
    private RelativeLayout multipleContainer;
    /**
     * Set by setTitle; shown only in full screen and only when non-empty.
     */
    private String  titleText ;
    /**
     * Speed options listed by the speed panel; the item click handler and the replay branch clear
     * or set their selected flags.
     */
    private ArrayList<MultipleBean> multipleBeans;

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every path stores the context.
     */
    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context ;
    }

    public StandardVideoController(@NonNull Context context) {
        this(context, null);
        // This constructor also stores the context that the share dialog uses.
        this.context = context ;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_standard_controller;
    }

    @Override
    protected void initViews() {
        // Runs super first, then looks up each child in controllerView; the inline views and their
        // full-screen twins (ids ending in 1) share this object as click and seek listener, so
        // onClick tells them apart by id and the seek callbacks by screen mode.
        super.initViews();


        fullscreenButton = (ImageView) controllerView.findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(this);
        fullscreenButtonAlt = (ImageView) controllerView.findViewById(R.id.fullscreen1);
        fullscreenButtonAlt.setOnClickListener(this);
        bottomContainer = (LinearLayout) controllerView.findViewById(R.id.bottom_container);
        fullscreenBottomContainer = (LinearLayout) controllerView.findViewById(R.id.fullscreen_bottom_container);
        topContainer = (LinearLayout) controllerView.findViewById(R.id.top_container);
        seekBar = (SeekBar) controllerView.findViewById(R.id.seekBar);
        fullSeekBar = (SeekBar) controllerView.findViewById(R.id.seekBar1);
        seekBar.setOnSeekBarChangeListener(this);
        fullSeekBar.setOnSeekBarChangeListener(this);

        totalTimeView = (TextView) controllerView.findViewById(R.id.total_time);
        currTimeView = (TextView) controllerView.findViewById(R.id.curr_time);
        fullTotalTimeView = (TextView) controllerView.findViewById(R.id.total_time1);
        fullCurrTimeView = (TextView) controllerView.findViewById(R.id.curr_time1);

        multipleContainer = (RelativeLayout) controllerView.findViewById(R.id.rl_rv_container) ;
        multipleButton = (TextView) controllerView.findViewById(R.id.tv_multiple) ;
        multipleButton.setOnClickListener(this);
        backButton = (ImageView) controllerView.findViewById(R.id.back);
        shareButton = (ImageView) controllerView.findViewById(R.id.iv_share) ;
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        lockButton = (ImageView) controllerView.findViewById(R.id.lock);
        lockButton.setOnClickListener(this);
        thumbView = (ImageView) controllerView.findViewById(R.id.thumb);
        thumbView.setOnClickListener(this);
        playButton = (ImageView) controllerView.findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        fullPlayButton = (ImageView) controllerView.findViewById(R.id.iv_play1);
        fullPlayButton.setOnClickListener(this);
        multipleList = (RecyclerView) controllerView.findViewById(R.id.rv_multiple) ;
        startPlayButton = (ImageView) controllerView.findViewById(R.id.start_play);
        loadingBar = (ProgressBar) controllerView.findViewById(R.id.loading);
        bottomProgressBar = (ProgressBar) controllerView.findViewById(R.id.bottom_progress);
        // Kept as a local because only its click matters; onClick handles it together with the
        // refresh button.
        ImageView replayButton = (ImageView) controllerView.findViewById(R.id.iv_replay);
        replayButton.setOnClickListener(this);
        completeContainer = (FrameLayout) controllerView.findViewById(R.id.complete_container);
        completeContainer.setOnClickListener(this);
        stopFullscreenButton = (ImageView) controllerView.findViewById(R.id.stop_fullscreen);
        stopFullscreenButton.setOnClickListener(this);
        titleView = (MarqueeTextView) controllerView.findViewById(R.id.title);
        sysTimeView = (TextView) controllerView.findViewById(R.id.sys_time);
        batteryView = (ImageView) controllerView.findViewById(R.id.iv_battery);
        // Only created here; it starts receiving broadcasts once onAttachedToWindow registers it.
        batteryReceiver = new BatteryReceiver(batteryView);
        refreshButton = (ImageView) controllerView.findViewById(R.id.iv_refresh);
        refreshButton.setOnClickListener(this);
        // Must exist before initMultipleList adds the speed options to it.
        multipleBeans = new ArrayList<>() ;
        initMultipleList() ;
    }

    /**
     * Fills the speed panel with 0.5x, 0.75x, 1.0x, 1.5x and 2.0x in a vertical list, in that
     * order.
     */
    private void initMultipleList() {
        multipleBeans.add(new MultipleBean(0.5f)) ;
        multipleBeans.add(new MultipleBean(0.75f)) ;
        multipleBeans.add(new MultipleBean(1.0f)) ;
        multipleBeans.add(new MultipleBean(1.5f)) ;
        multipleBeans.add(new MultipleBean(2.0f)) ;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) ;
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        multipleList.setLayoutManager(layoutManager) ;
        multipleAdapter = new MultipleAdapter(R.layout.item_multiple,multipleBeans) ;
        multipleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap in a state where canChangeSpeed is false, such as preparing, does nothing
                // and leaves the panel open.
                if (!canChangeSpeed())
                    return;
                // Marks only the tapped row as selected, so at most one speed is highlighted.
                for (int i = 0; i < multipleBeans.size(); i++) {
                    if (i == position) {
                        multipleAdapter.getData().get(i).setSelect(true);
                    } else {
                        multipleAdapter.getData().get(i).setSelect(false);
                    }
                }
                multipleAdapter.notifyDataSetChanged();
                // Reads the speed from the tapped row; position 3 gives 1.5f.
                mediaPlayer.setSpeed(multipleAdapter.getData().get(position).getMultiole());
                // The panel closes with a slide-out once a speed is chosen.
                multipleContainer.setVisibility(View.GONE) ;
                multipleContainer.startAnimation(slideOutAnim);
            }
        });
        multipleList.setAdapter(multipleAdapter) ;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in onAttachedToWindow, so battery updates are received only
        // while the view is attached.
        getContext().unregisterReceiver(batteryReceiver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state straight away as well as later changes.
        getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; inline and full-screen twins map to the same
        // action.
        int i = v.getId();
        if (i == R.id.fullscreen || i == R.id.stop_fullscreen||i == R.id.fullscreen1) {
            // The mode check below reads isFullScreen() after this call, so the bars are set for
            // the mode just switched to.
            doStartStopFullScreen();
            //根据全屏状态切换底部栏和标题
            if (ActivityUtils.scanForActivity(getContext()) == null){
                return;
            }

            // Entering full screen swaps to the full-screen bottom bar, hides sharing and shows
            // the title if one was set.
            if ( mediaPlayer.isFullScreen()){
                Log.d("quan","现在是全屏");
                bottomContainer.setVisibility(GONE);
                fullscreenBottomContainer.setVisibility(View.VISIBLE);
                shareButton.setVisibility(GONE);
                titleView.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(titleText)) {
                    titleView.setText(titleText);
                }
            }else {
                Log.d("quan","现在是小屏");
                fullscreenBottomContainer.setVisibility(GONE);
                bottomContainer.setVisibility(VISIBLE);
                titleView.setVisibility(INVISIBLE);
                shareButton.setVisibility(View.VISIBLE);
            }
        } else if (i == R.id.lock) {
            toggleLock();
        } else if (i == R.id.iv_play || i == R.id.thumb ||i == R.id.iv_play1) {
            doPauseResume();
        } else if (i == R.id.iv_replay || i == R.id.iv_refresh) {
            // Replay and refresh both restart with resetPosition true, then clear every speed
            // highlight and set the speed back to 1x.
            mediaPlayer.replay(true);
            for (MultipleBean multipleBean : multipleBeans) {
                multipleBean.setSelect(false);
            }
            multipleAdapter.notifyDataSetChanged();
            mediaPlayer.setSpeed(1);
        } else if (i == R.id.back) {
            if (ActivityUtils.scanForActivity(getContext()) == null)
                return;
            // When leaving full screen via back, the inline bottom bar and share button are
            // restored before handleBack runs.
            if ( mediaPlayer.isFullScreen()){
                Log.d("quan","现在是全屏");
                bottomContainer.setVisibility(View.VISIBLE);
                fullscreenBottomContainer.setVisibility(GONE);
                shareButton.setVisibility(View.VISIBLE);
            }
            handleBack();
        }else if (i == R.id.tv_multiple){
            // Controls are hidden first so the speed panel slides in on its own.
            hide();
            multipleContainer.setVisibility(View.VISIBLE) ;
            multipleContainer.startAnimation(slideInAnim) ;
        }else if (i == R.id.iv_share){
            // Sharing is offered only inline; in full screen the button is hidden and a click does
            // nothing.
            if ( !mediaPlayer.isFullScreen()){
                ShareDialogs.getInstance().showMessageDialog(context, titleText,
                        ShareConfig.ShareDescr_WoShengInfo, "https://h5.vendor.example/app/single/app_dl.html");
            }

        }
    }

    /**
     * The state codes match the labels logged in setPlayState: -1 error, 0 idle, 1 preparing, 5
     * completed. Paused (4) or buffering (6) still allow a change, and a null player always
     * refuses.
     */
    protected boolean canChangeSpeed() {
        //出错、空闲、准备中、播放完成时不可调速
        return mediaPlayer != null
                && currentPlayState != -1
                && currentPlayState != 0
                && currentPlayState != 1
                && currentPlayState != 5;
    }

    /**
     * 设置视频标题
     */
    public void setTitle(String  title) {
        // Only stores the text; the title view picks it up the next time full screen is entered or
        // the full-screen bars are shown.
        titleText = title ;
    }

    /**
     * 倍数改变
     * @param speed
     */
    @Override
    public void onSpeedChanged(float speed) {
        // Clears every highlight so no row stays marked after a speed change; the null check
        // covers calls made before initViews builds the adapter.
        super.onSpeedChanged(speed);
        if (multipleAdapter != null){
            for (MultipleBean multipleBean : multipleBeans) {
                multipleBean.setSelect(false);
            }
            multipleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPlayerState(int playerState) {
        // 10 is the normal mode and 11 full screen, as the logs label them; both are ignored while
        // the screen is locked, and any other value does nothing.
        switch (playerState) {
            case 10:
                L.e("PLAYER_NORMAL") ;
                if (!isLocked) {//没锁住屏幕
                    //切换到普通模式
                    setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    gestureEnabled = true;
                    fullscreenButton.setSelected(false);
                    fullscreenButtonAlt.setSelected(false);
                    lockButton.setVisibility(GONE);
                    titleView.setNeedFocus(false);
                    stopFullscreenButton.setVisibility(GONE);
                }
                break;
            case 11:
                L.e("PLAYER_FULL_SCREEN") ;
                if (!isLocked) {//没锁住屏幕
                    gestureEnabled = true;
                    fullscreenButton.setSelected(true);
                    fullscreenButtonAlt.setSelected(true);
                    titleView.setNeedFocus(true);
                    stopFullscreenButton.setVisibility(VISIBLE);
                    // The lock button appears only when the controls are showing; otherwise
                    // showDelayed reveals it later.
                    if ( isShowing){
                        lockButton.setVisibility(VISIBLE);
                        topContainer.setVisibility(VISIBLE);
                    }else {
                        lockButton.setVisibility(GONE);
                    }

                }
                break;
        }
    }

    @Override
    public void setSwitchScreenState(String switchState){
        super.setSwitchScreenState(switchState);
        // Any value other than "horizontal" takes the else branch; switchState must not be null
        // since equals is called on it.
        if (switchState.equals("horizontal")){
            if ( mediaPlayer.isFullScreen()){
                Log.d("quan","现在是全屏");
                // If the inline bar was showing, it is swapped for the full-screen bar; if the
                // controls were hidden, both stay hidden so rotation does not pop them up.
                if (bottomContainer.getVisibility() == View.VISIBLE){
                    bottomContainer.setVisibility(GONE);
                    fullscreenBottomContainer.setVisibility(View.VISIBLE);
                }else {
                    bottomContainer.setVisibility(GONE);
                }
                shareButton.setVisibility(View.GONE);
                titleView.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(titleText)) {
                    titleView.setText(titleText);
                }

            }else {
                Log.d("quan","现在是小屏");
                fullscreenBottomContainer.setVisibility(GONE);
                bottomContainer.setVisibility(VISIBLE);
                titleView.setVisibility(INVISIBLE);
                shareButton.setVisibility(View.VISIBLE);
            }

        }else {
            Log.d("quan","现在是小屏");
            // Going back to portrait closes an open speed panel and swaps the full-screen bar back
            // to the inline bar only if it was showing.
            if (multipleContainer.getVisibility() == View.VISIBLE){
                multipleContainer.setVisibility(GONE) ;
                multipleContainer.startAnimation(slideOutAnim);
            }
            if (fullscreenBottomContainer.getVisibility() == View.VISIBLE){
                fullscreenBottomContainer.setVisibility(GONE);
                bottomContainer.setVisibility(VISIBLE);
            }else {
                fullscreenBottomContainer.setVisibility(GONE);
            }
            titleView.setVisibility(INVISIBLE);
            shareButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPlayState(int playState) {
        // super runs first, then each state code (labelled in the logs) sets the views; codes not
        // listed leave the views as they are.
        super.setPlayState(playState);
        switch (playState) {
            case 0:
                L.e("STATE_IDLE") ;
                hide();
                // Idle undoes any lock and resets both seek bars and the thin bar to zero, showing
                // the start button over the thumbnail.
                isLocked = false;
                lockButton.setSelected(false);
                mediaPlayer.setLock(false);
                bottomProgressBar.setProgress(0);
                bottomProgressBar.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                fullSeekBar.setProgress(0);
                fullSeekBar.setSecondaryProgress(0);
                completeContainer.setVisibility(GONE);
                bottomProgressBar.setVisibility(GONE);
                loadingBar.setVisibility(GONE);
                startPlayButton.setVisibility(VISIBLE);
                thumbView.setVisibility(VISIBLE);
                Log.d("test00","STATE_IDLE");
                break;
            case 1:
                L.e("STATE_PREPARING");
                completeContainer.setVisibility(GONE);
                startPlayButton.setVisibility(GONE);
                loadingBar.setVisibility(VISIBLE);
                Log.d("test00","STATE_PREPARING");
                break;
            case 2:
                L.e("STATE_PREPARED");
                // The thin bottom bar appears on prepared unless it is set to stay hidden.
                if (!isBottomProgressHidden)
                    bottomProgressBar.setVisibility(VISIBLE);
                startPlayButton.setVisibility(GONE);
                Log.d("test00","STATE_PREPARED");
                break;
            case 3:
                L.e("STATE_PLAYING");
                // Starts progressRunnable; completion and the start of a seek drag remove it
                // again.
                post(progressRunnable);
                playButton.setSelected(true);
                fullPlayButton.setSelected(true);
                loadingBar.setVisibility(GONE);
                completeContainer.setVisibility(GONE);
                thumbView.setVisibility(GONE);
                startPlayButton.setVisibility(GONE);
                Log.d("test00","STATE_PLAYING");
                break;
            case 4:
                L.e("STATE_PAUSED");
                playButton.setSelected(false);
                fullPlayButton.setSelected(false);
                startPlayButton.setVisibility(GONE);
                Log.d("test00","STATE_PAUSED");
                break;
            case 6:
                L.e("STATE_BUFFERING");
                startPlayButton.setVisibility(GONE);
                loadingBar.setVisibility(VISIBLE);
                thumbView.setVisibility(GONE);
                // While buffering, the play buttons reflect whether the player is actually playing
                // rather than assuming paused.
                playButton.setSelected(mediaPlayer.isPlaying());
                fullPlayButton.setSelected(mediaPlayer.isPlaying());
                Log.d("test00","STATE_BUFFERING");
                break;
            case 7:
                L.e("STATE_BUFFERED");
                loadingBar.setVisibility(GONE);
                startPlayButton.setVisibility(GONE);
                thumbView.setVisibility(GONE);
                playButton.setSelected(mediaPlayer.isPlaying());
                fullPlayButton.setSelected(mediaPlayer.isPlaying());
                Log.d("test00","STATE_BUFFERED");
                break;
            case 5:
                L.e("STATE_PLAYBACK_COMPLETED");
                // Completion hides the controls, stops progress updates, shows the thumbnail with
                // the replay overlay and drops any lock.
                hide();
                removeCallbacks(progressRunnable);
                startPlayButton.setVisibility(GONE);
                thumbView.setVisibility(VISIBLE);
                completeContainer.setVisibility(VISIBLE);
                // The exit-full-screen button stays reachable over the overlay only when in full
                // screen.
                stopFullscreenButton.setVisibility(mediaPlayer.isFullScreen() ? VISIBLE : GONE);
                bottomProgressBar.setVisibility(GONE);
                bottomProgressBar.setProgress(0);
                bottomProgressBar.setSecondaryProgress(0);
                isLocked = false;
                mediaPlayer.setLock(false);
                if (loadingBar.getVisibility() == VISIBLE){
                    loadingBar.setVisibility(GONE);
                }
                Log.d("test00","STATE_PLAYBACK_COMPLETED");
                break;
            case -1:
                L.e("STATE_ERROR") ;
                // An error hides the loading, thumbnail, start button, thin bar and top bar.
                startPlayButton.setVisibility(GONE);
                loadingBar.setVisibility(GONE);
                thumbView.setVisibility(GONE);
                bottomProgressBar.setVisibility(GONE);
                topContainer.setVisibility(GONE);
                Log.d("test00","STATE_ERROR");
                break;

        }
    }

    protected void toggleLock() {
        // Unlocking sets isShowing to false before show(), so showDelayed takes its not-showing
        // branch and the bars come back.
        if (isLocked) {
            isLocked = false;
            isShowing = false;
            gestureEnabled = true;
            show();
            lockButton.setSelected(false);
            Toast.makeText(getContext(), R.string.dkplayer_unlocked, Toast.LENGTH_SHORT).show();

        } else {
            // Locking calls hide() while isLocked is still false, so hide still slides the bars
            // out; after the flag is set, hide and show only touch the lock button.
            hide();
            isLocked = true;
            gestureEnabled = false;
            lockButton.setSelected(true);
            Toast.makeText(getContext(), R.string.dkplayer_locked, Toast.LENGTH_SHORT).show();
        }
        // The player learns the new lock state after the controller's own flags change.
        mediaPlayer.setLock(isLocked);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // A drag stops progress updates and the auto-hide timer so neither interferes until
        // onStopTrackingTouch.
        isSeeking = true;
        removeCallbacks(progressRunnable);
        removeCallbacks(fadeOutRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mediaPlayer.getDuration();
        long newPosition;
        if ( mediaPlayer.isFullScreen()){
            // The product is taken in long before dividing; with duration 120000 and progress 250
            // on a max of 1000 the new position is 30000. Full screen divides by fullSeekBar's
            // max, inline by the inline bar's.
            newPosition = duration * seekBar.getProgress() / fullSeekBar.getMax();
        }else {
            newPosition = duration * seekBar.getProgress() / this.seekBar.getMax();
        }

        mediaPlayer.seekTo((int) newPosition);
        isSeeking = false;
        post(progressRunnable);
        // Progress updates resume and show() restarts the auto-hide timer.
        show();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the time label as a preview; updateProgress sets progress with
        // fromUser false and writes the labels itself.
        if (fromUser) {
            long duration = mediaPlayer.getDuration();
            if (mediaPlayer.isFullScreen()){
                long newPosition = duration * progress / fullSeekBar.getMax();
                if (fullCurrTimeView != null)
                    fullCurrTimeView.setText(stringForTime((int) newPosition));
            }else {
                long newPosition = duration * progress / this.seekBar.getMax();
                if (currTimeView != null)
                    currTimeView.setText(stringForTime((int) newPosition));
            }

        }
    }

    @Override
    public void hide() {
        if (isShowing) {
            // In full screen the lock button always hides, but the bars hide only when unlocked,
            // since locking already hid them; inline, both containers slide out.
            if ( mediaPlayer.isFullScreen()){
                lockButton.setVisibility(GONE);
                if (!isLocked) {
                    hideBars();
                }
            }else {
                bottomContainer.setVisibility(GONE);
                bottomContainer.startAnimation(viewSlideOutAnim);
                topContainer.setVisibility(GONE);
                topContainer.startAnimation(topSlideOutAnim);

            }
            // The thin progress bar fades in to replace the hidden bars unless locked or set to
            // stay hidden.
            if (!isBottomProgressHidden && !isLocked) {
                bottomProgressBar.setVisibility(VISIBLE);
                bottomProgressBar.startAnimation(fadeInAnim);
            }
            isShowing = false;
        }
    }

    /**
     * 隐藏顶部和底部控制栏
     */
    private void hideBars() {
        // In full screen this also closes an open speed panel, so it does not stay on screen
        // without its bars.
        topContainer.setVisibility(GONE);
        topContainer.startAnimation(topSlideOutAnim);
        if ( mediaPlayer.isFullScreen()){
            fullscreenBottomContainer.setVisibility(GONE);
            fullscreenBottomContainer.startAnimation(viewSlideOutAnim);
            if (multipleContainer.getVisibility() == View.VISIBLE){
                multipleContainer.setVisibility(GONE);
                multipleContainer.startAnimation(slideOutAnim);
            }
        }else {
            bottomContainer.setVisibility(GONE);
            bottomContainer.startAnimation(viewSlideOutAnim);
        }
    }

    private void showDelayed(int timeout) {
        if (sysTimeView != null)
            sysTimeView.setText(getCurrentSystemTime());
        if (!isShowing) {
            // When locked only the lock button appears, so the user can find it to unlock.
            if (mediaPlayer.isFullScreen()) {
                lockButton.setVisibility(VISIBLE);
            }
            if (!isLocked) {
                showBars();
            }
            if (!isLocked && !isBottomProgressHidden) {
                bottomProgressBar.setVisibility(GONE);
                bottomProgressBar.startAnimation(fadeOutAnim);
            }
            isShowing = true;
        }
        // Removing before posting keeps a single pending hide, so each call restarts the
        // countdown; a timeout of 0 keeps the controls up until hide is called.
        removeCallbacks(fadeOutRunnable);
        if (timeout != 0) {
            postDelayed(fadeOutRunnable, timeout);
        }
    }


    private void showBars() {
        if ( mediaPlayer.isFullScreen()) {
            // An open speed panel closes before the full-screen bar slides in.
            if (multipleContainer.getVisibility() == View.VISIBLE){
                multipleContainer.setVisibility(GONE);
                multipleContainer.startAnimation(slideOutAnim);
            }
            fullscreenBottomContainer.setVisibility(VISIBLE);
            fullscreenBottomContainer.startAnimation(viewSlideInAnim);

        }else {
            bottomContainer.setVisibility(VISIBLE);
            bottomContainer.startAnimation(viewSlideInAnim);
        }
        topContainer.setVisibility(VISIBLE);
        topContainer.startAnimation(topSlideInAnim);
        if ( mediaPlayer.isFullScreen()){
            // The title is shown and set only when it was not already visible, so it appears only
            // in full screen.
            if (titleView.getVisibility() != View.VISIBLE){
                titleView.setVisibility(VISIBLE) ;
                if (!TextUtils.isEmpty(titleText)) {
                    titleView.setText(titleText);
                }
            }
        }else {
            titleView.setVisibility(INVISIBLE) ;
        }
    }

    @Override
    public void show() {
        // Uses the base class's defaultTimeout for the auto-hide delay.
        showDelayed(defaultTimeout);
    }

    @Override
    protected int updateProgress() {
        // Returns 0 without touching any view when there is no player, a drag is in progress, or
        // the bottom progress is hidden.
        if (mediaPlayer == null || isSeeking || isBottomProgressHidden)
            return 0;
        int position = (int) mediaPlayer.getCurrentPosition();
        int duration = (int) mediaPlayer.getDuration();
        //同步更新整体进度
        if (seekBar != null) {
            // A duration of 0 or less disables the bar so it cannot be dragged.
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Multiplying by 1.0 keeps the ratio in floating point; position 30000 of 120000
                // on a max of 1000 gives 250, where integer division would give 0.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgressBar.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
            int percent = mediaPlayer.getBufferedPercentage();
            // A buffered percentage of 95 or more fills the secondary progress to the bar's
            // maximum.
            if (percent >= 95) { //解决缓冲进度不能100%问题
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgressBar.setSecondaryProgress(bottomProgressBar.getMax());
            } else {
                // The percentage is scaled by 10, so 40 becomes 400 in the bar's units.
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgressBar.setSecondaryProgress(percent * 10);
            }
        }
        if (fullSeekBar != null) {
            if (duration > 0) {
                fullSeekBar.setEnabled(true);
                int pos = (int) (position * 1.0 / duration * fullSeekBar.getMax());
                fullSeekBar.setProgress(pos);
                fullSeekBar.setProgress(pos);
            } else {
                fullSeekBar.setEnabled(false);
            }
            int percent = mediaPlayer.getBufferedPercentage();
            if (percent >= 95) { //解决缓冲进度不能100%问题
                fullSeekBar.setSecondaryProgress(fullSeekBar.getMax());
                fullSeekBar.setSecondaryProgress(fullSeekBar.getMax());
            } else {
                fullSeekBar.setSecondaryProgress(percent * 10);
                fullSeekBar.setSecondaryProgress(percent * 10);
            }
        }
        if (totalTimeView != null)
            totalTimeView.setText(stringForTime(duration));
        if (fullTotalTimeView != null)
            fullTotalTimeView.setText(stringForTime(duration));
        if (currTimeView != null)
            currTimeView.setText(stringForTime(position));
        if (fullCurrTimeView != null)
            fullCurrTimeView.setText(stringForTime(position));
        // Returns the same raw position that was written to the time labels.
        return position;
    }

    /**
     * 底部进度条隐藏时不响应手势调节进度
     *
     * @param percent
     */
    @Override
    protected void onProgressScroll(float percent) {
        // Clearing needSeek before returning keeps the end of the gesture from seeking.
        if (isBottomProgressHidden) {
            needSeek = false;
            return;
        } else {
            super.onProgressScroll(percent);
        }
    }

    /**
     * 封面图
     */
    public ImageView getThumb() {
        // Callers load the cover image into this view; it is shown when idle and on completion and
        // hidden once playing or on error.
        return thumbView;
    }

    @Override
    public boolean onBackPressed() {
        // While locked, back is consumed: only the lock button is revealed and a hint toast is
        // shown.
        if (isLocked) {
            show();
            Toast.makeText(getContext(), R.string.dkplayer_lock_tip, Toast.LENGTH_SHORT).show();
            return true;

        }
        Activity activity = ActivityUtils.scanForActivity(getContext());
        if (activity == null) {
            return super.onBackPressed();
        }
        if ( mediaPlayer.isFullScreen()) {
            // The activity is forced to portrait before leaving full screen, then the inline share
            // button and bottom bar are restored and the press is consumed.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mediaPlayer.exitFullScreen();
            shareButton.setVisibility(View.VISIBLE);
            if (multipleContainer.getVisibility() == View.VISIBLE){
                multipleContainer.setVisibility(GONE);
                multipleContainer.startAnimation(slideOutAnim);
            }
            if (fullscreenBottomContainer.getVisibility() == View.VISIBLE ){
                fullscreenBottomContainer.setVisibility(GONE);
                bottomContainer.setVisibility(VISIBLE);
            }
            return true;
        }
        // Inline, or with no activity found, the base class decides how back is handled.
        return super.onBackPressed();
    }

}
