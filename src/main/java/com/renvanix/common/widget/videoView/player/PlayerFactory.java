package com.renvanix.common.widget.videoView.player;

import android.media.MediaPlayer;

/**
 * Makes the decoder a VideoView plays through.
 */
public interface PlayerFactory {
    MediaPlayer createPlayer();
}
