package com.renvanix.common.entity.bean;

/**
 * A share link made by the server (url) and, for mini-program shares, its code image.
 */
public class ShareLinkBean {

    private String url;
    private String sAppletCodeImg;

    public String getUrl() {
        return url;
    }

    public String getsAppletCodeImg() {
        return sAppletCodeImg;
    }
}
