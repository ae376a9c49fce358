/*
 * Supplies a new android.media.MediaPlayer on each createPlayer call, and the class can be built
 * only through create.
 */
package com.renvanix.common.widget.videoView.factory;

import android.content.Context;
import android.media.MediaPlayer;

import com.renvanix.common.widget.videoView.player.PlayerFactory;

/**
 * Plays through the system's MediaPlayer.
 */
public final class VideoPlayerFactory implements PlayerFactory {

    private VideoPlayerFactory() {
    }

    public static VideoPlayerFactory create(Context context) {
        return new VideoPlayerFactory();
    }

    @Override
    public MediaPlayer createPlayer() {
        // A fresh instance starts in MediaPlayer's idle state; the caller owns it.
        return new MediaPlayer();
    }
}
