/*
 * Drives one MediaPlayer through a small integer state machine and mirrors every state change to
 * the attached GestureVideoController. Callers set the factory, the optional ProgressManager and
 * the URL, then call start(). start() builds the player lazily, hooks its listeners and prepares
 * it asynchronously, and those listeners, not start() itself, move the state on to prepared and
 * playing. The surface callback and start() share surfaceHolder, so the display is attached
 * whichever of them comes first. release() stores the position, frees the player and returns to
 * idle, and replay() runs release() and then start().
 */
package com.renvanix.common.widget.videoView.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renvanix.common.widget.videoView.controller.GestureVideoController;
import com.renvanix.common.widget.videoView.controller.PlayerControl;
import com.renvanix.common.widget.videoView.player.PlayerFactory;
import com.renvanix.common.widget.videoView.progress.ProgressManager;

/**
 * Video player view: plays a URL through the player its factory makes, on a surface under the
 * controls, and tells the controls each state (0 idle, 1 preparing, 2 prepared, 3 playing,
 * 4 paused, 5 completed, 6 buffering, 7 buffered, -1 error) and screen mode (10 normal, 11 full).
 */
public class VideoView extends FrameLayout implements PlayerControl {
    /**
     * Added first in the constructor, so a controller added later is drawn above it.
     */
    private final SurfaceView surfaceView;
    private PlayerFactory playerFactory;
    private ProgressManager progressManager;
    private GestureVideoController controller;
    /**
     * Null until start() builds one and again after release(); while it is set, start() will not
     * build another.
     */
    private MediaPlayer player;
    /**
     * Non-null only between surfaceCreated and surfaceDestroyed.
     */
    private SurfaceHolder surfaceHolder;
    private String url;
    private String videoId;
    private int screenScale;
    /**
     * Written only through setState; starts at 0.
     */
    private int state;
    private int bufferedPercentage;
    private boolean fullScreen;
    private boolean locked;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Storing the holder lets a player built later by start() pick it up, and a player
                // that already exists gets it now, so the display is set whichever comes first.
                surfaceHolder = holder;
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Only the holder is forgotten; a later surfaceCreated hands the player the new
                // one.
                surfaceHolder = null;
            }
        });
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Scale mode of the picture; the plain surface fills the view in every mode. */
    public void setScreenScale(int screenScale) {
        this.screenScale = screenScale;
    }

    public void setPlayerFactory(PlayerFactory playerFactory) {
        this.playerFactory = playerFactory;
    }

    public void setProgressManager(ProgressManager progressManager) {
        this.progressManager = progressManager;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /** Puts the controls over the picture, in place of any earlier ones. */
    public void setVideoController(GestureVideoController controller) {
        // Removing the old controls first keeps one controller child at a time.
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            // Android refuses to add a view that still has a parent, so the controller is first
            // detached from any other layout.
            if (controller.getParent() != null) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Brings the new controls in line with the current state; for example, a controller
            // set while paused is told 4 at once.
            controller.setPlayState(state);
        }
    }

    @Override
    public void start() {
        // Paused and completed both keep a live player, so start() only restarts it; from the
        // completed state MediaPlayer plays again from the beginning.
        if (state == 4 || state == 5) {
            player.start();
            setState(3);
            return;
        }
        // Any other existing player (preparing, playing, buffering, error) makes start() do
        // nothing, as does a null or empty URL or a missing factory.
        if (player != null || url == null || url.isEmpty() || playerFactory == null) {
            return;
        }
        player = playerFactory.createPlayer();
        // On prepare the state goes to 2 and then 3, and any saved position is applied first:
        // 42000 ms saved gives seekTo(42000) before start, while 0 plays from the beginning.
        player.setOnPreparedListener(mp -> {
            setState(2);
            long saved = progressManager == null ? 0 : progressManager.getSavedProgress(url);
            if (saved > 0) {
                mp.seekTo((int) saved);
            }
            mp.start();
            setState(3);
        });
        // Storing 0 on completion makes the next play of this URL begin at the start instead of
        // the end.
        player.setOnCompletionListener(mp -> {
            if (progressManager != null) {
                progressManager.saveProgress(url, 0);
            }
            setState(5);
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        player.setOnErrorListener((mp, what, extra) -> {
            setState(-1);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            // At buffering end the state is reported as 7 and then as 3 if playback is running, so
            // the controls see the buffer finish before play resumes.
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setState(6);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setState(7);
                if (mp.isPlaying()) {
                    setState(3);
                }
            }
            return true;
        });
        // Read by getBufferedPercentage(); release() resets it to 0.
        player.setOnBufferingUpdateListener((mp, percent) -> bufferedPercentage = percent);
        // With no surface yet, surfaceCreated attaches the display later.
        if (surfaceHolder != null) {
            player.setDisplay(surfaceHolder);
        }
        // prepareAsync returns at once and the prepared listener moves the state on from 1. If
        // setting the source or preparing throws, the state becomes -1 but the player stays
        // assigned, so start() does nothing more until release() or replay().
        try {
            player.setDataSource(url);
            player.prepareAsync();
            setState(1);
        } catch (Exception e) {
            setState(-1);
        }
    }

    @Override
    public void pause() {
        // Only the playing and buffering states reach the player, so pause() is ignored when there
        // is no player.
        if (state == 3 || state == 6 || state == 7) {
            player.pause();
            setState(4);
        }
    }

    /** Continues a video that pause() stopped. */
    public void resume() {
        // Works only from paused; completed or idle players are not started here.
        if (state == 4) {
            player.start();
            setState(3);
        }
    }

    @Override
    public void release() {
        if (player != null) {
            // The position is saved only after preparation (states 2, 3, 4, 6, 7). Completion has
            // already stored 0, and idle, preparing and error (-1) have no useful position. For
            // example, a player paused at 15000 ms saves 15000.
            if (progressManager != null && state != 5 && state > 1) {
                progressManager.saveProgress(url, player.getCurrentPosition());
            }
            player.release();
            player = null;
        }
        bufferedPercentage = 0;
        // Runs even without a player, so the controls are always reset to idle.
        setState(0);
    }

    @Override
    public void replay(boolean resetPosition) {
        // release() nulls the player, so start() passes its guard and builds a new one; a reset
        // writes 0 after release() saved the position, overriding it.
        release();
        if (resetPosition && progressManager != null) {
            progressManager.saveProgress(url, 0);
        }
        start();
    }

    @Override
    public void setSpeed(float speed) {
        // Playback parameters need API 23 (M); the speed changes only while playing and is
        // otherwise ignored.
        if (player != null && state == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && state == 3;
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    @Override
    public long getCurrentPosition() {
        // Before preparation and after an error there is no valid position, so 0 is returned.
        return player != null && state >= 2 ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        // Follows the same rule as getCurrentPosition(): 0 until prepared and after an error.
        return player != null && state >= 2 ? player.getDuration() : 0;
    }

    @Override
    public void seekTo(long pos) {
        // Seeks before preparation are dropped; the long is narrowed to int milliseconds.
        if (player != null && state >= 2) {
            player.seekTo((int) pos);
        }
    }

    @Override
    public void setLock(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Full screen: the controls switch to their full-screen bars (player state 11). */
    public void startFullScreen() {
        // Only the flag and the controls change; this view's own size and place are left as they
        // are.
        fullScreen = true;
        if (controller != null) {
            controller.setPlayerState(11);
        }
    }

    @Override
    public void exitFullScreen() {
        fullScreen = false;
        if (controller != null) {
            controller.setPlayerState(10);
        }
    }

    /** True when the controls used the back press (leaving full screen or showing the lock). */
    public boolean onBackPressed() {
        return controller != null && controller.onBackPressed();
    }

    /**
     * The single writer of state, so every transition reaches the controls.
     */
    private void setState(int state) {
        this.state = state;
        if (controller != null) {
            controller.setPlayState(state);
        }
    }
}
