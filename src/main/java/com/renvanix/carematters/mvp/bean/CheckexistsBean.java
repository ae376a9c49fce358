package com.renvanix.carematters.mvp.bean;

/**
 * Answer of the matter calls: exists (2 = the name is free) for the name check, url for the share
 * link.
 */
public class CheckexistsBean {

    private int exists;
    private String url;

    public int getExists() {
        return exists;
    }

    public void setExists(int exists) {
        this.exists = exists;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
