package com.renvanix.common.entity.bean;

import java.util.List;

/**
 * What an H5 page sends to show images or to open a service screen (JsBridge).
 */
public class StartToShowImageBean {

    private int iType;
    private List<String> imageArr;
    private int index;
    private String iDataId;

    public int getiType() {
        return iType;
    }

    public List<String> getImageArr() {
        return imageArr;
    }

    public int getIndex() {
        return index;
    }

    public String getiDataId() {
        return iDataId;
    }
}
