package com.renvanix.common.entity.model;

/**
 * The chat (IM) account of the signed-in user.
 */
public class ImBean {

    private String accid;
    private String token;

    public String getAccid() {
        return accid;
    }

    public String getToken() {
        return token;
    }
}
