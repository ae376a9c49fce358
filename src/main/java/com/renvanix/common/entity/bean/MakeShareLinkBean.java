package com.renvanix.common.entity.bean;

/**
 * A mini-program share made by the server: its page and query.
 */
public class MakeShareLinkBean {

    private String url;
    private String query;

    public String getUrl() {
        return url;
    }

    public String getQuery() {
        return query;
    }
}
