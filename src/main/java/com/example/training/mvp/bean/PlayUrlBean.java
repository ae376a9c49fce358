package com.example.training.mvp.bean;

/**
 * Answer of /video/play/info: the address the player streams.
 */
public class PlayUrlBean {
    private String playUrl;

    public String getPlayUrl() {
        return playUrl;
    }
}
