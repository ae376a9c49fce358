package com.renvanix.common.widget.videoView.controller;

/**
 * Playback operations the controller calls on its player; positions and durations are long values.
 */
public interface PlayerControl {

    //开始播放
    void start();

    //重播
    void replay(boolean resetPosition);

    //暂停播放
    void pause();

    /**
     * Rate multiplier; the controller passes 0.5 to 2.0, and 1 on replay.
     */
    void setSpeed(float speed);

    //是否处于播放状态
    boolean isPlaying();

    //缓冲百分比
    int getBufferedPercentage();

    //获取当前播放位置
    long getCurrentPosition();

    //获取视频总长度
    long getDuration();

    //视频拖动 seek
    void seekTo(long pos);

    //设置是否处于锁定状态
    void setLock(boolean locked);

    //是否处于全屏状态
    boolean isFullScreen();

    //退出全屏
    void exitFullScreen();

    //释放播放器
    void release();
}
