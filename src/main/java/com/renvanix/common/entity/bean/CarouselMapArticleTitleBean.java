package com.renvanix.common.entity.bean;

/**
 * The banner article that an H5 page picked (JsBridge changeBannerDetail).
 */
public class CarouselMapArticleTitleBean {

    private String title;
    private int iBannerArticleId;

    public String getTitle() {
        return title;
    }

    public int getiBannerArticleId() {
        return iBannerArticleId;
    }
}
