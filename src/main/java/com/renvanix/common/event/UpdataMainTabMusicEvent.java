package com.renvanix.common.event;

/**
 * The player's state changed: "play" or "pause".
 */
public class UpdataMainTabMusicEvent {

    private String status;

    public UpdataMainTabMusicEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
