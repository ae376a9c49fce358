package com.renvanix.common.entity.bean;

/**
 * One item of a share sheet: its icon and label.
 */
public class ShareListBean {

    private int imageId;
    private String name;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
