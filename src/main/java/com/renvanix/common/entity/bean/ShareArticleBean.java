/*
 * Holds the article that a page asks to share. No constructor or setter assigns the five fields,
 * so each getter returns whatever deserialization filled in, or null when the JSON lacked that
 * key.
 */
package com.renvanix.common.entity.bean;

/**
 * The article that an H5 page asks to share (JsBridge).
 */
public class ShareArticleBean {

    private String title;
    private String url;
    private String recommendStatus;
    private String collectStatus;
    private String iNewsId;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getRecommendStatus() {
        return recommendStatus;
    }

    public String getCollectStatus() {
        return collectStatus;
    }

    public String getINewsId() {
        return iNewsId;
    }
}
