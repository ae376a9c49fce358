package com.renvanix.common.entity.bean;

/**
 * A share article made by the server; shareLink is its public link.
 */
public class GuestWinningArticlesBean {

    private String shareLink;

    public String getShareLink() {
        return shareLink;
    }
}
