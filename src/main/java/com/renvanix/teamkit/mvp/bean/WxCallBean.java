package com.renvanix.teamkit.mvp.bean;

/**
 * The WeChat response copied field by field through Gson; the sign-in code is the part that is read.
 */
public class WxCallBean {
    private String code;

    public String getCode() {
        return code;
    }
}
