/*
 * Gives subclasses a FrameLayout holding their inflated layout, wired to a PlayerControl through
 * setMediaPlayer. A GestureDetector fed from onTouchEvent toggles the controls on a single tap and
 * pauses or resumes on a double tap unless locked. It also turns horizontal drags into a pending
 * seek that is applied when the finger lifts. Two runnables are provided: fadeOutRunnable calls
 * hide, and progressRunnable refreshes progress and reschedules itself while playing. Orientation
 * and full-screen changes go through the Activity found from the context.
 */
package com.renvanix.common.widget.videoView.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.renvanix.common.widget.videoView.util.ActivityUtils;
import com.renvanix.common.widget.videoView.view.VideoView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Base of the player's controls: inflates the subclass's layout, follows the player's state, hides
 * the controls after a timeout, and turns gestures into actions (tap shows or hides the controls,
 * double tap pauses or resumes, a horizontal drag seeks).
 */
public abstract class GestureVideoController extends FrameLayout {
    protected View controllerView;
    protected PlayerControl mediaPlayer;
    protected int currentPlayState;
    protected boolean isShowing;
    protected boolean isLocked;
    protected boolean gestureEnabled = true;
    protected boolean needSeek;
    protected int defaultTimeout = 4000;
    /**
     * Seek target set by onProgressScroll and sent to the player on ACTION_UP.
     */
    private long seekPosition;
    private final GestureDetector gestureDetector;

    protected final Runnable fadeOutRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /** Updates the progress once a second while the video plays. */
    protected final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            int position = updateProgress();
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // Reschedules for the next whole second of playback: at 12340 ms the next run is
                // 660 ms later. It stops once the player is paused or gone, so it has to be posted
                // again after a resume.
                postDelayed(this, 1000 - (position % 1000));
            }
        }
    };

    public GestureVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called from this constructor, so a subclass's initViews and getLayoutId run before that
        // subclass's own field initialisers.
        initViews();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouchEvent claim ACTION_DOWN, so the rest of the gesture
                // reaches this view and the detector.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (isShowing) {
                    hide();
                } else {
                    show();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!isLocked) {
                    doPauseResume();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Only drags more horizontal than vertical seek. The offset is measured from the
                // gesture's start e1, so each call recomputes the whole drag rather than adding
                // steps.
                if (gestureEnabled && e1 != null && Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())) {
                    // Dragging 540 px across a 1080 px-wide controller passes 0.5.
                    onProgressScroll((e2.getX() - e1.getX()) / Math.max(1, getMeasuredWidth()));
                }
                return true;
            }
        });
    }

    protected abstract int getLayoutId();

    protected void initViews() {
        controllerView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
    }

    public void setMediaPlayer(PlayerControl mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public void setPlayState(int playState) {
        currentPlayState = playState;
    }

    /** 10 normal, 11 full screen. */
    public abstract void setPlayerState(int playerState);

    /** The host tells the controls how the screen was turned ("horizontal" or not). */
    public void setSwitchScreenState(String switchState) {
    }

    public void onSpeedChanged(float speed) {
    }

    public abstract void hide();

    public abstract void show();

    /** Shows the progress; returns the position in milliseconds. */
    protected abstract int updateProgress();

    /** A drag over this share (-1..1) of the width moves the seek target by that share of the video. */
    protected void onProgressScroll(float percent) {
        if (mediaPlayer == null || mediaPlayer.getDuration() <= 0) {
            return;
        }
        long duration = mediaPlayer.getDuration();
        // For a 600000 ms video at 120000 ms, a percent of 0.5 gives 420000; the result is clamped
        // to 0..duration.
        seekPosition = Math.max(0, Math.min(duration, mediaPlayer.getCurrentPosition() + (long) (percent * duration)));
        needSeek = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees each event first; the seek is then sent once per drag on ACTION_UP,
        // because needSeek is cleared here.
        boolean handled = gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && needSeek) {
            needSeek = false;
            mediaPlayer.seekTo(seekPosition);
        }
        return handled;
    }

    protected void doPauseResume() {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
    }

    protected void doStartStopFullScreen() {
        // Does nothing when no Activity is found or no player is set; entering full screen happens
        // only when the player is a VideoView.
        Activity activity = ActivityUtils.scanForActivity(getContext());
        if (activity == null || mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isFullScreen()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mediaPlayer.exitFullScreen();
        } else if (mediaPlayer instanceof VideoView) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ((VideoView) mediaPlayer).startFullScreen();
        }
    }

    /** Back from the player's own button: leaves full screen, else closes the screen. */
    protected void handleBack() {
        Activity activity = ActivityUtils.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        if (mediaPlayer != null && mediaPlayer.isFullScreen()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mediaPlayer.exitFullScreen();
        } else {
            // Outside full screen, the player's back button closes the whole Activity.
            activity.finish();
        }
    }

    /** True when the press was used (leaving full screen). */
    public boolean onBackPressed() {
        if (mediaPlayer != null && mediaPlayer.isFullScreen()) {
            Activity activity = ActivityUtils.scanForActivity(getContext());
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            mediaPlayer.exitFullScreen();
            // Returning false leaves the back press to the caller's usual handling.
            return true;
        }
        return false;
    }

    /** 75000 ms as "01:15", 3725000 ms as "01:02:05". */
    protected String stringForTime(int timeMs) {
        // Truncates to whole seconds, so 75999 ms shows 01:15. Hours appear only from 3600000 ms
        // and are not wrapped at 24.
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    protected String getCurrentSystemTime() {
        // Current wall-clock time on the 24-hour clock, e.g. 14:05.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }
}
