/*
 * Describes one tool tile: a string id and a string type, a name, an icon address, an H5 page
 * address, and three int flags for open, shown and enabled. The class only stores these values.
 * What a given type or flag number means is decided by the code that reads them.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

/**
 * One sales tool of the tool grid: its type picks the screen (MenuUtils.openMenu), h5Url the H5 page.
 */
public class MenusBean implements Serializable {
    private String iToolId;
    private String name;
    private String type;
    private String iconUrl;
    private String h5Url;
    /**
     * isOpen, isShow and isEnable are ints, not booleans. An unset flag reads as 0, and readers
     * must compare numbers.
     */
    private int isOpen;
    private int isShow;
    private int isEnable;

    public String getiToolId() {
        return iToolId;
    }

    public void setiToolId(String iToolId) {
        this.iToolId = iToolId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }
}
