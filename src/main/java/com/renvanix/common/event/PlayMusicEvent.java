/*
 * Wraps one Music object; getMusic returns the very instance passed to the constructor or to
 * setMusic.
 */
package com.renvanix.common.event;

import com.renvanix.common.utils.musictool.model.Music;

public class PlayMusicEvent {
    private Music mMusic;

    public PlayMusicEvent(Music mMusic) {
        this.mMusic = mMusic;
    }

    public Music getMusic() {
        return mMusic;
    }

    public void setMusic(Music mMusic) {
        this.mMusic = mMusic;
    }
}
