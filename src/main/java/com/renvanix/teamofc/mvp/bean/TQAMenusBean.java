/*
 * One menu entry with a name, an int resId, an h5Url and an iconUrl. name, resId and h5Url have
 * setters, so entries can also be built in code. iconUrl has only a getter and stays null unless
 * it is set while parsing.
 */
package com.renvanix.teamofc.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class TQAMenusBean implements Serializable {
    private String name;
    private int resId;
    private String h5Url;
    private String iconUrl;

    public void setName(String name) {
        this.name = name;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
