/*
 * Carries a WeChat Pay order's seven values as strings, all read through getters only. No
 * constructor or setter assigns them, so each holds what deserialization gave, or null.
 */
package com.renvanix.common.entity.model;

/**
 * A WeChat Pay order made by the server.
 */
public class WxPayMode {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String packages;
    private String noncestr;
    /**
     * Kept as a String like the others, so no numeric conversion happens on the way in or out.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackages() {
        return packages;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
