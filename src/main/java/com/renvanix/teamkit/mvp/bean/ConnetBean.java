/*
 * Mutable holder with no logic: the outer object pairs an int message kind with a nested body
 * whose single field is the token string.
 */
package com.renvanix.teamkit.mvp.bean;

/**
 * The first socket frame: {mold: 1, body: {token}}.
 */
public class ConnetBean {
    /**
     * Defaults to 0, and body defaults to null; nothing here fills them, so the sender must set
     * both before use.
     */
    private int mold;
    private BodyBean body;

    public int getMold() {
        return mold;
    }

    public void setMold(int mold) {
        this.mold = mold;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
