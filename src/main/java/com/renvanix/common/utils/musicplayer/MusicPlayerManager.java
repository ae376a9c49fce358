/*
 * Wraps one MediaPlayer owned by a lazily created singleton and reports playback state over
 * EventBus. MusicService.onCreate calls attach to create the player. play resets the player,
 * prepares the new source asynchronously and starts it once prepared. It then loads a cover bitmap
 * with Glide and launches a background thread that posts position and duration every second.
 * releasePlayer, called from MusicService.onUnbind, frees the player under the same lock the
 * progress thread uses.
 */
package com.renvanix.common.utils.musicplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.renvanix.common.event.PlayMusicEvent;
import com.renvanix.common.event.UpdataMainTabMusicEvent;
import com.renvanix.common.event.UpdateUI;
import com.renvanix.common.utils.musictool.model.Music;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import org.simple.eventbus.EventBus;

public class MusicPlayerManager {
    /**
     * Holder-class idiom: INSTANCE is created on the first call, and the JVM initializes the
     * holder class only once.
     */
    public static MusicPlayerManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private MediaPlayer mediaPlayer;

    private static class SingletonHolder {
        private static MusicPlayerManager INSTANCE = new MusicPlayerManager();
    }

    /**
     * Set by pauseForNext and cleared when togglePlayPause pauses, so isPausedInternally tells
     * which of the two paused last. pause() itself leaves it unchanged.
     */
    private boolean pausedInternally;
    private boolean repeatOne = false;
    private Music music;
    /**
     * Set by stop and cleared when the next track finishes preparing.
     */
    private boolean stopped=false;
    private android.graphics.Bitmap cover;
    /**
     * Volatile so a running thread sees when startProgressUpdates replaces it, and then exits.
     */
    private volatile Thread progressThread;

    public MusicPlayerManager() {
    }

    /**
     * Stores the track first, so getMusic returns it even while preparation is still pending.
     */
    public void setMusic(Music music) {
        this.music = music;
        play(music);
    }
    public void attach(Context context) {
        createPlayer();
    }
    /**
     * 创建播放器
     */
    private void createPlayer() {
        // With looping on, a finished track restarts from the beginning.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(true);
    }

    /**
     * 播放音乐（播放一首曲子）
     */
    public void play(Music music) {
        try {
            if (null == mediaPlayer) {
                // A missing player is created and play is re-entered once; the second call takes
                // the else branch.
                createPlayer();
                play(music);
            } else {
                // reset returns the player to the idle state that setDataSource requires, whatever
                // it was doing before.
                mediaPlayer.reset();
                //播放新的音频,初始化播放器
                mediaPlayer.setDataSource(music.getPath());
                //异步
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer player) {
                        int duration= player.getDuration();
                        // UpdateUI's third argument selects the kind of update: 5 here, 1 with the
                        // duration below, 3 for progress ticks and 4 on stop.
                        EventBus.getDefault().post(new UpdateUI(1, 1, 5));
                        stopped=false;
                        mediaPlayer.start();

                        // Only the cover waits for Glide to deliver the thumbnail; progress
                        // updates and PlayMusicEvent start below whether or not it loads.
                        Glide.with(Utils.getApp().getApplicationContext())
                                .load(music.getThumbnail())
                                .into(new SimpleTarget() {
                                    @Override
                                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                                        applyCover((Drawable) resource, transition);
                                    }

                                    public void applyCover(@NonNull Drawable resource,
                                                           @Nullable Transition<? super android.graphics.drawable.Drawable> transition){
                                        android.graphics.Bitmap bitmap= ConvertUtils.drawable2Bitmap(resource);
                                        cover=bitmap;
                                    }
                                });
                        EventBus.getDefault().post(new UpdateUI(duration, 1, 1));
                        startProgressUpdates();
                        EventBus.getDefault().post(new PlayMusicEvent(music));
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        mediaPlayer.start();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取当前播放音乐
     */
    public Music getMusic() {
        return music != null ? music : null;
    }

    /**
     * Each call starts a new thread and replaces the previous one, which then ends. It polls position
     * and duration once per second until MusicService.unbound becomes true or the player is released.
     */
    private void startProgressUpdates() {
        progressThread = new Thread() {
            @Override
            public void run() {
                while (!MusicService.unbound && progressThread == this) {
                    try {
                        int currentPosition;
                        int duration;
                        // releasePlayer takes the same lock, so the player is not released or
                        // nulled between these reads; a null (released) player ends the loop.
                        synchronized (MusicPlayerManager.this) {
                            if (mediaPlayer == null) {
                                break;
                            }
                            currentPosition = mediaPlayer.getCurrentPosition();
                            duration = mediaPlayer.getDuration();
                        }
                        EventBus.getDefault().post(new UpdateUI(currentPosition, duration, 3));
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupt skips only the remaining sleep; the loop keeps running
                        // while its conditions hold.
                        e.printStackTrace();
                    }
                }
            }
        };
        progressThread.start();
    }

    /**
     * 暂停
     */
    public void pause() {
        Log.d("执行方法","pause()");
        // Posts "play" to the main tab only when something was actually paused. A player that is
        // not playing produces no event.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            EventBus.getDefault().post(new UpdataMainTabMusicEvent("play"));
        }
    }

    /**
     * 播放和暂停之间的切换
     */
    public void togglePlayPause() {
        // pausedInternally is cleared only on the pause branch; resuming leaves it as it was.
        if (mediaPlayer.isPlaying()) {
            pausedInternally = false;
            pause();
        } else {
            startPlayback();
        }
    }

    /**
     * 停止
     */
    public void stop() {
        // Leaves the player in the stopped state, which the next play resets before reuse.
        // Clearing music makes getMusic return null.
        stopped=true;
        mediaPlayer.stop();
        music=null;
        EventBus.getDefault().post(new UpdateUI(1, 1, 4));
    }

    /**
     * 暂停，并标记为内部暂停
     */
    public void pauseForNext() {
        // The flag is set before pausing, so it holds even when pause finds nothing playing.
        pausedInternally = true;
        pause();
    }

    /**
     * 重新开始
     */
    public void resume() {
        startPlayback();
    }

    public boolean isPausedInternally() {
        return pausedInternally;
    }

    public void reset() {

    }

    public void startPlayback() {
        Log.d("执行方法","moveon()");
        mediaPlayer.start();
        // Posts "pause" so the main tab offers the pause control once playback is running.
        EventBus.getDefault().post(new UpdataMainTabMusicEvent("pause"));
    }

    public void seekTo(int progress) {
        mediaPlayer.seekTo(progress);
    }

    public boolean isPlaying() {
        // The null check keeps this usable after releasePlayer.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void setRepeatOne(boolean enabled) {
        repeatOne = enabled;
    }

    public boolean isRepeatOne() {
        return repeatOne;
    }

    public boolean isStopped(){
        return stopped;
    }

    /**
     * Synchronized on the manager, the same lock the progress loop holds while reading the player.
     * The loop therefore sees either a live player or null.
     */
    public synchronized void releasePlayer(){
        if (mediaPlayer != null){
            mediaPlayer.release();
        }
        mediaPlayer =null;
    }

}
