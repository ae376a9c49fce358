package com.renvanix.common.event;

/**
 * An image was saved to path.
 */
public class DownLoadEvent {

    private String path;

    public DownLoadEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
